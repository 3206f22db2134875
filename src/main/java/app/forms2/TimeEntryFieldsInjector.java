/*
 * A static setter that stores the localizer into a TimeEntryFields, whose getter throws until this
 * has run.
 */
package app.forms2;

import app.core.EntityLocalizer;

import dagger.MembersInjector;

public abstract class TimeEntryFieldsInjector implements MembersInjector {
    public static void setReadResourceStringUseCase(TimeEntryFields receiptEditForm,EntityLocalizer readResourceStringUseCase) {
        receiptEditForm.readResourceStringUseCase = readResourceStringUseCase;
    }
}
