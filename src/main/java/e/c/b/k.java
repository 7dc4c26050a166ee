package e.c.b;

public class k {
	  /**
	   * A shared empty array, so callers need not allocate one.
	   */
	  public static final e.e.c_2[] b = new e.e.c_2[0];

	  public static final l a;

	  static  {
	    l fact = null;

	    // Falls back to the plain factory when full Kotlin reflection is not on the classpath
	    try {
	      // Loaded by name when present. Any of the listed failures leaves fact null, and the
	      // plain l is used instead.
	      fact = (l) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
	    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
	    }

	    a = fact != null ? fact : new l();
	  }

	  public static e.e.c_2 a(Class jClass) { return a.a(jClass); }

	  public static String a(kotlin.jvm.internal.Lambda<?> lambda) {
	    return a.a(lambda);
	  }

	  /**
	   * Returns the factory's reflected form of p.
	   */
	  public static e.e.h a(h p)
	  {
	    return a.a(p);
	  }

}
