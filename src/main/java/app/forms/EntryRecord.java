/*
 * Contract for one editable time entry: its date, hours and minutes, cost, note, description and
 * its project, task and customer references. It also carries boolean state flags (new, dirty,
 * deleted, locked, submitted, approved, rejected), with setters for most of them. markClean and
 * reset change that state without arguments, and getValidation and isValid report the entry's
 * validity.
 */
package app.forms;

import java.util.Date;

import app.attachment.LoginSessionData;
import app.model2.EntryTimeMode;
import app.model2.LoginMethod;
import app.model2.TimeEntryMode2;
import app.model2.TimeEntryMode;

public interface EntryRecord {
    void setApproved(boolean approved);

    Date getDate();

    String getDescription();

    boolean isApproved();

    String getNote();

    void setBillable(boolean billable);

    /**
     * Duration is written as a single int but read back split into getHours and getMinutes.
     */
    void setDuration(int duration);

    boolean isBillable();

    long getCost();

    int getHours();

    boolean isDeleted();

    void markClean();

    TimeEntryMode2 getProjectRef();

    TimeEntryMode getTaskRef();

    int getMinutes();

    void setDate(Date date);

    int getWebId();

    boolean isDirty();

    LoginMethod getCustomer();

    void reset();

    String getProject();

    boolean isEditable();

    boolean isLocked();

    String getStatus();

    void setDeleted(boolean deleted);

    void setMinutes(int minutes);

    String getTask();

    void setDirty(boolean dirty);

    boolean isNew();

    boolean isReadOnly();

    void setCustomFields(LoginSessionData customFields);

    void setLocked(boolean locked);

    void setNote(String note);

    void setTask(TimeEntryMode task);

    void setWebId(int webId);

    boolean isRejected();

    void setStatus(String status);

    void setNew(boolean isNew);

    void setDescription(String description);

    void setSubmitted(boolean submitted);

    EntryTimeMode getValidation();

    boolean isSubmitted();

    boolean isValid();
}
