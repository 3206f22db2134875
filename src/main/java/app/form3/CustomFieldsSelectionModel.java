/*
 * Picker view model for custom field values, where the user can pick list entries or type free
 * text; with multi-selection on, picked names are gathered into one MultiSelectField. The
 * constructor asks the shared ViewModelRegistry to inject the repository, and later code reaches
 * it through getCustomFieldsUseCase, which throws if injection never ran. Both createInitialState
 * and stateChanges load the list through the inherited picker data use case with the selection
 * limit, selected value and picker params. The apply methods update the user's selected item and
 * the custom text together, then pass the result to the parent class's versions so the two stay in
 * step.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.core.TimesheetRepository2;
import app.di.ViewModelRegistry;
import app.model2.Selectable;
import app.model2.MultiSelectField;
import app.model2.EmptyOption;
import picker.PickerContract;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFieldsSelectionModel extends PickerViewModel {

    /**
     * Written by CustomFieldsInjector and public so the injector can reach it. Read it through
     * getCustomFieldsUseCase, so a missing injection fails with a named error rather than a bare
     * null.
     */
    public TimesheetRepository2 customFieldsUseCase;

    /**
     * When no registry instance exists, injection is skipped and customFieldsUseCase stays null
     * until something else sets it.
     */
    public CustomFieldsSelectionModel() {
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.injectCustomFields(this);
        }
    }

    /**
     * Static body of the stream built in stateChanges, so it takes the model as a parameter. It
     * makes the repository's isLocked call for the selection limit, then loads items and emits
     * only the list half of the loaded pair.
     */
    private static final void loadCustomFields(CustomFieldsSelectionModel customFieldsSelectionModel, reactive.DataEmitter singleEmitter) throws IOException, ParseException {
        Intrinsics.checkNotNullParameter(customFieldsSelectionModel, "this$0");
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        customFieldsSelectionModel.getCustomFieldsUseCase().isLocked(customFieldsSelectionModel.getSelectionLimit());
        singleEmitter.emit((List) customFieldsSelectionModel.getPickerDataUseCase().load(customFieldsSelectionModel.getSelectionLimit(), customFieldsSelectionModel.getSelectedValue(), customFieldsSelectionModel.getPickerParams()).component1());
    }

    /**
     * Builds a stream whose create callback runs loadCustomFields with this model and the
     * callback's emitter.
     */
    @Override
    public reactive.DataStream stateChanges() {
        reactive.DataStream stream = reactive.DataStream.create(singleEmitter -> {
            CustomFieldsSelectionModel.loadCustomFields(CustomFieldsSelectionModel.this, singleEmitter);
        });
        Intrinsics.checkNotNullExpressionValue(stream, "create(...)");
        return stream;
    }

    /**
     * Returns the injected repository. If it is still null, the Kotlin helper throws an
     * UninitializedPropertyAccessException naming the field, so the return null after it is never
     * reached.
     */
    public final TimesheetRepository2 getCustomFieldsUseCase() {
        TimesheetRepository2 useCase = this.customFieldsUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
        return null;
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        // Loads synchronously and keeps only the item list. The pair's second element is dropped,
        // so the state starts with no pre-selected Selectable.
        List list = (List) getPickerDataUseCase().load(getSelectionLimit(), getSelectedValue(), getPickerParams()).component1();
        // Passes the picker's current selected value into the state, which the other plain list
        // models leave null.
        return new PickerContract.PickerState(getSelectedIndex(), getSelectionLimit(), getTitle(), list, null, null, null, false, false, false, getPickerParams().getModule(), null, null, getSelectedValue(), 7152, null);
    }

    /**
     * Reports the network as available whatever the device's connectivity.
     */
    @Override
    public boolean isNetworkAvailable() {
        return true;
    }

    /**
     * Turns typed text into a selection, applies it, then recomputes every item's selected flag
     * against the new user-selected item and stores the text verbatim.
     */
    @Override
    public PickerContract.PickerState applyCustomText(PickerContract.PickerState pickerState, String str) {
        Intrinsics.checkNotNullParameter(pickerState, "state");
        Intrinsics.checkNotNullParameter(str, "customText");
        int length = str.length();
        Selectable option;
        // For "abc" the option is a Selectable named "abc". For "" it is an EmptyOption, which
        // applySelection hands straight to the parent.
        if (length > 0) {
            option = new Selectable(str, null, null, null, null, 30, null);
        } else {
            option = new EmptyOption(null, 1, null);
        }
        // Uses this class's own applySelection, so in multi-selection mode the typed text is added
        // to the MultiSelectField like a picked item.
        applySelection(pickerState, option);

        Iterable<PickerViewModel.PickerItemViewModel> allItems = pickerState.getAllItems();

        // Stays null when the state has no items, and setAllItems below then receives null.
        List arrayList = null;
        if (allItems != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
            for (PickerViewModel.PickerItemViewModel pickerItemViewModel : allItems) {
                // Read again for each item, after the selection was applied. An item is selected
                // only when this selection matches it, and no item is selected while it is null.
                Selectable userSelectedItem = pickerState.getUserSelectedItem();
                boolean isSelected = false;
                if (userSelectedItem != null) {
                    isSelected = userSelectedItem.matches(pickerItemViewModel.getSelectable());
                }

                pickerItemViewModel.setSelected(isSelected);
                // The same item objects are reused with their selected flag changed, collected
                // into a new list.
                arrayList.add(pickerItemViewModel);
            }
        }

        pickerState.setAllItems(arrayList);
        // Stored after the selection, so it replaces the custom text that applySelection wrote.
        pickerState.setCustomText(str);
        return pickerState;
    }

    /**
     * Removes one value from a multi-selection. If the current selection is missing, empty or not
     * a MultiSelectField, a new MultiSelectField is built from the custom text, or from "" when
     * there is none. The removal and the parent call happen only for a non-empty selectable in
     * multi-selection mode; otherwise only the custom text is refreshed.
     */
    @Override
    public PickerContract.PickerState applyDeselection(PickerContract.PickerState pickerState, Selectable selectable) {
        Intrinsics.checkNotNullParameter(pickerState, "state");
        Intrinsics.checkNotNullParameter(selectable, "selectable");
        Selectable userSelectedItem = pickerState.getUserSelectedItem();
        if (userSelectedItem == null || userSelectedItem.isEmpty() || !(userSelectedItem instanceof MultiSelectField)) {
            String customText = pickerState.getCustomText();
            if (customText == null) {
                customText = "";
            }
            userSelectedItem = new MultiSelectField(customText, null, null, null, 14, null);
        }
        if (!selectable.isEmpty() && getPickerParams().getMultiSelection()) {
            MultiSelectField multiSelectField = (MultiSelectField) userSelectedItem;
            // Only a name the selection matches is removed, so deselecting an absent value leaves
            // the selection unchanged.
            if (multiSelectField.matches(selectable)) {
                multiSelectField.remove(selectable.getName());
            }

            // Removing the last value leaves an empty name. That is turned into an EmptyOption, so
            // the state never holds a blank multi-selection.
            if (multiSelectField.getName().length() == 0) {
                userSelectedItem = new EmptyOption(null, 1, null);
            } else {
                userSelectedItem = multiSelectField;
            }

            pickerState.setUserSelectedItem(userSelectedItem);
            // The parent receives the updated combined selection, not the single value being
            // deselected.
            pickerState = super.applyDeselection(pickerState, userSelectedItem);
        }

        // An EmptyOption maps to "". Otherwise the combined name becomes the custom text,
        // including the freshly built MultiSelectField when the branch above was skipped.
        pickerState.setCustomText(((userSelectedItem instanceof EmptyOption) ? "" : userSelectedItem.getName()));

        return pickerState;
    }

    /**
     * Adds a picked value. Empty selectables and single-selection mode go straight to the parent.
     * In multi-selection mode the value's name is added to a MultiSelectField, and that combined
     * item is passed to the parent instead.
     */
    @Override
    public PickerContract.PickerState applySelection(PickerContract.PickerState pickerState, Selectable selectable) {
        Intrinsics.checkNotNullParameter(pickerState, "state");
        Intrinsics.checkNotNullParameter(selectable, "selectable");
        boolean isEmpty = selectable.isEmpty();
        String noText = "";
        PickerContract.PickerState result;
        if (isEmpty) {
            result = super.applySelection(pickerState, selectable);
        } else if (getPickerParams().getMultiSelection()) {
            Selectable userSelectedItem = pickerState.getUserSelectedItem();
            // With no usable MultiSelectField yet, one is started from the current custom text and
            // the new name is added to it.
            if (userSelectedItem == null || userSelectedItem.isEmpty() || !(userSelectedItem instanceof MultiSelectField)) {
                String customText = pickerState.getCustomText();
                if (customText == null) {
                    customText = "";
                }
                userSelectedItem = new MultiSelectField(customText, null, null, null, 14, null);
                ((MultiSelectField) userSelectedItem).add(selectable.getName());
            } else {
                MultiSelectField multiSelectField = (MultiSelectField) userSelectedItem;
                // The add is skipped when the selection already matches the value, so picking the
                // same value twice does not duplicate it.
                if (!multiSelectField.matches(selectable)) {
                    multiSelectField.add(selectable.getName());
                }
            }
            result = super.applySelection(pickerState, userSelectedItem);
        } else {
            result = super.applySelection(pickerState, selectable);
        }
        // Read from the state after the parent call, so it is whatever selection the parent
        // stored.
        Selectable selected = pickerState.getUserSelectedItem();
        // Uses the combined field value of the current selection. The text is empty
        // when no non-empty selection remains.
        pickerState.setCustomText(selected != null && !selected.isEmpty() ? selected.getName() : noText);
        return result;
    }
}
