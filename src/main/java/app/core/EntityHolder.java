/*
 * Declares access to a held PropertiesHolder entity and a flag for whether it is enabled.
 */
package app.core;

import app.model2.PropertiesHolder;

public interface EntityHolder {
    PropertiesHolder getEntity();
    boolean isEnabled();
}
