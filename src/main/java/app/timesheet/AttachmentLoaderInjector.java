/*
 * Static helper that stores a TimesheetStatus in a FieldFilter's readFlagsUseCase field; the
 * abstract class holds no state of its own.
 */
package app.timesheet;

import app.core.TimesheetStatus;

public abstract class AttachmentLoaderInjector implements K5.b_2 {
    public static void injectDependency(FieldFilter attachmentLoader, TimesheetStatus timesheetStatus) {
        attachmentLoader.readFlagsUseCase = timesheetStatus;
    }
}
