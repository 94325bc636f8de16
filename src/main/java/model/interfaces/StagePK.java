/*
 * Two-part key of a Stage: provider id and stage id. equals and hashCode use both fields and
 * handle null, so keys with equal values compare equal and hash alike.
 */
package model.interfaces;

/**
 * Primary key for Stage.
 */
public class StagePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Integer stageId;

	public StagePK() {
	}

	public StagePK(java.lang.Short providerId, java.lang.Integer stageId) {
		this.providerId = providerId;
		this.stageId = stageId;
	}

	public java.lang.Short getProviderId() {
		return providerId;
	}

	public java.lang.Integer getStageId() {
		return stageId;
	}

	/**
	 * With providerId 1 and stageId null: 37*17 + 1 = 630, then 37*630 + 0 = 23310.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (stageId != null ? stageId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof StagePK) {
			StagePK pk = (StagePK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (stageId == null ? pk.stageId == null : stageId.equals(pk.stageId));
		}
		return false;
	}

	public String toString() {
		return "StagePK[providerId=" + providerId
				+ ", stageId=" + stageId + "]";
	}
}
