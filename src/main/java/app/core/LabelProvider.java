/*
 * Declares a single accessor for a label string.
 */
package app.core;

public interface LabelProvider {
    String getLabel();
}
