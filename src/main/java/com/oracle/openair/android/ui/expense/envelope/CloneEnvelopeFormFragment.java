/*
 * Supplies FormName.CloneEnvelope to the base envelope fragment. After a save, it opens the detail
 * screen of the saved envelope.
 */
package com.oracle.openair.android.ui.expense.envelope;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.mobile.FormName;


import androidx.navigation.fragment.FragmentKt;

import ui.util.Navigator;

import y6.Intrinsics;

public final class CloneEnvelopeFormFragment extends BaseEnvelopeFragment {
    private final FormName formName = FormName.CloneEnvelope;

    @Override
    public FormName getFormName() {
        return this.formName;
    }

    @Override
    public void onFormSaved(int envelopeId) {
        ActionDirections.OpenEnvelopeDetailGlobal action = ActionDirections.openEnvelopeDetail();
        Intrinsics.checkNotNullExpressionValue(action, "openEnvelopeDetailGlobal(...)");
        action.setEnvelopeID(envelopeId);
        // Pops up to and including the given destination before navigating, so the detail screen
        // replaces that part of the back stack instead of stacking on top of the form.
        FragmentKt.findNavController(this).popBackStack(2131362241, true);
        Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
    }
}
