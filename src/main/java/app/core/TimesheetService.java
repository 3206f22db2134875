/*
 * Extends ApprovalFlags with many timesheet operations. These include paged loading and text
 * queries filtered by EntityCode, and lookups of titles, labels, names, descriptions, details and
 * entries by id. It also covers server and item lists, selection and removal, and checks on online
 * state, editability and form access by FormName.
 */
package app.core;

import app.model.EntityCode;
import app.model2.FieldKey;
import app.model2.PaymentType;
import app.model2.PersonItem;
import app.model2.Project;
import app.model2.ProjectTask;
import app.timecard.forms.ApprovalFlags;
import com.oracle.openair.mobile.FormName;

import java.util.List;

public interface TimesheetService extends ApprovalFlags {
    public void setSelection(int first, int second);

    public void removeAt(int index);

    /**
     * Takes a page number, a page size and an EntityCode kind, and returns a single PersonItem
     * rather than a list.
     */
    public PersonItem loadEntries(int pageNumber, int pageSize, EntityCode kind);

    public List queryItems(String query, EntityCode kind);

    public Project getCardSummary(int id);

    public ProjectTask getDetail(int id);

    public String getTitleFor(int id);

    public String getLabelFor(int id);

    public List getServers();

    public List listPending();

    public List listAvailable();

    public String getName(int id);

    public String getDescription(int id);

    public PaymentType getEntry(int id);

    public boolean isOnline();

    public boolean isEditable(int id);

    public String getValueByIndex(String key, int index);

    public String getValueForKey(String key, int index);

    public void reset();

    /**
     * The count is a boxed Integer, so it can be null.
     */
    public Integer getCount();

    public List listAllItems();

    /**
     * The id here is a boxed Integer, unlike the int ids elsewhere, so callers can pass null.
     */
    public List listByIdAndFilter(Integer id, EntityCode module);

    public List getSelectableList(String tableName);

    public List listForFilter(EntityCode module);

    public List listForName(String name);

    public void selectByName(String name);

    public List filterItems(FieldKey filterType, List items);

    public String getCurrentUserName();

    public String getLastSyncStatus();

    public boolean canOpenForm(FormName formType);

    public boolean isFormVisible(FormName formType);

    public List listItems();
}
