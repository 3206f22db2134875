/*
 * A picker of time cards for one timesheet. createInitialState reads the timesheet id from the
 * picker's extra params, loads that timesheet to build the title, and loads the items the same way
 * the other pickers do. createItem turns each item into a row that carries a time card state. Its
 * three collaborators are public fields set by TimeCardPickerFieldMembersInjector and read through
 * getters that report a missing name.
 */
package app.form3;

import com.oracle.openair.android.model.TimeCardPickerPayload;
import com.oracle.openair.android.model.timesheet.Timesheet;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import app.di.ViewModelRegistry;
import app.model2.Selectable;
import app.model2.TimeCardPickerItem;
import picker.PickerContract;
import app.oauth.TimeCardPickerItemState;
import app.timesheet2.TimeCardMapper;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;

public final class TimeCardPickerField extends PickerViewModel {
    public RangeLabeler readTimesheetTitlesUseCase;
    public TimesheetRepository readTimesheetUseCase;
    public TimeCardMapper timeCardStateFactory;

    public final RangeLabeler getReadTimesheetTitlesUseCase() {
        RangeLabeler useCase = this.readTimesheetTitlesUseCase;
        if (useCase == null) {
            y6.n_2.w("readTimesheetTitlesUseCase");
        }

        return useCase;
    }

    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository useCase = this.readTimesheetUseCase;
        if (useCase == null) {
            y6.n_2.w("readTimesheetUseCase");
        }

        return useCase;
    }

    public final TimeCardMapper getTimeCardStateFactory() {
        TimeCardMapper factory = this.timeCardStateFactory;
        if (factory == null) {
            y6.n_2.w("timeCardStateFactory");
        }

        return factory;
    }

    @Override
    protected PickerViewModel.PickerItemViewModel createItem(Selectable selectable, boolean isBold, List otherSelectables) {
        y6.n_2.k(selectable, "selectable");
        y6.n_2.k(otherSelectables, "otherSelectables");
        TimeCardPickerItem item = (TimeCardPickerItem)selectable;
        TimeCardPickerItemState state = this.getTimeCardStateFactory()
                .buildTimeCardEntry(item.getTimeCard(), item.getTimesheet());
        // Each row is built as a plain ItemType.Item, with the time card state attached.
        return new PickerViewModel.PickerItemViewModel(selectable, isBold, PickerViewModel.ItemType.Item, false, null, state, 24, null);
    }

    @Override
    public boolean isNetworkAvailable() {
        // Always reports no network for this picker.
        return false;
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        // The payload is decoded from the extra params each time the initial state is built, and
        // its timesheet id selects the timesheet. The title comes from that timesheet instead of
        // getTitle().
        TimeCardPickerPayload payload = TimeCardPickerPayload.CREATOR.fromExtraParams(this.getPickerParams().getExtraParams());
        int timesheetId = payload.getTimesheetId();
        Timesheet timesheet = this.getReadTimesheetUseCase().getTimesheetById(timesheetId);
        y6.n_2.h(timesheet);
        String title = RangeLabeler.Defaults.getNameDefaults(this.getReadTimesheetTitlesUseCase(), timesheet, null, 2, null);
        List items = (List)this.getPickerDataUseCase()
                .load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams())
                .getFirst();
        return new PickerContract.PickerState(this.getSelectedIndex(), this.getSelectionLimit(), title, items, null, null, null, false, false, false, this.getPickerParams().getModule(), null, null, null, 15344, null);
    }

    public TimeCardPickerField() {
        super();
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.registerTimeCardPickerField(this);
        }
    }
}
