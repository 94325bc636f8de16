package util.cripto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtil {

	/**
	 * One-way SHA-256 digest of the text, as lowercase hex. The same text always gives the same
	 * result, so a stored password is compared with encript(plain).
	 */
	public static String encript(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuffer res = new StringBuffer();
			for (int i = 0; i < digest.length; i++)
				res.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
			return res.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
}
