/*
 * Property reference holding an owner, a name and a signature as given. Reading the property on a
 * receiver calls the getter with that receiver as its only argument.
 */
package e.c.b;

public class PropertyReference1Impl extends PropertyReference1 {
	public final e.e.e_2 d;  public final String f; public final String e;
	
	public PropertyReference1Impl(e.e.e_2 owner, String name, String signature) {
		this.d=owner;this.f=signature;this.e=name;
	}
	
	@Override
	public e.e.e_2 getOwner() {
		return d;
	}

	@Override
	public String getName() {
		return e;
	}

	@Override
	public String getSignature() {
		return f;
	}

	@Override
	public Object get(Object receiver) {
		return getGetter().call(new Object[]{receiver});
	}

}
