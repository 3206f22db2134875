/*
 * A picker that reloads its items from the synchronization source. stateChanges prepares a request
 * for StatusFlag.All and attaches a function whose apply performs a fresh load from the picker
 * data source each time it is called. The class also returns a fixed search method, reports the
 * network as available, and registers with ViewModelRegistry when one exists.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import app.di.ViewModelRegistry;
import app.model.UiEvent;
import app.model2.StatusFlag;
import picker.PickerContract;
import app.core.SyncStateProvider;

public final class TimesheetSyncField extends PickerViewModel {
    public SyncStateProvider synchronizationUseCase;

    private final UiEvent searchType;

    public TimesheetSyncField() {
        super();
        // Fixed at construction; getSearchMethod returns it.
        this.searchType = UiEvent.timesheetCloneSearch;
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.registerTimesheetSyncField(this);
        }
    }

    @Override
    public P5.r_2 stateChanges() {
        var prepared = this.getSynchronizationUseCase().prepareRequest(StatusFlag.All);
        P5.r_2 mapped = prepared.k(new S5.j_2() {
            // The boolean is ignored. Every call does a full load with the current selection
            // limit, selected value and params, and returns the first element of the result.
            public final List load(boolean flag) throws IOException, ParseException {
                Object it = TimesheetSyncField.this.getPickerDataUseCase()
                        .load(TimesheetSyncField.this.getSelectionLimit(), TimesheetSyncField.this.getSelectedValue(), TimesheetSyncField.this.getPickerParams())
                        .getFirst();
                return (List)it;
            }

            @Override
            public Object apply(Object value) throws IOException, ParseException {
                // value must be a Boolean, or the cast fails.
                return this.load((Boolean)value);
            }
        });
        y6.n_2.j(mapped, "map(...)");
        return mapped;
    }

    public final SyncStateProvider getSynchronizationUseCase() {
        SyncStateProvider useCase = this.synchronizationUseCase;
        if (useCase == null) {
            y6.n_2.w("synchronizationUseCase");
        }

        return useCase;
    }

    @Override
    public UiEvent getSearchMethod() {
        return this.searchType;
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        List items = (List)this.getPickerDataUseCase()
                .load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams())
                .getFirst();
        return new PickerContract.PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), items, null, null, null, false, false, false, this.getPickerParams().getModule(), null, null, null, 15344, null);
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }
}
