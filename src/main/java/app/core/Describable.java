/*
 * Declares a single accessor for an object's description text.
 */
package app.core;

public interface Describable {
    String getDescription();
}
