// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): the base of a lambda, which
// k.a(g) renders.
package e.c.b;

public abstract class g {
}
