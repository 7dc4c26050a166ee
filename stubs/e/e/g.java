// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): a property.
package e.e;

public interface g extends b_2 {
    /** The owner that declares the property. */
    e_2 getOwner();

    /** The property's JVM signature. */
    String getSignature();
}
