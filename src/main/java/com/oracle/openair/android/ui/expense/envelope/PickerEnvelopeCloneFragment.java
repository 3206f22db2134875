/*
 * Envelope picker for cloning. Tapping an item whose selectable is a SelectableTicketTotal
 * navigates to the clone envelope form with that item's id; taps on any other item do nothing.
 */
package com.oracle.openair.android.ui.expense.envelope;

import app.form3.PickerViewModel;

import app.model2.Selectable;
import app.model2.SelectableTicketTotal;

import ui.util.Navigator;

import y6.Intrinsics;

public final class PickerEnvelopeCloneFragment extends EnvelopePickerFragment {
    @Override
    public void onPickerItemClicked(PickerViewModel.PickerItemViewModel pickerItemViewModel) {
        Intrinsics.checkNotNullParameter(pickerItemViewModel, "pickerItemViewModel");
        Selectable selectable = pickerItemViewModel.getSelectable();
        // Other selectable types become null, so the single null check below both filters the item
        // and narrows its type.
        if (!(selectable instanceof SelectableTicketTotal)) {
            selectable = null;
        }
        SelectableTicketTotal selectableTicketTotal = (SelectableTicketTotal) selectable;
        if (selectableTicketTotal != null) {
            PickerEnvelopeCloneDirections.PickerToCloneEnvelopeFormAction action = PickerEnvelopeCloneDirections.toCloneEnvelopeForm(selectableTicketTotal.getId());
            Intrinsics.checkNotNullExpressionValue(action, "actionPickerEnvelopeClon\u2026EnvelopeFormFragment(...)");
            Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
        }
    }
}
