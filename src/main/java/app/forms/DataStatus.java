/*
 * Exposes status properties together with a flag telling whether they are ready.
 */
package app.forms;

import app.model2.PropertiesHolder;

public interface DataStatus {
    PropertiesHolder getStatusInfo();

    boolean isStatusReady();
}
