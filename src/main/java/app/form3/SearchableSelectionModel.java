/*
 * Picker view model that searches a list locally and, when online, on the server. stateChanges
 * first selects the named list on the static data use case and then loads items, as
 * createInitialState does. A debounced search replaces the shown items with server results
 * filtered by filterAllowedValues, or with all local selectables when the text is empty. Picking
 * an item that is not a local selectable but is found in the online results schedules a one-time
 * sync that records that item's major and minor values, then clears the online results.
 */
package app.form3;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.TimesheetService;
import app.di.ViewModelRegistry;
import app.model.EntityCode;
import app.model2.Selectable;
import app.model2.PersonItem;
import picker.PickerContract;
import app.oauth.TextResources;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class SearchableSelectionModel extends PickerViewModel {

    public SearchableSelectionModel() {
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.injectSearchableSelection(this);
        }
    }

    /**
     * True when the selection limit is positive. The same test sets network availability and
     * switches search off.
     */
    private final boolean hasSelections() {
        return getSelectionLimit() > 0;
    }

    /**
     * Static body of the stream from stateChanges. It selects the list named in the picker params,
     * then emits only the item list from the loaded pair.
     */
    private static final void loadItems(SearchableSelectionModel searchableSelectionModel, reactive.DataEmitter singleEmitter) throws IOException, ParseException {
        Intrinsics.checkNotNullParameter(searchableSelectionModel, "this$0");
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        searchableSelectionModel.getStaticDataUseCase().selectByName(searchableSelectionModel.getPickerParams().getListName());
        singleEmitter.emit((List) searchableSelectionModel.getPickerDataUseCase().load(searchableSelectionModel.getSelectionLimit(), searchableSelectionModel.getSelectedValue(), searchableSelectionModel.getPickerParams()).component1());
    }

    /**
     * Every module except general is restricted, and this decides which hint an empty search
     * shows.
     */
    @Override
    public boolean isSelectionRestricted() {
        return getPickerParams().getModule() != EntityCode.general;
    }

    @Override
    public reactive.DataStream stateChanges() {
        reactive.DataStream stream = reactive.DataStream.create(singleEmitter -> {
            SearchableSelectionModel.loadItems(SearchableSelectionModel.this, singleEmitter);
        });
        Intrinsics.checkNotNullExpressionValue(stream, "create(...)");
        return stream;
    }

    /**
     * Hint order: an online search in progress comes first; an empty search text then shows the
     * restricted hint or nothing; any other text shows the online search hint.
     */
    @Override
    public String getSearchHint(PickerContract.PickerState pickerState) {
        Intrinsics.checkNotNullParameter(pickerState, "state");
        if (pickerState.getIsSearchingOnline()) {
            return getReadResourceStringUseCase().getTitleById(TextResources.searchingOnlineHint);
        }
        if (pickerState.getSearchText().length() == 0) {
            return isSelectionRestricted() ? getReadResourceStringUseCase().getTitleById(TextResources.restrictedSearchHint) : "";
        }
        return getReadResourceStringUseCase().getTitleById(TextResources.onlineSearchHint);
    }

    @Override
    public String getCustomHint() {
        return getReadResourceStringUseCase().getTitleById(TextResources.customValueHint);
    }

    @Override
    public PickerContract.PickerState createInitialState() throws IOException, ParseException {
        Pair pair = getPickerDataUseCase().load(getSelectionLimit(), getSelectedValue(), getPickerParams());
        List list = (List) pair.component1();
        // Keeps the pair's second element as the state's selected item, where the plain list
        // models pass null.
        return new PickerContract.PickerState(getSelectedIndex(), getSelectionLimit(), getTitle(), list, (Selectable) pair.component2(), null, null, false, false, false, getPickerParams().getModule(), null, null, null, 15328, null);
    }

    @Override
    public boolean isNetworkAvailable() {
        return hasSelections();
    }

    /**
     * Lets the parent apply the selection first. When the chosen item is one of the local
     * selectables, nothing more is done.
     */
    @Override
    public PickerContract.PickerState applySelection(PickerContract.PickerState pickerState, Selectable selectable) {
        Object next;
        Intrinsics.checkNotNullParameter(pickerState, "state");
        Selectable chosen = selectable;
        Intrinsics.checkNotNullParameter(chosen, "selectable");
        PickerContract.PickerState applySelection = super.applySelection(pickerState, chosen);
        List allSelectables = applySelection.getAllSelectables();
        // For a non-empty list, returns as soon as an entry equals the user's selected item. An
        // empty list falls through to the online lookup.
        if (!(allSelectables instanceof Collection) || !allSelectables.isEmpty()) {
            Iterator it = allSelectables.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual((Selectable) it.next(), applySelection.getUserSelectedItem())) {
                    return applySelection;
                }
            }
        }
        Selectable userSelectedItem = applySelection.getUserSelectedItem();
        // Null when the selection is not a PersonItem.
        final PersonItem personItem = userSelectedItem instanceof PersonItem ? (PersonItem) userSelectedItem : null;
        Iterable<PersonItem> onlineProjects = applySelection.getOnlineProjects();
        if (onlineProjects != null) {
            Iterator it2 = onlineProjects.iterator();
            // Linear search for the first online result equal to the selected person. next ends as
            // null when nothing matches.
            while (true) {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                PersonItem candidate = (PersonItem) next;
                if (Intrinsics.areEqual(candidate, personItem)) {
                    break;
                }
            }
            PersonItem match = (PersonItem) next;
            if (match != null) {
                final PersonItem finalPerson = match;

                // Wraps the selection write in a no-argument function object, so that runSyncOnce
                // runs it rather than this method.
                final class SelectItemAction extends Lambda implements Function0 {
                    SelectItemAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        // Uses the matched online item's major and minor values, captured when the
                        // action was built.
                        SearchableSelectionModel.this.getStaticDataUseCase().setSelection(finalPerson.getMajor(), finalPerson.getMinor());
                    }
                }

                getSyncNotificationUseCase().runSyncOnce(new SelectItemAction());
            }
            // Online results are cleared whenever they were present, whether or not a match was
            // found.
            applySelection.setOnlineProjects((List) null);
        }
        return applySelection;
    }

    /**
     * Acts only on the latest debounced text. It returns the state untouched unless the device is
     * online, an online search is pending and the text still equals the state's search text. For
     * example, if "ab" arrives while the state already holds "abc", the texts differ and the call
     * returns early.
     */
    @Override
    public PickerContract.PickerState applySearchDebounced(PickerContract.PickerState pickerState, String str) {
        List allSelectables;
        Intrinsics.checkNotNullParameter(pickerState, "state");
        Intrinsics.checkNotNullParameter(str, "searchText");
        if (!getNetworkUseCase().isOnline() || !pickerState.getIsSearchingOnline() || !Intrinsics.areEqual(pickerState.getSearchText(), str)) {
            return pickerState;
        }
        if (pickerState.getSearchText().length() > 0) {
            TimesheetService staticDataUseCase = getStaticDataUseCase();
            String searchText = pickerState.getSearchText();
            EntityCode module = pickerState.getModule();
            // A missing module falls back to general for the server query.
            if (module == null) {
                module = EntityCode.general;
            }
            EntityCode entityCode = module;
            pickerState.setOnlineProjects(staticDataUseCase.queryItems(searchText, entityCode));
            List onlineProjects = pickerState.getOnlineProjects();
            // Only allowed values from the online results are shown. The unfiltered list stays in
            // onlineProjects for the lookup in applySelection.
            allSelectables = onlineProjects != null ? filterAllowedValues(onlineProjects) : null;
        } else {
            allSelectables = pickerState.getAllSelectables();
        }
        List<Selectable> list = allSelectables;
        List arrayList = null;
        if (list != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Selectable selectable : list) {
                // Every rebuilt item starts unselected.
                arrayList.add(new PickerViewModel.PickerItemViewModel(selectable, false, null, false, null, null, 60, null));
            }
        }
        pickerState.setAllItems(arrayList);
        // Clearing the flag ends the pending online search, which also moves getSearchHint off the
        // searching hint.
        pickerState.setIsSearchingOnline(false);
        return pickerState;
    }

    /**
     * Search needs non-empty text, an online device and a selection limit of zero or less.
     */
    @Override
    public boolean isSearchEnabled(PickerContract.PickerState pickerState) {
        Intrinsics.checkNotNullParameter(pickerState, "state");
        return pickerState.getSearchText().length() > 0 && getNetworkUseCase().isOnline() && !hasSelections();
    }
}
