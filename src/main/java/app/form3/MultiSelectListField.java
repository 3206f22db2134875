/*
 * A picker view model for picking several items, held together in one MultiSelectField stored as
 * the state's user-selected item. Selection, deselection, custom text and search each update that
 * item and keep the state's custom text in step with it. With multi-selection off, selections go
 * to the base picker as given and deselections are ignored. The overrides change the passed state
 * in place as well as calling the base methods.
 */
package app.form3;

import app.model2.EmptyOption;
import app.model2.MultiSelectField;
import app.model2.Selectable;
import app.di.ViewModelRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import picker.PickerContract.PickerState;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public final class MultiSelectListField extends PickerViewModel {

    public MultiSelectListField() {
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
    }

    @Override
    public PickerState createInitialState() throws IOException, ParseException {
        List list = (List) this.getPickerDataUseCase().load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams()).component1();
        // An empty selected value starts the picker with an EmptyOption. Otherwise the whole value
        // is wrapped in one MultiSelectField, and the raw value is also passed further along the
        // argument list.
        PickerState state = new PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), list, null, null, null, false, false, false, this.getPickerParams().getModule(), this.getSelectedValue().length() == 0 ? new EmptyOption(null,
                1, null) : new MultiSelectField(this.getSelectedValue(), null, null, null, 14, null),
                null, this.getSelectedValue(), 5104, null);
        return state;
    }

    @Override
    public PickerState applyCustomText(PickerState state, String customText) {
        Selectable selection;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(customText, "customText");
        // Non-empty text becomes a plain Selectable, while empty text clears the selection with an
        // EmptyOption.
        if (customText.length() > 0) {
            selection = new Selectable(customText, null, null, null, null, 30, null);
        }
        else {
            selection = new EmptyOption(null, 1, null);
        }
        // Goes through this class's applySelection, so in multi-selection mode the text is merged
        // into the existing MultiSelectField. Its return value is not used; the next steps read
        // the state it updated.
        this.applySelection(state, selection);
        List all = state.getAllItems();
        List entry = null;
        if (all != null) {
            entry = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
            // Each item's selected flag is recomputed against the new user-selected item, so items
            // that no longer match are unflagged. With no selection, every item is unflagged.
            for (PickerItemViewModel entry1 : (Iterable<PickerItemViewModel>) all) {
                Selectable userSelected = state.getUserSelectedItem();
                entry1.setSelected(userSelected != null && userSelected.matches(entry1.getSelectable()));
                entry.add(entry1);
            }
        }
        state.setAllItems(entry);
        // Set last, so the raw text replaces the custom text that applySelection derived from the
        // selection.
        state.setCustomText(customText);
        return state;
    }

    @Override
    public PickerState applyDeselection(PickerState state, Selectable selectable) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(selectable, "selectable");
        final Selectable entry = state.getUserSelectedItem();
        // Acts only when there is a current selection, the deselected item is not empty, and
        // multi-selection is explicitly true, with a null flag counting as off. Otherwise the
        // state comes back unchanged without reaching the base class.
        if (entry != null && !selectable.isEmpty() && this.getPickerParams().getMultiSelection() == true) {
            if (entry.matches(selectable)) {
                entry.remove(selectable.getText());
            }
            // Example: a selection holding A and B loses B and keeps A. Removing A as well leaves
            // empty text, which is replaced with an EmptyOption.
            state.setUserSelectedItem(entry.getText().length() == 0 ? new EmptyOption(null, 1, null) : entry);
            return super.applyDeselection(state, selectable);
        }
        return state;
    }

    @Override
    public PickerState applySelection(PickerState state, Selectable selectable) {
        Selectable selection;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(selectable, "selectable");
        // An empty selectable passes through as is, clearing the selection in either mode.
        if (selectable.isEmpty()) {
            selection = selectable;
        }
        else if (this.getPickerParams().getMultiSelection() == true) {
            Selectable currentSelection = state.getUserSelectedItem();
            // The existing MultiSelectField is extended in place only when it doesn't already
            // match the new item, so picking the same item twice adds it once. Any other current
            // selection is replaced by a new MultiSelectField holding just the new text.
            if (currentSelection != null && !currentSelection.isEmpty() && currentSelection instanceof MultiSelectField) {
                MultiSelectField spanText = (MultiSelectField) currentSelection;
                if (!spanText.matches(selectable)) {
                    spanText.add(selectable.getText());
                }
                selection = currentSelection;
            }
            else {
                selection = new MultiSelectField(selectable.getText(), null, null, null, 14, null);
            }
        }
        else {
            selection = selectable;
        }
        PickerState multiSelection = super.applySelection(state, selection);
        Selectable custUserSelectedItem = state.getUserSelectedItem();
        // Read after the base call, so the custom text mirrors the selection the base stored; an
        // empty or missing selection gives "".
        state.setCustomText(custUserSelectedItem != null && !custUserSelectedItem.isEmpty() ? custUserSelectedItem.getText() : "");
        return multiSelection;
    }

    @Override
    public PickerState applySearch(PickerState state, String searchText) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        PickerState entry = super.applySearch(state, searchText);
        // Set on the passed state after the base search has run.
        state.setCustomText(searchText);
        return entry;
    }
}
