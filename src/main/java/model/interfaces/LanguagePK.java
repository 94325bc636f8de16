/*
 * Key holding one public Short language id, filled in by its only constructor.
 */
package model.interfaces;

/**
 * Primary key for Language.
 */
public class LanguagePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short languageId;

	public LanguagePK(java.lang.Short languageId) {
		this.languageId = languageId;
	}
}
