/*
 * Encrypts and decrypts strings with a javax.crypto Cipher built from the transformation given at
 * construction, writing and reading text of the form Base64(IV) + "]" + Base64(ciphertext).
 * Encryption lets the cipher choose the IV at init and puts it in front of the ciphertext.
 * Decryption splits the two apart again and reuses that IV, so both sides must use the same key
 * and transformation. Any failure in either direction is rethrown as a RuntimeException.
 */
package app.core3;

import android.util.Base64;

import com.google.common.base.Charsets;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class AesCipherHelper {
	/**
	 * Passed to Cipher.getInstance on every call, so each encrypt or decrypt works on its own
	 * Cipher object.
	 */
	private final String transformation;

    public AesCipherHelper(final String transformation) {
		this.transformation = transformation;
	}

    private static byte[] decodeBase64(final String str) {
		return Base64.decode(str, Base64.NO_WRAP);
	}

    private Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
		return Cipher.getInstance(transformation);
	}

    private static String encodeBase64(final byte[] bytes) {
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

    public String decrypt(final String inputString, final SecretKey secretKey) {
		try {
			// Base64 output never contains "]", so well-formed input splits into exactly two
			// parts, e.g. "ivB64]ctB64" gives "ivB64" and "ctB64". split drops trailing empty
			// strings, so "ivB64]" yields one part and is rejected.
			final String[] parts = inputString.split("]");
			if (parts.length != 2) {
                throw new IllegalArgumentException("Encrypted text malformed");
            }

            final byte[] iv = decodeBase64(parts[0]);
			IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            final byte[] cipherText = decodeBase64(parts[1]);
			Cipher cipher = createCipher();
			cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
			byte[] decryptedText = cipher.doFinal(cipherText);

            return new String(decryptedText, Charsets.UTF_8);
		} catch (final Exception cause) {
            throw new RuntimeException("Error during AES decryption", cause);
		}
	}

    public String encrypt(final String inputString, final SecretKey secretKey) {
		try {
			Cipher cipher = createCipher();
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			// Decrypt must use the same charset, UTF-8, for the text to round-trip.
			byte[] cipherText = cipher.doFinal(inputString.getBytes(Charsets.UTF_8));

            return String.format("%s%s%s",
                                 encodeBase64(cipher.getIV()),
                                 "]",
                                 encodeBase64(cipherText));
		} catch (final Exception cause) {
            throw new RuntimeException("Error during AES encryption", cause);
		}
	}
}
