/*
 * Builds random strings of ASCII letters and digits, with one SecureRandom shared by all calls.
 */
package security;

import java.security.SecureRandom;

/**
 * Random passwords of letters and digits, from a cryptographically strong source.
 */
public final class PasswordGenerator {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordGenerator() {
    }

    public static String randomString(int length) {
        StringBuilder password = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) picks each of the 62 characters with equal chance. A length of 0 gives
            // an empty string, and a negative length makes the StringBuilder constructor throw.
            password.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return password.toString();
    }
}
