/*
 * Key wrapping a String log id. Two ids that are equal by content compare equal, and so do two
 * null ids.
 */
package model.interfaces;

/**
 * Primary key for Log.
 */
public class LogPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.String logId;

	public LogPK() {
	}

	public LogPK(java.lang.String logId) {
		this.logId = logId;
	}

	public java.lang.String getLogId() {
		return logId;
	}

	public int hashCode() {
		// For a null id the result stays 37*17 = 629; otherwise the String hash is added to it.
		int result = 17;
		result = 37 * result + (logId != null ? logId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof LogPK) {
			LogPK pk = (LogPK) other;
			return (logId == null ? pk.logId == null : logId.equals(pk.logId));
		}
		return false;
	}

	public String toString() {
		return "LogPK[logId=" + logId + "]";
	}
}
