// Part of the shrunk copy of Kotlin's runtime support (see e/c/b): the reflection factory that
// Reflection uses when full reflection is not on the classpath. Its references know no more than
// they hold.
package e.c.b;

public class l {
    public e.e.KClass getOrCreateKotlinClass(final Class jClass) {
        return new e.e.KClass() {
            @Override
            public String toString() {
                return jClass + " (Kotlin reflection is not available)";
            }
        };
    }

    /** Renders the function type that the lambda implements, e.g. "Function0<kotlin.Unit>". */
    public String renderLambdaToString(kotlin.jvm.internal.Lambda<?> lambda) {
        java.lang.reflect.Type[] types = lambda.getClass().getGenericInterfaces();
        String type = types.length > 0 ? types[0].toString() : lambda.getClass().getName();
        return type.replace("kotlin.jvm.functions.", "");
    }

    public e.e.KProperty1 property1(PropertyReference1 property) {
        return property;
    }
}
