/*
 * Adds to FormEntityApi one operation that applies a list of entries to a draft entity.
 */
package app.core;

import draft.DraftEntity;

import java.util.List;

public interface EntryUpdater extends FormEntityApi {
    public void updateEntries(DraftEntity entity, List entries);
}
