/*
 * Supplies the per-entity column lists, column-handling specs, remote property names, XML date
 * fragments and clean-up SQL used when syncing entity records, plus helpers for custom-field
 * columns and change notifications. Each instance gets its repositories from the component
 * registry. It memoizes the full column list per entity type in a cache that a sync-end
 * subscription empties, and it decides whether a change notification means delete, update or
 * nothing. The static Companion holds per-EntityType tables, extracts positive web ids from
 * grouped parsed entities, and assembles the ordered link-repair and orphan-delete queries for a
 * set of entity types. Instance methods call into the Companion, never the other way round.
 */
package app.sync.mobile;

import app.cache.BaseFieldResolver;

import app.di.ComponentRegistry;

import app.core.SyncCoordinator;

import model2.CustomFieldDefinition;
import model2.CustomFieldsKt;

import app.query.Query;

import app.entity.xml.ParsedEntity;

import app.forms.EntityDataSource;
import app.forms.EntityRepository2;
import app.forms.SyncState;

import app.model2.Field2;
import app.model2.FieldContainer;

import app.network.request.AttachmentControllerInjector;

import app.notify.Notifier;

import app.rx.DisposableExtensions;

import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.HistoryNoteType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class EntitySyncHelper {
    /**
     * The Companion's constructor is private, so this is its only instance; instance methods and
     * the static bridge both reach the per-type tables through it.
     */
    public static final Companion Companion = new Companion();

    // Static form of Companion.toXmlDate for Kotlin callers.
    public static String toXmlDate(Date date) {
        // Returns the date-only fragment (year, month, day), so callers need not go through the
        // Companion field.
        return Companion.toXmlDate(date);
    }
    /**
     * These public fields are filled by registry.inject in the constructor, and the getters below
     * return them as they are, so each stays null if no registry was available.
     */
    public EntityRepository2 customFieldsRepository;
    public SyncState flagsRepository;
    public EntityDataSource synchronizationRepository;
    public SyncCoordinator syncNotificationUseCase;
    /**
     * Memo store for getSupportedEntities. The sync-end subscription empties it, so the next call
     * rebuilds the lists, including custom-field columns that may have changed.
     */
    private final BaseFieldResolver cache = new BaseFieldResolver();
    /**
     * Receives the constructor's sync-end subscription through DisposableExtensions.addTo.
     */
    private Q5.a_2 disposables = new Q5.a_2();

    public EntitySyncHelper() {
        // Injection has to run before the subscription below, because getSyncNotificationUseCase
        // reads a field that inject fills.
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
        // Cached entity data is dropped whenever a sync notification arrives.
        Q5.b_2 disposable = getSyncNotificationUseCase().getOutput().getSyncEndNotification().m0(new S5.e_2() {
            @Override
            public void a(Object o) {
                // Clearing the whole cache drops the memoized supported-entities map, which
                // getSupportedEntities then recomputes on its next call.
                cache.clear();
            }
        });
        // The subscription handle is kept in disposables so it stays tied to this helper instead
        // of being discarded.
        DisposableExtensions.addTo(disposable, disposables);
    }

    // Default-argument bridge: includeCustomFields defaults to true when bit 2 of the mask is set.
    public static List<String> getColumns$default(EntitySyncHelper entitySyncHelper, EntityType entityType, boolean z, int i, Object obj) {
        // Only bit 2 of the mask is tested, and obj is ignored. For example, getColumns$default(h,
        // type, false, 2, null) becomes getColumns(type, true), while a mask of 0 passes z through
        // unchanged.
        return entitySyncHelper.getColumns(entityType, (i & 2) != 0 ? true : z);
    }

    /**
     * Builds a new mutable one-entry map on each call, reading the current status code from the
     * flags repository every time.
     */
    public final Map<String, Object> durationMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("duration", getFlagsRepository().getStatus().getCode());
        return map;
    }

    public final EntityRepository2 getCustomFieldsRepository() {
        return customFieldsRepository;
    }

    public final Map<String, Object> mapCustomFieldValues(EntityType entity, FieldContainer fields) {
        // The custom-field definitions for this entity type; each non-empty field is matched
        // against this list by its web id.
        List customFields = getCustomFieldsRepository().countAll(entity);
        Map<String, Object> values = new LinkedHashMap<>();
        // Only fields returned by nonEmptyFields are visited, so empty values never produce a key.
        for (Field2 field : (List<Field2>) fields.nonEmptyFields()) {
            CustomFieldDefinition customField = CustomFieldsKt.findByWebid(customFields, field.getFieldId());
            // Fields with no matching definition, or whose definition has a null name, are skipped
            // without error.
            if (customField != null) {
                String name = customField.getName();
                if (name != null) {
                    // The key is the definition name plus "__c", the same suffix getColumns
                    // appends; a definition named "region" gives "region__c". If two fields
                    // resolve to the same name, the later value overwrites the earlier one and the
                    // key keeps its first insertion position.
                    values.put(name + "__c", field.getSerializedValue());
                }
            }
        }
        return values;
    }

    public final SyncState getFlagsRepository() {
        return flagsRepository;
    }

    public final Map<EntityType, List<String>> getSupportedEntities() {
        // Computed once under the key "supportedEntities" and returned from the cache on later
        // calls, until the sync-end notification clears it.
        return (Map<EntityType, List<String>>) cache.getOrPut("supportedEntities", Unit.INSTANCE, new Function0<Map<EntityType, List<String>>>() {
            @Override
            public Map<EntityType, List<String>> invoke() {
                // Iterates getAllEntities in its fixed order, and the LinkedHashMap keeps that
                // order for callers.
                Iterable<EntityType> entities = Companion.getAllEntities();
                Map<EntityType, List<String>> map = new LinkedHashMap<>();
                for (EntityType type : entities) {
                    // Mask 2 forces includeCustomFields to true, so every list ends with that
                    // type's "__c" columns. Types with no case in getColumnNames (remoteAuth,
                    // compact) get only their custom columns, which may be none.
                    map.put(type, getColumns$default(EntitySyncHelper.this, type, false, 2, null));
                }
                return map;
            }
        });
    }

    public final SyncCoordinator getSyncNotificationUseCase() {
        return syncNotificationUseCase;
    }

    public final EntityDataSource getSynchronizationRepository() {
        return synchronizationRepository;
    }

    /**
     * Returns the base columns of the entity type, followed by its custom-field columns when
     * requested.
     */
    public final List<String> getColumns(EntityType entity, boolean includeCustomFields) {
        Collection<String> customColumns;
        if (includeCustomFields) {
            // listAll yields the custom-field names for the entity type, and each becomes name
            // plus "__c", matching the keys built by mapCustomFieldValues.
            Iterable iterable = getCustomFieldsRepository().listAll(entity);
            customColumns = new ArrayList<>();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                customColumns.add((String) iterator.next() + "__c");
            }
        } else {
            // The immutable empty list is only read by addAll below, so it is never modified.
            customColumns = Collections.emptyList();
        }
        // The copy is needed because getColumnNames returns fixed-size or immutable lists
        // (Arrays.asList, singletonList, emptyList), on which addAll would throw
        // UnsupportedOperationException. For currency with one custom field "x", the result is
        // [csymbol, cname, x__c].
        List<String> columns = new ArrayList<>(Companion.getColumnNames(entity));
        columns.addAll(customColumns);
        return columns;
    }

    /**
     * Has three outcomes: Delete when the entity is gone locally, Update when the stored date is
     * not after the notification's updated time, and None otherwise.
     */
    public final Notifier.Operation resolveNotificationAction(Notifier.Notification notification, int updatedWebId) {
        EntityDataSource source = getSynchronizationRepository();
        // The existence check comes first, so a notification for an entity missing locally yields
        // Delete even when it carries no timestamp or web id.
        if (!source.hasEntity(notification.getEntityType(), updatedWebId)) {
            return Notifier.Operation.Delete;
        }
        // All three conditions must hold (updated time present, web id present, no deleted
        // entities); otherwise the result is None without consulting stored dates.
        if (notification.getUpdated() != null && notification.getWebId() != null && !notification.hasDeletedEntities()) {
            EntityType entityType = notification.getEntityType();
            Integer webId = notification.getWebId();
            Objects.requireNonNull(webId);
            // Looks up the locally stored date for this entity type, using both the notification's
            // web id and updatedWebId.
            Date date = source.getDate(entityType, webId, updatedWebId);
            // With no stored date there is nothing to compare, so the answer is None rather than
            // Update.
            if (date == null) {
                return Notifier.Operation.None;
            }
            Date updated = notification.getUpdated();
            Objects.requireNonNull(updated);
            // A stored date earlier than or equal to the notification's time gives Update. For
            // example, stored 10:00 and notified 10:05 compare negative, giving Update; stored
            // 10:10 compares positive, giving None.
            return date.compareTo(updated) <= 0 ? Notifier.Operation.Update : Notifier.Operation.None;
        }
        return Notifier.Operation.None;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only timeSheet, timeEntry, envelope and receipt produce queries; every other type,
         * attachment included, gets an empty list. All query objects are built on every call, even
         * those the switch does not use.
         */
        private final List<Query.RawQuery> buildDeleteQueries(EntityType type) {
            // The first query fills Timesheet.p_associated_tm_cntr with the local id of the
            // timesheet whose webid equals associated_tmid, but only where it is still unset. The
            // second copies a timesheet's positive webid into Task.timesheetid for tasks linked
            // only by local id (timesheetid = 0).
            List<Query.RawQuery> timesheetLinkQueries = Arrays.asList(new Query.RawQuery("\n                UPDATE Timesheet\n                    SET p_associated_tm_cntr = (SELECT t2.id FROM Timesheet t2 WHERE t2.webid = Timesheet.associated_tmid)\n                WHERE Timesheet.associated_tmid > 0 AND IFNULL(Timesheet.p_associated_tm_cntr,0) = 0\n                "),
                    new Query.RawQuery("\n                WITH tsWebIds (id, webId)\n                AS  (\n                    select distinct ts.id, ts.webid\n                    from Timesheet as ts\n                    inner join Task as ta\n                        on ta.timesheetid_c = ts.id\n                            and ta.timesheetid = 0\n                    where ts.webid > 0\n                )\n                UPDATE Task\n                    SET timesheetid = (SELECT webId FROM tsWebIds WHERE tsWebIds.id = Task.timesheetid_c)\n                WHERE timesheetid_c in (SELECT id from tsWebIds);\n                "));
            // Sets each Task's local timesheet link from its timesheetid web id. The EXISTS guard
            // leaves tasks whose timesheet is absent unchanged, instead of setting the link to
            // null.
            Query.RawQuery taskLinkQuery = new Query.RawQuery("\n                UPDATE Task\n                SET timesheetid_c = (SELECT t1.id\n                    FROM Timesheet t1\n                    WHERE t1.webid = Task.timesheetid)\n                where EXISTS (SELECT t2.id\n                    FROM Timesheet t2\n                    WHERE t2.webid = Task.timesheetid)\n                ");
            // Same pattern for Ticket: p_cntr takes the local id of the Envelope whose webid
            // equals envelopeid, and only rows with a matching envelope are touched.
            Query.RawQuery ticketLinkQuery = new Query.RawQuery("\n                UPDATE Ticket\n                SET p_cntr = (SELECT t1.id\n                    FROM Envelope t1\n                    WHERE t1.webid = Ticket.envelopeid)\n                WHERE EXISTS (SELECT t2.id\n\t\t\t\t\tFROM Envelope t2\n\t\t\t\t\tWHERE t2.webid = Ticket.envelopeid)\n                ");
            List<Query.RawQuery> childDeleteQueries = new ArrayList<>();
            // Only types that report a child type get the child and custom-field orphan deletes.
            EntityType childType = type.getChildType();
            if (childType != null) {
                // Removes child rows (and their custom field values) whose parent no longer exists.
                // Tables are named by the types' base names (Task, Timesheet ...), not by getTableName, the picker source name.
                String deleteChildren = " DELETE FROM " + childType.getBaseName() + "\n                    WHERE " + childType.getParentForeignKey()
                        + " is null\n                    or " + childType.getParentForeignKey() + " not in ( select id from " + type.getBaseName()
                        + "); ";
                // Added before the custom-field delete, so when the list runs in order, values
                // belonging to rows this statement removes are also caught by the next query.
                childDeleteQueries.add(new Query.RawQuery(deleteChildren));
                String typeName = childType.getSimpleName();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercasing independent of the device locale, so the
                // literal compares consistently with SQL lower(TYPE).
                String lowerTypeName = typeName.toLowerCase(locale);
                // Deletes CustomFieldValue rows of the child type whose assoc_item_cntr no longer
                // matches any child row id.
                String deleteCustomFieldValues = "\n                    DELETE FROM CustomFieldValue\n                    WHERE lower(TYPE) = '"
                        + lowerTypeName + "'\n                    and assoc_item_cntr not in ( select id from " + childType.getBaseName()
                        + " );\n                    ";
                childDeleteQueries.add(new Query.RawQuery(deleteCustomFieldValues));
            }
            HistoryNoteType historyNoteType = type.getHistoryNoteType();
            // The history type is written as the enum's ordinal number; without a HistoryNoteType
            // the quoted literal is empty.
            Object historyType = historyNoteType != null ? Integer.valueOf(historyNoteType.ordinal()) : "";
            String tableName = type.getBaseName();
            // Deletes history notes of this type whose parentid matches no webid in the parent
            // table. Note that the comparison uses webid, not the local id used by the child
            // delete.
            String deleteHistory = "\n                DELETE FROM HistoryNotes\n                WHERE type = '" + historyType
                    + "'\n                AND parentid not in ( select webid from " + tableName + " );\n                ";
            Query.RawQuery historyDeleteQuery = new Query.RawQuery(deleteHistory);
            List<Query.RawQuery> queries;
            // timeEntry and receipt get only a link-repair update and no deletes; envelope gets
            // deletes but no link repair.
            switch (type) {
                case timeSheet:
                    // Timesheet order: link repair first, then child and custom-field deletes,
                    // then the history delete.
                    queries = new ArrayList<>(timesheetLinkQueries);
                    queries.addAll(childDeleteQueries);
                    queries.add(historyDeleteQuery);
                    break;
                case timeEntry:
                    queries = Collections.singletonList(taskLinkQuery);
                    break;
                case envelope:
                    queries = new ArrayList<>(childDeleteQueries);
                    queries.add(historyDeleteQuery);
                    break;
                case receipt:
                    queries = Collections.singletonList(ticketLinkQuery);
                    break;
                default:
                    queries = Collections.emptyList();
                    break;
            }
            return queries;
        }

        /**
         * Returns the base column names per entity type, with grouped cases sharing one list and
         * unknown types getting an empty list. Every returned list is fixed-size or immutable, so
         * callers must copy it before adding to it, as getColumns does.
         */
        public final List<String> getColumnNames(EntityType entity) {
            List<String> list;
            switch (entity) {
                case customer:
                    list = Arrays.asList("id", "name", "company", "active", "ta_include", "te_include", "currency",
                            "updated");
                    break;
                case project:
                    list = Arrays.asList("id", "name", "active", "timetype_filter", "category_filter",
                            "payroll_type_filter", "customer_name", "ta_include", "te_include", "customerid",
                            "customer_name", "currency", "project_stageid", "updated");
                    break;
                case projectTask:
                    list = Arrays.asList("id", "projectid", "id_number", "name", "closed", "timetype_filter",
                            "default_category", "all_can_assign", "is_a_phase", "calculated_starts",
                            "calculated_finishes", "updated", "parentid");
                    break;
                case timeSheet:
                    list = Arrays.asList("id", "name", "created", "updated", "starts", "ends", "total", "userid",
                            "status", "default_timetypeid", "default_customerid", "default_projectid",
                            "default_projecttaskid", "default_categoryid", "default_payrolltypeid", "notes",
                            "default_per_row", "associated_tmid", "start_end_month_ts", "min_hours", "max_hours");
                    break;
                case timeEntry:
                    list = Arrays.asList("id", "date", "description", "notes", "hours", "minutes", "updated",
                            "timesheetid", "timetypeid", "categoryid", "customerid", "projectid", "projecttaskid",
                            "payroll_typeid", "job_codeid", "userid", "decimal_hours", "start_time", "end_time");
                    break;
                case user:
                    list = Arrays.asList("id", "nickname", "name", "week_starts", "user_locationid", "currency",
                            "mobile", "first", "last", "timezone", "filterset_stamp", "addr", "role_id", "job_codeid",
                            "created", "updated");
                    break;
                case time:
                    // The time type has a single column, spelled with a capital "Date", unlike
                    // every other list here.
                    list = Collections.singletonList("Date");
                    break;
                case terminology:
                    list = Arrays.asList("name", "display");
                    break;
                case formPermissionField:
                    list = Arrays.asList("form_name", "field_name", "readonly", "required", "hidden",
                            "default_value", "save_and_create");
                    break;
                case viewFilter:
                    list = Arrays.asList("id", "name", "label", "action", "fields", "match_all", "limit_values",
                            "updated", "userid");
                    break;
                case viewFilterRule:
                    list = Arrays.asList("id", "viewfilterid", "field", "type", "condition", "value", "required");
                    break;
                case customFieldDefinition:
                    list = Arrays.asList("never_copy", "hidden_data_entry", "id", "seq", "userid", "name",
                            "description", "association", "picker", "pick_source", "title", "hint", "size", "decpos",
                            "maxlength", "rows", "valuelist", "next_seq", "active", "required", "force_unique",
                            "defnow", "mover", "divider", "checked");
                    break;
                case envelope:
                    list = Arrays.asList("id", "name", "date", "total", "attachmentid", "active", "created",
                            "updated", "userid", "status", "currency", "notes", "trip_reason", "advance",
                            "tax_locationid", "balance", "date_start", "date_end", "customerid", "projectid", "number");
                    break;
                case receipt:
                    list = Arrays.asList("id", "reference_number", "date", "description", "total", "updated",
                            "envelopeid", "status", "itemid", "vendorid", "payment_typeid", "customerid", "projectid",
                            "currency", "tax_location_id", "project_taskid", "city", "cost", "quantity", "non_billable",
                            "userid", "notes", "currency_symbol", "currency_rate", "currency_cost", "attachmentid",
                            "user_locationid", "missing_receipt");
                    break;
                case currencyRate:
                    list = Arrays.asList("csymbol", "cname", "date", "basesymbol", "crate");
                    break;
                case currency:
                    list = Arrays.asList("csymbol", "cname");
                    break;
                case attachment:
                    list = Arrays.asList("id", "attachmentid", "created", "updated", "file_name", "hash_name",
                            "ownerid", "owner_type", "size", "filepath_c");
                    break;
                case service:
                case vendor:
                case timeType:
                case payrollType:
                case taxLocation:
                case jobCode:
                case userLocation:
                    // These seven lookup types share the same four columns.
                    list = Arrays.asList("id", "name", "active", "updated");
                    break;
                case item:
                    list = Arrays.asList("id", "name", "active", "updated", "cost", "cost_is_fixed", "currency",
                            "type", "unitm", "te_include");
                    break;
                case paymentType:
                    list = Arrays.asList("id", "name", "active", "updated", "default_status",
                            "default_payment_type");
                    break;
                case booking:
                    list = Arrays.asList("id", "customerid", "projectid", "project_taskid", "updated");
                    break;
                case expensePolicy:
                    list = Arrays.asList("id", "projectid", "description", "all_items_allowed", "updated");
                    break;
                case expensePolicyItem:
                    list = Arrays.asList("id", "expense_policyid", "itemid", "price_max", "price_fixed", "updated");
                    break;
                case company:
                    list = Arrays.asList("id", "company", "base_currency", "currencies", "is_multicurrency",
                            "flags", "nickname", "updated");
                    break;
                case flag:
                    list = Arrays.asList("name", "setting");
                    break;
                case module:
                    list = Arrays.asList("abbr", "enabled");
                    break;
                case history:
                    list = Arrays.asList("date", "notes", "id", "type", "parentid", "action");
                    break;
                case jobCodeUsed:
                    list = Collections.singletonList("table_name");
                    break;
                case projectTaskAssign:
                    list = Arrays.asList("id", "closed_for_envelope", "closed_for_timesheet", "projecttaskid",
                            "projectid");
                    break;
                case itemToUserLocation:
                    list = Arrays.asList("id", "itemid", "user_locationid", "tax_locationid", "updated");
                    break;
                case summaryView:
                    list = Arrays.asList("en_waiting", "en_open", "en_submitted", "en_approved", "en_rejected",
                            "tm_waiting", "tm_open", "tm_submitted", "tm_approved", "tm_rejected");
                    break;
                case customFieldValue:
                    list = Arrays.asList("value", "name", "type", "id");
                    break;
                case preference:
                    list = Arrays.asList("id", "name", "group_name", "setting", "updated");
                    break;
                case role:
                    list = Collections.singletonList("permissions");
                    break;
                default:
                    list = Collections.emptyList();
                    break;
            }
            return list;
        }

        public final String toXmlDateTime(Date date) {
            // Calendar.getInstance uses the default time zone and locale, so the fields reflect
            // local time for the given instant.
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // MONTH is zero-based, hence the +1 (January's 0 becomes 1). HOUR_OF_DAY is 0 to 23,
            // and no value is zero-padded, so minute 5 is written "5". The returned text includes
            // the surrounding newlines and indentation.
            return "\n            <Date>\n                <year>" + instance.get(Calendar.YEAR) + "</year>\n                <month>"
                    + (instance.get(Calendar.MONTH) + 1) + "</month>\n                <day>" + instance.get(Calendar.DAY_OF_MONTH)
                    + "</day>\n                <hour>" + instance.get(Calendar.HOUR_OF_DAY) + "</hour>\n                <minute>"
                    + instance.get(Calendar.MINUTE) + "</minute>\n                <second>" + instance.get(Calendar.SECOND)
                    + "</second>\n            </Date>\n            ";
        }

        public final String toXmlDate(Date date) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Same fields and month adjustment as toXmlDateTime, but with no hour, minute or
            // second elements.
            return "\n            <Date>\n                <year>" + instance.get(Calendar.YEAR) + "</year>\n                <month>"
                    + (instance.get(Calendar.MONTH) + 1) + "</month>\n                <day>" + instance.get(Calendar.DAY_OF_MONTH)
                    + "</day>\n            </Date>\n            ";
        }

        /**
         * Starts from shared defaults for excluded, text, renamed and default-value columns, and
         * each switch case adjusts them for one entity type before they are packed into a
         * FieldSpec.
         */
        public final FieldSpec getSyncConfig(EntityType entity) {
            // Both default lists are mutable ArrayList copies because several cases call clear or
            // add, which throw on a bare Arrays.asList list.
            List<String> excludedColumns = new ArrayList<>(Arrays.asList("updatetime", "customer_name"));
            List<String> textColumns = new ArrayList<>(Arrays.asList("name", "timetype_filter", "category_filter", "payroll_type_filter",
                    "currency", "notes", "status", "description", "nickname", "display", "customer_name", "mobile",
                    "date_start", "date_end", "created", "updated"));
            Map<String, String> renamedColumns = new LinkedHashMap<>();
            // Every type renames id to webid, the key that the id extractors and getColumnMap also
            // read.
            renamedColumns.put("id", "webid");
            Map<String, String> defaultValues = new LinkedHashMap<>();
            switch (entity) {
                case project:
                case service:
                case vendor:
                case timeType:
                case payrollType:
                case taxLocation:
                case jobCode:
                case userLocation:
                case booking:
                case itemToUserLocation:
                    // These types exclude nothing and keep the default text and rename settings.
                    excludedColumns.clear();
                    break;
                case timeSheet:
                    excludedColumns.clear();
                    // Timesheet extends the shared text list rather than replacing it, so it keeps
                    // the defaults plus these four columns.
                    textColumns.addAll(Arrays.asList("default_per_row", "start_end_month_ts", "max_hours",
                            "min_hours"));
                    // Default values are strings, including numeric ones such as "1" and "0".
                    defaultValues.put("syncstatus", "1");
                    defaultValues.put("waiting", "0");
                    defaultValues.put("p_associated_tm_cntr", "0");
                    break;
                case timeEntry:
                    excludedColumns.clear();
                    defaultValues.put("syncstatus", "1");
                    defaultValues.put("timesheetid_c", "0");
                    break;
                case user:
                    // User keeps the two default exclusions and also excludes addr.
                    excludedColumns = new ArrayList<>(Arrays.asList("updatetime", "customer_name", "addr"));
                    break;
                case formPermissionField:
                    // Many cases replace the text list outright, so the shared defaults no longer
                    // apply to those types.
                    textColumns = new ArrayList<>(Arrays.asList("form_name", "field_name", "default_value", "save_and_create"));
                    break;
                case viewFilter:
                    textColumns = new ArrayList<>(Arrays.asList("name", "label", "action", "fields", "limit_values"));
                    break;
                case viewFilterRule:
                    textColumns = new ArrayList<>(Arrays.asList("field", "type", "condition", "value"));
                    break;
                case customFieldDefinition:
                    textColumns = new ArrayList<>(Arrays.asList("never_copy", "hidden_data_entry", "seq", "name", "description",
                            "association", "picker", "pick_source", "title", "hint", "size", "decpos", "maxlength",
                            "rows", "valuelist", "next_seq", "active", "required", "force_unique", "defnow", "mover",
                            "divider"));
                    break;
                case envelope:
                    excludedColumns.clear();
                    textColumns.add("trip_reason");
                    // The renamed column tax_location_id is the key that getColumnMap's envelope
                    // map uses.
                    renamedColumns.put("tax_locationid", "tax_location_id");
                    defaultValues.put("syncstatus", "1");
                    defaultValues.put("total_to_reimburse", "0.0");
                    defaultValues.put("waiting", "0");
                    break;
                case receipt:
                    excludedColumns.clear();
                    // The renamed column projecttaskid is the key that getColumnMap's receipt map
                    // uses.
                    renamedColumns.put("project_taskid", "projecttaskid");
                    defaultValues.put("syncstatus", "1");
                    textColumns = new ArrayList<>(Arrays.asList("description", "status", "currency", "city", "notes",
                            "currency_symbol"));
                    break;
                case currencyRate:
                    // Currency rates rename basesymbol to cbasesymbol, which is then listed as a
                    // text column.
                    renamedColumns.put("basesymbol", "cbasesymbol");
                    renamedColumns.put("cname", "");
                    textColumns = new ArrayList<>(Arrays.asList("csymbol", "cbasesymbol"));
                    break;
                case currency:
                    renamedColumns.put("csymbol", "symbol");
                    renamedColumns.put("cname", "name");
                    break;
                case attachment:
                    // Attachment replaces the default exclusions with its own two columns.
                    excludedColumns = new ArrayList<>(Arrays.asList("ownerid", "owner_type"));
                    textColumns = new ArrayList<>(Arrays.asList("file_name", "hash_name", "owner_type"));
                    defaultValues.put("syncstatus", "1");
                    defaultValues.put("filepath_c", "");
                    break;
                case item:
                    excludedColumns.clear();
                    textColumns = new ArrayList<>(Arrays.asList("name", "currency", "type", "unitm"));
                    break;
                case paymentType:
                    excludedColumns.clear();
                    renamedColumns.put("default_payment_type", "defaultpaymenttype");
                    renamedColumns.put("default_status", "defaultstatus");
                    textColumns = new ArrayList<>(Arrays.asList("name", "default_status"));
                    break;
                case company:
                    excludedColumns = new ArrayList<>(Arrays.asList("flags"));
                    textColumns = new ArrayList<>(Arrays.asList("company", "base_currency", "currencies", "nickname"));
                    break;
                case flag:
                    excludedColumns.clear();
                    textColumns = new ArrayList<>(Arrays.asList("name", "setting", "Type"));
                    defaultValues.put("Type", "");
                    break;
                case history:
                    excludedColumns.clear();
                    textColumns = new ArrayList<>(Arrays.asList("notes", "action", "type", "date"));
                    break;
                case jobCodeUsed:
                    excludedColumns.clear();
                    textColumns = new ArrayList<>(Arrays.asList("table_name"));
                    break;
                case projectTaskAssign:
                    // projectTaskAssign excludes only projectid, replacing the default exclusions.
                    excludedColumns = new ArrayList<>(Arrays.asList("projectid"));
                    break;
                case customFieldValue:
                    // customFieldValue gets syncstatus "0", unlike the "1" default given to the
                    // timesheet, time entry, envelope, receipt and attachment cases.
                    defaultValues.put("syncstatus", "0");
                    break;
                case preference:
                    excludedColumns.clear();
                    textColumns = new ArrayList<>(Arrays.asList("name", "group_name", "setting"));
                    break;
                // Unlisted types keep all defaults; for example, customer excludes updatetime and
                // customer_name and uses the full default text list.
                default:
                    break;
            }
            // Argument order is excluded, renamed, text, then default values.
            return new FieldSpec(excludedColumns, renamedColumns, textColumns, defaultValues);
        }

        /**
         * Each entry's id is read from "id", or from "webid" when "id" is absent. For example,
         * {"id":"12"} gives 12, {"webid":"-3"} gives -3 (dropped later), and {"id":"abc"} with a
         * request command whose web id is 7 gives 7.
         */
        public final List<Integer> getIdsFromValues(EntityType entity, List values) {
            ArrayList<Integer> ids = new ArrayList<>();
            for (ParsedEntity parsed : (List<ParsedEntity>) values) {
                String id = (String) parsed.getData().get("id");
                if (id == null) {
                    id = (String) parsed.getData().get("webid");
                    if (id == null) {
                        id = "";
                    }
                }
                // A missing or non-numeric id parses to null, which sends lookup to the request
                // command's web id.
                Integer webId = StringsKt.toIntOrNull(id);
                if (webId == null) {
                    AttachmentControllerInjector request = parsed.getRequestCommand();
                    if (request != null) {
                        webId = request.getWebId();
                    } else {
                        webId = null;
                    }
                }
                // Entries with neither a numeric id nor a request command contribute nothing.
                if (webId != null) {
                    ids.add(webId);
                }
            }
            Collection<Integer> positiveIds = new ArrayList<>();
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
                Integer id = iterator.next();
                // Zero and negative ids are dropped, so only positive web ids survive.
                if (id.intValue() > 0) {
                    positiveIds.add(id);
                }
            }
            // Duplicates are kept and input order is preserved; the result is a new mutable list.
            return new ArrayList<>(positiveIds);
        }

        public final List<Integer> getIdsForEntity(EntityType entity, Map entityGroupData) {
            // entityGroupData maps an EntityType to its list of parsed entities; an absent type
            // gives an immutable empty list.
            List list = (List) entityGroupData.get(entity);
            if (list != null) {
                return Companion.getIdsFromValues(entity, list);
            }
            return Collections.emptyList();
        }

        public final List<Integer> getFilteredIds(EntityType entity, Map entityGroupData, String filterKey, String filterValue) {
            // Same extraction as getIdsFromValues, applied only to entries that pass the key and
            // value filter below.
            Iterable iterable = (List) entityGroupData.get(entity);
            if (iterable == null) {
                return Collections.emptyList();
            }
            ArrayList<ParsedEntity> matching = new ArrayList<>();
            for (Object o : iterable) {
                ParsedEntity parsed = (ParsedEntity) o;
                // containsKey ensures the key exists, so a null filterValue matches only entries
                // that actually map the key to null, not entries missing it.
                if (parsed.getData().containsKey(filterKey) && Objects.equals(parsed.getData().get(filterKey), filterValue)) {
                    matching.add(parsed);
                }
            }
            ArrayList<Integer> ids = new ArrayList<>();
            for (ParsedEntity parsed : matching) {
                // Same id resolution, fallback and positive filter as getIdsFromValues.
                String id = (String) parsed.getData().get("id");
                if (id == null) {
                    id = (String) parsed.getData().get("webid");
                    if (id == null) {
                        id = "";
                    }
                }
                Integer webId = StringsKt.toIntOrNull(id);
                if (webId == null) {
                    AttachmentControllerInjector request = parsed.getRequestCommand();
                    if (request != null) {
                        webId = request.getWebId();
                    } else {
                        webId = null;
                    }
                }
                if (webId != null) {
                    ids.add(webId);
                }
            }
            Collection<Integer> positiveIds = new ArrayList<>();
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
                Integer id = iterator.next();
                if (id.intValue() > 0) {
                    positiveIds.add(id);
                }
            }
            return new ArrayList<>(positiveIds);
        }

        public final List<Integer> getNonDeletedIds(EntityType entity, Map entityGroupData) {
            // Same extraction as getIdsFromValues, applied only to entries with no "deleted" key.
            Iterable iterable = (List) entityGroupData.get(entity);
            if (iterable == null) {
                return Collections.emptyList();
            }
            ArrayList<ParsedEntity> remaining = new ArrayList<>();
            for (Object o : iterable) {
                ParsedEntity parsed = (ParsedEntity) o;
                // Any entry carrying a "deleted" key is skipped, whatever its value.
                if (!parsed.getData().keySet().contains("deleted")) {
                    remaining.add(parsed);
                }
            }
            ArrayList<Integer> ids = new ArrayList<>();
            for (ParsedEntity parsed : remaining) {
                // Same id resolution, fallback and positive filter as getIdsFromValues.
                String id = (String) parsed.getData().get("id");
                if (id == null) {
                    id = (String) parsed.getData().get("webid");
                    if (id == null) {
                        id = "";
                    }
                }
                Integer webId = StringsKt.toIntOrNull(id);
                if (webId == null) {
                    AttachmentControllerInjector request = parsed.getRequestCommand();
                    if (request != null) {
                        webId = request.getWebId();
                    } else {
                        webId = null;
                    }
                }
                if (webId != null) {
                    ids.add(webId);
                }
            }
            Collection<Integer> positiveIds = new ArrayList<>();
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
                Integer id = iterator.next();
                if (id.intValue() > 0) {
                    positiveIds.add(id);
                }
            }
            return new ArrayList<>(positiveIds);
        }

        // Maps local column names to the property names used by the remote API.
        public final Map<String, String> getColumnMap(EntityType entityType) {
            // Only envelope and receipt have maps, and their keys use the names after
            // getSyncConfig's renames (webid, tax_location_id, projecttaskid). Every other type
            // gets an immutable empty map.
            Map<String, String> map;
            switch (entityType) {
                case envelope:
                    map = new LinkedHashMap<>();
                    map.put("advance", "advance");
                    map.put("balance", "balance");
                    map.put("currency", "currency");
                    map.put("customerId", "customerId");
                    map.put("date", "date");
                    map.put("created", "created");
                    map.put("date_end", "endDate");
                    map.put("date_start", "startDate");
                    map.put("name", "name");
                    map.put("notes", "notes");
                    map.put("number", "trackingNumber");
                    map.put("projectId", "projectId");
                    map.put("status", "status");
                    map.put("tax_location_id", "taxLocationId");
                    map.put("total", "total");
                    map.put("trip_reason", "description");
                    map.put("updated", "updated");
                    map.put("userId", "userId");
                    map.put("webid", "id");
                    break;
                case receipt:
                    map = new LinkedHashMap<>();
                    map.put("city", "receiptLocation");
                    map.put("cost", "costPerUnit");
                    map.put("currency", "currency");
                    map.put("currency_cost", "foreignCurrencyCost");
                    map.put("currency_rate", "foreignCurrencyRate");
                    map.put("currency_symbol", "foreignCurrencySymbol");
                    map.put("customerid", "customerId");
                    map.put("date", "date");
                    map.put("description", "description");
                    map.put("envelopeid", "expenseReportId");
                    map.put("itemid", "itemId");
                    map.put("non_billable", "isNonBillable");
                    map.put("notes", "notes");
                    map.put("payment_typeid", "paymentTypeId");
                    map.put("projectid", "projectId");
                    map.put("projecttaskid", "projectTaskId");
                    map.put("quantity", "quantity");
                    map.put("reference_number", "trackingNumber");
                    map.put("status", "isReimbursable");
                    map.put("tax_location_id", "taxLocationId");
                    map.put("total", "total");
                    map.put("updated", "updated");
                    map.put("user_locationid", "userLocationId");
                    map.put("userid", "userId");
                    map.put("vendorid", "vendorId");
                    map.put("webid", "id");
                    map.put("missing_receipt", "isMissingPaperReceipt");
                    break;
                default:
                    map = Collections.emptyMap();
                    break;
            }
            return map;
        }

        public final List<Query.RawQuery> getDeleteQueriesFor(List entities) {
            // This fixed order decides the order of the output, whatever the order of the input.
            // For example, [envelope, timeEntry] yields the task link query first, then envelope's
            // child, custom-field and history deletes.
            Iterable<EntityType> iterable = Arrays.asList(EntityType.timeEntry, EntityType.timeSheet, EntityType.receipt,
                    EntityType.envelope, EntityType.attachment);
            ArrayList<EntityType> types = new ArrayList<>();
            for (EntityType type : iterable) {
                // Types outside these five are ignored, and a type listed twice in the input still
                // contributes its queries only once.
                if (entities.contains(type)) {
                    types.add(type);
                }
            }
            ArrayList<Query.RawQuery> queries = new ArrayList<>();
            for (EntityType type : types) {
                // attachment passes this filter but buildDeleteQueries returns nothing for it.
                queries.addAll(Companion.buildDeleteQueries(type));
            }
            return queries;
        }

        public final List<EntityType> getAllEntities() {
            // getSupportedEntities uses this fixed order. remoteAuth and compact have no case in
            // getColumnNames, so their base column lists are empty. The returned list is
            // fixed-size.
            return Arrays.asList(EntityType.customer, EntityType.project, EntityType.projectTask,
                    EntityType.timeSheet, EntityType.timeEntry, EntityType.user, EntityType.time,
                    EntityType.terminology, EntityType.formPermissionField, EntityType.viewFilter,
                    EntityType.viewFilterRule, EntityType.customFieldDefinition, EntityType.envelope,
                    EntityType.receipt, EntityType.currencyRate, EntityType.currency, EntityType.attachment,
                    EntityType.service, EntityType.item, EntityType.vendor, EntityType.timeType, EntityType.payrollType,
                    EntityType.taxLocation, EntityType.paymentType, EntityType.jobCode, EntityType.booking,
                    EntityType.expensePolicy, EntityType.expensePolicyItem, EntityType.company, EntityType.flag,
                    EntityType.history, EntityType.module, EntityType.jobCodeUsed, EntityType.projectTaskAssign,
                    EntityType.summaryView, EntityType.itemToUserLocation, EntityType.userLocation,
                    EntityType.customFieldValue, EntityType.preference, EntityType.remoteAuth, EntityType.compact,
                    EntityType.role);
        }
    }
}
