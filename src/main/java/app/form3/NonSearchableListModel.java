/*
 * Picker view model for lists without search that always reports no network. It is injected
 * through the ViewModelRegistry and builds its initial state from the loaded item list alone.
 */
package app.form3;

import app.core.SyncStateProvider;
import app.di.ViewModelRegistry;
import picker.PickerContract;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

public final class NonSearchableListModel extends PickerViewModel {

    /**
     * Written by NonSearchableListInjector. It stays null if no registry existed when the model
     * was constructed.
     */
    public SyncStateProvider selectionUseCase;

    public NonSearchableListModel() {
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.injectNonSearchableList(this);
        }
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        List list = (List) getPickerDataUseCase().load(getSelectionLimit(), getSelectedValue(), getPickerParams()).component1();
        return new PickerContract.PickerState(getSelectedIndex(), getSelectionLimit(), getTitle(), list, null, null, null, false, false, false, getPickerParams().getModule(), null, null, null, 15344, null);
    }

    /**
     * Always false, unlike SearchableSelectionModel, which ties network availability to the
     * selection limit.
     */
    @Override
    public boolean isNetworkAvailable() {
        return false;
    }
}
