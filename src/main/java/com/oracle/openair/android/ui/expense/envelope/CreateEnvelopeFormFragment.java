package com.oracle.openair.android.ui.expense.envelope;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.mobile.FormName;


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
        // Unlike the clone form, the back stack is left as is, so Back returns to the create form.
        ActionDirections.OpenEnvelopeDetailGlobal action = ActionDirections.openEnvelopeDetail();
        Intrinsics.checkNotNullExpressionValue(action, "openEnvelopeDetailGlobal(...)");
        action.setEnvelopeID(envelopeId);
        Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
    }
}
