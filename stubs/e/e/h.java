// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): a property with one receiver.
package e.e;

public interface h extends g {
    /** The property's getter. */
    a_2 a();

    /** Invokes the property on the receiver. */
    Object a(Object receiver);

    Object get(Object receiver);

    interface a_2 {
        /** Calls the getter with these arguments. */
        Object a(Object... args);
    }
}
