package e.c.b;

public abstract class PropertyReference1 extends PropertyReference implements e.e.KProperty1 {
  @Override
  public e.e.KProperty1.Getter getGetter() {
    // Delegates to the getter of the object from getReflected(), which throws when none is available.
    return ((e.e.KProperty1) getReflected()).getGetter();
  }

  /**
   * invoke and get are the same call, so overriding get changes both.
   */
  @Override
  public Object invoke(Object param) {
    return get(param);
  }
  @Override
  public e.e.b_2 computeReflected() {
    // Passes this to the factory and returns its reflected form.
    return Reflection.property1(this);
  }

}
