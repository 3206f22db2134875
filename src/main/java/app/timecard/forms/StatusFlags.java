/*
 * Two boolean queries: whether something is locked, and whether it is editable.
 */
package app.timecard.forms;

public interface StatusFlags {
   boolean isLocked();

   boolean isEditable();
}
