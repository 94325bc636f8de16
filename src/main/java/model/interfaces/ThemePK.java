package model.interfaces;

/**
 * Primary key for Theme.
 */
public class ThemePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.String name;

	public ThemePK() {
	}

	public ThemePK(java.lang.String name) {
		this.name = name;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (name != null ? name.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ThemePK) {
			ThemePK pk = (ThemePK) other;
			return (name == null ? pk.name == null : name.equals(pk.name));
		}
		return false;
	}

	public String toString() {
		return "ThemePK[name=" + name + "]";
	}
}
