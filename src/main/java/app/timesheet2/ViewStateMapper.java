/*
 * Static helpers. toViewState copies the getters of a TimeCardViewModel into a new
 * TimeCardViewState in constructor order. isActionAllowed permits an action when the target is
 * Unrestricted or Exempt, or when the caller's flag is set.
 */
package app.timesheet2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewStateMapper {
    
    public static final TimeCardViewState toViewState(TimeCardViewModel viewModel) {
        return createViewState(viewModel);
    }
    
    public static final boolean isActionAllowed(TimesheetViewModel.DropTarget target, boolean isAllowedAction) {
        return isAllowed(target, isAllowedAction);
    }
    
    /**
     * For example, Exempt with false gives true, while a target that is neither Unrestricted nor
     * Exempt, with false, gives false.
     */
    private static final boolean isAllowed(TimesheetViewModel.DropTarget target, boolean isAllowedAction) {
        return Intrinsics.areEqual(target, TimesheetViewModel.DropTarget.Unrestricted.INSTANCE)
                || Intrinsics.areEqual(target, TimesheetViewModel.DropTarget.Exempt.INSTANCE) || isAllowedAction;
    }
    
    private static final TimeCardViewState createViewState(TimeCardViewModel viewModel) {
        // isCloneVisible fills both the isCloneVisible slot and the isCollapseMenuVisible slot.
        return new TimeCardViewState(viewModel.getTimeCard(), viewModel.getTimesheet(), viewModel.getTimeRowViewModels(),
                viewModel.getProjectTitle(), viewModel.isCustomerProjectEmpty(), viewModel.getTask(), viewModel.getTags(),
                viewModel.getDisplayMode(), viewModel.isFormValid(), viewModel.getErrorTags(), viewModel.isMenuHidden(),
                viewModel.isSelected(), viewModel.getCanReceiveEvent(), viewModel.getOriginalTimeCard(),
                viewModel.getPendingOperation(), viewModel.isDeleteEnabled(), viewModel.isEditable(), viewModel.isCloneVisible(),
                viewModel.isCloneVisible(), viewModel.isMenuCloneVisible(), viewModel.isMenuPinVisible(),
                viewModel.isMenuUnpinVisible(), viewModel.isMenuVisible());
    }
}
