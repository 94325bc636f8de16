/*
 * Holds the nine fields of a log record, from who logged and which service configuration to
 * message text and start and end times, each with a plain getter and setter. setData fills all of
 * them from a LogBMPData through the setters. The container's store, passivate and remove
 * callbacks do nothing here.
 */
package model.ejb;

import java.sql.Timestamp;

import model.interfaces.LogBMPData;

/**
 * Concrete BMP class for the LogBMP entity bean: holds the persistent fields.
 */
public class LogBMPBMP extends LogBMPBean {
	private String loginName;
	private String logId;
	private Integer serviceConfigurationId;
	private Short stage;
	private String status;
	private String languageName;
	private String logMessage;
	/**
	 * The Timestamp setters keep the reference given, so later changes to that Timestamp object
	 * show up in these fields.
	 */
	private Timestamp startDate;
	private Timestamp endDate;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	public void setServiceConfigurationId(Integer serviceConfigurationId) {
		this.serviceConfigurationId = serviceConfigurationId;
	}

	public Short getStage() {
		return stage;
	}

	public void setStage(Short stage) {
		this.stage = stage;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLanguageName() {
		return languageName;
	}

	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	public String getLogMessage() {
		return logMessage;
	}

	public void setLogMessage(String logMessage) {
		this.logMessage = logMessage;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	/**
	 * Every field is overwritten, nulls included; a LogBMPData without an end date clears endDate
	 * here.
	 */
	public void setData(LogBMPData data) {
		setLoginName(data.getLoginName());
		setLogId(data.getLogId());
		setServiceConfigurationId(data.getServiceConfigurationId());
		setStage(data.getStage());
		setStatus(data.getStatus());
		setLanguageName(data.getLanguageName());
		setLogMessage(data.getLogMessage());
		setStartDate(data.getStartDate());
		setEndDate(data.getEndDate());
	}

	/**
	 * Nothing is written when the container stores, passivates or removes this bean.
	 */
	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
