/*
 * Holds one log record as nine nullable fields that are read and written only through plain
 * getters and setters, with no checks on any value. Both value constructors send every field
 * through its setter, so an overriding setter in a subclass would also see constructor input.
 * getPrimaryKey wraps logId alone in a LogPK, while equals and hashCode cover all nine fields in
 * the same order and handle nulls, so equal objects always get equal hash codes. Every field type
 * used (String, boxed numbers, Timestamp) is itself Serializable, which lets the class implement
 * Serializable.
 */
package model.interfaces;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *Data object view for Log entity bean.
 */
public class LogBMPData implements Serializable
{
	/**
	 * All fields are reference types and start as null; null is a legal value for each, and
	 * equals, hashCode and toString all accept it.
	 */
	private String loginName;
	private String logId;
	private Integer serviceConfigurationId;
	private Short stage;
	private String status;
	private String languageName;
	private String logMessage;
	private Timestamp startDate;
	private Timestamp endDate;

	public LogBMPData() {
	}

	/**
	 * Constructs and initializes a data object instance with specified values.
	 */
	public LogBMPData(
		String loginName,
		String logId,
		Integer serviceConfigurationId,
		Short stage,
		String status,
		String languageName,
		String logMessage,
		Timestamp startDate,
		Timestamp endDate) 
	{
		// loginName comes first here, unlike LogData, where it follows logMessage. Five of the
		// parameters are Strings, so swapped arguments compile without error and end up in the
		// wrong fields.
		setLoginName(loginName);
		setLogId(logId);
		setServiceConfigurationId(serviceConfigurationId);
		setStage(stage);
		setStatus(status);
		setLanguageName(languageName);
		setLogMessage(logMessage);
		setStartDate(startDate);
		setEndDate(endDate);
	}

	/**
	 * Constructs and initializes a data object instance with values from specified data.
	 */
	public LogBMPData(LogBMPData otherData) {
		// Copies references, not values. The two Timestamp objects are mutable and become shared,
		// so calling setTime on one object's startDate also changes the other's. A null otherData
		// throws NullPointerException at the first getter.
		setLoginName(otherData.getLoginName());
		setLogId(otherData.getLogId());
		setServiceConfigurationId(otherData.getServiceConfigurationId());
		setStage(otherData.getStage());
		setStatus(otherData.getStatus());
		setLanguageName(otherData.getLanguageName());
		setLogMessage(otherData.getLogMessage());
		setStartDate(otherData.getStartDate());
		setEndDate(otherData.getEndDate());
	}

///Primary key method

	/**
	 * Returns primary key instance containing key fields specified in domain identifier attribute.
	 */
	public LogPK getPrimaryKey() {
		// The key uses only logId, so objects that differ in every other field still yield keys
		// built from the same id. A null logId is passed to LogPK as is, and each call creates a
		// new LogPK.
		LogPK pk = new LogPK(getLogId());
		return pk;
	}

///Attribute accessors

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
		// Null fields print as the text null, and values are joined with single spaces without
		// quoting. Example: with only logId set to "7", the result starts {loginName=null logId=7
		// serviceConfigurationId=null and ends endDate=null}.
		StringBuffer str = new StringBuffer("{");
		str.append(
			"loginName=" + getLoginName() + " " +
			"logId=" + getLogId() + " " +
			"serviceConfigurationId=" + getServiceConfigurationId() + " " +
			"stage=" + getStage() + " " +
			"status=" + getStatus() + " " +
			"languageName=" + getLanguageName() + " " +
			"logMessage=" + getLogMessage() + " " +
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
		// instanceof is false for null and for every other type, including a LogData holding
		// identical values. It is true for subclasses of LogBMPData.
		if (pOther instanceof LogBMPData) {
			LogBMPData lTest = (LogBMPData) pOther;
			boolean lEquals = true;
			// Every field follows the same pattern. If this side is null, the other must be null
			// too; otherwise the non-null side's equals decides, so nothing null is ever
			// dereferenced. lEquals can only go from true to false.
			if (this.loginName == null) {
				lEquals = lEquals && (lTest.loginName == null);
			} else {
				lEquals = lEquals && (this.loginName.equals(lTest.loginName));
			}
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
			if (this.startDate == null) {
				lEquals = lEquals && (lTest.startDate == null);
			} else {
				// Timestamp.equals also compares nanoseconds, so two stamps in the same
				// millisecond with different nanos are unequal.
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
		// Each field is folded in as result = 37 * result + fieldHash, with null counting as 0, in
		// the same order equals uses. The first field ends up weighted by 37^8 and the last by 1.
		// With all fields null the value is 17 * 37^9, which overflows int and wraps; the result
		// is still deterministic and agrees with equals.
		int result = 17;
		result = 37 * result + (loginName != null ? loginName.hashCode() : 0);
		result = 37 * result + (logId != null ? logId.hashCode() : 0);
		result = 37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
		result = 37 * result + (stage != null ? stage.hashCode() : 0);
		result = 37 * result + (status != null ? status.hashCode() : 0);
		result = 37 * result + (languageName != null ? languageName.hashCode() : 0);
		result = 37 * result + (logMessage != null ? logMessage.hashCode() : 0);
		result = 37 * result + (startDate != null ? startDate.hashCode() : 0);
		result = 37 * result + (endDate != null ? endDate.hashCode() : 0);
		return result;
	}

///End of class definition
}
