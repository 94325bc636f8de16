/*
 * Holds one stage's context (provider, application, media, service, stage, optional configuration
 * and language) and answers stage lookups through a shared cache. initialize must run first: it
 * checks the identifiers, stores them, loads the stage record and then tries to load the
 * configuration record. Each public lookup then checks the initialized flag, builds a cache key
 * from the stored identifiers and reads the named cache. When the cache signals a miss with
 * DIFCacheException, it loads the data from a local session bean and stores it. Messages,
 * parameters, rules and credentials are merged from several sources, and createLog stores a log id
 * that updateLog later needs.
 */
package model.ejb.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import model.cache.DIFModelCache;
import model.exceptions.DIFModelException;
import model.interfaces.ApplicationData;
import model.interfaces.ApplicationMediaData;
import model.interfaces.LanguageData;
import model.interfaces.LogData;
import model.interfaces.MediaData;
import model.interfaces.ParameterData;
import model.interfaces.StageConfigData;
import model.interfaces.StageData;

import modules.cache.DIFCacheException;
import modules.cache.DIFCacheInterface;
import modules.cache.DIFCacheKeyGen;

import util.ObjectCompare;
import util.collection.CollectionUtil;

/**
 * Declared abstract; every lookup depends on the per-instance identifiers that initialize stores,
 * so one instance serves one stage context at a time.
 */
public abstract class StageDataSessionBean extends DifSessionTransactionBean implements SessionBean {

	private static final long serialVersionUID = 2406952110516480454L;
	/**
	 * Map key under which getCredentials stores the list of group credentials.
	 */
	private static final String GROUP = "GROUP";
	/**
	 * Map key under which getCredentials stores the list of user credentials.
	 */
	private static final String USER = "USER";

	private SessionContext sesCtx = null;

	/**
	 * Becomes true only in initialize, after the stage record has loaded; every guarded method
	 * throws "Bean not initialized." while it is false, and ejbRemove resets it.
	 */
	private boolean dataInitialized = false;

	private StageData stageData;
	/**
	 * Stays null when there is no configuration; initialize drops the configuration if this record
	 * cannot be loaded.
	 */
	private StageConfigData stageConfigData;
 
	private String language;
	/**
	 * Filled by createLog; updateLog refuses to run while it is null.
	 */
	private String logId;

	private Short providerId;
	private Short applicationId;
	private Short stage;
	private Short mediaId;
	private String serviceId;
	/**
	 * Optional configuration number; null means no configuration, which is what hasConfig tests
	 * and what switches every config-specific branch off.
	 */
	private Short config;


	public void setSessionContext (SessionContext ctx) {
		sesCtx = ctx;
	}

	public void ejbCreate() {}

	public void ejbActivate() {}
	
	public void ejbPassivate() {}

	/**
	 * Clears the session context, the flag and the identifiers, so a reused instance must be
	 * initialized again before any guarded method works.
	 */
	public void ejbRemove() {
		sesCtx = null;
		dataInitialized = false;
		stageData= null;
		applicationId = null;
		mediaId = null;
		serviceId = null;
		providerId = null;
		stage = null;
		language = null;
		logId = null;
	}

	/**
	 * Provider, application, media, service and stage are required; config and langName may be
	 * null, and a null config simply means no configuration lookups.
	 */
	public void initialize (Short provider, Short application, Short media, String service, Short stage, Short config, String langName)
			throws DIFModelException {
		if (provider == null)
			throw new DIFModelException("Provider may not be null.", null, 0);

		if (application == null)
			throw new DIFModelException("Application may not be null.", null, 0);

		if (media == null)
			throw new DIFModelException("Media may not be null.", null, 0);

		if (service == null)
			throw new DIFModelException("Service may not be null.", null, 0);

		if (stage == null)
			throw new DIFModelException("Stage may not be null.", null, 0);

        // These setters must run before getStageData, because that method reads the application,
        // media and service from the fields rather than from its parameters.
        setProviderId(provider);
        setApplicationId(application);
        setMediaId(media);
        setServiceId(service);
        setStage(stage);
        setConfig(config);
		setLanguage(langName);

		// If the stage load throws, the flag below is never set and the bean stays unusable. The
		// flag must be set before the config lookup, because getStageId returns null until it is
		// true.
		setStageData(getStageData(getProviderId(), getStage()));
        dataInitialized = true;
        
        // A failure to load the configuration record is not passed on; the config is cleared
        // instead, so later calls behave as if no configuration had been given.
        if (hasConfig()) {
        	try {
        		setStageConfigData(getStageConfigData(getProviderId(), getStageId(), getConfig()));
        	} catch (Exception e) {
        		setConfig(null);
        	}
        }
	}

	/**
	 * Returns null when there is no configuration; otherwise it follows the same cache-or-load
	 * pattern as getStageData, and any failure is wrapped in a DIFModelException.
	 */
	private StageConfigData getStageConfigData (Short providerId, Integer stageId, Short config)
	throws DIFModelException {
    	if (!hasConfig())
    		return null;
    	
		try {
			StageConfigData res = null;
			String key = DIFCacheKeyGen.genStageConfigKey(providerId, stageId, config);
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				// A cache miss arrives as DIFCacheException; the record is then fetched from the
				// service session and put in the cache, so the next caller with the same key gets
				// a hit.
				res = (StageConfigData)difCache.getCache(DIFModelCache.STAGE_CONFIG_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				res = ServiceSessionUtil.getLocalHome().create().getStageConfig(providerId, stageId, config);
				difCache.useCache(DIFModelCache.STAGE_CONFIG_CACHE_NAME, key, res);
			}

			return res;
		} catch (Exception e) {
			throw new DIFModelException("Error loading stage data.", e, 0);
		}
	}

	private StageData getStageData (Short provider, Short stage)
	throws DIFModelException {
		try {
			StageData res = null;
			// The key combines the given provider and stage with the stored application, media and
			// service, so the same stage number under another service gets its own entry.
			String key = DIFCacheKeyGen.genStageKey(provider, getApplicationId(), getMediaId(), getServiceId(), stage);
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				res = (StageData)difCache.getCache(DIFModelCache.STAGE_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				res = ServiceSessionUtil.getLocalHome().create().getStage(provider, getApplicationId(), getMediaId(), getServiceId(), stage);
				difCache.useCache(DIFModelCache.STAGE_CACHE_NAME, key, res);
			}

			return res;
		} catch (Exception e) {
			throw new DIFModelException("Error loading stage data.", e, 0);
		}
	}

    /**
     * Resolves a language name to its numeric id through the language cache, falling back to the
     * message session on a miss.
     */
    private Short getLanguageId (String language)
    throws DIFModelException {
    	try {
    		LanguageData res = null;
			String key = DIFCacheKeyGen.genLanguageKey(language);
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				res = (LanguageData)difCache.getCache(DIFModelCache.LANGUAGE_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				res = MessageSessionUtil.getLocalHome().create().getLanguage(language);
				difCache.useCache(DIFModelCache.LANGUAGE_CACHE_NAME, key, res);
			}
			// A null LanguageData fails here, and the catch reports it as a DIFModelException.
			return res.getLanguageId();
		} catch (Exception e) {
			throw new DIFModelException("Error getting language information.", e, 0);
		}
    }

	/**
	 * The cache key covers provider, stage id, language and config. Passing true for dontUseCache
	 * reloads even on a cache hit and overwrites the cached map.
	 */
	public HashMap getStageMessages(Boolean dontUseCache) throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		try {
			// Cleared only when the cache read succeeds, so a miss, or a forced reload through
			// dontUseCache, takes the reload branch.
			Boolean refreshMessages = true;
			HashMap msgs = null;
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();
			String key = DIFCacheKeyGen.genMessageKey(getProviderId(), getStageData().getStageId(), getLanguage(), getConfig());

			try {
				msgs = (HashMap)difCache.getCache(DIFModelCache.MESSAGE_CACHE_NAME, key);
				refreshMessages = false;
			} catch (DIFCacheException ce) {
				refreshMessages = true;
			}

			if (refreshMessages || dontUseCache) {
				MessageSessionLocal messageSes = MessageSessionUtil.getLocalHome().create();
				// Messages are fetched by language id, so the stored language name is resolved
				// first; an unknown name aborts the whole call.
				Short langId = getLanguageId(getLanguage()); 
				msgs = messageSes.getStageMessages(getProviderId(), stageData.getStageId(), langId);
				HashMap configMsgs = null;

				if (hasConfig())
					configMsgs = messageSes.getConfigMessages(getProviderId(), stageData.getStageId(), langId, getConfig());

				LanguageData defaultLanguage = messageSes.getDefaultLanguage(getProviderId(), getApplicationId(), getMediaId());
	
				// When the requested language is not the provider's default, missing texts are
				// filled in from the default language. For example, keys title and help build the
				// exclusion list 'title','help', so only other keys come back from the
				// default-language query.
				if (!langId.equals(defaultLanguage.getLanguageId())) {
					StringBuffer msgsToIgnore = new StringBuffer();
					Iterator keys = msgs.keySet().iterator();
					while (keys.hasNext()) {
						if (msgsToIgnore.length() != 0)
							msgsToIgnore.append(",");
						msgsToIgnore.append("'" + keys.next() + "'");
					}
					HashMap msgsDefault = messageSes.getStageMessages(getProviderId(), stageData.getStageId(), defaultLanguage.getLanguageId(), msgsToIgnore.toString());
					// putAll would overwrite any key that came back, so the exclusion list is what
					// keeps the requested-language texts in place.
					msgs.putAll(msgsDefault);

					// The configuration messages get the same gap-filling from the default
					// language, using their own exclusion list.
					if (hasConfig()) {
						StringBuffer configMsgsToIgnore = new StringBuffer();
						Iterator configKeys = configMsgs.keySet().iterator();
						while (configKeys.hasNext()) {
							if (configMsgsToIgnore.length() != 0)
								configMsgsToIgnore.append(",");
							configMsgsToIgnore.append("'" + configKeys.next() + "'");
						}
						HashMap configMsgsDefault = messageSes.getConfigMessages(getProviderId(), stageData.getStageId(), defaultLanguage.getLanguageId(), getConfig(), configMsgsToIgnore.toString());
						configMsgs.putAll(configMsgsDefault);
					}
				}

				// Configuration messages are merged last, so a configuration text replaces a stage
				// text with the same key.
				if (hasConfig())
					msgs.putAll(configMsgs);

				// The merged result is cached under the key built above, which includes the
				// config, so maps with and without a configuration do not mix.
				difCache.useCache(DIFModelCache.MESSAGE_CACHE_NAME, key, msgs);
			}

			return msgs;

		} catch (Exception e) {
			throw new DIFModelException("Error getting stage messages.", e, 0);
		}
	}

	/**
	 * Builds the parameter list in four layers: application, then media, then service
	 * configuration, then the stage's parameter group. CollectionUtil.merge combines each new
	 * layer with the list so far.
	 */
	public ArrayList getParameters() throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		try {
			ArrayList params = null;
			// The key holds only the provider and the stage id, so the cached list is shared by
			// every call with those two values.
			String key = DIFCacheKeyGen.genParameterKey(getProviderId(), getStageData().getStageId());
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				params = (ArrayList)difCache.getCache(DIFModelCache.PARAMETER_CACHE_NAME, key);
			} catch (DIFCacheException ce) {

				// Two parameters count as the same entry when their keys are equal; merge uses
				// this to decide which entries overlap.
				ObjectCompare paramsComparer = new ObjectCompare() {
					public boolean compare(Object _obj1, Object _obj2){
						return ((ParameterData)_obj1).getKey().equals(((ParameterData)_obj2).getKey());
					}
				};

				ParameterSessionLocal paramSession = ParameterSessionUtil.getLocalHome().create();
				//Retrieve application parameters
				params = paramSession.getAllParameters(getProviderId(), getApplicationId());
								
				//Retrieve media parameters
				ArrayList aux = paramSession.getAllParameters(getProviderId(), getApplicationId(), getMediaId());
				params = (ArrayList) CollectionUtil.merge(aux, params, paramsComparer);
				
				//Retrieve configuration parameters
				aux = paramSession.getServiceConfiguration(getStageData().getServiceConfigurationId());
				params = (ArrayList) CollectionUtil.merge(aux, params, paramsComparer);
				
				//Retrieve parameters of parameter group associated to stage
				aux = paramSession.getAllParameters(getStageData().getParameterGroupId());

				params = (ArrayList) CollectionUtil.merge(aux, params, paramsComparer);
				// Only the fully merged list is cached; the intermediate layers are not stored.
				difCache.useCache(DIFModelCache.PARAMETER_CACHE_NAME, key, params);
			}

			return params;
		} catch (Exception e) {
			throw new DIFModelException("Error getting stage parameters.", e, 0);
		}
	}

	/**
	 * Evicts the cached parameter list and rebuilds it at once. Before initialize, getStageData
	 * throws, so this fails the same way the guarded methods do.
	 */
	public void resetParameters() throws DIFModelException{
	    String key = DIFCacheKeyGen.genParameterKey(getProviderId(), getStageData().getStageId());
	    DIFModelCache.getInstance().remove(DIFModelCache.PARAMETER_CACHE_NAME, key);
	    getParameters();
	}

	/**
	 * Rules are chosen from the most specific source that yields a non-empty list: configuration
	 * rules first, then service-configuration rules, then provider/application/media rules.
	 */
	public ArrayList getRules() throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		try {
			ArrayList rules = null;
			// The key uses the service configuration id and the config, which may be null, so the
			// config-less result gets its own entry.
			String key = DIFCacheKeyGen.genRuleKey(getStageData().getServiceConfigurationId(), getConfig());
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				rules = (ArrayList)difCache.getCache(DIFModelCache.RULE_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				RuleSessionLocal ruleSession = RuleSessionUtil.getLocalHome().create();

				// Errors from the configuration lookup are swallowed so that the next source is
				// tried.
				if (hasConfig()) {
					try {
						rules = ruleSession.getServiceConfigurationConfigRules(getStageData().getServiceConfigurationId(), getConfig());
					} catch (Exception e) {}
				}

				// Null and empty results are both treated as no rules, and errors from this lookup
				// are swallowed too.
				if (rules == null || rules.isEmpty())
					try {
						rules = ruleSession.getServiceConfigRules(getStageData().getServiceConfigurationId());
					} catch (Exception e) {}

				// The last source is not guarded, so its failures reach the outer catch as a
				// DIFModelException.
				if (rules == null || rules.isEmpty())
					rules = ruleSession.getRules(getProviderId(), getApplicationId(), getMediaId());

				// Whatever the chain yields, an empty list included, is cached.
				difCache.useCache(DIFModelCache.RULE_CACHE_NAME, key, rules);
			}
			return rules;
		} catch (Exception e) {
			throw new DIFModelException("Error getting stage rules.", e, 0);
		}
	}

	//-------------------------------------- Controle de Acesso -----------------------------------------//

	public  ArrayList getOperations(Long userId, List groups) throws DIFModelException{
		// Returns the operations the user may perform for this stage's service configuration. A
		// null user is rejected before any lookup.
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		if (userId == null)
			throw new DIFModelException("User must be specified.", null, 0);

		try {
			// The groups part of the key comes from the list's toString, so the same groups in
			// another order give another key, and a null list gives "-null".
			ArrayList res = null;
			// The cache key holds the service configuration, the user and the groups.
			String key = DIFCacheKeyGen.genCredencialKey(getStageData().getServiceConfigurationId(), userId) + "-" + groups;
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				res = (ArrayList)difCache.getCache(DIFModelCache.CREDENCIAL_OPERATIONS_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				CredentialSessionLocal credentialSession = CredentialSessionUtil.getLocalHome().create();
				// Permissions are resolved from the service configuration, the user id and the
				// groups list together, matching the parts of the key.
				res =  credentialSession.getUserOperations(getStageData().getServiceConfigurationId(), userId, groups);

				difCache.useCache(DIFModelCache.CREDENCIAL_OPERATIONS_CACHE_NAME, key, res);
			}
			return res;
		} catch (Exception e) {
			throw new DIFModelException("Error loading user details data.", e, 0);
		}
	}

	/**
	 * Tells whether the configuration defines any credentials at all, caching the answer as a
	 * Boolean under a key made of the service configuration and the config.
	 */
	public boolean hasConfigDefinedOperations() throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		try {
			boolean hasOperations = false;
			ArrayList res = null;
			String key = DIFCacheKeyGen.genConfigCredencialKey(getStageData().getServiceConfigurationId(), getConfig());
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				// The cached value is unboxed, so a cache entry holding null would fail here and
				// be reported through the catch.
				hasOperations = (Boolean)difCache.getCache(DIFModelCache.HAS_CONFIG_CREDENCIAL_CACHE_NAME, key);
			} catch (DIFCacheException ce) {

				CredentialSessionLocal credentialSession = CredentialSessionUtil.getLocalHome().create();

				//Retrieve the group credentials defined for the configuration
				res = credentialSession.getConfigGroupCredentials(getStageConfigData().getServiceConfigurationId(), getConfig());

				// User credentials are queried only when the configuration has no group
				// credentials; either kind is enough to make the answer true.
				if(res.size() == 0){
					//No group credentials found: look for user credentials instead
					res = credentialSession.getConfigUserCredentials(getStageConfigData().getServiceConfigurationId(), getConfig());
				}

				hasOperations = res.size()!= 0;
				difCache.useCache(DIFModelCache.HAS_CONFIG_CREDENCIAL_CACHE_NAME, key, new Boolean(hasOperations));
			}
			return hasOperations;
		} catch (Exception e) {
			throw new DIFModelException("Error loading user credentials for the stage config.", e, 0);
		}
	}

	/**
	 * Same caching pattern as getOperations, but permissions come from the configuration, and the
	 * key adds the config to the service configuration, the user and the groups.
	 */
	public  ArrayList getConfigOperations(Long userId, List groups) throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		if (userId == null)
			throw new DIFModelException("User must be specified.", null, 0);

		try {
			ArrayList res = null;
			String key = DIFCacheKeyGen.genConfigCredencialKey(getStageData().getServiceConfigurationId(), getConfig(), userId) + "-" + groups;
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				res = (ArrayList)difCache.getCache(DIFModelCache.CONFIG_CREDENCIAL_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				CredentialSessionLocal credentialSession = CredentialSessionUtil.getLocalHome().create();
				// The key uses the stage's service configuration id, but the lookup uses the
				// configuration record's id; with no configuration this call fails and the catch
				// below reports it.
				res =  credentialSession.getUserConfigOperations(getStageConfigData().getServiceConfigurationId(), getConfig(), userId, groups);
				difCache.useCache(DIFModelCache.CONFIG_CREDENCIAL_CACHE_NAME, key, res);
			}
			return res;
		} catch (Exception e) {
			e.printStackTrace();
			throw new DIFModelException("Error loading user credentials for the stage config.", e, 0);
		}
	}


	/**
	 * Returns a map with two lists, GROUP and USER. Each list holds the service's credentials,
	 * plus the configuration's credentials when a config is set.
	 */
	public HashMap getCredentials() throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		try {
			// This empty map is replaced by the cached map on a hit; it is filled only on a miss.
			HashMap res = new HashMap();
			String key ;
			// The key includes the config only when one is set, so results with and without a
			// configuration are cached separately.
			if(getConfig() != null){
				key = DIFCacheKeyGen.genCredencialKey(getStageData().getServiceConfigurationId(), getConfig());
			}
			else
			{
				key = DIFCacheKeyGen.genCredencialKey(getStageData().getServiceConfigurationId());
			}
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				res = (HashMap)difCache.getCache(DIFModelCache.CREDENCIAL_CACHE_NAME, key);
			} catch (DIFCacheException ce) {

				CredentialSessionLocal credentialSession = CredentialSessionUtil.getLocalHome().create();

				//Retrieve the group credentials defined for the service
				ArrayList groups = credentialSession.getServiceGroupCredentials(getStageData().getServiceConfigurationId());

				//Add the configuration credentials, if exists
				if(getConfig() != null){
					// addAll appends to the list returned for the service, so configuration
					// credentials follow the service ones in the cached list.
					groups.addAll(credentialSession.getConfigGroupCredentials(getStageData().getServiceConfigurationId(), getConfig()));
				}
				res.put(GROUP,groups);

				ArrayList users = credentialSession.getServiceUserCredentials(getStageData().getServiceConfigurationId());

				//Add the configuration credentials, if exists
				if(getConfig() != null){
					// The user credentials list is built the same way as the group list: service
					// entries first, then configuration entries.
					users.addAll(credentialSession.getConfigUserCredentials(getStageData().getServiceConfigurationId(), getConfig()));
				}
				res.put(USER,users);

				difCache.useCache(DIFModelCache.CREDENCIAL_CACHE_NAME, key, res);
			}
			return res;

		} catch (Exception e) {
			throw new DIFModelException("Error loading user details data.", e, 0);
		}
	}
	//-------------------------------------- Fim: Controle de Acesso -----------------------------------------//

	public String createLog(String loginName, String status, String message) throws DIFModelException{
		// Writes a log entry for this stage context, records the returned id in logId and returns
		// it; a later createLog replaces the stored id.
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);
		try {
			//cria o log.
	    	DataStorageSessionLocal dataStorageSession = DataStorageSessionUtil.getLocalHome().create();
	    	// The stage value comes from the loaded stage record, while provider, application,
	    	// media, service and language come from the stored fields.
	    	LogData log = dataStorageSession.createLog(getProviderId(), getApplicationId(), getMediaId(), getServiceId(), getStageData().getStage(), status, message, getLanguage(), loginName);
	    	setLogId(log.getLogId());

    	} catch (Exception e) {
	    		throw new DIFModelException("Error loading user details data.", e, 0);
    	}

    	return getLogId();
	}

	/**
	 * Updates the entry created by the last createLog on this instance; calling it first throws.
	 */
	public void updateLog(String status, String message) throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);
		if (getLogId() == null)
			throw new DIFModelException("The log must be created before it can be updated.", null, 0);

		try {
	    	DataStorageSessionLocal dataStorageSession = DataStorageSessionUtil.getLocalHome().create();
			dataStorageSession.updateLog(getLogId(), status, message);
    	} catch (Exception e) {
    		throw new DIFModelException("Error loading user details data.", e, 0);
    	}
	}

	/**
	 * Application, application-media and media records all live in the shared OTHER cache; only
	 * their key generators keep the entries apart.
	 */
	public String getApplicationName() throws DIFModelException {
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		try {
			ApplicationData appData = null;
			String key = DIFCacheKeyGen.genApplicationKey(getProviderId(), getApplicationId());
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				appData = (ApplicationData)difCache.getCache(DIFModelCache.OTHER_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				ProgramApplicationSessionLocal progAppSes = ProgramApplicationSessionUtil.getLocalHome().create();
				appData = progAppSes.getApplication(getProviderId(), getApplicationId());
				difCache.useCache(DIFModelCache.OTHER_CACHE_NAME, key, appData);
			}

			// A null ApplicationData from the cache or the service fails here and is reported as a
			// DIFModelException.
			return appData.getName();
		} catch (Exception e) {
			throw new DIFModelException("Error loading user details data.", e, 0);
		}
	}

	/**
	 * Loads the record for the stored provider, application and media combination, using the same
	 * cache-or-load pattern.
	 */
	public ApplicationMediaData getApplicationMedia()
	throws DIFModelException {
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);

		try{
			ApplicationMediaData  appMedData = null;
			String key = DIFCacheKeyGen.genApplicationMediaKey(getProviderId(), getApplicationId(), getMediaId());
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				appMedData = (ApplicationMediaData)difCache.getCache(DIFModelCache.OTHER_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				ProgramApplicationSessionLocal progAppSes = ProgramApplicationSessionUtil.getLocalHome().create();
				appMedData = progAppSes.getApplicationMedia(getProviderId(), getApplicationId(), getMediaId());
				difCache.useCache(DIFModelCache.OTHER_CACHE_NAME, key, appMedData);
			}
			return appMedData;
		} catch (Exception e) {
			e.printStackTrace();
			throw new DIFModelException("Error loading Application Media data.", e, 0);
		}
	 }

	 /**
	  * The key holds only the media id, so this record is shared by every provider and application
	  * that uses the same media.
	  */
	 public MediaData getMedia()
	 throws DIFModelException {
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);
		try{
			MediaData  medData = null;
			String key = DIFCacheKeyGen.genMediaDataKey(getMediaId());
		    DIFCacheInterface difCache  = DIFModelCache.getInstance();

			try {
				medData = (MediaData)difCache.getCache(DIFModelCache.OTHER_CACHE_NAME, key);
			} catch (DIFCacheException ce) {
				ProgramApplicationSessionLocal progAppSes = ProgramApplicationSessionUtil.getLocalHome().create();
				medData = progAppSes.getMedia(getMediaId());
				difCache.useCache(DIFModelCache.OTHER_CACHE_NAME, key, medData);
			}
			return medData;
		} catch (Exception e) {
			throw new DIFModelException("Error loading Media data.", e, 0);
		}
	 }

	/**
	 * Any failure reading the flag, including a null stage record, is printed and treated as false
	 * instead of being thrown.
	 */
	public boolean isDebug() throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);
		boolean debug = false;
	    try {
	    	debug = stageData.getDebug();
        } catch (Exception t) {
        	t.printStackTrace();
        	debug=false;
	    }
	    return debug;
	}

	/**
	 * The service name is localized, so the stored language name is resolved to an id on each
	 * call, through the language cache.
	 */
	public String getServiceName() throws DIFModelException {
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);
		return ServiceSessionBean.getServiceName(getProviderId(), getServiceId(), this.getLanguageId(getLanguage()));
	}

	public String getStageErrorView() throws DIFModelException{
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);
		return getStageData().getErrorView();
	}

	/**
	 * The stage record is loaded once in initialize and not refreshed afterwards.
	 */
	public  StageData getStageData() throws DIFModelException {
		if (!dataInitialized)
			throw new DIFModelException("Bean not initialized.", null, 0);
		return stageData;
	}

	/**
	 * Returns null instead of throwing while the bean is uninitialized; initialize relies on the
	 * flag being set before it calls this.
	 */
	public Integer getStageId() {
		try{
			return getStageData().getStageId();
		}catch(DIFModelException de){
			return null;
		}
	}

	protected  String getLogId() {
		return logId;
	}
	protected void setLogId(String logId) {
		this.logId = logId;
	}

	protected  void setStageData(StageData stageData) {
		this.stageData = stageData;
	}

	public Short getApplicationId() {
		return applicationId;
	}

	protected void setApplicationId(Short applicationId) {
		this.applicationId = applicationId;
	}

	public Short getMediaId() {
		return mediaId;
	}

	protected void setMediaId(Short mediaId) {
		this.mediaId = mediaId;
	}

	public String getServiceId() {
		return serviceId;
	}

	protected void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getLanguage() {
		return language;
	}

	protected void setLanguage(String language) {
		this.language = language;
	}

	public Short getConfig() {
		return config;
	}
	
	/**
	 * True exactly when a config number is present; initialize may clear it after a failed
	 * configuration load.
	 */
	public boolean hasConfig() {
		if (config != null)
			return true;
		else
			return false;
	}

	protected void setConfig(Short config) {
		this.config = config;
	}


	public StageConfigData getStageConfigData() {
		return stageConfigData;
	}

	private void setStageConfigData(StageConfigData stageConfigData) {
		this.stageConfigData = stageConfigData;
	}

	public Short getProviderId() {
		return providerId;
	}

	protected void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	public Short getStage() {
		return stage;
	}

	protected void setStage(Short stage) {
		this.stage = stage;
	}

	/**
	 * Two beans are equal when application, media, service and stage record all match, with two
	 * nulls counting as a match. Provider, stage number, config and language are not compared.
	 */
	@Override
	public boolean equals(Object obj)
	{
		boolean res = false;

		if (obj instanceof StageDataSessionBean)
		{
			StageDataSessionBean obj2 = (StageDataSessionBean)obj;
			
			// && binds tighter than ||, so each clause reads "both non-null and equal, or both
			// null".
			if (this.getApplicationId() != null && obj2.getApplicationId() != null && this.getApplicationId().equals(obj2.getApplicationId()) ||
				this.getApplicationId() == null && obj2.getApplicationId() == null)
				res = true;
	
			res = res && (this.getMediaId() != null && obj2.getMediaId() != null && this.getMediaId().equals(obj2.getMediaId()) ||
				this.getMediaId() == null && obj2.getMediaId() == null);
	
			res = res && (this.getServiceId() != null && obj2.getServiceId() != null && this.getServiceId().equals(obj2.getServiceId()) ||
				this.getServiceId() == null && obj2.getServiceId() == null);
				
			// getStageData throws on an uninitialized bean, so any comparison involving one yields
			// false, even when both beans are uninitialized.
			try
			{
				res = res && (this.getStageData() != null && obj2.getStageData() != null && this.getStageData().equals(obj2.getStageData()) ||
					this.getStageData() == null && obj2.getStageData() == null);
			}
			catch (DIFModelException de)
			{
				res = false;
			}
		}		
		
		return res;
	}
}
