/*
 * A picker view model that only registers itself and builds its initial state from one load
 * through the picker data use case. The first element of the returned pair becomes the item list,
 * with nothing preselected.
 */
package app.form3;

import app.di.ViewModelRegistry;
import picker.PickerContract.PickerState;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

public final class PlainListField extends PickerViewModel {

    public PlainListField() {
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
    }

    @Override
    public PickerState createInitialState() throws IOException, ParseException {
        List list = (List) this.getPickerDataUseCase().load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams()).component1();
        PickerState state = new PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), list, null, null, null, false, false, false, this.getPickerParams().getModule(), null, null, null, 15344, null);
        return state;
    }
}
