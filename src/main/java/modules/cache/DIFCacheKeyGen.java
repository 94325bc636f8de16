/*
 * Builds cache keys as plain strings from the given arguments. Every public generator packs its
 * arguments into an array in parameter order and hands it to join, so a key's shape depends only
 * on how many arguments are passed and in what order. Keys carry no prefix naming the generator.
 * Equal arguments therefore give equal strings from generators of the same arity, e.g. genStageKey
 * and the five-argument genCredencialKey.
 */
package modules.cache;

/**
 * Cache keys: the arguments joined with "-", a null argument as "null".
 */
public class DIFCacheKeyGen {

	/**
	 * Joins the parts in array order with "-" between them. For genServiceConfigurationKey(1, 2,
	 * null, "X") the result is "1-2-null-X". An empty array gives "". A part that itself contains
	 * "-" is not escaped, so ("a-b", "c") and ("a", "b-c") both give "a-b-c".
	 */
	private static String join(Object[] parts) {
		StringBuffer key = new StringBuffer();
		for (int i = 0; i < parts.length; i++) {
			// The separator goes only between parts, so a one-part key such as
			// genLanguageKey("pt") is just "pt", with no leading or trailing "-".
			if (i > 0)
				key.append("-");
			// StringBuffer.append(Object) writes String.valueOf(part), so a null part becomes the
			// text "null" and other objects use their toString.
			key.append(parts[i]);
		}
		return key.toString();
	}

	public static String genServiceConfigurationKey(Object provider, Object application, Object media, Object service) {
		return join(new Object[] {provider, application, media, service});
	}

	public static String genCredencialKey(Object serviceConfiguration) {
		return join(new Object[] {serviceConfiguration});
	}

	public static String genCredencialKey(Object serviceConfiguration, Object userOrConfig) {
		return join(new Object[] {serviceConfiguration, userOrConfig});
	}

	public static String genCredencialKey(Object provider, Object application, Object media, Object service, Object stage) {
		return join(new Object[] {provider, application, media, service, stage});
	}

	public static String genCredencialKey(Object provider, Object application, Object media, Object service, Object stage, Object config) {
		return join(new Object[] {provider, application, media, service, stage, config});
	}

	public static String genCredencialKey(Object provider, Object application, Object media, Object service, Object stage, Object config, Object user) {
		return join(new Object[] {provider, application, media, service, stage, config, user});
	}

	public static String genConfigCredencialKey(Object serviceConfiguration, Object config) {
		return join(new Object[] {serviceConfiguration, config});
	}

	public static String genConfigCredencialKey(Object serviceConfiguration, Object config, Object user) {
		return join(new Object[] {serviceConfiguration, config, user});
	}

	public static String genStageConfigKey(Object provider, Object stageId, Object config) {
		return join(new Object[] {provider, stageId, config});
	}

	public static String genStageKey(Object provider, Object application, Object media, Object service, Object stage) {
		return join(new Object[] {provider, application, media, service, stage});
	}

	public static String genLanguageKey(Object language) {
		return join(new Object[] {language});
	}

	public static String genMessageKey(Object provider, Object stageId, Object language, Object config) {
		return join(new Object[] {provider, stageId, language, config});
	}

	public static String genParameterKey(Object provider, Object stageId) {
		return join(new Object[] {provider, stageId});
	}

	public static String genRuleKey(Object serviceConfiguration, Object config) {
		return join(new Object[] {serviceConfiguration, config});
	}

	public static String genApplicationKey(Object provider, Object application) {
		return join(new Object[] {provider, application});
	}

	public static String genApplicationMediaKey(Object provider, Object application, Object media) {
		return join(new Object[] {provider, application, media});
	}

	public static String genMediaDataKey(Object media) {
		return join(new Object[] {media});
	}
}
