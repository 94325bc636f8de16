/*
 * Keeps cached objects in memory in a two-level map, cache name then key, behind the one instance
 * that getInstance returns. Every method is synchronized on that instance, so calls from several
 * threads run one at a time. useCache creates a named cache on its first store, getCache throws
 * DIFCacheException for any absent entry, and remove drops a key without complaint.
 */
package model.cache;

import java.util.HashMap;

import modules.cache.DIFCacheException;
import modules.cache.DIFCacheInterface;

/**
 * In-memory cache shared by the whole JVM: cache name -> (key -> value). A key stored with a null
 * value counts as present.
 */
public class DIFModelCache implements DIFCacheInterface {

	/**
	 * Names to pass as cacheName. Inner maps are made on first store, so any other string works as
	 * well.
	 */
	public static final String OTHER_CACHE_NAME = "other";
	public static final String USER_CREDENCIAL_CACHE_NAME = "userCredencial";
	public static final String GROUP_CREDENCIAL_CACHE_NAME = "groupCredencial";
	public static final String CREDENCIAL_OPERATION_CACHE_NAME = "credencialOperation";
	public static final String CREDENCIAL_OPERATIONS_CACHE_NAME = "credencialOperations";
	public static final String STAGE_CONFIG_CACHE_NAME = "stageConfig";
	public static final String STAGE_CACHE_NAME = "stage";
	public static final String LANGUAGE_CACHE_NAME = "language";
	public static final String MESSAGE_CACHE_NAME = "message";
	public static final String PARAMETER_CACHE_NAME = "parameter";
	public static final String RULE_CACHE_NAME = "rule";
	public static final String HAS_CONFIG_CREDENCIAL_CACHE_NAME = "hasConfigCredencial";
	public static final String CONFIG_CREDENCIAL_CACHE_NAME = "configCredencial";
	public static final String CREDENCIAL_CACHE_NAME = "credencial";

	private static final DIFModelCache instance = new DIFModelCache();

	/**
	 * Outer key is the cache name; each inner map holds key to value and may hold null values.
	 */
	private final HashMap<String, HashMap<String, Object>> caches = new HashMap<String, HashMap<String, Object>>();

	public static DIFCacheInterface getInstance() {
		return instance;
	}

	public synchronized Object getCache(String cacheName, String key) throws DIFCacheException {
		HashMap<String, Object> cache = caches.get(cacheName);
		// Uses containsKey rather than a null test, so a stored null is returned as null while a
		// key never stored throws.
		if (cache == null || !cache.containsKey(key))
			throw new DIFCacheException("No entry " + key + " in cache " + cacheName + ".");
		return cache.get(key);
	}

	public synchronized void useCache(String cacheName, String key, Object value) throws DIFCacheException {
		HashMap<String, Object> cache = caches.get(cacheName);
		if (cache == null) {
			cache = new HashMap<String, Object>();
			caches.put(cacheName, cache);
		}
		// Replaces any earlier value under the same key.
		cache.put(key, value);
	}

	public synchronized void remove(String cacheName, String key) {
		HashMap<String, Object> cache = caches.get(cacheName);
		// An unknown cache name or key is ignored.
		if (cache != null)
			cache.remove(key);
	}
}
