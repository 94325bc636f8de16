package model.interfaces;

/**
 * Primary key for ApplicationMedia.
 */
public class ApplicationMediaPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Short applicationId;
	public java.lang.Short mediaId;

	public ApplicationMediaPK() {
	}

	public ApplicationMediaPK(java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId) {
		this.providerId = providerId;
		this.applicationId = applicationId;
		this.mediaId = mediaId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (applicationId != null ? applicationId.hashCode() : 0);
		result = 37 * result + (mediaId != null ? mediaId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ApplicationMediaPK) {
			ApplicationMediaPK pk = (ApplicationMediaPK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (applicationId == null ? pk.applicationId == null : applicationId.equals(pk.applicationId))
				&& (mediaId == null ? pk.mediaId == null : mediaId.equals(pk.mediaId));
		}
		return false;
	}

	public String toString() {
		return "ApplicationMediaPK[providerId=" + providerId
				+ ", applicationId=" + applicationId
				+ ", mediaId=" + mediaId + "]";
	}
}
