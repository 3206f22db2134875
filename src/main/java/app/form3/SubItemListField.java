/*
 * A picker view model for items under a parent id taken from the picker parameters, with a null id
 * treated as 0. Its state-change stream removes the static data entry for that parent, lists what
 * remains for the parent and module, and emits that list filtered by the selected value. Its
 * initial state loads both the item list and the preselected item.
 */
package app.form3;

import app.core.TimesheetStatus;
import app.model2.Selectable;
import app.di.ViewModelRegistry;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import picker.PickerContract.PickerState;
import reactive.DataEmitter;
import reactive.DataStream;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

public final class SubItemListField extends PickerViewModel {

    public TimesheetStatus useCase;

    public SubItemListField() {
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
    }

    @Override
    public DataStream stateChanges() {
        DataStream single = DataStream.create(it -> SubItemListField.loadItems(this, it));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    private static final void loadItems(SubItemListField this$0, DataEmitter it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // removeAt runs before listByIdAndFilter with the same parent id, so the listing reflects
        // the removal; resolveParentId is called once for each step.
        this$0.getStaticDataUseCase().removeAt(this$0.resolveParentId());
        List cached = this$0.getStaticDataUseCase().listByIdAndFilter(this$0.resolveParentId(), this$0.getPickerParams().getModule());
        // The filtering goes through the picker data use case with the current selected value and
        // picker params, and the filtered result is what the stream emits.
        it.emit(this$0.getPickerDataUseCase().filterPickerItems(this$0.getSelectedValue(), this$0.getPickerParams(), cached));
    }

    @Override
    public PickerState createInitialState() throws IOException, ParseException {
        PickerState state;
        // A stored "0" becomes "" before the load, so it counts as no selection.
        if (Intrinsics.areEqual(this.getSelectedValue(), "0")) {
            this.setSelectedValue("");
        }
        Pair loadedData = this.getPickerDataUseCase().load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams());
        List allItems = (List) loadedData.component1();
        Selectable userSelectedItem = (Selectable) loadedData.component2();
        // Unlike the other list fields, this passes the loaded selection as the fifth argument
        // instead of null, and uses mask 15328.
        state = new PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), allItems, userSelectedItem, null, null, false, false, false,
                this.getPickerParams().getModule(), null, null, null, 15328, null);
        return state;
    }

    private final int resolveParentId() {
        Integer parentId = getPickerParams().getParentId();
        if (parentId != null) {
            return parentId.intValue();
        }
        return 0;
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }
}
