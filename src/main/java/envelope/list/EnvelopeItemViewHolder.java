/*
 * Binds one envelope row to the menu controller base class, which works on the toolbar inside the
 * header's details binding. refreshMenuState puts a string-resource title on each menu item. bind
 * passes one envelope view model to the base controller, to the header view and to the row's
 * selection state.
 */
package envelope.list;

import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

import app.ui.binding.EnvelopeHeaderItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.list.ItemMenuController;

import app.history2.TimesheetMenuViewModel;

import app.attachment.AppPreferences;

import app.envelope2.EnvelopeListItemViewModel;

public final class EnvelopeItemViewHolder extends ItemMenuController {

  /**
   * Kept so that bind can reach the header and row views after construction; the same binding also
   * goes to the superclass.
   */
  private final EnvelopeHeaderItemBinding envelopeCardBinding;

  public EnvelopeItemViewHolder(TimesheetMenuViewModel timesheetMenuViewModel, EnvelopeHeaderItemBinding envelopeHeaderItemBinding) {

    // The superclass call has to come first in a Java constructor, so the null checks below run
    // only after the binding's header has already been read.
    super(envelopeHeaderItemBinding, timesheetMenuViewModel, envelopeHeaderItemBinding.header.getEnvelopeDetailsHeaderBinding().toolbar);

    Intrinsics.checkNotNullParameter(timesheetMenuViewModel, "itemMenuViewModel");
    Intrinsics.checkNotNullParameter(envelopeHeaderItemBinding, "envelopeCardBinding");

    this.envelopeCardBinding = envelopeHeaderItemBinding;
  }

  @Override
  protected void refreshMenuState() {

    // Titles are set again on every refresh, so each menu item shows its resource string no matter
    // what the base class set before.
    AppPreferences.Companion companion = AppPreferences.Companion;

    // Reject and line reject share one string resource, so both items show the same title.
    getRejectMenuItem().setTitle(companion.getStringResource(2131951750));
    getEditMenuItem().setTitle(companion.getStringResource(2131951893));
    getDeleteMenuItem().setTitle(companion.getStringResource(2131951862));
    getSubmitMenuItem().setTitle(companion.getStringResource(2131952393));
    getCloneMenuItem().setTitle(companion.getStringResource(2131952301));
    // Clone and duplicate are both copies; each gets its own title.
    getDuplicateMenuItem().setTitle(companion.getStringResource(2131952303));
    getApproveMenuItem().setTitle(companion.getStringResource(2131951686));
    getLineRejectMenuItem().setTitle(companion.getStringResource(2131951750));
    getPinMenuItem().setTitle(companion.getStringResource(2131952288));
    getUnpinMenuItem().setTitle(companion.getStringResource(2131952506));
  }

  public final void bind(EnvelopeListItemViewModel envelopeListItemViewModel) {

    Intrinsics.checkNotNullParameter(envelopeListItemViewModel, "viewModel");

    // The item is set before bindViewModel so the base class binds against the current view model.
    setViewModel(envelopeListItemViewModel);

    bindViewModel(envelopeListItemViewModel);

    // The header gets the same view model, so the header and the row show one envelope.
    this.envelopeCardBinding.header.bindViewModel(envelopeListItemViewModel);

    // Selection is read from the view model on every bind, so a reused row takes on the new item's
    // state; the second flag is always false here.
    this.envelopeCardBinding.itemView.setStates(envelopeListItemViewModel.isSelected(), false);

    ListItemView listItemView = this.envelopeCardBinding.itemView;
  }
}
