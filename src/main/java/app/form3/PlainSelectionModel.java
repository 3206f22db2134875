/*
 * Picker view model with no behaviour of its own beyond the initial state. It asks the
 * ViewModelRegistry for injection when a registry exists, then builds the state from the loaded
 * item list and drops the pair's second element.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import app.di.ViewModelRegistry;
import picker.PickerContract;

public final class PlainSelectionModel extends PickerViewModel {

    /**
     * Without a registry instance, injection is skipped.
     */
    public PlainSelectionModel() {
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.injectPlainSelection(this);
        }
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        List list = (List) getPickerDataUseCase().load(getSelectionLimit(), getSelectedValue(), getPickerParams()).component1();
        return new PickerContract.PickerState(getSelectedIndex(), getSelectionLimit(), getTitle(), list, null, null, null, false, false, false, getPickerParams().getModule(), null, null, null, 15344, null);
    }
}
