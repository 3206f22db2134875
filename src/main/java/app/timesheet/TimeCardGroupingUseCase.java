/*
 * Builds a list of TimeCardGroupingField entries and hands the builder to CachedUseCase.getCached
 * under a fixed key. The list is made in three parts, in order: custom fields named in the
 * SyncState's getLastError string, built-in fields chosen by SyncState and SubmitPolicy checks,
 * then custom fields named in getLastSyncTime. Custom-field names are looked up in
 * TimesheetRepository2, and any name without a definition is dropped. The three dependencies come
 * from ComponentRegistry in the constructor or from TimeCardGroupingInjector afterwards.
 */
package app.timesheet;

import app.util.CachedUseCase;
import app.core.ItemListProvider;
import app.core.SubmitPolicy;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository2;
import model2.CustomFieldDefinition;
import app.di.ComponentRegistry;
import app.forms.SyncState;
import app.model2.FieldKey;
import timeentry.TimeCardGroupingField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TimeCardGroupingUseCase extends CachedUseCase implements ItemListProvider {
    /**
     * Null until injected; each getter below returns its field when set and otherwise passes the
     * field's name to y6.n_2.w and returns null.
     */
    public SyncState flagsRepository;
    public TimesheetRepository2 customFieldUseCase;
    public SubmitPolicy appSettingsUseCase;

    public TimeCardGroupingUseCase(SyncCoordinator syncCoordinator) {
        super(syncCoordinator);
        y6.n_2.k(syncCoordinator, "syncNotificationUseCase");
        // Self-injection happens only when a ComponentRegistry instance exists; otherwise the
        // fields wait for the injector setters.
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectTimeCardGroupingUseCase(this);
        }
    }

    public final SubmitPolicy getAppSettingsUseCase() {
        SubmitPolicy submitPolicy = this.appSettingsUseCase;
        if (submitPolicy != null) {
            return submitPolicy;
        }
        y6.n_2.w("appSettingsUseCase");
        return null;
    }

    public final TimesheetRepository2 getCustomFieldUseCase() {
        TimesheetRepository2 timesheetRepository2 = this.customFieldUseCase;
        if (timesheetRepository2 != null) {
            return timesheetRepository2;
        }
        y6.n_2.w("customFieldUseCase");
        return null;
    }

    /**
     * Each check adds pairs in this fixed order, and isPending adds two (customer, then project).
     * For example, with only isOnline and canApprove true the result is [projecttaskid to "pt_id",
     * jobcodeid to "job_code_id"].
     */
    public final List getGroupingFieldPairs() {
        ArrayList arrayList = new ArrayList();
        if (getFlagsRepository().isPending()) {
            arrayList.add(new kotlin.Pair(FieldKey.customerid, "clientid"));
            arrayList.add(new kotlin.Pair(FieldKey.projectid, "projectid"));
        }
        if (getFlagsRepository().isOnline()) {
            arrayList.add(new kotlin.Pair(FieldKey.projecttaskid, "pt_id"));
        }
        if (getFlagsRepository().isReady()) {
            arrayList.add(new kotlin.Pair(FieldKey.categoryid, "category_id"));
        }
        if (getFlagsRepository().hasConflict()) {
            arrayList.add(new kotlin.Pair(FieldKey.timetypeid, "timetype"));
        }
        if (getFlagsRepository().isSynced()) {
            arrayList.add(new kotlin.Pair(FieldKey.payrolltypeid, "payroll_type_id"));
        }
        if (getAppSettingsUseCase().canApprove()) {
            arrayList.add(new kotlin.Pair(FieldKey.jobcodeid, "job_code_id"));
        }
        return arrayList;
    }

    public final SyncState getFlagsRepository() {
        SyncState syncState = this.flagsRepository;
        if (syncState != null) {
            return syncState;
        }
        y6.n_2.w("flagsRepository");
        return null;
    }

    @Override
    public ArrayList getAllItems() {
        final class GroupingFieldsLoader extends y6.o_2 implements x6.a_2 {
            GroupingFieldsLoader() {
                super(0);
            }

            @Override
            public final ArrayList B() {
                return buildGroupingFields(TimeCardGroupingUseCase.this);
            }
        }
        // The loader is given to getCached with the key "timeCardGroupingFields" and 0; when the
        // loader is called, it runs buildGroupingFields for this instance.
        return (ArrayList) getCached("timeCardGroupingFields", 0, new GroupingFieldsLoader());
    }

    private static ArrayList buildGroupingFields(TimeCardGroupingUseCase timeCardGroupingUseCase) {
        ArrayList arrayList = new ArrayList();
        // The getLastError list is parsed only when y6.n_2.f does not match it against the empty
        // string.
        if (!y6.n_2.f(timeCardGroupingUseCase.getFlagsRepository().getLastError(), "")) {
            arrayList.addAll(timeCardGroupingUseCase.parseFieldList(timeCardGroupingUseCase.getFlagsRepository().getLastError()));
        }
        for (kotlin.Pair pair : (List<kotlin.Pair>) timeCardGroupingUseCase.getGroupingFieldPairs()) {
            // Built-in fields are passed as the enum constant's name(), its getId() and the column
            // string from the pair.
            arrayList.add(new TimeCardGroupingField(((FieldKey) pair.getFirst()).name(), ((FieldKey) pair.getFirst()).getId(), (String) pair.getSecond()));
        }
        if (!y6.n_2.f(timeCardGroupingUseCase.getFlagsRepository().getLastSyncTime(), "")) {
            arrayList.addAll(timeCardGroupingUseCase.parseFieldList(timeCardGroupingUseCase.getFlagsRepository().getLastSyncTime()));
        }
        return arrayList;
    }

    /**
     * Parts that H6.m_2.u0 produces on a comma separator are filtered by H6.m_2.s and then looked
     * up in order with findByKey. A key with no definition adds nothing; a found key adds a field
     * built from the key, the definition's webid and the key again.
     */
    public final ArrayList parseFieldList(String from) {
        y6.n_2.k(from, "from");
        ArrayList arrayList = new ArrayList();
        Iterable parts = H6.m_2.u0(from, new String[]{","}, false, 0, 6, null);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : parts) {
            if (!H6.m_2.s((String) obj)) {
                arrayList2.add(obj);
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            CustomFieldDefinition customField = getCustomFieldUseCase().findByKey(key);
            if (customField != null) {
                arrayList.add(new TimeCardGroupingField(key, customField.getWebid(), key));
            }
        }
        return arrayList;
    }
}
