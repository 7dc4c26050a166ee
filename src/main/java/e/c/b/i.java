package e.c.b;

public class i extends h {
	/**
	 * The constructor stores name in e and signature in f.
	 */
	public final e.e.e_2 d;  public final String f; public final String e;
	
	public i(e.e.e_2 owner, String name, String signature) {
		this.d=owner;this.f=signature;this.e=name;
	}
	
	@Override
	public e.e.e_2 f() {
		return d;
	}

	@Override
	public String e() {
		return e;
	}

	@Override
	public String h() {
		return f;
	}

	/**
	 * Calls the getter with the receiver as its only argument.
	 */
	@Override
	public Object get(Object receiver) {
		return a().a(new Object[]{receiver});
	}

}
