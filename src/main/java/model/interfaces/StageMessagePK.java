package model.interfaces;

/**
 * Primary key for StageMessage.
 */
public class StageMessagePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Short stageId;
	public java.lang.Long messageId;

	public StageMessagePK() {
	}

	public StageMessagePK(java.lang.Short providerId, java.lang.Short stageId, java.lang.Long messageId) {
		this.providerId = providerId;
		this.stageId = stageId;
		this.messageId = messageId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (stageId != null ? stageId.hashCode() : 0);
		result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof StageMessagePK) {
			StageMessagePK pk = (StageMessagePK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (stageId == null ? pk.stageId == null : stageId.equals(pk.stageId))
				&& (messageId == null ? pk.messageId == null : messageId.equals(pk.messageId));
		}
		return false;
	}

	public String toString() {
		return "StageMessagePK[providerId=" + providerId
				+ ", stageId=" + stageId
				+ ", messageId=" + messageId + "]";
	}
}
