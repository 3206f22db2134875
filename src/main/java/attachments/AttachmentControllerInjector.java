/*
 * A record that can carry attachments and also exposes its child EntityTranDb rows as a list.
 */
package attachments;

import com.oracle.openair.android.db.EntityTranDb;

import java.util.List;

import records.AttachableRecord;

/**
 * The timesheet record type (named so by its callers); its children are its time entries.
 */
public interface AttachmentControllerInjector extends AttachableRecord {
    List<EntityTranDb> getChildren();
}
