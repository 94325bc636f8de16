/*
 * Declares the local client view of ServiceSession: lookups of services, service configurations,
 * stages and stage configs, credential and operation lists, and two updates. Most lookups declare
 * NamingException and FinderException, some methods also declare CreateException, and the
 * credential and operation methods declare only DIFModelException.
 */
package model.ejb.session;

/**
 * Local interface for ServiceSession.
 */
public interface ServiceSessionLocal extends javax.ejb.EJBLocalObject {
	public java.util.ArrayList getAllServices(String servConfs, Short languageId) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException;
	/**
	 * Overload keyed by provider only; the other takes a String of service configurations and a
	 * language id.
	 */
	public java.util.ArrayList getAllServices(Short provider) throws javax.naming.NamingException, javax.ejb.FinderException;
	/**
	 * With provider, application and media this overload returns a list; the two keyed by a String
	 * service id return one ServiceBMPData.
	 */
	public java.util.ArrayList getService(Short provider, Short appId, Short mediaId) throws javax.naming.NamingException, javax.ejb.FinderException;
	public model.interfaces.ServiceBMPData getService(Short provider, String servId) throws javax.naming.NamingException, javax.ejb.FinderException;
	public model.interfaces.ServiceBMPData getService(Short provider, String servId, Short languageId) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException;
	public void updateServiceMessage(Short provider, Long serviceNameId, Long serviceDescriptionId, Short languageId, String serviceName, String descriptionName) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	public java.util.ArrayList getServiceConfigurations(Short provider, String servId) throws javax.naming.NamingException, javax.ejb.FinderException;
	/**
	 * Service configurations are keyed either by an Integer id or by provider, application, media
	 * and service id together.
	 */
	public model.interfaces.ServiceConfigurationData getServiceConfiguration(Short provider, Short appId, Short mediaId, String servId) throws javax.naming.NamingException, javax.ejb.FinderException;
	public model.interfaces.ServiceConfigurationData getServiceConfiguration(Integer serviceconfigurationId) throws javax.naming.NamingException, javax.ejb.FinderException;
	public java.util.ArrayList getServiceConfigurations(String servConfs) throws javax.naming.NamingException, javax.ejb.FinderException;
	public java.util.ArrayList getAllServiceOperations(String program, Short providerId, Short application, Short language) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	public java.util.ArrayList getAllServiceConfigurations(String serviceName, String serviceId) throws javax.naming.NamingException, javax.ejb.FinderException;
	/**
	 * countServiceConfigurations takes the same five filter arguments in the same order, without
	 * the ordering clause.
	 */
	public java.util.ArrayList getServiceConfigurations(String nameMessage, Short languageId, Short provider, Short appId, Short mediaId, util.sql.OrderByClause orderBy) throws javax.naming.NamingException, javax.ejb.FinderException;
	public int countServiceConfigurations(String nameMessage, Short languageId, Short provider, Short appId, Short mediaId) throws javax.naming.NamingException, javax.ejb.FinderException;
	/**
	 * The language here is a String, not the Short language id used by the other methods.
	 */
	public String getServiceConfigName(Integer servConfID, Short configID, String language) throws javax.naming.NamingException, javax.ejb.FinderException;
	/**
	 * Stages can be fetched by Integer service configuration id or by the four keys; getStage adds
	 * the Short stage.
	 */
	public java.util.ArrayList getStages(Integer servConfId) throws javax.naming.NamingException, javax.ejb.FinderException;
	public java.util.ArrayList getStages(Short provider, Short appId, Short mediaId, String servId) throws javax.naming.NamingException, javax.ejb.FinderException;
	public model.interfaces.StageData getStage(Short provider, Short appId, Short mediaId, String servId, Short stage) throws javax.naming.NamingException, javax.ejb.FinderException;
	public model.interfaces.StageConfigData getStageConfig(Short provider, Integer stageId, Short config) throws javax.naming.NamingException, javax.ejb.FinderException;
	/**
	 * getUserCredentials and getGroupCredentials take the same six keys in the same order;
	 * getOperations adds the user id and a raw List of groups.
	 */
	public java.util.ArrayList getUserCredentials(Short provider, Short application, Short media, String service, Short stage, Short config) throws model.exceptions.DIFModelException;
	public java.util.ArrayList getGroupCredentials(Short provider, Short application, Short media, String service, Short stage, Short config) throws model.exceptions.DIFModelException;
	public java.util.ArrayList getOperations(Short provider, Short application, Short media, String service, Short stage, Short config, Long userId, java.util.List groups) throws model.exceptions.DIFModelException;
	public void updateServiceConfigurationPublico(Integer serviceconfigurationId, Boolean publico) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
}
