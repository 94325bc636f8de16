package model.interfaces;

/**
 * Primary key for StageConfigMessage.
 */
public class StageConfigMessagePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Integer stageId;
	public java.lang.Short configId;
	public java.lang.Long messageId;

	public StageConfigMessagePK() {
	}

	public StageConfigMessagePK(java.lang.Short providerId, java.lang.Integer stageId, java.lang.Short configId, java.lang.Long messageId) {
		this.providerId = providerId;
		this.stageId = stageId;
		this.configId = configId;
		this.messageId = messageId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (stageId != null ? stageId.hashCode() : 0);
		result = 37 * result + (configId != null ? configId.hashCode() : 0);
		result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof StageConfigMessagePK) {
			StageConfigMessagePK pk = (StageConfigMessagePK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (stageId == null ? pk.stageId == null : stageId.equals(pk.stageId))
				&& (configId == null ? pk.configId == null : configId.equals(pk.configId))
				&& (messageId == null ? pk.messageId == null : messageId.equals(pk.messageId));
		}
		return false;
	}

	public String toString() {
		return "StageConfigMessagePK[providerId=" + providerId
				+ ", stageId=" + stageId
				+ ", configId=" + configId
				+ ", messageId=" + messageId + "]";
	}
}
