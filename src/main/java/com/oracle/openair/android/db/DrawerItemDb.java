/*
 * Maps one row of the DrawerItem table through ORMLite, holding a drawer entry's type, section
 * type and position as plain ints behind getters and setters.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DrawerItem")
final public class DrawerItemDb {
    public static final int $stable = 8;
    /**
     * type is the primary key, so items with the same type refer to one row.
     */
    @DatabaseField(canBeNull = false, columnName = "type", id = true)
    private int type;

    @DatabaseField(canBeNull = false, columnName = "sectionType")
    private int sectionType;

    /**
     * No constraint ties position to other rows, so two items may hold the same position.
     */
    @DatabaseField(canBeNull = false, columnName = "position")
    private int position;

    public final int getPosition() {
        return this.position;
    }

    public final int getSectionType() {
        return this.sectionType;
    }

    public final int getType() {
        return this.type;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
