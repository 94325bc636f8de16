/*
 * Composite key of provider and application ids, with null-safe equals and hashCode over both
 * fields so equal keys hash alike.
 */
package model.interfaces;

/**
 * Primary key for Application.
 */
public class ApplicationPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Short applicationId;

	/**
	 * Leaves both fields null; equals and hashCode still work, treating two null fields as equal.
	 */
	public ApplicationPK() {
	}

	public ApplicationPK(java.lang.Short providerId, java.lang.Short applicationId) {
		this.providerId = providerId;
		this.applicationId = applicationId;
	}

	public java.lang.Short getProviderId() {
		return providerId;
	}

	public java.lang.Short getApplicationId() {
		return applicationId;
	}

	public int hashCode() {
		// Each field folds in as 37 times the running value plus its hash, null counting 0:
		// provider 1, application 2 gives 37*17+1=630, then 37*630+2=23312.
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (applicationId != null ? applicationId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ApplicationPK) {
			ApplicationPK pk = (ApplicationPK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (applicationId == null ? pk.applicationId == null : applicationId.equals(pk.applicationId));
		}
		return false;
	}

	public String toString() {
		return "ApplicationPK[providerId=" + providerId
				+ ", applicationId=" + applicationId + "]";
	}
}
