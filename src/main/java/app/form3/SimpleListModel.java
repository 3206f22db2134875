/*
 * Picker view model that asks the ViewModelRegistry to inject it when a registry exists. It builds
 * its initial state from the loaded item list and discards the second element of the loaded pair.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import app.di.ViewModelRegistry;
import picker.PickerContract;

public final class SimpleListModel extends PickerViewModel {

    /**
     * Without a registry instance, injection is skipped.
     */
    public SimpleListModel() {
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.injectSimpleList(this);
        }
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        List list = (List) getPickerDataUseCase().load(getSelectionLimit(), getSelectedValue(), getPickerParams()).component1();
        return new PickerContract.PickerState(getSelectedIndex(), getSelectionLimit(), getTitle(), list, null, null, null, false, false, false, getPickerParams().getModule(), null, null, null, 15344, null);
    }
}
