/*
 * Declares queries on sync and permission state: whether a move to a target PermissionFlag is
 * allowed for an OwnerType and how it is described, edit rights, status, error text, several state
 * flags, and a reset.
 */
package app.forms;

import app.model2.OwnerType;
import app.model2.PayFrequency;
import app.model2.PermissionFlag;

public interface SyncState {

   String describeTransition(PermissionFlag targetStatus, OwnerType formType);

   boolean canTransition(PermissionFlag targetStatus, OwnerType formType);

   boolean canEdit(PermissionFlag permission);

   boolean isReady();

   String getMessage(PermissionFlag message);

   PayFrequency getStatus();

   String getLastError();

   boolean isDirty();

   boolean isSynced();

   String getLastSyncTime();

   boolean isOnline();

   boolean hasConflict();

   boolean isPending();

   void clearState();
}
