/*
 * Declares the read-only flag queries that screens ask before offering period, approval, naming
 * and deletion options; canDeleteEntity answers per status filter and entity type rather than
 * globally.
 */
package app.usecase;

import app.model2.StatusFlag;

import com.oracle.openair.mobile.EntityType;

/**
 * The company and user flags that decide what the timesheet and expense screens allow.
 */
public interface ReadFlagsUseCaseApi {
    boolean showProjectJobCodeOnGrid();

    String getAllowOutsideOfPeriodWhen();

    int getAllowOutsideOfPeriod();

    boolean isAllowOutsideWithApproval();

    boolean isTimesheetApprovalOnMobileEnabled();

    boolean isExpenseApprovalOnMobileEnabled();

    boolean isExpenseNameSuppressed();

    boolean isMonthSplitForced();

    boolean canDeleteEntity(StatusFlag filterStatus, EntityType entityType);
}
