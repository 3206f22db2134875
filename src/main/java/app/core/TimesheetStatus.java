package app.core;

import app.model.EntityCode;

import app.model2.OwnerType;
import app.model2.PayFrequency;
import app.model2.PermissionFlag;
import app.model2.StatusFlag;

import com.oracle.openair.mobile.EntityType;

import app.usecase.ReadFlagsUseCaseApi;

/**
 * Extends ReadFlagsUseCaseApi with timesheet state flags such as dirty, approved, submitted,
 * locked, offline, read-only and expanded. It adds permission checks by PermissionFlag and
 * OwnerType with matching message text, per-entity edit and visibility checks, the default and
 * current PayFrequency, and the RowSortMode for rows.
 */
public interface TimesheetStatus extends ReadFlagsUseCaseApi {
    boolean isDirty();
    String getSubtitle();
    boolean isFirstRun();
    String getHelpText();
    boolean isApproved();
    boolean isAllowedFor(PermissionFlag type, OwnerType role);

    PayFrequency getDefaultPeriod();

    boolean canCreateEntry();
    String getStatusText(PermissionFlag flag);

    boolean canEditEntity(StatusFlag flag, EntityType type);
    boolean isLocked();
    boolean isSelectable();

    boolean isOffline();

    boolean isReadOnly();

    boolean isVisibleInList();
    boolean isVisible(EntityCode code);
    String getAllowedMessage(PermissionFlag code, OwnerType role);
    RowSortMode getSortMode();
    PayFrequency getPeriod();
    boolean isExpanded();

    boolean isSubmitted();

    boolean isEnabled();

    boolean hasChanges();

    boolean isEditable(PermissionFlag flag);
}
