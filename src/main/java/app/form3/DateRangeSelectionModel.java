/*
 * Picker view model for date ranges. The constructor has the ViewModelRegistry inject a
 * DateRangesSelector, which getPlaceholderText uses to look up a range title for the picker's
 * module. createInitialState loads the items and the pre-selected item in one call, then builds
 * the item view models itself and marks an item selected when its key equals the selected value.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.timesheet.DateRangesSelector;
import app.di.ViewModelRegistry;
import app.model2.Selectable;
import picker.PickerContract;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeSelectionModel extends PickerViewModel {

    /**
     * Written by DateRangeInjector. Read it through the getter, which throws while the field is
     * unset.
     */
    public DateRangesSelector dateRangesUseCaseFactory;

    public DateRangeSelectionModel() {
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.injectDateRange(this);
        }
    }

    public final DateRangesSelector getDateRangesUseCaseFactory() {
        DateRangesSelector dateRangesSelector = this.dateRangesUseCaseFactory;
        if (dateRangesSelector != null) {
            return dateRangesSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateRangesUseCaseFactory");
        return null;
    }

    /**
     * Uses the date-range title for the current module as the placeholder, and falls back to the
     * parent's placeholder when that title is empty.
     */
    @Override
    public String getPlaceholderText() {
        String rangeTitle = getDateRangesUseCaseFactory().getDateRangesUseCase(getPickerParams().getModule()).getTitle();
        CharSequence charSequence = rangeTitle;
        return charSequence.length() == 0 ? super.getPlaceholderText() : charSequence.toString();
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        // The pair's first element is the item list. The second is passed to the state as the
        // pre-selected Selectable.
        Pair pair = getPickerDataUseCase().load(getSelectionLimit(), getSelectedValue(), getPickerParams());
        List list = (List) pair.component1();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Selectable selectable = (Selectable) it.next();
            // Compared with areEqual, so a null selected value matches only an item whose key is
            // also null.
            arrayList.add(new PickerViewModel.PickerItemViewModel(selectable, Intrinsics.areEqual(selectable.toKey(), getSelectedValue()), null, false, null, null, 60, null));
        }
        return new PickerContract.PickerState(getSelectedIndex(), getSelectionLimit(), getTitle(), list, (Selectable) pair.component2(), arrayList, null, false, false, false, getPickerParams().getModule(), null, null, null, 15296, null);
    }
}
