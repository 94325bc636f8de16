/*
 * Key of a Theme, made of its name string alone.
 */
package model.interfaces;

/**
 * Primary key for Theme.
 */
public class ThemePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.String name;

	public ThemePK(java.lang.String name) {
		this.name = name;
	}
}
