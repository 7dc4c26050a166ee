// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): thrown where a reference needs
// the reflection that is not on the classpath.
package e.c;

public class b_2 extends Error {
    public b_2() {
        super("Kotlin reflection is not available");
    }
}
