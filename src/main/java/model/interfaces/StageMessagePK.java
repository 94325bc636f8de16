/*
 * Composite key of a stage message: provider id, stage id and message id. Unlike in StagePK,
 * stageId here is a Short.
 */
package model.interfaces;

/**
 * Primary key for StageMessage.
 */
public class StageMessagePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Short stageId;
	public java.lang.Long messageId;

	public StageMessagePK(java.lang.Short providerId, java.lang.Short stageId, java.lang.Long messageId) {
		this.providerId = providerId;
		this.stageId = stageId;
		this.messageId = messageId;
	}
}
