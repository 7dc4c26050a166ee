/*
 * Null checks and an equality helper that throw Kotlin-style exceptions. Their stack traces are
 * trimmed so they begin at the calling code rather than inside these helpers.
 */
package e.c.b;

import java.util.Arrays;
import java.util.List;

public class Intrinsics {

	  public static void throwNpe() {
	    kotlin.KotlinNullPointerException e = new kotlin.KotlinNullPointerException();
	    sanitizeStackTrace(e);
	    throw e;
	  }

	  public static void checkParameterIsNotNull(Object param, String paramName) {
	    if (param == null) {
	      throwParameterIsNullException(paramName);
	    }
	  }

	  /**
	   * Throws IllegalStateException with the message followed by " must not be null", e.g.
	   * "getView() must not be null".
	   */
	  public static void checkExpressionValueIsNotNull(Object param, String message) {
	    if (param == null) {
	      IllegalStateException e = new IllegalStateException(message + " must not be null");
	      sanitizeStackTrace(e);
	      throw e;
	    }
	  }

	  public static void throwParameterIsNullException(String paramName) {
	    // Index 3 skips getStackTrace, this method and checkParameterIsNotNull, naming the method
	    // whose parameter was null.
	    final StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
	    String className = caller.getClassName();
	    String methodName = caller.getMethodName();

	    // A null parameter named view in Foo.bar gives "Parameter specified as non-null is null:
	    // method Foo.bar, parameter view".
	    IllegalArgumentException e = new IllegalArgumentException("Parameter specified as non-null is null: " +
	        "method " + className + '.' + methodName +
	        ", parameter " + paramName);
	    sanitizeStackTrace(e);
	    throw e;
	  }

	  /**
	   * Two nulls are equal, and a null first argument never reaches equals.
	   */
	  public static boolean areEqual(Object first, Object second) {
	    return first == null ? second == null : first.equals(second);
	  }

	  public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
	    return sanitizeStackTrace(throwable, Intrinsics.class.getName());
	  }

	  /**
	   * Drops every stack frame up to and including the last one whose class name
	   * equals startFrameClassName.
	   */
	  public static <T extends Throwable> T sanitizeStackTrace(T throwable, String startFrameClassName) {
	    StackTraceElement[] stackTrace = throwable.getStackTrace();
	    int size = stackTrace.length;

	    // Stays -1 when no frame matches, so the subList starts at 0 and keeps the whole trace.
	    int lastIntrinsic = -1;
	    for (int i = 0; i < size; i++) {
	      String className = stackTrace[i].getClassName();
	      if (startFrameClassName.equals(className)) {
	        lastIntrinsic = i;
	      }
	    }

	    List<StackTraceElement> trace = Arrays.asList(stackTrace).subList(lastIntrinsic + 1, size);
	    StackTraceElement[] newTrace = trace.toArray(new StackTraceElement[trace.size()]);
	    throwable.setStackTrace(newTrace);
	    return throwable;
	  }

}
