package model.interfaces;

/**
 * Primary key for Language.
 */
public class LanguagePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short languageId;

	public LanguagePK() {
	}

	public LanguagePK(java.lang.Short languageId) {
		this.languageId = languageId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (languageId != null ? languageId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof LanguagePK) {
			LanguagePK pk = (LanguagePK) other;
			return (languageId == null ? pk.languageId == null : languageId.equals(pk.languageId));
		}
		return false;
	}

	public String toString() {
		return "LanguagePK[languageId=" + languageId + "]";
	}
}
