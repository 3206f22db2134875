package records;

import model.Record;

/**
 * A record that syncs with the server and can own attachments there (by its web id).
 */
public interface AttachableRecord extends Record {
}
