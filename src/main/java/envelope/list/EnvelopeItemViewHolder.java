package envelope.list;

import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

import app.ui.binding.EnvelopeHeaderItemBinding;

import kotlin.jvm.internal.Intrinsics;

import listing.ListItemViewHolder;

import app.history2.TimesheetMenuViewModel;

import app.attachment.AppPreferences;

import app.envelope2.EnvelopeListItemViewModel;

/**
 * Holder for an envelope card whose overflow menu is the header toolbar.
 */
public final class EnvelopeItemViewHolder extends ListItemViewHolder {

  private final EnvelopeHeaderItemBinding envelopeCardBinding;

  public EnvelopeItemViewHolder(TimesheetMenuViewModel timesheetMenuViewModel, EnvelopeHeaderItemBinding envelopeHeaderItemBinding) {

    // The toolbar comes from the binding's header, so the binding must already be inflated when
    // the holder is created.
    super(envelopeHeaderItemBinding, timesheetMenuViewModel, envelopeHeaderItemBinding.header.getEnvelopeDetailsHeaderBinding().toolbar);

    Intrinsics.checkNotNullParameter(timesheetMenuViewModel, "itemMenuViewModel");
    Intrinsics.checkNotNullParameter(envelopeHeaderItemBinding, "envelopeCardBinding");

    this.envelopeCardBinding = envelopeHeaderItemBinding;
  }

  @Override
  protected void updateMenuTitles() {

    AppPreferences.Companion companion = AppPreferences.Companion;

    // View and Open share one string resource, so both items show the same title.
    getViewItem().setTitle(companion.getStringResource(2131951750));
    getEditItem().setTitle(companion.getStringResource(2131951893));
    getDeleteItem().setTitle(companion.getStringResource(2131951862));
    getSubmitItem().setTitle(companion.getStringResource(2131952393));
    getCopyItem().setTitle(companion.getStringResource(2131952301));
    // This overwrites the title set on the line above, so the copy item keeps only this string.
    getCopyItem().setTitle(companion.getStringResource(2131952303));
    getApproveItem().setTitle(companion.getStringResource(2131951686));
    getOpenItem().setTitle(companion.getStringResource(2131951750));
    getPrintItem().setTitle(companion.getStringResource(2131952288));
    getUnsubmitItem().setTitle(companion.getStringResource(2131952506));
  }

  public final void bind(EnvelopeListItemViewModel envelopeListItemViewModel) {

    Intrinsics.checkNotNullParameter(envelopeListItemViewModel, "viewModel");

    // The item is set before bindListItem so the base class binds against the current view model.
    setItem(envelopeListItemViewModel);

    bindListItem(envelopeListItemViewModel);

    this.envelopeCardBinding.header.setViewModel(envelopeListItemViewModel);

    // Primary and secondary states are pushed to the item view on every bind, so a recycled holder
    // does not keep the previous envelope's state.
    this.envelopeCardBinding.itemView.setStates(envelopeListItemViewModel.getPrimaryState(), envelopeListItemViewModel.getSecondaryState());

    ListItemView listItemView = this.envelopeCardBinding.itemView;
  }
}
