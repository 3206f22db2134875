/*
 * Declares a view that lists entities by EntityType, selects one, shows a SyncError, and refreshes
 * or clears itself.
 */
package app.core;

import com.oracle.openair.mobile.EntityType;

import app.sync.model.SyncError;

import java.util.List;

public interface EntityListView {
    void refreshView();
    void showEntry(SyncError value);
    List getEntities(EntityType defaultType);
    void selectEntity(EntityType type, int value);

    void clearView();
}
