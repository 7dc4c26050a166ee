package e.c.b;

/**
 * Equality compares owner, name, signature and d(); hashCode leaves out d(), which stays
 * consistent with equals.
 */
public abstract class j extends e.c.b.a_2 implements e.e.g {

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (other instanceof j)
		{
			j that = (j) other;
			return f().equals(that.f()) &&
					e().equals(that.e()) &&
					h().equals(that.h()) &&
					f.a(d(), that.d());
		}
		if (other instanceof e.e.g) {
			// Any other e.e.g is compared against this object's reflected form.
			return other.equals(b());
		}
		return false;
	}

	public e.e.g g_4() {
		return (e.e.g) super.g();
	}

	@Override public int hashCode() {
		return (f().hashCode() * 31 + e().hashCode()) * 31 + h().hashCode();
	}

	@Override public String toString() {
		e.e.b_2 reflected = b();
		if (reflected != this) {
			return reflected.toString();
		}
		// Reached only when b() gives back this object itself.
		return "property " + e() + " (Kotlin reflection is not available)";
	}
}
