/*
 * Regex replacement of every match, passed straight to String.replaceAll.
 */
package util;

public class StringUtil {

	public static String replaceItens(String text, String regex, String replacement) {
		return text.replaceAll(regex, replacement);
	}
}
