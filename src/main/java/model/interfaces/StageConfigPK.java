/*
 * Three-part key of a StageConfig: provider id, stage id and config id. equals, hashCode and
 * toString each use all three fields and handle null, so two keys built from equal values match in
 * maps and in finder lookups.
 */
package model.interfaces;

/**
 * Primary key for StageConfig.
 */
public class StageConfigPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Integer stageId;
	public java.lang.Short configId;

	/**
	 * Leaves all three fields null; callers then fill the public fields directly.
	 */
	public StageConfigPK() {
	}

	public StageConfigPK(java.lang.Short providerId, java.lang.Integer stageId, java.lang.Short configId) {
		this.providerId = providerId;
		this.stageId = stageId;
		this.configId = configId;
	}

	public java.lang.Short getProviderId() {
		return providerId;
	}

	public java.lang.Integer getStageId() {
		return stageId;
	}

	public java.lang.Short getConfigId() {
		return configId;
	}

	/**
	 * Each field is folded in as 37*result + hash. With all fields null the result goes 17, 629,
	 * 23273 and ends at 861101.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (stageId != null ? stageId.hashCode() : 0);
		result = 37 * result + (configId != null ? configId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof StageConfigPK) {
			StageConfigPK pk = (StageConfigPK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (stageId == null ? pk.stageId == null : stageId.equals(pk.stageId))
				&& (configId == null ? pk.configId == null : configId.equals(pk.configId));
		}
		return false;
	}

	public String toString() {
		return "StageConfigPK[providerId=" + providerId
				+ ", stageId=" + stageId
				+ ", configId=" + configId + "]";
	}
}
