package e.c.b;

import java.io.Serializable;

/**
 * c defaults to the shared marker object a when the no-argument constructor is used.
 */
public abstract class CallableReference implements e.e.b_2, Serializable {
    /**
     * Shared by every instance, so all references built without an argument hold the same c.
     */
    public static final Object a = a_3.a();

    public final Object c;

    public CallableReference() {
        this(a);
    }

    public CallableReference(Object c) {
        this.c = c;
    }

    public Object d() {
        return c;
    }

    /**
     * Transient, so it is null after deserialization and b() rebuilds it.
     */
    public transient e.e.b_2 reflected;
    /**
     * Throws KotlinReflectionNotSupportedError when b() gives back this object itself, so callers
     * only ever receive a different object.
     */
    public e.e.b_2 getReflected()
    {
        e.e.b_2 reflected = b();
        if (reflected == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError();
        }
        return reflected;
    }

    // The reflection that computeReflected() returns is cached
    public e.e.b_2 b() {
        e.e.b_2 reflected = this.reflected;
        if (reflected == null) {
            // Every call that finds the cache null runs computeReflected. The result is then kept
            // until deserialization clears the field.
            this.reflected = reflected = computeReflected();
        }
        return reflected;
    }

    public abstract e.e.b_2 computeReflected();

    /**
     * Serializable, so c can hold this marker when the reference itself is serialized.
     */
    private static class a_3 implements Serializable {
        public static final a_3 a = new a_3();

        public a_3() {}

        public static a_3 a() {
            return a;
        }
    }
}
