/*
 * Key holding one public Short media id, set by its only constructor.
 */
package model.interfaces;

/**
 * Primary key for Media.
 */
public class MediaPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short mediaId;

	public MediaPK(java.lang.Short mediaId) {
		this.mediaId = mediaId;
	}
}
