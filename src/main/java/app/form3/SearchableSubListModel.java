/*
 * Searchable picker for a sub-list. It keeps the parent's search and selection behaviour, but
 * builds its initial state from the item list alone, with no pre-selected item. Construction runs
 * the parent's registry injection first and then its own.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import app.forms.ListDataSource;
import app.di.ViewModelRegistry;
import picker.PickerContract;

public final class SearchableSubListModel extends SearchableSelectionModel {

    /**
     * Written by SearchableSubListInjector. It stays null if no registry existed at construction.
     */
    public ListDataSource useCase;

    public SearchableSubListModel() {
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.injectSearchableSubList(this);
        }
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        List list = (List) getPickerDataUseCase().load(getSelectionLimit(), getSelectedValue(), getPickerParams()).component1();
        return new PickerContract.PickerState(getSelectedIndex(), getSelectionLimit(), getTitle(), list, null, null, null, false, false, false, getPickerParams().getModule(), null, null, null, 15344, null);
    }
}
