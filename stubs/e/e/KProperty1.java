// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): a property with one receiver.
package e.e;

public interface KProperty1 extends g {
    Getter getGetter();

    /** Invokes the property on the receiver. */
    Object invoke(Object receiver);

    Object get(Object receiver);

    interface Getter {
        /** Calls the getter with these arguments. */
        Object call(Object... args);
    }
}
