package model.interfaces;

/**
 * Primary key for Media.
 */
public class MediaPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short mediaId;

	public MediaPK() {
	}

	public MediaPK(java.lang.Short mediaId) {
		this.mediaId = mediaId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (mediaId != null ? mediaId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof MediaPK) {
			MediaPK pk = (MediaPK) other;
			return (mediaId == null ? pk.mediaId == null : mediaId.equals(pk.mediaId));
		}
		return false;
	}

	public String toString() {
		return "MediaPK[mediaId=" + mediaId + "]";
	}
}
