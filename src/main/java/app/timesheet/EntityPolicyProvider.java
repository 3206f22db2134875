/*
 * Answers timesheet and expense-envelope permission and display questions by reading flags from
 * the injected SyncState, some of them split by OwnerType (company, role, user). Simple methods
 * map one flag through canEdit, getMessage, canTransition or describeTransition. Composite ones
 * such as getPeriod, getSortMode, isLocked and canDeleteEntity combine several flags, and the
 * admin paths also depend on the multi-select state from SelectionProvider. canEditEntity goes
 * through the inherited getCached, with a FilterStatusCheck supplying the value. Apart from the
 * three injected collaborators, no state is kept.
 */
package app.timesheet;

import app.core.RowSortMode;
import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.core.TimesheetStatus;
import app.util.CachedUseCase;
import app.forms.SyncState;
import app.model.EntityCode;
import app.model2.ModifyPolicy;
import app.model2.OwnerType;
import app.model2.PayFrequency;
import app.model2.PermissionFlag;
import app.model2.StatusFlag;
import com.oracle.openair.mobile.EntityType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class EntityPolicyProvider extends CachedUseCase implements TimesheetStatus {
    /**
     * Every flag, text value and owner-specific lookup in this class is read from here.
     */
    private SyncState flagsRepository;
    /**
     * Only isMultiSelect is consulted, and it gates the admin delete and admin edit paths.
     */
    private SelectionProvider readUserUseCase;
    private SyncCoordinator syncNotificationUseCase;

    public EntityPolicyProvider(SyncState flagsRepository, SelectionProvider readUserUseCase, SyncCoordinator syncNotificationUseCase) {
        // The coordinator goes to the caching base class as well as being stored below.
        super(syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(flagsRepository, "flagsRepository");
        Intrinsics.checkNotNullParameter(readUserUseCase, "readUserUseCase");
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        this.flagsRepository = flagsRepository;
        this.readUserUseCase = readUserUseCase;
        this.syncNotificationUseCase = syncNotificationUseCase;
    }

    /**
     * A missing te_foreign_receipt_style value becomes "" before fromValue, so fromValue never
     * receives null; isExpanded and hasChanges compare the result.
     */
    private final ModifyPolicy getForeignReceiptStyle() {
        ModifyPolicy.Companion companion = ModifyPolicy.Companion;
        String style = getStatusText(PermissionFlag.te_foreign_receipt_style);
        return companion.fromValue(style != null ? style : "");
    }

    /**
     * The timesheet category selects the timesheet flag and every other category selects the
     * envelope flag; the result is true when that no-edit-by-owner flag is off.
     */
    private final boolean isOwnerEditBlocked(EntityType type) {
        return !isEditable(type.getCategory() == EntityCode.timesheet ? PermissionFlag.no_edit_by_owner_of_submitted_timesheet
                : PermissionFlag.no_edit_by_owner_of_submitted_envelope);
    }

    /**
     * As in isOwnerEditBlocked, any category other than timesheet falls to the envelope
     * admin-delete flag.
     */
    private final boolean isAdminDeleteAllowed(EntityType type) {
        return isEditable(type.getCategory() == EntityCode.timesheet ? PermissionFlag.ta_admin_can_delete_ts : PermissionFlag.te_admin_can_delete_envelope);
    }

    @Override
    public boolean showProjectJobCodeOnGrid() {
        return flagsRepository.canEdit(PermissionFlag.show_project_job_code_on_ta_grid);
    }

    /**
     * The admin branch only adds a true case; outside multi-select, or with the admin flag off,
     * the answer is whether the owner no-edit flag is off.
     */
    public final boolean canModifyEntity(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        if (readUserUseCase.isMultiSelect() && isAdminDeleteAllowed(entityType)) {
            return true;
        }
        return isOwnerEditBlocked(entityType);
    }

    @Override
    public boolean canCreateEntry() {
        return flagsRepository.isDirty();
    }

    /**
     * Unlike isAdminDeleteAllowed, which tests for timesheet, this tests for envelope, so any
     * other category reads the timesheet admin flag.
     */
    public final boolean canAdminDeleteEntity(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        if (!readUserUseCase.isMultiSelect()) {
            return false;
        }
        // In multi-select mode an envelope consults te_admin_can_delete_envelope. Timesheets
        // consult their own admin flag.
        if (entityType.getCategory() == EntityCode.envelope) {
            return isEditable(PermissionFlag.te_admin_can_delete_envelope);
        }
        return isEditable(PermissionFlag.ta_admin_can_delete_ts);
    }

    @Override
    public boolean isEditable(PermissionFlag flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return flagsRepository.canEdit(flag);
    }

    /**
     * The admin edit override applies only to envelopes; timesheets go straight to the owner
     * no-edit check.
     */
    public final boolean canEditEnvelopeEntity(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        if (readUserUseCase.isMultiSelect() && entityType.getCategory() == EntityCode.envelope && isEditable(PermissionFlag.te_admin_can_edit_envelope)) {
            return true;
        }
        return isOwnerEditBlocked(entityType);
    }

    /**
     * When company-level enable_overlapping_features_for_roles is set, the role-level
     * te_disable_overlapping_envelopes decides; otherwise the plain flag does.
     */
    @Override
    public boolean isFirstRun() {
        return isAllowedFor(PermissionFlag.enable_overlapping_features_for_roles, OwnerType.company)
                ? isAllowedFor(PermissionFlag.te_disable_overlapping_envelopes, OwnerType.role)
                : isEditable(PermissionFlag.te_disable_overlapping_envelopes);
    }

    /**
     * The role-level approver flag is tried first and then the general one; timesheet selects the
     * ta flags and any other category the te flags.
     */
    public final boolean canApproverEdit(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        EntityCode code = entityType.getCategory();
        EntityCode timesheet = EntityCode.timesheet;
        if (isAllowedFor(code == timesheet ? PermissionFlag.role_ta_approver_edit : PermissionFlag.role_te_approver_edit, OwnerType.role)) {
            return true;
        }
        return isEditable(code == timesheet ? PermissionFlag.ta_approver_edit : PermissionFlag.te_approver_edit);
    }

    /**
     * Absent text is returned as "" so callers never see null.
     */
    @Override
    public String getAllowOutsideOfPeriodWhen() {
        String s = flagsRepository.getMessage(PermissionFlag.te_allow_outside_of_period_when);
        return s == null ? "" : s;
    }

    /**
     * A user-level length wins only when the company enables it and the code parses to something
     * other than CompanySetting or None. Example: enabled, user code parsing to CompanySetting,
     * then the company te_length is returned.
     */
    @Override
    public PayFrequency getPeriod() {
        SyncState flagsRepository = this.flagsRepository;
        PermissionFlag enableTeLengthUser = PermissionFlag.enable_te_length_user;
        OwnerType company = OwnerType.company;
        boolean enabled = flagsRepository.canTransition(enableTeLengthUser, company);
        PayFrequency.Companion companion = PayFrequency.Companion;
        PayFrequency length = companion.fromCode(getStatusText(PermissionFlag.te_length_user));
        if (length == null) {
            length = PayFrequency.None;
        }
        boolean suppressName = isEditable(PermissionFlag.te_suppress_name);
        if (enabled && length != PayFrequency.CompanySetting && length != PayFrequency.None) {
            return length;
        }
        // With the company switch off and te_suppress_name off, the company te_length is never
        // read. Example: enabled=false, suppressName=false gives None.
        if (!enabled && !suppressName) {
            return PayFrequency.None;
        }
        PayFrequency lengthFallback = companion.fromCode(this.flagsRepository.describeTransition(PermissionFlag.te_length, company));
        return lengthFallback == null ? PayFrequency.None : lengthFallback;
    }

    /**
     * Checks run in a fixed order: user-level cp with keep-empty gives sortByCp, cp alone sorts
     * empty and filled rows separately, then preserve-rows, then the default.
     */
    @Override
    public RowSortMode getSortMode() {
        boolean cp = flagsRepository.canTransition(PermissionFlag.ta_sort_timesheet_cp, OwnerType.user);
        boolean keepEmpty = isEditable(PermissionFlag.ta_sort_keep_empty);
        boolean preserveRows = isEditable(PermissionFlag.ta_preserve_rows);
        if (cp && keepEmpty) {
            return RowSortMode.sortByCp;
        }
        if (cp) {
            return RowSortMode.sortEmptyAndFilledSeparatelyByCP;
        }
        if (preserveRows && !cp) {
            return RowSortMode.preserveRowsOrdering;
        }
        return RowSortMode.sortOnlyFilledByTE;
    }

    /**
     * For single-line company text, trimIndent strips the literal's indentation and its blank edge
     * lines, leaving the text plus one line break. Example: company "A" and user "B" give "A\nB";
     * only "B" gives "B".
     */
    @Override
    public String getHelpText() {
        SyncState flagsRepository = this.flagsRepository;
        PermissionFlag teOpenPeriods = PermissionFlag.te_open_periods;
        String companyText = flagsRepository.describeTransition(teOpenPeriods, OwnerType.company);
        String userText = this.flagsRepository.describeTransition(teOpenPeriods, OwnerType.user);
        String prefix;
        if (companyText != null && companyText.length() > 0) {
            prefix = StringsKt.trimIndent("\n                " + companyText + "\n                \n                ");
        } else {
            prefix = "";
        }
        return userText != null && userText.length() > 0 ? prefix + userText : prefix;
    }

    /**
     * The key joins the base name and status code with no separator; FilterStatusCheck computes
     * the value from this provider's flags.
     */
    @Override
    public boolean canEditEntity(StatusFlag filterStatus, EntityType entityType) {
        Intrinsics.checkNotNullParameter(filterStatus, "filterStatus");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // Result is cached per entity type and filter status.
        return (Boolean) getCached(entityType.getBaseName() + filterStatus.getCode(), Unit.INSTANCE, new FilterStatusCheck(filterStatus, this, entityType));
    }

    /**
     * True when either the length-user flag is off and te_suppress_name is on, or the flag is on
     * and te_length_user is not "N", and in both cases isFirstRun is false. Example: enabled with
     * "n" gives false.
     */
    @Override
    public boolean isLocked() {
        boolean enabled = isEditable(PermissionFlag.enable_te_length_user);
        String s = getStatusText(PermissionFlag.te_length_user);
        String upper = null;
        if (s != null) {
            // Locale.ROOT keeps the upper-casing independent of the device locale; a null value
            // stays null and never equals "N".
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            upper = s.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(locale)");
        }
        boolean isN = Intrinsics.areEqual(upper, "N");
        boolean suppressName = isEditable(PermissionFlag.te_suppress_name);
        return (!enabled && suppressName || enabled && !isN) && !isFirstRun();
    }

    @Override
    public boolean isTimesheetApprovalOnMobileEnabled() {
        return flagsRepository.canEdit(PermissionFlag.ta_enable_approval_on_mobile);
    }

    @Override
    public boolean isSubmitted() {
        return flagsRepository.canEdit(PermissionFlag.te_one_project_per_envelope);
    }

    /**
     * isApproved and isSelectable both need isReadOnly but opposite te_one_project_per_envelope
     * values, so at most one of them is true.
     */
    @Override
    public boolean isApproved() {
        return isEditable(PermissionFlag.te_one_project_per_envelope) && isReadOnly();
    }

    /**
     * Envelope and timesheet return true only when show_project_only is off, their
     * show-only-cp-with-task flag is off, and their booked-task flag and rm_booking_project_task
     * are not both on. general always returns false.
     */
    @Override
    public boolean isVisible(EntityCode module) {
        Intrinsics.checkNotNullParameter(module, "module");
        boolean showProjectOnly = isEditable(PermissionFlag.show_project_only);
        boolean allowed = true;
        boolean notProjectOnly = !showProjectOnly;
        switch (module) {
            case envelope:
                if (notProjectOnly && !isEditable(PermissionFlag.te_show_only_cp_with_task)
                        && (!isEditable(PermissionFlag.te_show_only_cp_with_booked_task) || !isEditable(PermissionFlag.rm_booking_project_task))) {
                    return allowed;
                }
                break;
            case timesheet:
                if (notProjectOnly && !isEditable(PermissionFlag.ta_show_only_cp_with_task)
                        && (!isEditable(PermissionFlag.ta_show_only_cp_with_booked_task) || !isEditable(PermissionFlag.rm_booking_project_task))) {
                    return allowed;
                }
                break;
            case general:
                break;
            default:
                // An enum constant with no case fails loudly instead of returning false.
                throw new NoWhenBranchMatchedException();
        }
        return false;
    }

    /**
     * Open and Rejected allow deletion. Await sends attachments and receipts to the envelope
     * approver check and other types to the admin delete check. Submitted uses canModifyEntity,
     * and any other status gives false.
     */
    @Override
    public boolean canDeleteEntity(StatusFlag filterStatus, EntityType entityType) {
        Intrinsics.checkNotNullParameter(filterStatus, "filterStatus");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        boolean result = true;
        switch (filterStatus) {
            case Open:
            case Rejected:
                break;
            case Await:
                switch (entityType) {
                    case attachment:
                    case receipt:
                        result = canApproverEdit(EntityType.envelope);
                        return result;
                    default:
                        result = canAdminDeleteEntity(entityType);
                        return result;
                }
            case Submitted:
                result = canModifyEntity(entityType);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * The first half repeats isLocked's suppress-name case. The second half goes through
     * isEnabled, so with the length-user flag on and te_length_user "A" the company te_length text
     * decides.
     */
    @Override
    public boolean isDirty() {
        PermissionFlag enableTeLengthUser = PermissionFlag.enable_te_length_user;
        return !isEditable(enableTeLengthUser) && isEditable(PermissionFlag.te_suppress_name) || isEditable(enableTeLengthUser) && isEnabled();
    }

    @Override
    public boolean isMonthSplitForced() {
        return flagsRepository.canEdit(PermissionFlag.ta_force_month_split);
    }

    /**
     * True for the two TicketNoModify policies and false for every other parsed style.
     */
    @Override
    public boolean isExpanded() {
        ModifyPolicy policy = getForeignReceiptStyle();
        return policy == ModifyPolicy.TicketNoModify || policy == ModifyPolicy.TicketNoModifyNoLocal;
    }

    @Override
    public boolean isSelectable() {
        return !isEditable(PermissionFlag.te_one_project_per_envelope) && isReadOnly();
    }

    @Override
    public String getStatusText(PermissionFlag flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return flagsRepository.getMessage(flag);
    }

    /**
     * The timesheet counterpart of getPeriod. It has no suppress-name gate, and the company
     * ta_length defaults to Weekly when it is missing or unparsed. A user value overrides only
     * when the company enables it and the value parses to something other than CompanySetting.
     */
    @Override
    public PayFrequency getDefaultPeriod() {
        SyncState flagsRepository = this.flagsRepository;
        PermissionFlag enableTaLengthUser = PermissionFlag.enable_ta_length_user;
        OwnerType company = OwnerType.company;
        boolean enabled = flagsRepository.canTransition(enableTaLengthUser, company);
        PayFrequency.Companion companion = PayFrequency.Companion;
        PayFrequency length = companion.fromCode(this.flagsRepository.describeTransition(PermissionFlag.ta_length, company));
        if (length == null) {
            length = PayFrequency.Weekly;
        }
        PayFrequency lengthUser = companion.fromCode(getStatusText(PermissionFlag.ta_length_user));
        if (enabled && lengthUser != PayFrequency.CompanySetting && lengthUser != null) {
            return lengthUser;
        }
        return length;
    }

    @Override
    public boolean isExpenseApprovalOnMobileEnabled() {
        return flagsRepository.canEdit(PermissionFlag.te_enable_approval_on_mobile);
    }

    @Override
    public boolean isExpenseNameSuppressed() {
        return flagsRepository.canEdit(PermissionFlag.te_suppress_name);
    }

    @Override
    public boolean hasChanges() {
        return getForeignReceiptStyle() == ModifyPolicy.TodayModify;
    }

    /**
     * With the length-user flag on, a user value of "A" in any case, or a missing one, defers to
     * te_length; any other user value is returned raw. The result can be null when te_length is
     * missing.
     */
    @Override
    public String getSubtitle() {
        if (isEditable(PermissionFlag.enable_te_length_user)) {
            String s = getStatusText(PermissionFlag.te_length_user);
            if (s == null) {
                s = "";
            }
            return StringsKt.equals(s, "A", true) || Intrinsics.areEqual(s, "") ? getStatusText(PermissionFlag.te_length) : s;
        }
        return getStatusText(PermissionFlag.te_length);
    }

    @Override
    public boolean isReadOnly() {
        return isEditable(PermissionFlag.require_te_cp) || isEditable(PermissionFlag.te_enable_project_expense_policies);
    }

    /**
     * ta_force_month_split short-circuits to false before the overlap flags are read; the rest
     * mirrors isFirstRun with the timesheet flag.
     */
    @Override
    public boolean isOffline() {
        if (isEditable(PermissionFlag.ta_force_month_split)) {
            return false;
        }
        return isAllowedFor(PermissionFlag.enable_overlapping_features_for_roles, OwnerType.company)
                ? isAllowedFor(PermissionFlag.ta_disable_overlapping_timesheets, OwnerType.role)
                : isEditable(PermissionFlag.ta_disable_overlapping_timesheets);
    }

    /**
     * Null, empty and "N" in any case give false.
     */
    @Override
    public boolean isEnabled() {
        String s = getSubtitle();
        return !StringsKt.equals(s, "N", true) && s != null && s.length() != 0;
    }

    /**
     * This reads the timesheet suppress-name flag, not the te one used by isExpenseNameSuppressed.
     */
    @Override
    public boolean isVisibleInList() {
        return isEditable(PermissionFlag.ta_suppress_name);
    }

    /**
     * Missing or non-numeric text gives 0, and so does a number outside int range. A signed value
     * such as "-2" parses as -2.
     */
    @Override
    public int getAllowOutsideOfPeriod() {
        String s = flagsRepository.getMessage(PermissionFlag.te_allow_outside_of_period);
        if (s != null) {
            Integer integer = StringsKt.toIntOrNull(s);
            if (integer != null) {
                return integer;
            }
        }
        return 0;
    }

    @Override
    public boolean isAllowOutsideWithApproval() {
        return flagsRepository.canEdit(PermissionFlag.te_allow_outside_with_approval);
    }

    @Override
    public boolean isAllowedFor(PermissionFlag flag, OwnerType type) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(type, "type");
        return flagsRepository.canTransition(flag, type);
    }

    /**
     * May return null when no text is stored for that owner type.
     */
    @Override
    public String getAllowedMessage(PermissionFlag flag, OwnerType type) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(type, "type");
        return flagsRepository.describeTransition(flag, type);
    }
}
