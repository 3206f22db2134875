/*
 * Maps one row of the Tracking table through ORMLite, keeping a metric's value with its creation
 * and update dates; the class declares no accessors.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "Tracking")
final public class TrackingDb {
    public static final int $stable = 8;
    @DatabaseField(columnName = "aggregationType")
    private int aggregationType;

    @DatabaseField(columnName = "created")
    private Date created;

    /**
     * The primary key is also indexed and unique, so each metric type has at most one row.
     */
    @DatabaseField(columnName = "metricType", id = true, index = true, unique = true)
    private int metricType;

    @DatabaseField(columnName = "updated")
    private Date updated;

    /**
     * value is stored as a String, with valueType kept beside it as an int.
     */
    @DatabaseField(columnName = "value")
    private String value;

    @DatabaseField(columnName = "valueType")
    private int valueType;
}
