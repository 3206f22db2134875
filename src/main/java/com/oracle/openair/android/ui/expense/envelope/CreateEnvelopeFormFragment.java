package com.oracle.openair.android.ui.expense.envelope;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.mobile.FormName;

import androidx.navigation.fragment.FragmentKt;


import ui.util.Navigator;

import y6.Intrinsics;

public final class CreateEnvelopeFormFragment extends BaseEnvelopeFragment {
    private final FormName formName = FormName.newEnvelope;

    @Override
    public FormName getFormName() {
        return this.formName;
    }

    @Override
    public void onFormSaved(int envelopeId) {
        ActionDirections.OpenEnvelopeDetailGlobal action = ActionDirections.openEnvelopeDetail();
        Intrinsics.checkNotNullExpressionValue(action, "openEnvelopeDetailGlobal(...)");
        action.setEnvelopeID(envelopeId);
        // As the clone form does, the form leaves the back stack, so Back from the new envelope
        // returns to the screen the form was opened from.
        FragmentKt.findNavController(this).popBackStack(R.id.expenseEnvelopesFragment, true);
        Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
    }
}
