/*
 * Builds the title and subtitle strings shown for a time card. The title is empty unless the
 * show_cp_on_ta_grid flag reports editable. When it is, the title is the text of a record built by
 * the localizer from the customer and project ids and their names looked up in static data. The
 * subtitle is always the project task name looked up by the card's task id. Dependencies are
 * injected through ComponentRegistry in the constructor when an instance exists, or assigned by a
 * factory.
 */
package app.timesheet;

import app.core.CardLabelProvider;
import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.model2.PermissionFlag;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import app.di.ComponentRegistry;
import y6.Intrinsics;

/**
 * Mapper for displaying results in UI components of list view
 */
public final class TimeCardLabelFormatter implements CardLabelProvider {

    public EntityLocalizer readResourceStringUseCase;

    public TimesheetService staticDataUseCase;

    public TimesheetRepository2 unusedUseCase;

    public TimesheetStatus readFlagsUseCase;

    public TimeCardLabelFormatter() {
        var Companion = ComponentRegistry.Companion;
        var instance = Companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    @Override
    public String getCardTitle(TimeCard timeCard) {
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        // The flag is checked first, so no static-data lookups or record creation happen when the
        // title is hidden. createRecord takes both ids followed by both looked-up names, in
        // customer-then-project order.
        return !getReadFlagsUseCase().isEditable(PermissionFlag.show_cp_on_ta_grid) ? ""
                : getReadResourceStringUseCase().createRecord(
                timeCard.getCustomerid(),
                timeCard.getProjectid(),
                getStaticDataUseCase().getValueByIndex("customer", timeCard.getCustomerid()),
                getStaticDataUseCase().getValueByIndex("project", timeCard.getProjectid())
        ).getText();
    }

    @Override
    public String getCardSubtitle(TimeCard timeCard) {
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        // Unlike the title, this ignores the flag and always performs the "projecttask" lookup.
        return getStaticDataUseCase().getValueByIndex("projecttask", timeCard.getProjecttaskid());
    }

    /**
     * Returns the injected field, or passes its name to
     * Intrinsics.throwUninitializedPropertyAccessException when it is still null.
     */
    public final TimesheetStatus getReadFlagsUseCase() {
        var timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) return timesheetStatus;
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        var entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) return entityLocalizer;
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        var timesheetService = this.staticDataUseCase;
        if (timesheetService != null) return timesheetService;
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }
}
