package e.c.b;

public abstract class h extends j implements e.e.h {
  @Override
  public e.e.h.a_2 a() {
    // Delegates to the getter of the object from g_4(), which throws when none is available.
    return ((e.e.h) g_4()).a();
  }

  @Override
  public Object a(Object param) {
    return get(param);
  }
  @Override
  public e.e.b_2 c() {
    // Passes this to the factory and returns its reflected form.
    return k.a(this);
  }

}
