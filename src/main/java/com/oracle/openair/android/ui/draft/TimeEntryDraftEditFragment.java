/*
 * Time entry draft screen whose only change is reporting the editTimeEntryDraft form name.
 */
package com.oracle.openair.android.ui.draft;

import com.oracle.openair.mobile.FormName;

public final class TimeEntryDraftEditFragment extends TimeEntryDraftFragment {
    private final FormName formName = FormName.editTimeEntryDraft;

    @Override public FormName getFormName() { return formName; }
}
