/*
 * Turns the string uris in the fragment arguments into Uri objects when the fragment is created.
 * On a start that finds any, it passes the envelope id to the form's reset input and hands a copy
 * of the uris to the attachment list view model. Every resume passes the envelope id again.
 * getFormViewModel must return a BaseEnvelopeFormViewModel, or the casts throw ClassCastException.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.net.Uri;
import android.os.Bundle;

import app.envelope2.BaseEnvelopeFormViewModel;
import envelope.list.CreateEnvelopeFormFragmentArgs;
import form.screen.SubformFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEnvelopeFragment extends SubformFragment {
    // Uris from the fragment arguments, handed to the view model once the fragment starts
    private List pendingUris = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // they are required here.
        CreateEnvelopeFormFragmentArgs fromBundle = CreateEnvelopeFormFragmentArgs.fromBundle(requireArguments());
        Intrinsics.checkNotNullExpressionValue(fromBundle, "fromBundle(...)");
        String[] uris = fromBundle.getUris();
        // A null or empty uris array leaves pendingUris empty, so onStart does nothing beyond its
        // super call.
        if (uris != null) {
            List list = this.pendingUris;
            ArrayList arrayList = new ArrayList(uris.length);
            for (String str : uris) {
                arrayList.add(Uri.parse(str));
            }
            list.addAll(arrayList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getFormViewModel().getInput().getResetFormWithEntityId().h(((BaseEnvelopeFormViewModel) getFormViewModel()).getEnvelopeId());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!this.pendingUris.isEmpty()) {
            // The copy, not pendingUris itself, goes to attachment processing, so clearing
            // pendingUris below leaves the handed-over list intact.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(this.pendingUris);
            getFormViewModel().getInput().getResetFormWithEntityId().h(((BaseEnvelopeFormViewModel) getFormViewModel()).getEnvelopeId());
            getFormViewModel().getAttachmentListViewModel().getInputs().getStartAttachmentProcessing().h(arrayList);
            // Clearing makes a later onStart, after a stop and restart, skip these uris instead of
            // handing them over again.
            this.pendingUris.clear();
        }
    }
}
