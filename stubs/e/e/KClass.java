// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): a class reference.
package e.e;

public interface KClass {
}
