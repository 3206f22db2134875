/*
 * Contract for timesheet-related reads on top of DatasetSource. It returns item lists by state
 * (draft, pending, queued, failed, hidden, recent, visible, cached) and entries by timesheet,
 * parent, task or user id. It also fetches single records by id, searches by name or project, and
 * supplies labels, lookup maps and a syncing flag.
 */
package app.forms;

import com.oracle.openair.mobile.EntityType;

import java.util.List;
import java.util.Map;

import app.model.EntityCode;
import app.model2.Customer;
import app.model2.JobCode;
import app.model2.PaymentType;
import app.model2.Project;
import app.model2.ProjectTask;
import app.model2.TaxLocation;
import app.model2.UserLocation;
import app.model2.Vendor;

public interface TimesheetRepository extends DatasetSource {
    List getAll();

    String getSubmitLabel(String key);

    List getEntityItems(EntityType type);

    List getAllTimesheets();

    List getCachedItems();

    String getTimesheetLabel(String key);

    List getDayEntries(int id);

    ProjectTask getAttachment(int id);

    JobCode getDayRecord(int id);

    boolean hasUnsavedChanges();

    List getActiveTableItems(String tableName);

    List findByName(String name);

    void setRange(int start, int end);

    List getDraftItems();

    List searchItems(String query, EntityCode code, boolean flag);

    List getFailedItems();

    /**
     * Both Boolean filters are boxed, so either may be passed as null; getFilteredTasks takes the
     * same shape.
     */
    List getFilteredEntries(int id, Boolean first, Boolean second);

    /**
     * Boxed, so the result may be null.
     */
    Integer getLastWebId();

    List getParentEntries(int id);

    List getTaskEntries(int id);

    List getEntriesByState(boolean state);

    Customer getDetail(int id);

    List getHiddenItems();

    void removeByKey(String key);

    List getFilteredTasks(int id, Boolean first, Boolean second);

    PaymentType getExpenseRecord(int id);

    List findByProject(String project);

    Project getProjectRecord(int id);

    void setChildren(int id, List children);

    List getUserEntries(int id);

    List getOpenTimesheets();

    boolean isSyncing();

    TaxLocation getRecordById(int id);

    boolean isRecordLocked(int id);

    List getPendingItems();

    List getQueuedItems();

    UserLocation getSummary(int id);

    List getRecentItems();

    List getItemsByFlag(boolean flag);

    Map getLookupMap(String key);

    String formatKey(String key, int id);

    List getSnapshot();

    List getVisibleItems();

    Vendor getTimesheetEntry(int id);
}
