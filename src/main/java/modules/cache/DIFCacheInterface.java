package modules.cache;

public interface DIFCacheInterface {

	/**
	 * The value stored under the key; a stored null is returned as null. A key with no entry
	 * throws DIFCacheException.
	 */
	public Object getCache(String cacheName, String key) throws DIFCacheException;

	public void useCache(String cacheName, String key, Object value) throws DIFCacheException;

	public void remove(String cacheName, String key);
}
