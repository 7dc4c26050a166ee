// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): what declares a callable (its owner).
package e.e;

public interface e_2 {
}
