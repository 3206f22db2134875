/*
 * Turns an input string into a transformed output string.
 */
package app.forms;

public interface Transformer {
    String transform(String value);
}
