/*
 * Property references compare and hash by owner, name and signature, and equality also needs the
 * same bound receiver from d(). The hash leaves the receiver out, so equal objects still hash
 * alike.
 */
package e.c.b;

public abstract class PropertyReference extends CallableReference implements e.e.g {

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (other instanceof PropertyReference)
		{
			PropertyReference that = (PropertyReference) other;
			return getOwner().equals(that.getOwner()) &&
					getName().equals(that.getName()) &&
					getSignature().equals(that.getSignature()) &&
					Intrinsics.areEqual(d(), that.d());
		}
		// Other property objects are compared against this reference's reflected form.
		if (other instanceof e.e.g) {
			return other.equals(b());
		}
		return false;
	}

	public e.e.g getReflected() {
		return (e.e.g) super.getReflected();
	}

	@Override public int hashCode() {
		return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
	}

	@Override public String toString() {
		e.e.b_2 reflected = b();
		if (reflected != this) {
			return reflected.toString();
		}
		return "property " + getName() + " (Kotlin reflection is not available)";
	}
}
