/*
 * Holds the Short provider, application and media ids of an application media in public fields
 * that the constructor sets, and is Serializable.
 */
package model.interfaces;

/**
 * Primary key for ApplicationMedia.
 */
public class ApplicationMediaPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Short applicationId;
	public java.lang.Short mediaId;

	public ApplicationMediaPK(java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId) {
		this.providerId = providerId;
		this.applicationId = applicationId;
		this.mediaId = mediaId;
	}
}
