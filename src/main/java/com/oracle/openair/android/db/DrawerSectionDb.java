/*
 * Maps one row of the DrawerSection table through ORMLite, holding a section's type, position and
 * expanded state as ints behind getters and setters.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DrawerSection")
final public class DrawerSectionDb {
    public static final int $stable = 8;
    /**
     * expanded is an int rather than a boolean, and this class gives no meaning to its values.
     */
    @DatabaseField(canBeNull = false, columnName = "expanded")
    private int expanded;

    @DatabaseField(canBeNull = false, columnName = "position")
    private int position;

    /**
     * type is the primary key, so there is one row per section type.
     */
    @DatabaseField(canBeNull = false, columnName = "type", id = true)
    private int type;

    public final int getExpanded() {
        return this.expanded;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getType() {
        return this.type;
    }

    public final void setExpanded(int expanded) {
        this.expanded = expanded;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
