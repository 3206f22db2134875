/*
 * Holds the two constructor values and hands them back unchanged. Both are checked for null at
 * construction, so a null throws at once rather than on first use, and neither field can be
 * replaced afterwards.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import app.history2.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The details section of the ticket screen: the form the screen shows and the name it was opened
 * with.
 */
public final class TicketSectionViewModel extends BaseViewModel {
    private final FormName formName;
    private final TicketFormViewModel form;

    public TicketSectionViewModel(FormName formName, TicketFormViewModel form) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(form, "form");
        this.formName = formName;
        this.form = form;
    }

    public final FormName getFormName() {
        return this.formName;
    }

    public final TicketFormViewModel getForm() {
        return this.form;
    }
}
