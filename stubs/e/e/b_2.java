// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): a callable.
package e.e;

public interface b_2 {
    String getName();
}
