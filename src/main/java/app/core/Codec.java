/*
 * Declares encoding and decoding a string, and checking whether a string is encoded.
 */
package app.core;

public interface Codec {
    String encode(String value);
    String decode(String value);
    boolean isEncoded(String value);
}
