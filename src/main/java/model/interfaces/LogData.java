/*
 * Carries the same nine log attributes as LogBMPData but in a different order: logId comes first
 * and loginName seventh, in the fields, the constructor, toString, equals and hashCode alike.
 * Values pass through setters without checks. getPrimaryKey builds a LogPK from logId alone, while
 * equals and hashCode compare every field null-safely. The two classes are not interchangeable: an
 * instance of one never equals an instance of the other, and the same values hash differently.
 */
package model.interfaces;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *Data object view for Log entity bean.
 */
public class LogData implements Serializable
{
	/**
	 * Every field may be null and none has a default; the no-argument constructor leaves all of
	 * them null.
	 */
	private String logId;
	private Integer serviceConfigurationId;
	private Short stage;
	private String status;
	private String languageName;
	private String logMessage;
	private String loginName;
	private Timestamp startDate;
	private Timestamp endDate;

	public LogData() {
	}

	/**
	 * Constructs and initializes a data object instance with specified values.
	 */
	public LogData(
		String logId,
		Integer serviceConfigurationId,
		Short stage,
		String status,
		String languageName,
		String logMessage,
		String loginName,
		Timestamp startDate,
		Timestamp endDate) 
	{
		// The order of parameters is logId, serviceConfigurationId, stage, status, languageName,
		// logMessage, loginName, startDate, endDate. Callers switching from LogBMPData must
		// reorder their arguments, since the compiler cannot catch swapped Strings.
		setLogId(logId);
		setServiceConfigurationId(serviceConfigurationId);
		setStage(stage);
		setStatus(status);
		setLanguageName(languageName);
		setLogMessage(logMessage);
		setLoginName(loginName);
		setStartDate(startDate);
		setEndDate(endDate);
	}

	/**
	 * Constructs and initializes a data object instance with values from specified data.
	 */
	public LogData(LogData otherData) {
		// A shallow copy: the Strings and boxed numbers are immutable, but both Timestamps stay
		// shared with otherData, so a later setTime on either object affects both.
		setLogId(otherData.getLogId());
		setServiceConfigurationId(otherData.getServiceConfigurationId());
		setStage(otherData.getStage());
		setStatus(otherData.getStatus());
		setLanguageName(otherData.getLanguageName());
		setLogMessage(otherData.getLogMessage());
		setLoginName(otherData.getLoginName());
		setStartDate(otherData.getStartDate());
		setEndDate(otherData.getEndDate());
	}

///Primary key method

	/**
	 * Returns primary key instance containing key fields specified in domain identifier attribute.
	 */
	public LogPK getPrimaryKey() {
		// Only logId goes into the key; the other eight fields have no effect on it. A new LogPK
		// is made on every call.
		LogPK pk = new LogPK(getLogId());
		return pk;
	}

///Attribute accessors

	/**
	 * Returns logId attribute.
	 */
	public String getLogId() {
		return logId;
	}

	/**
	 * Sets logId attribute.
	 */
	public void setLogId(String logId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.logId = logId;
	}

	/**
	 * Returns serviceConfigurationId attribute.
	 */
	public Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	/**
	 * Sets serviceConfigurationId attribute.
	 */
	public void setServiceConfigurationId(Integer serviceConfigurationId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.serviceConfigurationId = serviceConfigurationId;
	}

	/**
	 * Returns stage attribute.
	 */
	public Short getStage() {
		return stage;
	}

	/**
	 * Sets stage attribute.
	 */
	public void setStage(Short stage) {
		// No validation necessary since this is a pass-thru mutator.         
		this.stage = stage;
	}

	/**
	 * Returns status attribute.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets status attribute.
	 */
	public void setStatus(String status) {
		// No validation necessary since this is a pass-thru mutator.         
		this.status = status;
	}

	/**
	 * Returns languageName attribute.
	 */
	public String getLanguageName() {
		return languageName;
	}

	/**
	 * Sets languageName attribute.
	 */
	public void setLanguageName(String languageName) {
		// No validation necessary since this is a pass-thru mutator.         
		this.languageName = languageName;
	}

	/**
	 * Returns logMessage attribute.
	 */
	public String getLogMessage() {
		return logMessage;
	}

	/**
	 * Sets logMessage attribute.
	 */
	public void setLogMessage(String logMessage) {
		// No validation necessary since this is a pass-thru mutator.         
		this.logMessage = logMessage;
	}

	/**
	 * Returns loginName attribute.
	 */
	public String getLoginName() {
		return loginName;
	}

	/**
	 * Sets loginName attribute.
	 */
	public void setLoginName(String loginName) {
		// No validation necessary since this is a pass-thru mutator.         
		this.loginName = loginName;
	}

	/**
	 * Returns startDate attribute.
	 */
	public Timestamp getStartDate() {
		return startDate;
	}

	/**
	 * Sets startDate attribute.
	 */
	public void setStartDate(Timestamp startDate) {
		// No validation necessary since this is a pass-thru mutator.         
		this.startDate = startDate;
	}

	/**
	 * Returns endDate attribute.
	 */
	public Timestamp getEndDate() {
		return endDate;
	}

	/**
	 * Sets endDate attribute.
	 */
	public void setEndDate(Timestamp endDate) {
		// No validation necessary since this is a pass-thru mutator.         
		this.endDate = endDate;
	}

///String representation

	/**
	 * Returns String representation of this data object suitable for debugging purposes.
	 */
	@Override
	public String toString() {
		// The output lists fields in this class's own order, so a LogData and a LogBMPData with
		// the same values print differently. A null value appears as the word null.
		StringBuffer str = new StringBuffer("{");
		str.append(
			"logId=" + getLogId() + " " +
			"serviceConfigurationId=" + getServiceConfigurationId() + " " +
			"stage=" + getStage() + " " +
			"status=" + getStatus() + " " +
			"languageName=" + getLanguageName() + " " +
			"logMessage=" + getLogMessage() + " " +
			"loginName=" + getLoginName() + " " +
			"startDate=" + getStartDate() + " " +
			"endDate=" + getEndDate());
		str.append('}');
		return str.toString();
	}

	/**
	 * Return true if logical fields are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object pOther) {
		// A LogBMPData is not a LogData, so the check fails for it even when every value matches.
		if (pOther instanceof LogData) {
			LogData lTest = (LogData) pOther;
			boolean lEquals = true;
			// A null on this side matches only a null on the other; otherwise String.equals
			// decides, and it returns false for a null argument.
			if (this.logId == null) {
				lEquals = lEquals && (lTest.logId == null);
			} else {
				lEquals = lEquals && (this.logId.equals(lTest.logId));
			}
			if (this.serviceConfigurationId == null) {
				lEquals = lEquals && (lTest.serviceConfigurationId == null);
			} else {
				lEquals = lEquals && (this.serviceConfigurationId.equals(lTest.serviceConfigurationId));
			}
			if (this.stage == null) {
				lEquals = lEquals && (lTest.stage == null);
			} else {
				lEquals = lEquals && (this.stage.equals(lTest.stage));
			}
			if (this.status == null) {
				lEquals = lEquals && (lTest.status == null);
			} else {
				lEquals = lEquals && (this.status.equals(lTest.status));
			}
			if (this.languageName == null) {
				lEquals = lEquals && (lTest.languageName == null);
			} else {
				lEquals = lEquals && (this.languageName.equals(lTest.languageName));
			}
			if (this.logMessage == null) {
				lEquals = lEquals && (lTest.logMessage == null);
			} else {
				lEquals = lEquals && (this.logMessage.equals(lTest.logMessage));
			}
			if (this.loginName == null) {
				lEquals = lEquals && (lTest.loginName == null);
			} else {
				lEquals = lEquals && (this.loginName.equals(lTest.loginName));
			}
			if (this.startDate == null) {
				lEquals = lEquals && (lTest.startDate == null);
			} else {
				// Timestamps compare down to the nanosecond, so two stamps from the same
				// millisecond with different nanos are not equal.
				lEquals = lEquals && (this.startDate.equals(lTest.startDate));
			}
			if (this.endDate == null) {
				lEquals = lEquals && (lTest.endDate == null);
			} else {
				lEquals = lEquals && (this.endDate.equals(lTest.endDate));
			}
			return lEquals;
		} else {
			return false;
		}
	}

	/**
	 * Return hash code for data object.
	 */
	@Override
	public int hashCode() {
		// Field k of nine is weighted by 37^(9-k). loginName is seventh here, so its hash is
		// multiplied by 37^2 = 1369, against 37^8 in LogBMPData; this is why the two classes hash
		// the same values differently. Overflow wraps silently.
		int result = 17;
		result = 37 * result + (logId != null ? logId.hashCode() : 0);
		result = 37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
		result = 37 * result + (stage != null ? stage.hashCode() : 0);
		result = 37 * result + (status != null ? status.hashCode() : 0);
		result = 37 * result + (languageName != null ? languageName.hashCode() : 0);
		result = 37 * result + (logMessage != null ? logMessage.hashCode() : 0);
		result = 37 * result + (loginName != null ? loginName.hashCode() : 0);
		result = 37 * result + (startDate != null ? startDate.hashCode() : 0);
		result = 37 * result + (endDate != null ? endDate.hashCode() : 0);
		return result;
	}

///End of class definition
}
