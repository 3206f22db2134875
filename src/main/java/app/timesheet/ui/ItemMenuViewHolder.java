/*
 * Row holder that pairs a timesheet header view with a toolbar item menu managed by
 * ItemMenuController. The constructor passes the toolbar found inside the header binding up to the
 * controller. refreshMenuState sets a localized title on each menu item. bindViewModel binds the
 * controller, the header view and the row's selected state to a single list item view model.
 */
package app.timesheet.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.Toolbar;

import app.attachment.AppPreferences;

import app.forms.Labeler;

import app.history2.TimesheetMenuViewModel;

import app.timesheet.edit.TimesheetListItemViewModel;

import app.ui.binding.TimesheetDetailHeaderBinding;

import app.ui.list.ItemMenuController;

import com.oracle.openair.android.R;

public final class ItemMenuViewHolder extends ItemMenuController {
    private final Labeler stringRepository;
    private final TimesheetDetailHeaderBinding binding;

    public ItemMenuViewHolder(
            @NonNull TimesheetMenuViewModel itemMenuViewModel,
            @NonNull Labeler stringRepository,
            @NonNull TimesheetDetailHeaderBinding binding) {
        // toolbarOf is static because it runs before super returns, when the instance fields are
        // not yet assigned.
        super(binding, itemMenuViewModel, toolbarOf(binding));
        this.stringRepository = stringRepository;
        this.binding = binding;
    }

    private static Toolbar toolbarOf(TimesheetDetailHeaderBinding binding) {
        return binding.headerView.getTimesheetDetailBinding().toolbar;
    }

    @Override
    protected void refreshMenuState() {
        // Titles are looked up in the labeler by resource id, so each refresh picks up the current
        // label text.
        getApproveMenuItem().setTitle(stringRepository.getLabel(R.string.approve_menu_title));
        getRejectMenuItem().setTitle(stringRepository.getLabel(R.string.reject));
        getLineRejectMenuItem().setTitle(stringRepository.getLabel(R.string.timesheetcard_list_select_and_reject_time_entries));
        getSubmitMenuItem().setTitle(stringRepository.getLabel(R.string.submit_menu_title));
        getEditMenuItem().setTitle(stringRepository.getLabel(R.string.edit_menu_title));
        getDeleteMenuItem().setTitle(stringRepository.getLabel(R.string.delete_menu_title));
        getCloneMenuItem().setTitle(stringRepository.getLabel(R.string.copy_menu_title));
        // The duplicate item reuses the copy title that the clone item shows.
        getDuplicateMenuItem().setTitle(stringRepository.getLabel(R.string.copy_menu_title));
        // Pin and unpin titles come from AppPreferences, not from the labeler the other items use.
        AppPreferences.Companion companion = AppPreferences.Companion;
        getPinMenuItem().setTitle(companion.getStringResource(R.string.pin_item));
        getUnpinMenuItem().setTitle(companion.getStringResource(R.string.unpin_item));
    }

    public final void bindViewModel(@NonNull TimesheetListItemViewModel viewModel) {
        // Base binding runs first. The header view and the selection state are then updated from
        // the same view model.
        super.bindViewModel(viewModel);
        binding.headerView.bind(viewModel);
        // The second argument is always passed as false here. Only the selection flag varies per
        // item.
        binding.itemView.setStates(viewModel.isSelected(), false);
    }
}
