/*
 * Composite key of a message tied to a stage configuration. It holds the provider, stage and
 * config ids that StageConfigPK uses, plus a message id, all set by the constructor.
 */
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

	public StageConfigMessagePK(java.lang.Short providerId, java.lang.Integer stageId, java.lang.Short configId, java.lang.Long messageId) {
		this.providerId = providerId;
		this.stageId = stageId;
		this.configId = configId;
		this.messageId = messageId;
	}
}
