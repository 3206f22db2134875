/*
 * Two boolean queries: whether something is read-only, and whether it can be submitted.
 */
package app.timecard.forms;

public interface ApprovalFlags {
   boolean isReadOnly();

   boolean canSubmit();
}
