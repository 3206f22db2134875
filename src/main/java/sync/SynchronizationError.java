/*
 * Describes a stored synchronization error that can save or delete itself, each returning a
 * boolean.
 */
package sync;

import java.util.Date;

/**
 * A synchronization error kept for an entity: its type, its web id and when it was recorded.
 */
public interface SynchronizationError {
    Date getCreated();

    String getEntityType();

    int getEntityWebId();

    boolean save();

    boolean delete();
}
