package app.core;

import com.oracle.openair.mobile.EntityType;

import app.records.FieldRestriction;

import java.util.List;

/**
 * List view of entities that can be grouped by EntityType.
 */
public interface EntityListView {
    void refreshView();
    void showEntry(FieldRestriction value);
    List getEntities(EntityType defaultType);
    void selectEntity(EntityType type, int value);

    void clearView();
}
