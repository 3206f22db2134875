/*
 * Declares whether submitting and approving are currently permitted.
 */
package app.core;

public interface SubmitPolicy {
    boolean canSubmit();
    boolean canApprove();
}
