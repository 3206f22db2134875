/*
 * Serves form lookups from the local SQLite tables, plus a few calls to the sync API and the
 * database helper. Most methods build a raw SQL string, wrap it in Query.RawQuery and hand it,
 * with a row mapper from this package, to an inherited reader: readDataset or readQueryDataset for
 * lists, queryFirst for one row, and executeTransaction for the one delete. The localizer and the
 * permission flags are set by the app component in the constructor, and they must be set before
 * any method that reads them runs. Online project search results are gathered into a list through
 * a callback, then merged or sorted here.
 */
package app.core2;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.db.CurrencyNameDb;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.PreferenceDb;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.forms.DatabaseRepository;
import app.forms.SyncApi;
import app.forms.SyncState;
import app.injection3.AppComponent2;
import app.model.EntityCode;
import app.model2.Customer;
import app.model2.JobCode;
import app.model2.PaymentType;
import app.model2.PermissionFlag;
import app.model2.PersonItem;
import app.model2.PickerKeyValueItem;
import app.model2.Project;
import app.model2.ProjectTask;
import app.model2.Selectable;
import app.model2.SelectableId;
import app.model2.TaxLocation;
import app.model2.UserLocation;
import app.model2.Vendor;
import app.query.Query;
import app.core.EntityLocalizer;
import app.util.CursorUtils;
import app.util.StringUtilsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAirProjectRepository extends DatabaseRepository implements app.forms.TimesheetRepository {

    /**
     * Localizer for list titles, records and fallback texts. It is injected by the app component
     * and read only through getResourceStringUseCase, which throws while the field is null.
     */
    public EntityLocalizer resourceStringUseCase;
    /**
     * Permission flags checked before extra task ids are added to the cached-items query. They are
     * read through getFlagsRepository, which throws while the field is null.
     */
    public SyncState flagsRepository;

    public OpenAirProjectRepository() {
        // If the app component does not exist yet, injection is skipped and both fields stay null,
        // so the first method that reads them throws, not this constructor.
        AppComponent2 companion = OpenAirApplication.appComponent;
        if (companion != null) {
            companion.inject(this);
        }
    }

    // Keeps the first result per key and adds one extra entry for every labelled result.
    private final List<PersonItem> dedupeSearchResults(List<PersonItem> results) {
        // HashSet.add returns false for a key already seen, so only the first item for each
        // getMajor value passes.
        HashSet seen = new HashSet<>();
        ArrayList uniqueResults = new ArrayList<>();
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (seen.add(((PersonItem) element).getMajor())) {
                uniqueResults.add(element);
            }
        }

        ArrayList labelledResults = new ArrayList<>();
        Iterator labelIterator = uniqueResults.iterator();

        while (labelIterator.hasNext()) {
            Object element = labelIterator.next();
            // Only the kept items with a non-empty first name get an extra entry.
            if (((PersonItem) element).getFirstName().length() > 0) {
                labelledResults.add(element);
            }
        }

        Collection extraResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelledResults, 10));
        for (PersonItem item : (ArrayList<PersonItem>) labelledResults) {
            // The extra entry reuses the key, puts 0 in the second id, places the first name in
            // both text slots and leaves the third text empty.
            extraResults.add(new PersonItem(item.getMajor(), 0, item.getFirstName(), item.getFirstName(), "", null, null, null, 224, null));
        }

        // The extras are added to the full input list, not to the deduplicated one, and the result
        // is sorted by search key. Example: the items (key 1, name X), (key 1, name X) and (key 2,
        // no name) give one extra for key 1, so four items come back.
        return CollectionsKt.sortedWith(CollectionsKt.plus(results, (Iterable) extraResults), new ProjectTaskNameComparator());
    }

    private final PreferenceDb queryPreference(String query) {
        Query statement = new Query.RawQuery(query);
        // Only the first matching row is mapped into a PreferenceDb.
        return (PreferenceDb) this.queryFirst(statement, PreferenceMapper.INSTANCE);
    }

    private final Project readProject(Cursor cursor) {
        Integer idValue = CursorUtils.getIntOrNull(cursor, "id");
        // id, customerid and webid must be non-null, and a null in any of them fails the not-null
        // check. Texts default to an empty string.
        Intrinsics.checkNotNull(idValue);
        int id = idValue;
        String name = CursorUtils.getStringOr(cursor, "name", "");
        Integer customerIdValue = CursorUtils.getIntOrNull(cursor, "customerid");
        Intrinsics.checkNotNull(customerIdValue);
        int customerId = customerIdValue;
        // The three filter columns hold texts that toIntList turns into int lists; a null column
        // is first read as an empty string.
        List categoryFilter = StringUtilsKt.toIntList(CursorUtils.getStringOr(cursor, "category_filter", ""));
        List timeTypeFilter = StringUtilsKt.toIntList(CursorUtils.getStringOr(cursor, "timetype_filter", ""));
        String customerName = CursorUtils.getStringOr(cursor, "customer_name", "");
        String currency = CursorUtils.getStringOr(cursor, "currency", "");
        String active = CursorUtils.getStringOr(cursor, "active", "");
        List payrollTypeFilter = StringUtilsKt.toIntList(CursorUtils.getStringOr(cursor, "payroll_type_filter", ""));
        Integer webIdValue = CursorUtils.getIntOrNull(cursor, "webid");
        Intrinsics.checkNotNull(webIdValue);
        int webId = webIdValue;
        // The stage id stays nullable and is passed on as read.
        Integer projectStageId = CursorUtils.getIntOrNull(cursor, "project_stageid");
        return new Project(id, name, customerId, categoryFilter, timeTypeFilter, active, 0, 0, payrollTypeFilter, customerName,
                currency, projectStageId, null, webId, 4288, null);
    }

    private final List queryListSafely(String sql) {
        List items;
        try {
            // Any SQLiteException, such as one for a table that does not exist, yields an empty
            // list instead of propagating.
            items = this.readQueryDataset(new Query.RawQuery(sql), WebIdNameMapper.INSTANCE);
        } catch (SQLiteException e) {
            items = CollectionsKt.emptyList();
        }
        return items;
    }

    @Override
    public List getAllTimesheets() {

        // Maps a register row to a record through the localizer. listid is split at ":" into two
        // ids, and label is split at " : " into a prefix and a suffix. Example: listid "12:34"
        // with label "A : B" gives 12, 34, "A" and "B"; listid "x" gives 0 and 0; a label without
        // the separator gives the whole label and an empty suffix.
        final class RegisterProjectMapper extends Lambda implements Function1 {

            RegisterProjectMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object a) {
                return this.apply((Cursor) a);
            }

            public final PersonItem apply(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
                String listId = CursorUtils.getStringOrNull(cursor, "listid");
                List labelParts = null;
                List idParts;
                if (listId != null) {
                    idParts = StringsKt.split(listId, new String[]{":"}, false, 0);
                } else {
                    idParts = null;
                }

                String firstPart;
                Integer firstValue;
                int firstId;
                // A part that is missing or is not a number gives 0.
                if (idParts != null && (firstPart = (String) CollectionsKt.getOrNull(idParts, 0)) != null
                        && (firstValue = StringsKt.toIntOrNull(firstPart)) != null) {
                    firstId = firstValue;
                } else {
                    firstId = 0;
                }

                String secondPart;
                Integer secondValue;
                int secondId;
                if (idParts != null && (secondPart = (String) CollectionsKt.getOrNull(idParts, 1)) != null
                        && (secondValue = StringsKt.toIntOrNull(secondPart)) != null) {
                    secondId = secondValue;
                } else {
                    secondId = 0;
                }

                String label = CursorUtils.getStringOrNull(cursor, "label");
                if (label != null) {
                    // The label separator has spaces around the colon, unlike the listid one, so
                    // "A:B" stays whole as the prefix.
                    labelParts = StringsKt.split(label, new String[]{" : "}, false, 0);
                }

                String labelSuffix = "";
                String labelPrefix;
                if (labelParts == null || (labelPrefix = (String) CollectionsKt.getOrNull(labelParts, 0)) == null) {
                    labelPrefix = "";
                }

                if (labelParts != null) {
                    String secondLabel = (String) CollectionsKt.getOrNull(labelParts, 1);
                    if (secondLabel != null) {
                        labelSuffix = secondLabel;
                    }
                }

                return OpenAirProjectRepository.this.getResourceStringUseCase().createRecord(firstId, secondId, labelPrefix, labelSuffix);
            }
        }

        // Only active entries of the register's project list are read.
        Query query = new Query.RawQuery("\n                select listid, label from register\n                where listName = 'project'\n                AND active = '1' \n            ");
        return this.readDataset(query, new RegisterProjectMapper());
    }

    @Override
    public String getTimesheetLabel(String preferenceName) {
        Intrinsics.checkNotNullParameter(preferenceName, "preferenceName");
        // Single quotes are doubled so the name stays one SQL string literal; for example, a'b
        // becomes a''b.
        String sql = "SELECT * FROM preference WHERE group_name='fm_perm_settings' and name='" + preferenceName.replace("'", "''") + "'";
        PreferenceDb preference = this.queryPreference(sql);
        String setting;
        if (preference != null) {
            setting = preference.getSetting();
        } else {
            setting = null;
        }

        // Null when no preference row matched; a row whose setting was null gives an empty string
        // from the mapper.
        return setting;
    }

    @Override
    public List getEntityItems(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // The entity's base name is used as the table name, and the first column of each row is
        // read as its web id.
        Query query = new Query.RawQuery("SELECT webid FROM " + entityType.getBaseName());
        return this.readDataset(query, WebIdMapper.INSTANCE);
    }

    @Override
    public List getOpenTimesheets() {
        // Project ids used as timesheet defaults or by tasks that have no row in the local project
        // table; UNION removes duplicates and the > 0 test drops unset ids.
        Query query = new Query.RawQuery("SELECT projectId\nFROM (\n    SELECT DISTINCT default_projectid AS projectId\n    FROM timesheet\t\n    UNION\t\n    SELECT DISTINCT projectId\n    FROM task\n    ) T\nWHERE T.projectId > 0\n    AND NOT EXISTS (\n        SELECT id\n        FROM project P\n        WHERE P.webid = T.projectId\n        )");
        return this.readDataset(query, EnvelopeProjectIdMapper.INSTANCE);
    }

    @Override
    public List getPendingItems() {
        // Customer ids referenced by timesheet tasks, envelope tickets or timesheet defaults.
        // ifnull turns a null timesheet or envelope webid into 0, so such a parent still matches
        // children whose parent id is 0.
        Query query = new Query.RawQuery("\n            select DISTINCT(t.customerid) as customerid from Timesheet ts\n            inner join Task t on ifnull(ts.webid,0) = t.timesheetid and t.customerid > 0\n            union\n            select DISTINCT(t.customerid) as customerid from Envelope e\n            inner join Ticket t on ifnull(e.webid,0) = t.envelopeid and t.customerid > 0\n            union\n            select DISTINCT(default_customerid) as customerid from Timesheet\n            where default_customerid > 0\n            ");
        return this.readDataset(query, CustomerIdMapper.INSTANCE);
    }

    @Override
    public String getSubmitLabel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String sql = "SELECT * FROM preference WHERE group_name='ta_rules'";
        // Only the first ta_rules preference row is consulted.
        PreferenceDb preference = this.queryPreference(sql);
        if (preference != null) {
            String valueForSettingKey = preference.getValueForSettingKey(key);
            if (valueForSettingKey != null) {
                return valueForSettingKey;
            }
        }
        // A missing row and a missing key both give an empty string, never null.
        return "";
    }

    public final SyncState getFlagsRepository() {
        SyncState repository = this.flagsRepository;
        if (repository != null) {
            return repository;
        }
        // Thrown when injection never set the field; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("flagsRepository");
        return null;
    }

    @Override
    public List getDayEntries(int keyId) {
        // Distinct task ids booked on the project, aliased as id for queryIds.
        String sql = "select DISTINCT project_taskid as id from booking WHERE projectid = " + keyId;
        return this.queryIds(sql);
    }

    @Override
    public JobCode getDayRecord(int id) {
        // The first Jobcode row with this web id, mapped with each column defaulted when null.
        String sql = "select id, webid, name, active from Jobcode where webid = '" + id + "'";
        Query query = new Query.RawQuery(sql);
        return (JobCode) this.queryFirst(query, JobcodeMapper.INSTANCE);
    }

    public List queryIds(String sql) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        // An empty statement returns an empty list without touching the database.
        if (sql.length() == 0) {
            return CollectionsKt.emptyList();
        } else {
            Query query = new Query.RawQuery(sql);
            // Rows whose id column is null or missing are dropped, so statements passed here must
            // name their column id.
            return CollectionsKt.filterNotNull(this.readQueryDataset(query, IdMapper.INSTANCE));
        }
    }

    @Override
    public Project getProjectRecord(int key) {
        // Selects every column that readProject reads; id, customerid and webid must be non-null
        // in the matched row.
        String sql = "select id, webid, name, customerid, category_filter, currency, timetype_filter, payroll_type_filter, active, customer_name, project_stageid from Project where webid = " + key;

        // Declared inside the method so it can pass the enclosing repository to toProject, which
        // reaches the private readProject.
        final class ProjectReader extends Lambda implements Function1 {

            ProjectReader() {
                super(1);
            }

            @Override
            public Object invoke(Object a) {
                return this.apply((Cursor) a);
            }

            public final Project apply(Cursor it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return OpenAirProjectRepository.toProject(OpenAirProjectRepository.this, it);
            }
        }

        Query query = new Query.RawQuery(sql);
        return (Project) this.queryFirst(query, new ProjectReader());
    }

    public final EntityLocalizer getResourceStringUseCase() {
        EntityLocalizer useCase = this.resourceStringUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    @Override
    public boolean hasUnsavedChanges() {
        return this.getApi().isConnected();
    }

    @Override
    public List getActiveTableItems(String tableName) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        // A blank table name returns an empty list without querying. Otherwise the result is the
        // active rows ordered by name, or an empty list when the query fails.
        return !StringsKt.isBlank(tableName) ? this.queryListSafely("select webid, name from " + tableName + " where active = '1' order by name")
                : CollectionsKt.emptyList();
    }

    @Override
    public List findByProject(String listName) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        // One SelectableId per register entry, keyed by list id with the label as its name, in the
        // map's order.
        Map lookupMap = this.getLookupMap(listName);
        ArrayList items = new ArrayList<>(lookupMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) lookupMap.entrySet()) {
            items.add(new SelectableId(((Number) entry.getKey()).intValue(), (String) entry.getValue(), null, null, null, null, 60, null));
        }

        return items;
    }

    @Override
    public void setRange(int recordId, int limitId) {
        this.getApi().isInRange(recordId, limitId);
    }

    @Override
    public List getRecentItems() {
        Query query = new Query.RawQuery("select id, webid, name, active from category");
        // Every category row, whether active or not.
        return this.readQueryDataset(query, CategoryMapper.INSTANCE);
    }

    @Override
    public List searchItems(String searchText, EntityCode module, boolean useLocalSearch) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(module, "module");
        // An empty search text returns an empty list without calling the API.
        if (searchText.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ArrayList results = new ArrayList<>();
        // The API call fills results through SearchResultCollector. Only when it returns true and
        // local search was requested are the results merged with labelled extras; otherwise they
        // are just sorted by search key.
        if (SyncApi.DefaultImpls.callClientProjectOnlineSearch$default(this.getApi(), searchText, module, 0, new SearchResultCollector(results), 4, null) && useLocalSearch) {
            return this.dedupeSearchResults(results);
        }
        return CollectionsKt.sortedWith(results, new SearchResultComparator());
    }

    @Override
    public List getCachedItems() {
        Collection ids;
        String extraIds;
        // Extra task ids are added only when the permission flag allows it and the filter list is
        // not empty.
        if (this.getFlagsRepository().canEdit(PermissionFlag.show_pt_on_ta_grid)
                && !(ids = TimesheetRepository.companion.buildFilterIds(this.getDbHelper()).getProjecttaskids()).isEmpty()) {
            // Each id becomes a one-value row; ids 5 and 9 give " union select column1 FROM
            // (VALUES (5),(9) )".
            extraIds = " union select column1 FROM (VALUES " + CollectionsKt.joinToString(ids, ",", "", "", -1, "...", ParenthesizedIdFormatter.INSTANCE) + " )";
        } else {
            extraIds = "";
        }

        // Task ids referenced by tickets, tasks, timesheet defaults, parents and the extra ids
        // that have no ProjectTask row yet; the zero tests drop unset ids.
        Query query = new Query.RawQuery("\n            select distinct projecttaskid from (\n                select projecttaskid from ticket where projecttaskid != 0\n                union\n                select projecttaskid from task where projecttaskid != 0\n                union\n                select default_projecttaskid from Timesheet where default_projecttaskid != 0\n                union\n                select parentid from ProjectTask where parentid != 0\n                " + extraIds + "\n            ) as tmp\n            where not exists (select 1 from ProjectTask as pt where tmp.projecttaskid = pt.webid)\n        ");
        return this.readDataset(query, TaskIdMapper.INSTANCE);
    }

    @Override
    public List getFilteredEntries(int projectId, Boolean isTimesheet, Boolean isEnvelope) {
        String whereKeyword = " where ";
        // A condition is added for each non-null flag. Example: true and false give " where
        // pta.closed_for_timesheet = 1 and pta.closed_for_envelope = 0", while two nulls leave no
        // where clause, so every assigned task id is returned.
        CharSequence conditions = "";
        if (isTimesheet != null) {
            int flag = isTimesheet.booleanValue() ? 1 : 0;
            if (conditions.length() == 0) {
                conditions = whereKeyword;
            }
            conditions = conditions + "pta.closed_for_timesheet = " + flag;
        }

        if (isEnvelope != null) {
            int flag = isEnvelope.booleanValue() ? 1 : 0;
            String separator = conditions.length() != 0 ? " and " : whereKeyword;
            conditions = conditions + separator + "pta.closed_for_envelope = " + flag;
        }

        return this.queryIds("\n            select DISTINCT pta.projecttaskid as id from projecttaskassign pta\n                " + conditions + "\n            ");
    }

    @Override
    public Integer getLastWebId() {
        // The web id of the active default payment type, or null when that column is null.
        Query query = new Query.RawQuery("SELECT webid FROM paymenttype where active=1 and defaultpaymenttype=1");
        return (Integer) this.queryFirst(query, PaymentTypeIdMapper.INSTANCE);
    }

    @Override
    public List getTaskEntries(int key) {
        // Open tasks of the project that are not phases, each with the name of its parent phase.
        // The left join leaves phase null when the parent is not a phase, and trimIndent strips
        // the shared indentation.
        String sql = StringsKt.trimIndent("\n            SELECT \n                pt.webid, pt.name, pt.id_number, ph.name AS phase\n            FROM \n                projecttask AS pt\n            LEFT JOIN (\n                SELECT \n                    webid, name\n                FROM \n                    projecttask\n                WHERE\n                     is_a_phase = 1\n            ) AS ph \n            ON \n                ph.webid = pt.parentid\n            WHERE \n                pt.is_a_phase != 1 AND pt.closed != 1 AND pt.projectId ='" + key + "'\n            ORDER BY \n                pt.name\n        ");
        Query query = new Query.RawQuery(sql);
        return this.readQueryDataset(query, ProjectTaskRowMapper.INSTANCE);
    }

    @Override
    public List getUserEntries(int projectId) {
        String sql = "SELECT * FROM ExpensePolicy WHERE projectid=" + projectId + ";";
        Query query = new Query.RawQuery(sql);
        // A new mapper per call carries the project id into every policy.
        return this.readQueryDataset(query, new ExpensePolicyMapper(projectId));
    }

    @Override
    public List getEntriesByState(boolean isMobile) {
        List state = CollectionsKt.mutableListOf(new PickerKeyValueItem[]{new PickerKeyValueItem(this.getResourceStringUseCase().getTitleById(2131952336), this.getResourceStringUseCase().getTitleById(2131952333)), new PickerKeyValueItem(this.getResourceStringUseCase().getTitleById(2131952342), this.getResourceStringUseCase().getTitleById(2131952341)), new PickerKeyValueItem(this.getResourceStringUseCase().getTitleById(2131952335), this.getResourceStringUseCase().getTitleById(2131952334))});
        // Three more pairs are added only for mobile, which is why the list is mutable.
        if (isMobile) {
            state.add(new PickerKeyValueItem(this.getResourceStringUseCase().getTitleById(2131952338), this.getResourceStringUseCase().getTitleById(2131952337)));
            state.add(new PickerKeyValueItem(this.getResourceStringUseCase().getTitleById(2131952346), this.getResourceStringUseCase().getTitleById(2131952345)));
            state.add(new PickerKeyValueItem(this.getResourceStringUseCase().getTitleById(2131952344), this.getResourceStringUseCase().getTitleById(2131952343)));
        }

        return state;
    }

    @Override
    public Vendor getTimesheetEntry(int key) {
        String sql = "SELECT active, name FROM vendor WHERE webid = " + key;
        Query query = new Query.RawQuery(sql);
        // Only active and name are selected, which is all that VendorMapper reads.
        return (Vendor) this.queryFirst(query, VendorMapper.INSTANCE);
    }

    @Override
    public List getAll() {
        Query query = new Query.RawQuery("select id, webid, name, active from payrolltype");
        return this.readDataset(query, PayrollTypeMapper.INSTANCE);
    }

    @Override
    public void removeByKey(String assocTableName) {
        Intrinsics.checkNotNullParameter(assocTableName, "assocTableName");
        EntityType type = EntityType.Companion.findByValue(assocTableName);
        // Names that match no entity type return without calling the API.
        if (type == null) {
            return;
        }

        this.getApi().isEntitySupported(type);
    }

    @Override
    public List getFilteredTasks(int keyId, Boolean isTimesheet, Boolean isEnvelope) {
        String openKeyword = " or (";
        // Each flag is inverted by flag ^ 1, so true asks for closed = 0. Example: isTimesheet
        // true with isEnvelope null gives "where (pta.projecttaskid is NULL or
        // (pta.closed_for_timesheet = 0)) AND ...", which keeps bookings with no assignment or an
        // open one; two nulls keep only bookings with no assignment.
        CharSequence conditions = "";
        if (isTimesheet != null) {
            int flag = isTimesheet.booleanValue() ? 1 : 0;
            if (conditions.length() == 0) {
                conditions = openKeyword;
            }
            conditions = conditions + "pta.closed_for_timesheet = " + (flag ^ 1);
        }

        if (isEnvelope != null) {
            int flag = isEnvelope.booleanValue() ? 1 : 0;
            String separator = conditions.length() != 0 ? " and " : openKeyword;
            conditions = conditions + separator + "pta.closed_for_envelope = " + (flag ^ 1);
        }

        // The closing parenthesis of the inner group is added only when conditions exist, and
        // booking task ids of 0 are excluded.
        return this.queryIds("\n                select booking.project_taskid as id from booking\n                    left outer join projecttaskassign as pta on booking.project_taskid = pta.projecttaskid\n                    where (pta.projecttaskid is NULL "
                + (conditions.length() > 0 ? conditions + ")" : conditions)
                + ") AND booking.project_taskid > 0 \n                    and projectid = " + keyId);
    }

    @Override
    public PaymentType getExpenseRecord(int key) {
        String sql = "SELECT id, webid, name, active, defaultstatus FROM paymenttype where webid=" + key;
        Query query = new Query.RawQuery(sql);
        return (PaymentType) this.queryFirst(query, PaymentTypeMapper.INSTANCE);
    }

    @Override
    public List findByName(String forEntity) {
        Intrinsics.checkNotNullParameter(forEntity, "forEntity");
        if (forEntity.length() == 0) {
            return CollectionsKt.emptyList();
        } else {
            // Single quotes are doubled for the SQL literal; in SQLite, like without wildcards
            // compares ASCII letters case-insensitively.
            Iterable values = this.readDataset(new Query.RawQuery("select pick_source from custfield where picker like 'pick' and active = 1 and association like '" + forEntity.replace("'", "''") + "'"), PickSourceMapper.INSTANCE);
            ArrayList sources = new ArrayList<>();

            for (Object value : values) {
                CharSequence source = (String) value;
                // Null and empty pick sources are dropped.
                if (source != null && source.length() != 0) {
                    sources.add(value);
                }
            }

            return sources;
        }
    }

    @Override
    public Customer getDetail(int key) {
        String sql = "select webid, name, currency, company, active, ta_include, te_include, updated from Customer where webid = " + key;
        Query query = new Query.RawQuery(sql);
        // Null when no customer row has this web id.
        return (Customer) CollectionsKt.firstOrNull(this.readQueryDataset(query, CustomerMapper.INSTANCE));
    }

    @Override
    public void setChildren(int parentId, List webIds) {
        Intrinsics.checkNotNullParameter(webIds, "webIds");
        // A limit of -1 lists every id without truncation, so [3, 7] becomes "3,7".
        String joinedIds = CollectionsKt.joinToString(webIds, ",", "", "", -1, "...", IdToStringMapper.INSTANCE);
        // Deletes the project's tasks whose web ids are not in the list, in one transaction. With
        // an empty list, SQLite treats NOT IN () as true, so every task of the project is deleted.
        this.executeTransaction(CollectionsKt.listOf(new Query.RawQuery("\n            DELETE FROM ProjectTask\n            WHERE \n             projectid = " + parentId + " AND\n             webid NOT IN (" + joinedIds + ")\n        ")));
    }

    @Override
    public List getParentEntries(int parentId) {
        // Open, non-phase tasks of the project that every user can be assigned to, aliased as id
        // for queryIds.
        String sql = "\n                select webid as id from projecttask where is_a_phase != 1 and closed != 1\n                    and projectId = " + parentId + "\n                    and all_can_assign = 1\n                ";
        return this.queryIds(sql);
    }

    @Override
    public List getSnapshot() {
        // Two fixed pairs with the keys "0" and "1" and localized titles.
        return CollectionsKt.listOf(new PickerKeyValueItem[]{new PickerKeyValueItem("0", this.getResourceStringUseCase().getTitleById(2131951748)), new PickerKeyValueItem("1", this.getResourceStringUseCase().getTitleById(2131951749))});
    }

    @Override
    public boolean isSyncing() {
        return this.getApi().isLoggedIn();
    }

    @Override
    public TaxLocation getRecordById(int key) {
        String sql = "SELECT active, name FROM taxlocation WHERE webid = " + key;
        Query query = new Query.RawQuery(sql);
        return (TaxLocation) this.queryFirst(query, TaxLocationMapper.INSTANCE);
    }

    @Override
    public boolean isRecordLocked(int key) {
        // The single key is passed to the API as a one-element list.
        return this.getApi().hasErrors(CollectionsKt.listOf(key));
    }

    @Override
    public List getQueuedItems() {
        // Project ids used by envelopes or tickets that have no row in the local project table.
        Query query = new Query.RawQuery("SELECT projectId\nFROM (\n    SELECT DISTINCT projectid AS projectId\n    FROM envelope\t\n    UNION\t\n    SELECT DISTINCT projectId\n    FROM ticket\n    ) T\nWHERE T.projectId > 0\n    AND NOT EXISTS (\n        SELECT id\n        FROM project P\n        WHERE P.webid = T.projectId\n        )");
        return this.readDataset(query, OrphanProjectIdMapper.INSTANCE);
    }

    @Override
    public List getFailedItems() {
        // Distinct project ids referenced by timesheet tasks, envelope tickets or timesheet
        // defaults, with the same ifnull matching for parents that have no webid.
        Query query = new Query.RawQuery("\n            select DISTINCT(t.projectid) as projectid from Timesheet ts\n            inner join Task t on ifnull(ts.webid,0) = t.timesheetid and t.projectid > 0\n            union\n            select DISTINCT(t.projectid) as projectid from Envelope e\n            inner join Ticket t on ifnull(e.webid,0) = t.envelopeid and t.projectid > 0\n            union\n            select DISTINCT(default_projectid) as projectid from Timesheet\n            where default_projectid > 0\n            ");
        return this.readDataset(query, ProjectIdMapper.INSTANCE);
    }

    @Override
    public ProjectTask getAttachment(int attachmentId) {
        // Selects the columns ProjectTaskMapper reads; any null among them takes that mapper's
        // default.
        String sql = "select id, webid, name, projectid, default_category, timetype_filter, id_number, parentid,\n                        all_can_assign, closed, is_a_phase, calculated_starts, calculated_finishes\n                        from ProjectTask where webid = " + attachmentId;
        Query query = new Query.RawQuery(sql);
        return (ProjectTask) this.queryFirst(query, ProjectTaskMapper.INSTANCE);
    }

    @Override
    public List getDraftItems() {
        // Customer ids of synced projects (webid > 0) whose customer has no local row; the left
        // join yields a null c.webid for those.
        Query query = new Query.RawQuery("\n            select distinct p.customerid \n            from Project p\n            left join Customer c on c.webid = p.customerid \n            where p.customerid > 0\n            and p.webid > 0\n            and c.webid is null\n            ");
        return this.readDataset(query, OrphanCustomerIdMapper.INSTANCE);
    }

    @Override
    public List getItemsByFlag(boolean flag) {
        // A null list from the helper gives an empty list; otherwise each currency becomes a
        // Selectable holding its symbol and name.
        Iterable foreignCurrencyNames = DbHelper.Companion.getInstance().getForeignCurrencyNames(flag);
        List currencies;
        if (foreignCurrencyNames != null) {
            currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foreignCurrencyNames, 10));
            for (CurrencyNameDb currency : (Iterable<CurrencyNameDb>) foreignCurrencyNames) {
                currencies.add(new Selectable(currency.getSymbol(), null, null, null, currency.getName(), 14, null));
            }
        } else {
            currencies = CollectionsKt.emptyList();
        }

        return currencies;
    }

    @Override
    public Map getLookupMap(String listName) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        // An empty list name returns an empty map without querying.
        if (listName.length() == 0) {
            return MapsKt.emptyMap();
        } else {
            // lower() on both sides matches the list name regardless of case, and single quotes
            // are doubled.
            Query query = new Query.RawQuery("\n                select listid, label from register \n                where lower(listName) = lower('" + listName.replace("'", "''") + "') \n                AND active = '1' ");
            // toMap keeps the last label when a list id occurs twice.
            return MapsKt.toMap(this.readDataset(query, RegisterEntryMapper.INSTANCE));
        }
    }

    @Override
    public String formatKey(String tableName, int value) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        // A value of zero or less, or a blank table name, gives an empty string without querying.
        if (value > 0 && !StringsKt.isBlank(tableName)) {
            String sql = "select webid, name from " + tableName + " where webid = " + value;
            Query query = new Query.RawQuery(sql);
            String name = (String) this.queryFirst(query, CustomerNameMapper.INSTANCE);
            // No row gives the localized NotAvailable text; a row with a null name gives an empty
            // string from the mapper.
            return name == null ? this.getResourceStringUseCase().localize("NotAvailable") : name;
        } else {
            return "";
        }
    }

    @Override
    public List getVisibleItems() {
        return CollectionsKt.listOf(new PickerKeyValueItem[]{new PickerKeyValueItem("0", this.getResourceStringUseCase().getTitleById(2131951746)), new PickerKeyValueItem("1", this.getResourceStringUseCase().getTitleById(2131951747))});
    }

    @Override
    public List getHiddenItems() {
        // The same conversion as getItemsByFlag, applied to the company's currencies.
        Iterable companyCurrencyNames = DbHelper.Companion.getInstance().getCompanyCurrencyNames();
        List currencies;
        if (companyCurrencyNames != null) {
            currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(companyCurrencyNames, 10));
            for (CurrencyNameDb currency : (Iterable<CurrencyNameDb>) companyCurrencyNames) {
                currencies.add(new Selectable(currency.getSymbol(), null, null, null, currency.getName(), 14, null));
            }
        } else {
            currencies = CollectionsKt.emptyList();
        }

        return currencies;
    }

    @Override
    public UserLocation getSummary(int forEntity) {
        String sql = "SELECT active, name FROM userlocation WHERE webid = " + forEntity;
        Query query = new Query.RawQuery(sql);
        return (UserLocation) this.queryFirst(query, UserLocationMapper.INSTANCE);
    }

    // Lets the local project reader use the private cursor mapping.
    public static final Project toProject(OpenAirProjectRepository repository, Cursor c) {
        return repository.readProject(c);
    }
}
