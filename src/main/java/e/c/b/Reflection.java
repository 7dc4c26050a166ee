package e.c.b;

public class Reflection {
	  /**
	   * A shared empty array, so callers need not allocate one.
	   */
	  public static final e.e.KClass[] EMPTY_K_CLASS_ARRAY = new e.e.KClass[0];

	  public static final l factory;

	  static  {
	    // Exceptions outside the caught list, such as one thrown by the constructor, escape this
	    // block and fail loading this class.
	    l fact = null;

	    // Falls back to the plain factory when full Kotlin reflection is not on the classpath
	    try {
	      // Loaded by name when present. Any of the listed failures leaves fact null, and the
	      // plain l is used instead.
	      fact = (l) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
	    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
	    }

	    // Chosen once per class load, and every later call goes through this factory.
	    factory = fact != null ? fact : new l();
	  }

	  public static e.e.KClass getOrCreateKotlinClass(Class jClass) { return factory.getOrCreateKotlinClass(jClass); }

	  public static String renderLambdaToString(kotlin.jvm.internal.Lambda<?> lambda) {
	    return factory.renderLambdaToString(lambda);
	  }

	  /**
	   * Returns the factory's reflected form of p.
	   */
	  public static e.e.KProperty1 property1(PropertyReference1 p)
	  {
	    return factory.property1(p);
	  }

}
