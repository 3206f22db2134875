/*
 * Singleton holder for SQL text: CREATE TABLE statements for seven tables plus one INSERT that
 * seeds default Widget rows. The methods only build and return strings, so executing them is the
 * caller's job. The seed INSERT needs the Widget table from widgetTable to exist first. The single
 * instance is created in the static initializer and exposed as instance.
 */
package app.model;

public final class DatabaseSchema {
    public static final DatabaseSchema instance;

    private DatabaseSchema() {
    }

    /**
     * id autoincrements, and created is the only column that must be set; every other field may be
     * NULL.
     */
    public final String timeEntryDraftTable() {
        return "CREATE TABLE `TimeEntryDraft` (\n                `id` INTEGER PRIMARY KEY AUTOINCREMENT, \n                `date` VARCHAR, \n                `hours` DOUBLE, \n                `minutes` INTEGER, \n                `start_time` VARCHAR, \n                `end_time` VARCHAR, \n                `name` VARCHAR, \n                `notes` VARCHAR,\n                `created` VARCHAR NOT NULL\n            )";
    }

    /**
     * Same shape as TimeEntryDraft, but with total stored as INTEGER and a currency column in
     * place of the hours and time columns.
     */
    public final String ticketDraftTable() {
        return "CREATE TABLE `TicketDraft` (\n                `id` INTEGER PRIMARY KEY AUTOINCREMENT, \n                `date` VARCHAR, \n                `total` INTEGER, \n                `currency` VARCHAR, \n                `name` VARCHAR, \n                `notes` VARCHAR,\n                `created` VARCHAR NOT NULL\n            )";
    }

    /**
     * timesheetWebId, dpr and timeEntries are all NOT NULL, and timeEntries is held as a single
     * VARCHAR value.
     */
    public final String timeCardTable() {
        return "CREATE TABLE `TimeCard` (\n                `id` INTEGER PRIMARY KEY AUTOINCREMENT,                \n                `timesheetWebId` INTEGER NOT NULL, \n                `dpr` VARCHAR NOT NULL, \n                `timeEntries` VARCHAR NOT NULL \n            )";
    }

    /**
     * metricType is the primary key, so the table holds at most one row per metric type. The
     * remaining columns are nullable.
     */
    public final String trackingTable() {
        return "CREATE TABLE `Tracking` (\n                metricType INTEGER PRIMARY KEY, \n                valueType INTEGER, \n                aggregationType INTEGER, \n                value TEXT, \n                created DATE, \n                updated DATE\n            )";
    }

    /**
     * The key is the pair (type, entityWebId). All seed rows use entityWebId 0, so their types
     * must be distinct, and running the seed INSERT a second time on a filled table would break
     * this key.
     */
    public final String widgetTable() {
        return "CREATE TABLE `Widget` (\n                `entityWebId` INTEGER NOT NULL, \n                `position` INTEGER NOT NULL, \n                `status` VARCHAR NOT NULL, \n                `type` INTEGER NOT NULL, \n                PRIMARY KEY (`type`,`entityWebId`)\n            )";
    }

    /**
     * Keyed by type alone, so each section type has exactly one row holding its expanded flag and
     * position.
     */
    public final String drawerSectionTable() {
        return "CREATE TABLE `DrawerSection` (\n                `expanded` INTEGER NOT NULL, \n                `position` INTEGER NOT NULL, \n                `type` INTEGER NOT NULL, \n                PRIMARY KEY (`type`) \n            )";
    }

    /**
     * Keyed by item type alone. sectionType links an item to a section, but no foreign key is
     * declared.
     */
    public final String drawerItemTable() {
        return "CREATE TABLE `DrawerItem` (\n                `position` INTEGER NOT NULL, \n                `sectionType` INTEGER NOT NULL, \n                `type` INTEGER NOT NULL, \n                PRIMARY KEY (`type`) \n            )";
    }

    // Seeds the default widgets in their initial order.
    public final String seedWidgetSql() {
        // Types are stored as enum ordinals, so reordering EntityKind would change
        // what existing rows mean. Positions run 0 to 4.
        return H6.m_2.h(new StringBuilder().append("INSERT INTO Widget (type, entityWebId, position, status)  VALUES \n                (").append(EntityKind.RecentTimesheet.ordinal()).append(", 0, 0, 0), \n                (").append(EntityKind.RecentEnvelope.ordinal()).append(", 0, 1, 0), \n                (").append(EntityKind.CreateReceipt.ordinal()).append(", 0, 2, 0),\n                (").append(EntityKind.CreateEnvelope.ordinal()).append(", 0, 3, 0),\n                (").append(EntityKind.CreateTimesheet.ordinal()).append(", 0, 4, 0)\n            ").toString(), null, 1, null);
    }

    static {
        // Runs once when the class loads, so instance is ready before any caller can read it.
        DatabaseSchema databaseSchema = new DatabaseSchema();
        instance = databaseSchema;
    }

}
