/*
 * A picker view model whose state-change stream resets the static data use case and then reloads
 * its list. Its initial load treats a selected value of "0" as no selection. It reports the
 * network as always available and otherwise relies on the base picker.
 */
package app.form3;

import app.di.ViewModelRegistry;
import kotlin.jvm.internal.Intrinsics;
import picker.PickerContract.PickerState;
import reactive.DataEmitter;
import reactive.DataStream;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

public final class ResettableListField extends PickerViewModel {

    public ResettableListField() {
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
    }

    @Override
    public DataStream stateChanges() {
        // The reset and load run only when the stream's create callback is invoked, not when
        // stateChanges is called.
        DataStream single = DataStream.create(it -> ResettableListField.clearAndPublish(this, it));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    private static final void clearAndPublish(ResettableListField this$0, DataEmitter it) throws IOException, ParseException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The reset comes before the load each time the callback runs, and the emitted value is
        // the first element of the loaded pair.
        this$0.getStaticDataUseCase().reset();
        List list = (List) this$0.getPickerDataUseCase().load(this$0.getSelectionLimit(), this$0.getSelectedValue(), this$0.getPickerParams()).component1();
        it.emit(list);
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }

    @Override
    public PickerState createInitialState() throws IOException, ParseException {
        // "0" is stored back as "" through setSelectedValue, so the change stays on the view model
        // and the load runs with no selection.
        if (Intrinsics.areEqual(this.getSelectedValue(), "0")) {
            this.setSelectedValue("");
        }
        List list = (List) this.getPickerDataUseCase().load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams()).component1();
        PickerState p = new PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), list, null, null, null, false, false, false, this.getPickerParams().getModule(), null, null, null, 15344, null);
        return p;
    }
}
