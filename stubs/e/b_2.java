// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): the null-pointer exception that
// e.c.b.f throws.
package e;

public class b_2 extends NullPointerException {
}
