/*
 * Reads and maintains service definitions, service configurations, stages and credential lists for
 * a provider. Most lookups hand a finder name, its arguments and their types to
 * executeMethodResList or executeMethodResObj, both inherited from DifSessionTransactionBean.
 * Lookups keyed by provider, application, media and service go to DIFModelCache first; a
 * DIFCacheException from getCache is taken as a miss, which triggers a finder call and a store.
 * The credential and operation lookups all resolve the service configuration id through that
 * cached path before anything else. Names and descriptions are replaced with translated message
 * text from a message session, and the two update methods evict whatever cached copies the change
 * makes stale.
 */
package model.ejb.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.naming.NamingException;

import model.cache.DIFModelCache;
import model.exceptions.DIFModelException;
import model.interfaces.ApplicationData;
import model.interfaces.ApplicationLocal;
import model.interfaces.ApplicationPK;
import model.interfaces.ApplicationUtil;
import model.interfaces.MediaData;
import model.interfaces.MessageTranslationData;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceBMPLocalHome;
import model.interfaces.ServiceBMPUtil;
import model.interfaces.ServiceConfigurationBMPLocalHome;
import model.interfaces.ServiceConfigurationBMPUtil;
import model.interfaces.ServiceConfigurationConfigData;
import model.interfaces.ServiceConfigurationConfigLocalHome;
import model.interfaces.ServiceConfigurationConfigPK;
import model.interfaces.ServiceConfigurationConfigUtil;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceConfigurationLocal;
import model.interfaces.ServiceConfigurationLocalHome;
import model.interfaces.ServiceConfigurationOperationBMPData;
import model.interfaces.ServiceConfigurationOperationBMPLocalHome;
import model.interfaces.ServiceConfigurationOperationBMPUtil;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.ServiceConfigurationPK;
import model.interfaces.ServiceConfigurationUtil;
import model.interfaces.ServiceCredentialData;
import model.interfaces.ServiceData;
import model.interfaces.ServiceLocalHome;
import model.interfaces.ServicePK;
import model.interfaces.ServiceUtil;
import model.interfaces.StageConfigData;
import model.interfaces.StageConfigLocalHome;
import model.interfaces.StageConfigPK;
import model.interfaces.StageConfigUtil;
import model.interfaces.StageData;
import model.interfaces.StageLocalHome;
import model.interfaces.StageUtil;

import modules.cache.DIFCacheException;
import modules.cache.DIFCacheInterface;
import modules.cache.DIFCacheKeyGen;

import util.Filter;
import util.collection.CollectionUtil;
import util.sql.OrderByClause;

/**
 * Stateless-style session facade over service, configuration, stage and credential entities. The
 * static maps are per-class caches shared by every bean instance in the JVM, synchronized, and
 * emptied or evicted when a service message or a public flag changes.
 */
public abstract class ServiceSessionBean extends DifSessionTransactionBean
	implements javax.ejb.SessionBean {
	
	/** 
	   * <b>Descripcion:</b>
	   * <p>HashMap que contiene el nombre de todos los Servicios</p> 
	   */
	static Map<String, String> servicesName=Collections.synchronizedMap(new HashMap<String, String>());

	/** 
	   * <b>Descripcion:</b>
	   * <p>HashMap que contiene los servicios publicos o no</p> 
	   */
	static Map<Integer, Boolean> publicServices = Collections.synchronizedMap(new HashMap<Integer, Boolean>()); 

	
	/** 
     * <b>Descripcion:</b>
     * <p>Metodo que obtiene el mensaje descriptivo del servicio</p> 
     *  
     * @param serviceid 
     * ID del servicio
     * @return
     * String: el mensaje.
     */
	public static String getServiceName(Short proveedor, String serviceid, Short lenguaje)
		 throws DIFModelException{
		// The key joins the three arguments with dashes, so provider 1, service "ABC" and language
		// 2 give "1-ABC-2"; a null argument appears as the text "null".
		String key = proveedor+"-"+serviceid+"-"+lenguaje; 
		// The check and the later put are separate calls on the synchronized map, so two threads
		// may both miss and both load before either stores.
		if(!servicesName.containsKey(key)){
			try{
				// A new message session is created on each miss because this method is static and
				// has no bean instance of its own.
				MessageTranslationData mes = MessageSessionUtil.getLocalHome().create().getServiceName(proveedor, serviceid, lenguaje);
				// When no translation exists nothing is stored, so each later call for that key
				// queries again and returns null.
				if(mes != null)
					servicesName.put(key, mes.getMessageText());
			}catch(Exception e){
				// Any failure, including one from session creation, reaches the caller wrapped
				// with code 0.
				throw new DIFModelException("Error loading Service Name.",e,0);
			} 
		}
		// The result is read from the map rather than from mes, so the hit path and the miss path
		// return through one place.
		return servicesName.get(key);
	}
	
	
	/** 
	 * <b>Descripcion:</b>
	 * <p>Obtine el valor de si el servicio es publico o no</p> 
	 * <br/>  	 
	 * @param serviceConfigurationID
	 * ID del servicio de configuración
	 * @return
	 * Valor si es publico o no
	 */
	public static Boolean isServicePublic(Integer  serviceConfigurationID) throws CreateException, NamingException, FinderException{
		// Uses containsKey rather than a null check on get, so a stored null flag still counts as
		// cached and is not reloaded.
		if (!publicServices.containsKey(serviceConfigurationID)){
			// Being static, the method reaches getServiceConfiguration(Integer) through a bean
			// instance obtained from the local home.
			ServiceSessionLocal serviceSessionLocal = ServiceSessionUtil.getLocalHome().create();
			ServiceConfigurationData serviceConfigurationData = serviceSessionLocal.getServiceConfiguration(serviceConfigurationID);   
			// The entry stays until updateServiceConfigurationPublico removes it.
			publicServices.put(serviceConfigurationID, serviceConfigurationData.getPublico());
		}
		return publicServices.get(serviceConfigurationID);
	}
	

	/**
	 * servConfs is a comma-separated list of service configuration ids such as "10,11", as built
	 * by getServiceCredDataFromOperations. Returns the services of those configurations with name
	 * and description replaced by their languageId translations.
	 */
	public ArrayList getAllServices(String servConfs, Short languageId) throws NamingException, FinderException, CreateException {
		
		MessageSessionLocal messageLocal = MessageSessionUtil.getLocalHome().create();
	
		ServiceBMPLocalHome home = ServiceBMPUtil.getLocalHome();
		ArrayList allServ = executeMethodResList(home,"findAllByServiceConfigurations", new Object[]{servConfs}, new Class[]{String.class});
		for(int i =0;i<allServ.size();i++)
		{	
			ServiceBMPData srvData=(ServiceBMPData)allServ.get(i);
			// Only fields that have a message id are translated; the others keep what the finder
			// loaded. srvData and allServ.get(i) are the same object, so setting through either
			// changes the returned element.
			if(srvData.getNameMessageId() != null){
				((ServiceBMPData)allServ.get(i)).setName(messageLocal.getMessage(srvData.getProviderId(), languageId,srvData.getNameMessageId()).getMessageText());
				
			}
			if(srvData.getDescriptionMessageId() != null){
				((ServiceBMPData)allServ.get(i)).setDescriptionMessage(messageLocal.getMessage(srvData.getProviderId(), languageId,srvData.getDescriptionMessageId()).getMessageText());
				
			}
		}
		
		return  allServ;
		
					
	}
	
	/**
	 * Uses the plain ServiceLocalHome rather than the BMP home, and applies no translation.
	 */
	public ArrayList getAllServices(Short provider) throws NamingException, FinderException  {
		ServiceLocalHome home = ServiceUtil.getLocalHome();				
		return executeMethodResList(home,"findByProvider", new Object[]{provider}, new Class[]{Short.class});
	}
    
	
	/**
	 * Returns a list despite the singular name: every service the finder matches for that
	 * provider, application and media.
	 */
	public ArrayList getService(Short provider, Short appId, Short mediaId) throws NamingException, FinderException  {				
		ServiceLocalHome home = ServiceUtil.getLocalHome();				
		return executeMethodResList(home,"findByProviderAndApplicationMedia", new Object[]{provider,appId,mediaId}, new Class[]{Short.class,Short.class,Short.class});
		
    }
    
	/**
	 * Untranslated lookup by the primary key, which pairs the provider with the service id.
	 */
	public ServiceBMPData getService(Short provider, String servId) throws NamingException, FinderException {				
		ServiceBMPLocalHome home = ServiceBMPUtil.getLocalHome();				
		return (ServiceBMPData)executeMethodResObj(home,"findByPrimaryKey", new Object[]{new ServicePK(provider, servId)}, new Class[]{ServicePK.class});
	}
	
	
	/**
	 * Performs the same lookup as the two-argument getService, then overwrites the name and
	 * description with their languageId translations when their message ids are set.
	 */
	public ServiceBMPData getService(Short provider, String servId, Short languageId) throws NamingException, FinderException, CreateException {				
		
		ServiceBMPLocalHome home = ServiceBMPUtil.getLocalHome();
		MessageSessionLocal messageLocal = MessageSessionUtil.getLocalHome().create();
		
		ServiceBMPData srvData = (ServiceBMPData)executeMethodResObj(home,"findByPrimaryKey", new Object[]{new ServicePK(provider, servId)}, new Class[]{ServicePK.class});
		if(srvData.getNameMessageId()!= null)
			srvData.setName(messageLocal.getMessage(srvData.getProviderId(), languageId, srvData.getNameMessageId()).getMessageText());
		if(srvData.getDescriptionMessageId()!= null)
			srvData.setDescriptionMessage(messageLocal.getMessage(srvData.getProviderId(), languageId, srvData.getDescriptionMessageId()).getMessageText());
		
		return srvData;
	}
	
	/**
	 * Each message is updated only when its id is non-null, so a caller can change just the name
	 * or just the description.
	 */
	public void updateServiceMessage(Short provider, Long serviceNameId, Long serviceDescriptionId, Short languageId, String serviceName, String descriptionName) throws FinderException, NamingException, CreateException{
		
		MessageSessionLocal messageLocal = MessageSessionUtil.getLocalHome().create();
		if(serviceNameId!= null)
			messageLocal.updateMessage(provider, serviceNameId, languageId, serviceName);
		if(serviceDescriptionId!= null)
			messageLocal.updateMessage(provider, serviceDescriptionId, languageId, descriptionName);
		// The whole map is cleared because its keys are provider-service-language strings, not
		// message ids, so the affected entries cannot be singled out; every name is reloaded on
		// its next request.
		servicesName.clear();
				
	}
	
	public ArrayList getServiceConfigurations(Short provider, String servId) throws NamingException, FinderException {				
		ServiceConfigurationLocalHome home = ServiceConfigurationUtil.getLocalHome();				
		return executeMethodResList(home,"findByProviderAndService", new Object[]{provider,servId}, new Class[]{Short.class,String.class});
	}
    
	/**
	 * Results are cached in the OTHER_CACHE_NAME region under the key from
	 * genServiceConfigurationKey, which is the same key updateServiceConfigurationPublico evicts.
	 */
	public ServiceConfigurationData getServiceConfiguration(Short provider, 
															Short appId,
															Short mediaId, 
															String servId) throws NamingException, FinderException {				
		ServiceConfigurationData res=null;
		String key = DIFCacheKeyGen.genServiceConfigurationKey(provider, appId, mediaId, servId);
		DIFCacheInterface difCache = DIFModelCache.getInstance();
		try{
			// A hit returns the stored object as is, with no finder call.
			res = (ServiceConfigurationData)difCache.getCache(DIFModelCache.OTHER_CACHE_NAME, key);	
		} catch (DIFCacheException ce){
			ServiceConfigurationLocalHome home = ServiceConfigurationUtil.getLocalHome();				
			res = (ServiceConfigurationData)executeMethodResObj(home,"findByProviderApplicationServiceMedia", new Object[]{provider,appId,mediaId,servId}, new Class[]{Short.class,Short.class,Short.class, String.class});
			try{
				// A failure to store is printed and ignored, so the caller still gets the loaded
				// configuration; the next call simply misses again.
				difCache.useCache(DIFModelCache.OTHER_CACHE_NAME, key, res);	
			}catch (DIFCacheException e1){
				e1.printStackTrace();
			}
		}
		return res;
    }
	
	/**
	 * Uncached lookup by primary key; isServicePublic loads its flag through this method.
	 */
	public ServiceConfigurationData getServiceConfiguration(Integer serviceconfigurationId) 
		throws NamingException, FinderException {				
		ServiceConfigurationLocalHome home = ServiceConfigurationUtil.getLocalHome();				
		return (ServiceConfigurationData)executeMethodResObj(home,"findByPrimaryKey", new Object[]{new ServiceConfigurationPK(serviceconfigurationId)}, new Class[]{ServiceConfigurationPK.class});
    }
	
	/**
	 * servConfs has the same comma-separated id form as in getAllServices, but this lookup goes
	 * through the BMP configuration home.
	 */
	public ArrayList getServiceConfigurations(String servConfs) throws NamingException, FinderException {				
		ServiceConfigurationBMPLocalHome home = ServiceConfigurationBMPUtil.getLocalHome();				
		return executeMethodResList(home,"findByServiceConfigurations", new Object[]{servConfs}, new Class[]{String.class});
    }
	
	
/**
 * Collects the operations of the allowed applications and turns them into ServiceCredentialData
 * rows translated into language.
 */
public ArrayList getAllServiceOperations(String program, Short providerId, Short application, Short language) throws FinderException, NamingException, CreateException {
		
		ArrayList validApplicationList = null;
		// When both provider and application are given, the list holds only that application,
		// found by primary key. Otherwise it holds every application the program may use for the
		// provider.
		if(providerId != null && !"".equals(providerId) && application != null && !"".equals(application)){
			//VALID APPLICATION
			validApplicationList = new ArrayList();
			ApplicationPK appPK = new ApplicationPK(providerId,application);
			// A missing application surfaces as a FinderException from findByPrimaryKey.
			ApplicationLocal applicationLocal = ApplicationUtil.getLocalHome().findByPrimaryKey(appPK);
			validApplicationList.add(applicationLocal.getData());
		
		}else{
			//APLICACIONES PERMITIDAS AL USUARIO/PROGRAMA 
			validApplicationList = getValidApplications(program, providerId);
		}
		
		// Builds the tuple string that both finders take; see getListaAppValid.
		String listValidApplication = getListaAppValid(validApplicationList);
				
		ServiceConfigurationOperationBMPLocalHome home = ServiceConfigurationOperationBMPUtil.getLocalHome();
		ArrayList operations = executeMethodResList(home,"findAllByApps", new Object[]{listValidApplication}, new Class[]{String.class});
		// The results of the two finders are concatenated in that order, and nothing removes an
		// operation that both of them return.
		operations.addAll(executeMethodResList(home,"findAllByAppsForConfig", new Object[]{listValidApplication}, new Class[]{String.class}));
		
		// validApplicationList also serves as the application set for the join, so an operation
		// whose application is outside it yields no row.
		return getServiceCredDataFromOperations(operations, validApplicationList, language);
	}
	
	/**
	 * Delegates to the program-application session; the result holds ApplicationData items, as
	 * getListaAppValid casts them.
	 */
	private ArrayList getValidApplications(String program, Short providerId) throws  CreateException, NamingException, FinderException {
		
		ProgramApplicationSessionLocal progAppSes = ProgramApplicationSessionUtil.getLocalHome().create();		
		return progAppSes.getApplicationsOfProgram(providerId,program);
	}
	
	/**
	 * Builds "(applicationId,providerId)" pairs joined by commas, so applications 5 and 7 of
	 * provider 1 give "(5,1),(7,1)". Returns null for a null or empty list.
	 */
	private String getListaAppValid(ArrayList validApplications){
		
		String appsToFilter=null;
		try {
			if(validApplications!= null && validApplications.size()>0){
				Iterator iter = validApplications.iterator();
				appsToFilter =""; 
				while(iter.hasNext()){
					ApplicationData proApp = (ApplicationData)iter.next();
					// The application id comes first in each pair, then the provider id.
					appsToFilter+="("+proApp.getApplicationId().toString()+","+proApp.getProviderId().toString()+"),";	
				}
				// Drops the trailing comma the loop leaves after the last pair.
				appsToFilter = appsToFilter.substring(0,appsToFilter.length()-1);
				return appsToFilter;
			}
		} 
		catch (Exception e) { }
		return appsToFilter;
	}
	
	
	/**
	 * Joins each operation with its configuration, application, media and service, and emits one
	 * ServiceCredentialData per complete match. Operations lacking any match are dropped silently.
	 * A FinderException reaches the caller as itself, any other failure as an EJBException.
	 */
	public ArrayList getServiceCredDataFromOperations(ArrayList operations, final ArrayList appsTofilter, Short language) throws FinderException, NamingException { 
		// Null or empty operations give an empty list, never null.
		ArrayList res = new ArrayList();		
		try {
			
			if(operations!= null && operations.size()>0){					
					
	
				
					// Joins the configuration ids with commas, so ids 10, 11 and 10 give
					// "10,11,10"; a repeated id is passed on unchanged.
					StringBuffer servConfs =new StringBuffer();
					for (int i=0;i<operations.size();i++){
						ServiceConfigurationOperationData operation = (ServiceConfigurationOperationData)operations.get(i);
						servConfs.append(operation.getServiceConfigurationId());
						if(i<operations.size()-1)
							servConfs.append(",");						
					}			
					String servConfsList = servConfs.toString();
					
					// Calls go through a new local session of this same bean rather than through
					// this, so getServiceConfigurations and getAllServices run as container calls.
					ServiceSessionLocal servSession =ServiceSessionUtil.getLocalHome().create();
					ServiceConfigurationConfigLocalHome servConfig = ServiceConfigurationConfigUtil.getLocalHome();
					MessageSessionLocal mesSession = MessageSessionUtil.getLocalHome().create();

					
	//				Buscamos todos los datos necesarios
					ArrayList serviceConfigs = servSession.getServiceConfigurations(servConfsList);
					
	
					ProgramApplicationSessionLocal progAppSession = ProgramApplicationSessionUtil.getLocalHome().create();
					// Applications come from the caller's list and are not loaded here, so
					// matching is limited to them.
					ArrayList applications = appsTofilter;
					// All media are loaded once and matched in memory for each operation.
					ArrayList medias = progAppSession.getAllMedias();
					
					// Services are loaded already translated into language, so their names feed
					// the credential rows directly.
					ArrayList services = servSession.getAllServices(servConfsList, language);
				
	//				Se filtran los datos y se devuelve el resultado
					for (int i=0;i<operations.size();i++){
						
						ServiceCredentialData servCred= new ServiceCredentialData();
						ServiceConfigurationOperationData operation = (ServiceConfigurationOperationData)operations.get(i);
						
						// Held in final locals because the anonymous Filter classes below can read
						// only final local variables.
						final Integer servConfigAux = operation.getServiceConfigurationId();	
						// filterFirst is relied on to give the first accepted element, so when a
						// list holds duplicates only the first one counts.
						final ServiceConfigurationData servConf = (ServiceConfigurationData)
							CollectionUtil.filterFirst(serviceConfigs, new Filter(){
								public boolean accept(Object _objToCheck) {	
									return (((ServiceConfigurationData)_objToCheck).getServiceConfigurationId().equals(servConfigAux));
								}
							});
						
						// An application matches only when both its application id and its
						// provider id equal those of the configuration.
						ApplicationData app = (ApplicationData)
							CollectionUtil.filterFirst(applications,new Filter(){
								public boolean accept(Object _objToCheck) {								
									ApplicationData appData = (ApplicationData)_objToCheck;							
									if (appData.getApplicationId().equals(servConf.getApplicationId())&&
										appData.getProviderId().equals(servConf.getProviderId()))
										return true;
									return false;
								}
							});
						
						// Media are matched on media id alone.
						final MediaData med = (MediaData)CollectionUtil.filterFirst(medias,new Filter(){
							public boolean accept(Object _objToCheck) {								
								return ((MediaData)_objToCheck).getMediaId().equals(servConf.getMediaId());
							}
						});		
						// A service matches on both service id and provider id.
						final ServiceData serv = (ServiceData)CollectionUtil.filterFirst(services, new Filter(){
							public boolean accept(Object _objToCheck) {                                
								ServiceData servData = (ServiceData)_objToCheck;                                                    
								if (servData.getServiceId().equals(servConf.getServiceId())&&
									servData.getProviderId().equals(servConf.getProviderId()))
									return true;
								return false;
							}
						});
							
						// A row is made only when application, media and service all matched;
						// otherwise the operation is dropped without any notice.
						if(app!=null && med!=null && serv!=null && operation !=null){
								
							servCred.setApplicationName(app.getName());
							// These casts assume both finders return BMP data objects.
							Boolean bolValue =((ServiceConfigurationOperationBMPData)operation).getIsUserCredential();
							Short configId =((ServiceConfigurationOperationBMPData)operation).getConfigId();
							servCred.setConfigId(configId);
							// The translated service name is the default; a configuration-specific
							// name may replace it below.
							String serviceName = ((ServiceBMPData)serv).getName();
							
							// When a config id is set, the name of that configuration record,
							// translated into language, replaces the service name if a translation
							// is found.
							if(configId!=null){
								ServiceConfigurationConfigPK serConfigPK = new ServiceConfigurationConfigPK(operation.getServiceConfigurationId(), configId);
								ServiceConfigurationConfigData servConfigData= (ServiceConfigurationConfigData) executeMethodResObj(servConfig, "findByPrimaryKey", new Object[]{serConfigPK}, new Class[]{ServiceConfigurationConfigPK.class});
							
								if(servConfigData!=null){
									try{
										// Translation failures are swallowed, so the row keeps the
										// service name.
										MessageTranslationData mesData = mesSession.getMessage(servConfigData.getProviderId(), language, servConfigData.getConfigName());
										serviceName = mesData!=null?mesData.getMessageText(): serviceName;
									}catch(Exception e){	
										//No se identifica el mensaje
										}
									}
								}
							
							// A null credential flag is read as false.
							servCred.setParentCredential((bolValue!=null)?bolValue.booleanValue():false);
							servCred.setMediaName(med.getName());
							servCred.setOperationName(operation.getName());
								
								servCred.setOperationDescription(((ServiceConfigurationOperationBMPData)operation).getDescriptionMessage());
								servCred.setServiceName(serviceName);
								servCred.setServiceConfigurationId(operation.getServiceConfigurationId());
									res.add(servCred);
								
						}

					}
						
			}
		}catch(FinderException e){
			// A FinderException is rethrown unchanged. Every other exception, including
			// NamingException and CreateException, is wrapped in EJBException.
			throw e;
		}catch(Exception e){	
			throw new EJBException(e);	
			}
		return res;
	}
	
	public ArrayList getAllServiceConfigurations(String serviceName, String serviceId) 
		throws NamingException, FinderException {
			return executeMethodResList(ServiceConfigurationBMPUtil.getLocalHome(),
					"findByServiceNameAndId", new Object[]{serviceName,serviceId}, new Class[]{String.class, String.class});
		}

	/**
	 * Searches by name message, language, provider, application and media, and passes orderBy
	 * through to the finder for ordering.
	 */
	public ArrayList getServiceConfigurations(String nameMessage, Short languageId, Short provider, Short appId, Short mediaId, OrderByClause orderBy) 
	throws NamingException, FinderException {
	return executeMethodResList(ServiceConfigurationBMPUtil.getLocalHome(), 
								"findServiceConfiguration",							 
								new Object[]{nameMessage, languageId, provider, appId, mediaId, orderBy}, 
								new Class[]{String.class, Short.class, Short.class, Short.class, Short.class, OrderByClause.class});
} 
	
	/**
	 * Indica la cantidad de configuraciones de servicio que cumplen los
	 * criterios indicados
	 * @return int cantidad de configuraciones
	 * @throws NamingException
	 * @throws FinderException
	 */
	public int countServiceConfigurations(String nameMessage, Short languageId, Short provider, Short appId, Short mediaId) 
			throws NamingException, FinderException {
			// Runs the same finder with a null order clause and counts what it returns, so the
			// whole matching set is loaded only to get its size.
			return executeMethodResCollection(ServiceConfigurationBMPUtil.getLocalHome(), 
										"findServiceConfiguration",							 
										new Object[]{nameMessage,languageId,provider,appId,mediaId,null}, 
										new Class[]{String.class,Short.class,Short.class,Short.class,Short.class,OrderByClause.class}).size();
	}
	
	
	/**
	 * language is a String here, unlike the Short used elsewhere. The method returns "" when no
	 * record comes back, when translation fails or when a session cannot be created.
	 */
	public String getServiceConfigName(Integer servConfID, Short configID, String language)throws NamingException, FinderException{
		
		String serviceName = "";
		try {
			MessageSessionLocal mesSession = MessageSessionUtil.getLocalHome().create();
			ServiceConfigurationConfigLocalHome servConfig = ServiceConfigurationConfigUtil.getLocalHome();
			ServiceConfigurationConfigPK serConfigPK = new ServiceConfigurationConfigPK(servConfID, configID);
			ServiceConfigurationConfigData servConfigData= (ServiceConfigurationConfigData) executeMethodResObj(servConfig, "findByPrimaryKey", new Object[]{serConfigPK}, new Class[]{ServiceConfigurationConfigPK.class});
			if(servConfigData!=null){
				try{
					MessageTranslationData mesData = mesSession.getMessage(servConfigData.getProviderId(), language, servConfigData.getConfigName());
					serviceName = mesData!=null?mesData.getMessageText(): serviceName;
				}catch(Exception e){
					//No se identifica el mensaje
					}
			
				}
		} catch (CreateException e) {	}
		return serviceName;
	}
	

	/**
	 * Returns the stages of one service configuration, looked up by its id.
	 */
	public ArrayList getStages(Integer servConfId) throws NamingException, FinderException {				
		StageLocalHome home = StageUtil.getLocalHome();				
		return executeMethodResList(home,"findByServiceConfig", new Object[]{servConfId}, new Class[]{Integer.class});
	}	
	
	/**
	 * Finds the same stages by the natural key of the configuration instead of its id.
	 */
	public ArrayList getStages(Short provider, Short appId, Short mediaId, String servId) throws NamingException, FinderException {				
		StageLocalHome home = StageUtil.getLocalHome();				
		return executeMethodResList(home,"findByProviderAndApplicationServiceMedia", new Object[]{provider,appId,mediaId, servId}, new Class[]{Short.class, Short.class, Short.class, String.class});			
	}

	
	/**
	 * Adds the stage number to the natural key to select a single stage.
	 */
	public StageData getStage(Short provider, Short appId, Short mediaId, String servId, Short stage) 
		throws NamingException, FinderException {
		StageLocalHome home = StageUtil. getLocalHome();				
		return (StageData)executeMethodResObj(home, "findByProviderAndApplicationServiceMediaAndStage", 
										new Object[]{provider, appId, mediaId, servId, stage}, 
										new Class[]{Short.class, Short.class, Short.class, String.class, Short.class});
	}
	
	/**
	 * The primary key is built from provider, stage id and config.
	 */
	public StageConfigData getStageConfig(Short provider, Integer stageId, Short config ) 
		throws NamingException, FinderException {
		StageConfigLocalHome home = StageConfigUtil.getLocalHome(); 				
		return (StageConfigData)executeMethodResObj(home, "findByPrimaryKey", 
										new Object[]{new StageConfigPK(provider, stageId, config)}, 
										new Class[]{StageConfigPK.class});
	}
	
	/**
	 * Returns the service-level user credentials of the configuration, plus the config-level ones
	 * when config is given, cached in USER_CREDENCIAL_CACHE_NAME.
	 */
	public ArrayList getUserCredentials(Short provider, Short application, Short media, 
										String service, Short stage, Short config) throws DIFModelException {
		Integer serviceConfigurationId = null; 
		try {
			// The configuration id comes through the cached getServiceConfiguration, and any
			// exception there is wrapped below like the others.
			serviceConfigurationId = getServiceConfiguration(provider, application, media, service).getServiceConfigurationId();
			ArrayList userCredential = new ArrayList();
			String key; 
			// The key form depends on whether config is set, so lists with and without
			// config-level credentials are kept apart. stage only shapes the key and is never
			// passed to the credential queries.
			if (config != null)
				key = DIFCacheKeyGen.genCredencialKey(provider, application, media, service, stage, config);
			else 
				key = DIFCacheKeyGen.genCredencialKey(provider, application, media, service, stage);
			DIFCacheInterface difCache = DIFModelCache.getInstance();
			try{
				userCredential = (ArrayList)difCache.getCache(DIFModelCache.USER_CREDENCIAL_CACHE_NAME, key);	
			} catch (DIFCacheException ce){			
				CredentialSessionLocal credentialSession = CredentialSessionUtil.getLocalHome().create();
				ArrayList users =credentialSession.getServiceUserCredentials(serviceConfigurationId);
				// Config-level credentials are appended after the service-level ones in the same
				// list, which is then cached as a whole.
				if (config != null) 
					users.addAll(credentialSession.getConfigUserCredentials(serviceConfigurationId, config));
				userCredential = users;
				// Unlike getServiceConfiguration, a failure to store here is wrapped as
				// DIFModelException and the loaded list is not returned.
				difCache.useCache(DIFModelCache.USER_CREDENCIAL_CACHE_NAME, key, userCredential);
			}
			return userCredential;
		} catch (Exception e) {
			throw new DIFModelException("Error loading user details data.",e,0);
		}
	}
	
	/**
	 * Follows the same steps as getUserCredentials over group credentials; both use the same key
	 * generator and are kept apart only by the cache region name.
	 */
	public ArrayList getGroupCredentials(Short provider, Short application, Short media, 
			String service, Short stage, Short config) throws DIFModelException {
		Integer serviceConfigurationId = null; 
		try {
			serviceConfigurationId = getServiceConfiguration(provider, application, media, service).getServiceConfigurationId();
			ArrayList groupCredential = new ArrayList();
			String key; 
			if (config != null)
				key = DIFCacheKeyGen.genCredencialKey(provider, application, media, service, stage, config);
			else 
				key = DIFCacheKeyGen.genCredencialKey(provider, application, media, service, stage);
			DIFCacheInterface difCache = DIFModelCache.getInstance();
			try{
				groupCredential = (ArrayList)difCache.getCache(DIFModelCache.GROUP_CREDENCIAL_CACHE_NAME, key);	
			} catch (DIFCacheException ce){
				CredentialSessionLocal credentialSession = CredentialSessionUtil.getLocalHome().create();
				ArrayList groups =credentialSession.getServiceGroupCredentials(serviceConfigurationId);
				if (config != null) 
					groups.addAll(credentialSession.getConfigGroupCredentials(serviceConfigurationId, config));
				groupCredential = groups;
				difCache.useCache(DIFModelCache.GROUP_CREDENCIAL_CACHE_NAME, key, groupCredential);
			}
			return groupCredential;
		} catch (Exception e) {
			throw new DIFModelException("Error loading user details data.",e,0);
		}
	}
	
	/**
	 * Returns the operations the user or its groups may perform on the configuration, cached per
	 * user and group list.
	 */
	public ArrayList getOperations(Short provider, Short application, Short media, 
			String service, Short stage, Short config, Long userId, List groups) throws DIFModelException {
		Integer serviceConfigurationId = null;
		// Checked before any lookup, so a null user never reaches the cache or the credential
		// session.
		if(userId == null)
			throw new DIFModelException("User must be specified.",null,0);
		try {
			serviceConfigurationId = getServiceConfiguration(provider, application, media, service).getServiceConfigurationId();
			ArrayList res = null;
			// The key includes userId and the groups.
			String key = DIFCacheKeyGen.genCredencialKey(provider, application, media, service, stage, config, userId) + "-" + groups;
			DIFCacheInterface difCache = DIFModelCache.getInstance();
			try{
				res = (ArrayList)difCache.getCache(DIFModelCache.CREDENCIAL_OPERATION_CACHE_NAME, key);	
			} catch (DIFCacheException ce){
				CredentialSessionLocal credentialSession = CredentialSessionUtil.getLocalHome().create();
				// The credential session receives the group list as given, so the cached result
				// belongs to exactly that list.
				res = credentialSession.getUserOperations(serviceConfigurationId,userId,groups);
				difCache.useCache(DIFModelCache.CREDENCIAL_OPERATION_CACHE_NAME, key, res);
			}
			return res;
		} catch (Exception e) {
			throw new DIFModelException("Error loading user details data.",e,0);
		}
	}
	
	/**
	 * Writes the flag through the entity, then evicts both cached copies that could still hold the
	 * old value.
	 */
	public void updateServiceConfigurationPublico(Integer serviceconfigurationId, Boolean publico) throws FinderException, NamingException, CreateException{
		ServiceConfigurationLocalHome home = ServiceConfigurationUtil.getLocalHome();
		ServiceConfigurationLocal serviceConfBean = home.findByPrimaryKey(new ServiceConfigurationPK(serviceconfigurationId));
		ServiceConfigurationData serviceConfData = serviceConfBean.getData();
		serviceConfData.setPublico(publico);
		// The changed value object is passed back through setData before the key is built; the key
		// then comes from the entity's own fields, so it matches the one
		// getServiceConfiguration(provider, app, media, service) used.
		serviceConfBean.setData(serviceConfData);
		String key = DIFCacheKeyGen.genServiceConfigurationKey(serviceConfBean.getProviderId(), 
				serviceConfBean.getApplicationId(), serviceConfBean.getMediaId(), serviceConfBean.getServiceId());
		DIFCacheInterface difCache = DIFModelCache.getInstance();
		// Evicts the cached configuration so the next getServiceConfiguration reloads it with the
		// new flag.
		difCache.remove(DIFModelCache.OTHER_CACHE_NAME, key);
		// Removes the static entry so the next isServicePublic call rereads the flag.
		publicServices.remove(serviceconfigurationId);
	}
}
