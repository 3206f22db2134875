/*
 * A picker view model that builds its starting state from the first element of what the picker
 * data source loads for the current selection limit, selected value and params. It registers
 * itself with ViewModelRegistry when one exists.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import app.di.ViewModelRegistry;
import picker.PickerContract;

public final class SelectListField extends PickerViewModel {
    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        List items = (List)this.getPickerDataUseCase()
                .load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams())
                .getFirst();
        // The title comes from getTitle() and the module from the picker params.
        return new PickerContract.PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), items, null, null, null, false, false, false, this.getPickerParams().getModule(), null, null, null, 15344, null);
    }

    public SelectListField() {
        super();
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.registerSelectListField(this);
        }
    }
}
