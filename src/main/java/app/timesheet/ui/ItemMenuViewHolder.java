package app.timesheet.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.Toolbar;

import app.attachment.AppPreferences;

import app.forms.Labeler;

import app.history2.TimesheetMenuViewModel;

import app.timesheet.edit.TimesheetListItemViewModel;

import app.ui.binding.TimesheetDetailHeaderBinding;

import app.ui.list.BaseItemMenuViewHolder;

import com.oracle.openair.android.R;

public final class ItemMenuViewHolder extends BaseItemMenuViewHolder {
    private final Labeler stringRepository;
    private final TimesheetDetailHeaderBinding binding;

    public ItemMenuViewHolder(
            @NonNull TimesheetMenuViewModel itemMenuViewModel,
            @NonNull Labeler stringRepository,
            @NonNull TimesheetDetailHeaderBinding binding) {
        // The toolbar is taken from the binding before the fields are set, because a static helper
        // is the only way to compute it inside the super call.
        super(binding, itemMenuViewModel, toolbarOf(binding));
        this.stringRepository = stringRepository;
        this.binding = binding;
    }

    private static Toolbar toolbarOf(TimesheetDetailHeaderBinding binding) {
        return binding.headerView.getTimesheetDetailBinding().toolbar;
    }

    @Override
    protected void setMenuTitles() {
        // The approve item and the approved item both show the field_approved label.
        getApproveItem().setTitle(stringRepository.getLabel(R.string.field_approved));
        getNotSubmittedItem().setTitle(stringRepository.getLabel(R.string.field_not_submitted));
        getNotApprovedItem().setTitle(stringRepository.getLabel(R.string.field_not_approved));
        getSubmittedItem().setTitle(stringRepository.getLabel(R.string.field_submitted));
        getSentBackItem().setTitle(stringRepository.getLabel(R.string.field_sent_back));
        getCloseDayItem().setTitle(stringRepository.getLabel(R.string.button_close_day));
        getApprovedItem().setTitle(stringRepository.getLabel(R.string.field_approved));
        MenuItem markCompleteItem = getMarkCompleteItem();
        // Mark-complete and re-open titles come from AppPreferences, not from the labeler the
        // other items use.
        AppPreferences.Companion companion = AppPreferences.Companion;
        markCompleteItem.setTitle(companion.getStringResource(R.string.field_mark_as_complete));
        getReopenItem().setTitle(companion.getStringResource(R.string.field_re_open_date));
    }

    /**
     * The view model is stored and the menu updated before the header and item views are bound to
     * it.
     */
    public final void bindViewModel(@NonNull TimesheetListItemViewModel viewModel) {
        setViewModel(viewModel);
        updateMenu(viewModel);
        binding.headerView.bind(viewModel);
        binding.itemView.setContent(viewModel.getEntries(), viewModel.getTotals());
    }
}
