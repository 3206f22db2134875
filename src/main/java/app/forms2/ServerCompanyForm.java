/*
 * Produces a two-field section for choosing a server and entering a company name. The server
 * picker's values come from staticDataUseCase.getServers() each time entries() runs, and all
 * labels come from readResourceStringUseCase. ServerCompanyFormInjector fills both fields, and
 * their getters throw while they are unset.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.timesheet.TimeCardSource;

import app.core.EntityLocalizer;
import app.core.TimesheetService;

import app.di.ComponentRegistry;

import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.PickerType;

import app.util.StringUtilsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServerCompanyForm implements TimeCardSource {
    public EntityLocalizer readResourceStringUseCase;
    public TimesheetService staticDataUseCase;

    public ServerCompanyForm() {
        ComponentRegistry instance = ComponentRegistry.INSTANCE.getInstance();
        if (instance != null) {
            instance.registerServerCompanyForm(this);
        }
    }

    @Override // app.timesheet.TimeCardSource
    public List entries() {
        // The server field uses the long constructor so it can carry the server list; the company
        // field is a plain text field whose fourth argument is the localized EditTitle_company
        // string.
        return CollectionsKt.listOf(new FormFieldSectionDefinition("", CollectionsKt.mutableListOf(new FormFieldDefinition(FieldKey.server.getId(), StringUtilsKt.readResourceString("server_title", getReadResourceStringUseCase()), FieldType2.valueKeyPicker, null, PickerType.PickerPairValue, null, null, getStaticDataUseCase().getServers(), null, false, null, 1896, null), new FormFieldDefinition(FieldKey.company, StringUtilsKt.readResourceString("company_title", getReadResourceStringUseCase()), FieldType2.text, StringUtilsKt.readResourceString("EditTitle_company", getReadResourceStringUseCase())))));
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException while unset, so entries() fails before returning
     * if the static data was never injected.
     */
    public final TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = this.staticDataUseCase;
        if (timesheetService != null) {
            return timesheetService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }
}
