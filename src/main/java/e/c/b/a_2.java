package e.c.b;

import java.io.Serializable;

/**
 * c defaults to the shared marker object a when the no-argument constructor is used.
 */
public abstract class a_2 implements e.e.b_2, Serializable {
    public static final Object a = a_3.a();

    public final Object c;

    public a_2() {
        this(a);
    }

    public a_2(Object c) {
        this.c = c;
    }

    public Object d() {
        return c;
    }

    /**
     * Transient, so it is null after deserialization and b() rebuilds it.
     */
    public transient e.e.b_2 b;
    /**
     * Throws KotlinReflectionNotSupportedError when b() gives back this object itself, so callers
     * only ever receive a different object.
     */
    public e.e.b_2 g()
    {
        e.e.b_2 reflected = b();
        if (reflected == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError();
        }
        return reflected;
    }

    // The reflection that c() computes is cached
    public e.e.b_2 b() {
        e.e.b_2 reflected = this.b;
        if (reflected == null) {
            this.b = reflected = c();
        }
        return reflected;
    }

    public abstract e.e.b_2 c();

    private static class a_3 implements Serializable {
        public static final a_3 a = new a_3();

        public a_3() {}

        public static a_3 a() {
            return a;
        }
    }
}
