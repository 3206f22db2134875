/*
 * Groups the value types of a picker screen. PickerInput bundles eight required a_2 and b_2
 * inputs, PickerOutput bundles eleven required l_2 outputs, and PickerState holds the mutable
 * selection, search and refresh data. Defaults supplies static fallbacks that ignore the contract
 * they receive. Input and output carry no logic beyond null checks and value equality. PickerState
 * adds setters and copy methods whose bit masks decide which fields come from defaults or from an
 * existing state.
 */
package picker;

import P5.l_2;
import P5.r_2;

import j6.a_2;
import j6.b_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model.EntityCode;

import app.model2.Selectable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PickerContract {
    /**
     * Both helpers take the contract only as an argument and return fixed results without reading
     * it.
     */
    public static abstract class Defaults {

        /**
         * Returns false for every contract, including null, because the argument is never touched.
         */
        public static boolean hasPendingChanges(PickerContract contract) {
            return false;
        }

        /**
         * @return an observable that never updates.
         */
        public static  r_2  neverUpdates(PickerContract contract) {
            // this observable should never update
             r_2 result = r_2.l();
            // Throws if r_2.l() returned null, so callers always get a non-null result.
            Intrinsics.checkNotNullExpressionValue(result, "never(...)");
            return result;
        }
    }
    

    /**
     * Holds the eight input values, all of which must be non-null. Equality, hash and text form
     * cover every one of them in constructor order.
     */
    public final class PickerInput {
        /**
         * None of these fields has a setter, so each keeps its constructor value for the life of
         * the instance, whether or not it is declared final.
         */
        private final b_2 confirmSelection;
        private final a_2 customText;
        private a_2 init;
        private final b_2 requestUpdateFromServer;
        private final b_2 requestUpdateFromServerFailed;
        private final a_2 searchText;
        private b_2 userSelectsItem;

        /**
         * networkAvailabilityChanged takes part in equals, hashCode and toString and is exposed
         * through its getter.
         */
        private final b_2 networkAvailabilityChanged;

        public PickerInput(a_2 init, b_2 userSelectsItem, a_2 searchText,
                           a_2 customText, b_2 confirmSelection, b_2 requestUpdateFromServer,
                           b_2 requestUpdateFromServerFailed, b_2 networkAvailabilityChanged) {
            // Each argument is checked before any field is assigned, so a null argument aborts
            // construction before the object is usable.
            Intrinsics.checkNotNullParameter(init, "init");
            Intrinsics.checkNotNullParameter(userSelectsItem, "userSelectsItem");
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            Intrinsics.checkNotNullParameter(customText, "customText");
            Intrinsics.checkNotNullParameter(confirmSelection, "confirmSelection");
            Intrinsics.checkNotNullParameter(requestUpdateFromServer, "requestUpdateFromServer");
            Intrinsics.checkNotNullParameter(requestUpdateFromServerFailed, "requestUpdateFromServerFailed");
            Intrinsics.checkNotNullParameter(networkAvailabilityChanged, "networkAvailabilityChanged");
            this.init = init;
            this.userSelectsItem = userSelectsItem;
            this.searchText = searchText;
            this.customText = customText;
            this.confirmSelection = confirmSelection;
            this.requestUpdateFromServer = requestUpdateFromServer;
            this.requestUpdateFromServerFailed = requestUpdateFromServerFailed;
            this.networkAvailabilityChanged = networkAvailabilityChanged;
        }


        /**
         * Each set mask bit replaces its argument with a_2.D0() or b_2.D0(), following constructor
         * order from bit 0x1 (init) to bit 0x80 (networkAvailabilityChanged). For example, mask
         * 0x81 defaults init and networkAvailabilityChanged and keeps the other six arguments. The
         * marker is not read.
         */
        public PickerInput(a_2 init, b_2 userSelectsItem, a_2 searchText,
                           a_2 customText, b_2 confirmSelection, b_2 requestUpdateFromServer,
                           b_2 requestUpdateFromServerFailed, b_2 networkAvailabilityChanged,
                           int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? a_2.D0() : init, (mask & 2) != 0 ? b_2.D0() : userSelectsItem,
                    (mask & 4) != 0 ? a_2.D0() : searchText, (mask & 8) != 0 ? a_2.D0() : customText,
                    (mask & 0x10) != 0 ? b_2.D0() : confirmSelection, (mask & 0x20) != 0 ? b_2.D0() : requestUpdateFromServer,
                    (mask & 0x40) != 0 ? b_2.D0() : requestUpdateFromServerFailed,
                    (mask & 0x80) != 0 ? b_2.D0() : networkAvailabilityChanged);
        }

        public final b_2 getConfirmSelection() {
            return this.confirmSelection;
        }

        public final a_2 getCustomText() {
            return this.customText;
        }

        public final a_2 getInit() {
            return init;
        }

        public final b_2 getRequestUpdateFromServer() {
            return this.requestUpdateFromServer;
        }

        public final b_2 getRequestUpdateFromServerFailed() {
            return this.requestUpdateFromServerFailed;
        }

        public final a_2 getSearchText() {
            return this.searchText;
        }

        public final b_2 getUserSelectsItem() {
            return this.userSelectsItem;
        }

        public final b_2 getNetworkAvailabilityChanged() {
            return this.networkAvailabilityChanged;
        }

        /**
         * Compares the fields in constructor order and returns false at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PickerInput)) {
                return false;
            }
            PickerInput pickerInput = (PickerInput) other;
            if (!Intrinsics.areEqual(this.init, pickerInput.init)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userSelectsItem, pickerInput.userSelectsItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchText, pickerInput.searchText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customText, pickerInput.customText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmSelection, pickerInput.confirmSelection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestUpdateFromServer, pickerInput.requestUpdateFromServer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestUpdateFromServerFailed, pickerInput.requestUpdateFromServerFailed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.networkAvailabilityChanged, pickerInput.networkAvailabilityChanged)) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Folds the eight field hashes from left to right as h = 31 * h + next, starting from
            // init. For example, init hash 1 followed by userSelectsItem hash 2 gives a running
            // value of 33. Overflow simply wraps, as Java int arithmetic does.
            return (((((((((((((this.init.hashCode() * 31) + this.userSelectsItem.hashCode()) * 31) + this.searchText.hashCode()) * 31) + this.customText.hashCode()) * 31) + this.confirmSelection.hashCode()) * 31) + this.requestUpdateFromServer.hashCode()) * 31) + this.requestUpdateFromServerFailed.hashCode()) * 31) + this.networkAvailabilityChanged.hashCode();
        }

        /**
         * Prints as Input(...), naming the fields in constructor order.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Input(init=");
            stringBuilder.append(this.init);
            stringBuilder.append(", userSelectsItem=");
            stringBuilder.append(this.userSelectsItem);
            stringBuilder.append(", searchText=");
            stringBuilder.append(this.searchText);
            stringBuilder.append(", customText=");
            stringBuilder.append(this.customText);
            stringBuilder.append(", confirmSelection=");
            stringBuilder.append(this.confirmSelection);
            stringBuilder.append(", requestUpdateFromServer=");
            stringBuilder.append(this.requestUpdateFromServer);
            stringBuilder.append(", requestUpdateFromServerFailed=");
            stringBuilder.append(this.requestUpdateFromServerFailed);
            stringBuilder.append(", networkAvailabilityChanged=");
            stringBuilder.append(this.networkAvailabilityChanged);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }     
    }


    /**
     * Holds the eleven l_2 outputs of the picker, all of which must be non-null. Equality, hash
     * and text form cover every field in constructor order.
     */
    public final class PickerOutput {
        /**
         * No setters exist, so every field keeps its constructor value, whether or not it is
         * final. The declaration order here differs from the constructor order. equals, hashCode
         * and toString all follow the constructor order, so a new field should be added to all
         * three in that order.
         */
        private l_2 customText;
        private l_2 itemPicked;
        private l_2 pickerEmptyListLabel;
        private l_2 pickerItems;
        private l_2 pickerSearchLabel;

        private final l_2 searchText;
        private l_2 showSearching;
        private l_2 title;
        private final l_2 startPostponedEnterTransition;
        private l_2 isRefreshing;
        private final l_2 swipeToRefreshEnabled;

        public PickerOutput(l_2 title, l_2 pickerItems,
                            l_2 itemPicked, l_2 showSearching, l_2 pickerSearchLabel,
                            l_2 pickerEmptyListLabel, l_2 customText,
                            l_2 isRefreshing, l_2 startPostponedEnterTransition,
                            l_2 searchText,
                            l_2 swipeToRefreshEnabled) {
            // All eleven parameters are checked, so hashCode can call each field without a null
            // guard.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(pickerItems, "pickerItems");
            Intrinsics.checkNotNullParameter(itemPicked, "itemPicked");
            Intrinsics.checkNotNullParameter(showSearching, "showSearching");
            Intrinsics.checkNotNullParameter(pickerSearchLabel, "pickerSearchLabel");
            Intrinsics.checkNotNullParameter(pickerEmptyListLabel, "pickerEmptyListLabel");
            Intrinsics.checkNotNullParameter(customText, "customText");
            Intrinsics.checkNotNullParameter(isRefreshing, "isRefreshing");
            Intrinsics.checkNotNullParameter(startPostponedEnterTransition, "startPostponedEnterTransition");
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            Intrinsics.checkNotNullParameter(swipeToRefreshEnabled, "swipeToRefreshEnabled");
            this.title = title;
            this.pickerItems = pickerItems;
            this.itemPicked = itemPicked;
            this.showSearching = showSearching;
            this.pickerSearchLabel = pickerSearchLabel;
            this.pickerEmptyListLabel = pickerEmptyListLabel;
            this.customText = customText;
            this.isRefreshing = isRefreshing;
            this.startPostponedEnterTransition = startPostponedEnterTransition;
            this.searchText = searchText;
            this.swipeToRefreshEnabled = swipeToRefreshEnabled;
        }


        public final l_2 getCustomText() {
            return this.customText;
        }

        public final l_2 getItemPicked() {
            return this.itemPicked;
        }

        public final l_2 getPickerEmptyListLabel() {
            return this.pickerEmptyListLabel;
        }

        public final l_2 getPickerItems() {
            return this.pickerItems;
        }

        public final l_2 getPickerSearchLabel() {
            return this.pickerSearchLabel;
        }

        public final l_2 getSearchText() {
            return this.searchText;
        }

        public final l_2 getShowSearching() {
            return this.showSearching;
        }

        public final l_2 getStartPostponedEnterTransition() {
            return this.startPostponedEnterTransition;
        }

        public final l_2 getSwipeToRefreshEnabled() {
            return this.swipeToRefreshEnabled;
        }

        public final l_2 getTitle() {
            return this.title;
        }

        public final l_2 getIsRefreshing() {
            return this.isRefreshing;
        }

        /**
         * Checks title first and returns false at the first field that differs.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PickerOutput)) {
                return false;
            }
            PickerOutput pickerOutput = (PickerOutput) other;
            if (!Intrinsics.areEqual(this.title, pickerOutput.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pickerItems, pickerOutput.pickerItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.itemPicked, pickerOutput.itemPicked)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showSearching, pickerOutput.showSearching)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pickerSearchLabel, pickerOutput.pickerSearchLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pickerEmptyListLabel, pickerOutput.pickerEmptyListLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customText, pickerOutput.customText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isRefreshing, pickerOutput.isRefreshing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startPostponedEnterTransition, pickerOutput.startPostponedEnterTransition)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchText, pickerOutput.searchText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.swipeToRefreshEnabled, pickerOutput.swipeToRefreshEnabled)) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Uses the same fold of h = 31 * h + next as PickerInput, over eleven fields, starting
            // with title and ending with swipeToRefreshEnabled.
            return (((((((((((((((((((this.title.hashCode() * 31) + this.pickerItems.hashCode()) * 31) + this.itemPicked.hashCode()) * 31) + this.showSearching.hashCode()) * 31) + this.pickerSearchLabel.hashCode()) * 31) + this.pickerEmptyListLabel.hashCode()) * 31) + this.customText.hashCode()) * 31) + this.isRefreshing.hashCode()) * 31) + this.startPostponedEnterTransition.hashCode()) * 31) + this.searchText.hashCode()) * 31) + this.swipeToRefreshEnabled.hashCode();
        }

        /**
         * Prints as Output(...), with the fields in constructor order.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Output(title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", pickerItems=");
            stringBuilder.append(this.pickerItems);
            stringBuilder.append(", itemPicked=");
            stringBuilder.append(this.itemPicked);
            stringBuilder.append(", showSearching=");
            stringBuilder.append(this.showSearching);
            stringBuilder.append(", pickerSearchLabel=");
            stringBuilder.append(this.pickerSearchLabel);
            stringBuilder.append(", pickerEmptyListLabel=");
            stringBuilder.append(this.pickerEmptyListLabel);
            stringBuilder.append(", customText=");
            stringBuilder.append(this.customText);
            stringBuilder.append(", isRefreshing=");
            stringBuilder.append(this.isRefreshing);
            stringBuilder.append(", startPostponedEnterTransition=");
            stringBuilder.append(this.startPostponedEnterTransition);
            stringBuilder.append(", searchText=");
            stringBuilder.append(this.searchText);
            stringBuilder.append(", swipeToRefreshEnabled=");
            stringBuilder.append(this.swipeToRefreshEnabled);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * Mutable picker state holding two integer keys, a title, item lists, search and custom text,
     * three flags, a module and two selectable items. Only title, allSelectables and searchText
     * must be non-null. The other object fields may be null, and equals and hashCode handle that
     * case.
     */
    public final class PickerState {
        private List allSelectables;
        private List onlineProjects;
        private String customText;

        private String searchText;

        private EntityCode module;

        /**
         * uniqueKey, fieldId, title and module have no setters, so they change only when a new
         * state is built through copy or a constructor.
         */
        private int fieldId;
        private int uniqueKey;


        private String title;
        private List allItems;
        private Selectable preSelectedItem;
        private boolean isSearchingOnline;
        private boolean swipeToRefreshEnabled;
        private Selectable userSelectedItem;
        private boolean isRefreshing;

        public PickerState(int uniqueKey, int fieldId, String title, List   allSelectables,
                           Selectable preSelectedItem, List allItems, String searchText,
                           boolean isSearchingOnline, boolean isRefreshing, boolean swipeToRefreshEnabled,
                           EntityCode module, Selectable userSelectedItem, List onlineProjects, String customText) {
            // Only these three arguments are checked. Every other reference argument, including
            // null, is stored exactly as given.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(allSelectables, "allSelectables");
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            this.uniqueKey = uniqueKey;
            this.fieldId = fieldId;
            this.title = title;
            this.allSelectables = allSelectables;
            this.preSelectedItem = preSelectedItem;
            this.allItems = allItems;
            this.searchText = searchText;
            this.isSearchingOnline = isSearchingOnline;
            this.isRefreshing = isRefreshing;
            this.swipeToRefreshEnabled = swipeToRefreshEnabled;
            this.module = module;
            this.userSelectedItem = userSelectedItem;
            this.onlineProjects = onlineProjects;
            this.customText = customText;
        }


        /**
         * Mask bits 16 (preSelectedItem) through 8192 (customText) replace their arguments with
         * defaults. allItems gets an empty list, searchText an empty string, and the three flags
         * false; preSelectedItem, module, userSelectedItem, onlineProjects and customText get
         * null. Bits 1 to 8 are ignored, so uniqueKey, fieldId, title and allSelectables always
         * come from the arguments. For example, mask 192 (64 | 128) makes searchText empty and
         * isSearchingOnline false, and keeps everything else.
         */
        public PickerState(int uniqueKey, int fieldId, String title, List allSelectables,
                           Selectable preSelectedItem, List allItems, String searchText, boolean isSearchingOnline,
                           boolean isRefreshing, boolean swipeToRefreshEnabled, EntityCode module, Selectable userSelectedItem,
                            List onlineProjects, String customText, int mask,
                           DefaultConstructorMarker defaultConstructorMarker) {
            this(uniqueKey, fieldId, title, allSelectables, (mask & 16) != 0 ? null : preSelectedItem, (mask & 32) != 0 ? CollectionsKt.emptyList() : allItems, (mask & 64) != 0 ? "" : searchText, (mask & 128) != 0 ? false : isSearchingOnline, (mask & 256) != 0 ? false : isRefreshing, (mask & 512) != 0 ? false : swipeToRefreshEnabled, (mask & 1024) != 0 ? null : module, (mask & 2048) != 0 ? null : userSelectedItem, (mask & 4096) != 0 ? null : onlineProjects, (mask & 8192) != 0 ? null : customText);
        }

        /**
         * Each set mask bit keeps the source state's field instead of the argument, from bit 1
         * (uniqueKey) to bit 8192 (customText) in constructor order. Here a set bit means "keep
         * existing", whereas in the constructor it means "use default". For example, mask 16383
         * (all fourteen bits) returns a field-for-field copy, and 16319 (16383 minus 64) copies
         * everything except searchText. The last parameter is not read.
         */
        public static PickerState copy(PickerState state, int uniqueKey, int fieldId, String title,
                                       List allSelectables, Selectable preSelectedItem,
                                       List allItems, String searchText, boolean isSearchingOnline,
                                       boolean isRefreshing, boolean swipeToRefreshEnabled,
                                       EntityCode module, Selectable userSelectedItem,
                                       List onlineProjects, String customText, int mask,
                                       Object obj) {
            return state.copy((mask & 1) != 0 ? state.uniqueKey : uniqueKey, (mask & 2) != 0 ? state.fieldId : fieldId, (mask & 4) != 0 ? state.title : title, (mask & 8) != 0 ? state.allSelectables : allSelectables, (mask & 16) != 0 ? state.preSelectedItem : preSelectedItem, (mask & 32) != 0 ? state.allItems : allItems, (mask & 64) != 0 ? state.searchText : searchText, (mask & 128) != 0 ? state.isSearchingOnline : isSearchingOnline, (mask & 256) != 0 ? state.isRefreshing : isRefreshing, (mask & 512) != 0 ? state.swipeToRefreshEnabled : swipeToRefreshEnabled, (mask & 1024) != 0 ? state.module : module, (mask & 2048) != 0 ? state.userSelectedItem : userSelectedItem, (mask & 4096) != 0 ? state.onlineProjects : onlineProjects, (mask & 8192) != 0 ? state.customText : customText);
        }

        public final PickerState copy(int uniqueKey, int fieldId, String title,
                                      List allSelectables, Selectable preSelectedItem,
                                      List allItems, String searchText, boolean isSearchingOnline,
                                      boolean isRefreshing, boolean swipeToRefreshEnabled,
                                      EntityCode module, Selectable userSelectedItem,
                                      List onlineProjects, String customText) {

            // Repeats the constructor's three null checks before building the new state. Lists and
            // items are stored by reference, not duplicated, so the copy and the source share
            // them.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(allSelectables, "allSelectables");
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            return new PickerState(uniqueKey, fieldId, title, allSelectables, preSelectedItem, allItems, searchText, isSearchingOnline, isRefreshing, swipeToRefreshEnabled, module, userSelectedItem, onlineProjects, customText);
        }

        public final List getAllItems() {
            return this.allItems;
        }

        public final List getAllSelectables() {
            return this.allSelectables;
        }

        public final String getCustomText() {
            return this.customText;
        }

        public final int getFieldId() {
            return this.fieldId;
        }

        public final EntityCode getModule() {
            return this.module;
        }

        public final List getOnlineProjects() {
            return this.onlineProjects;
        }

        public final Selectable getPreSelectedItem() {
            return this.preSelectedItem;
        }

        public final String getSearchText() {
            return this.searchText;
        }

        public final boolean getSwipeToRefreshEnabled() {
            return this.swipeToRefreshEnabled;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getUniqueKey() {
            return this.uniqueKey;
        }

        public final Selectable getUserSelectedItem() {
            return this.userSelectedItem;
        }

        public final boolean getIsRefreshing() {
            return this.isRefreshing;
        }

        public final boolean getIsSearchingOnline() {
            return this.isSearchingOnline;
        }

        /**
         * Unlike setAllSelectables and setSearchText, this setter accepts null, which equals and
         * hashCode both tolerate for allItems.
         */
        public final void setAllItems(List list) {
            this.allItems = list;
        }

        /**
         * Rejects null, because hashCode calls allSelectables.hashCode() without a guard.
         */
        public final void setAllSelectables(List list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.allSelectables = list;
        }

        public final void setCustomText(String str) {
            this.customText = str;
        }

        public final void setOnlineProjects(List list) {
            this.onlineProjects = list;
        }

        public final void setPreSelectedItem(Selectable selectable) {
            this.preSelectedItem = selectable;
        }

        public final void setIsRefreshing(boolean z) {
            this.isRefreshing = z;
        }

        /**
         * Rejects null, because hashCode calls searchText.hashCode() without a guard.
         */
        public final void setSearchText(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.searchText = str;
        }

        public final void setIsSearchingOnline(boolean z) {
            this.isSearchingOnline = z;
        }

        public final void setSwipeToRefreshEnabled(boolean z) {
            this.swipeToRefreshEnabled = z;
        }

        public final void setUserSelectedItem(Selectable selectable) {
            this.userSelectedItem = selectable;
        }


        /**
         * Compares the fields in constructor order and returns false at the first difference.
         * Object fields use the null-tolerant Intrinsics.areEqual, except module.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PickerState)) {
                return false;
            }
            PickerState state = (PickerState) other;
            if (this.uniqueKey != state.uniqueKey) {
                return false;
            }

            if (this.fieldId != state.fieldId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.title, state.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.allSelectables, state.allSelectables)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.preSelectedItem, state.preSelectedItem)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.allItems, state.allItems)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.searchText, state.searchText)) {
                return false;
            }

            if (this.isSearchingOnline != state.isSearchingOnline) {
                return false;
            }

            if (this.isRefreshing != state.isRefreshing) {
                return false;
            }

            if (this.swipeToRefreshEnabled != state.swipeToRefreshEnabled) {
                return false;
            }

            // Compares module by reference, so two states match here only when both hold the same
            // EntityCode object or both hold null.
            if (this.module != state.module) {
                return false;
            }

            if (!Intrinsics.areEqual(this.userSelectedItem, state.userSelectedItem)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onlineProjects, state.onlineProjects)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.customText, state.customText)) {
                return false;
            }
            return true;
        }

        /**
         * The hash depends on fields that have setters, so changing a state after placing it in a
         * hash-based collection changes its hash there.
         */
        public int hashCode() {
            // Folds uniqueKey, fieldId, title and allSelectables with the multiplier 31. These
            // four need no null guard because the constructor, copy and setAllSelectables all
            // reject null. The trailing * 31 opens the slot that preSelectedItem fills on the next
            // line.
            int integer = (((((((Integer.hashCode(this.uniqueKey) * 31) + Integer.hashCode(this.fieldId)) * 31) + this.title.hashCode()) * 31) + this.allSelectables.hashCode()) * 31) ;
            // Each nullable field contributes 0 when null, which matches equals, where areEqual
            // treats two nulls as equal.
            int result = integer + (this.preSelectedItem == null ? 0 : this.preSelectedItem.hashCode());
                    result = result*31 + (allItems == null ? 0 : allItems.hashCode());
                    result = result*31 + searchText.hashCode();
                    // Each flag adds 1 when true and 0 when false. For example, with only
                    // isRefreshing true, the three flag steps turn a running value r into 29791r +
                    // 31.
                    result = result*31 + (isSearchingOnline ? 1 : 0);
                    result = result*31 + (isRefreshing ? 1 : 0);
                    result = result*31 + (swipeToRefreshEnabled ? 1 : 0);
                    result = result*31 + (module == null ? 0 : module.hashCode());
                    result = result*31 + (userSelectedItem == null ? 0 : userSelectedItem.hashCode());
                    result = result*31 + (onlineProjects == null ? 0 : onlineProjects.hashCode());
                    result = result*31 + (customText == null ? 0 : customText.hashCode());
            return result;

        }


        /**
         * Reads each field into a local, then prints State(...) with the fields in constructor
         * order. Null fields appear as the text null.
         */
        public String toString() {
            int i = this.uniqueKey;
            int i2 = this.fieldId;
            String str = this.title;
            List   list =this.allSelectables;
            Selectable selectable = this.preSelectedItem         ;
            List list2 = this.allItems;
            String str2 = this.searchText;
            boolean z = this.isSearchingOnline;
            boolean z2 = this.isRefreshing;
            boolean z3 = this.swipeToRefreshEnabled;
            EntityCode entityCode = this.module;
            Selectable selectable2 = this.userSelectedItem   ;
            List list3 =this.onlineProjects              ;
            String str3 = this.customText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("State(uniqueKey=");
            stringBuilder.append(i);
            stringBuilder.append(", fieldId=");
            stringBuilder.append(i2);
            stringBuilder.append(", title=");
            stringBuilder.append(str);
            stringBuilder.append(", allSelectables=");
            stringBuilder.append(list);
            stringBuilder.append(", preSelectedItem=");
            stringBuilder.append(selectable);
            stringBuilder.append(", allItems=");
            stringBuilder.append(list2);
            stringBuilder.append(", searchText=");
            stringBuilder.append(str2);
            stringBuilder.append(", isSearchingOnline=");
            stringBuilder.append(z);
            stringBuilder.append(", isRefreshing=");
            stringBuilder.append(z2);
            stringBuilder.append(", swipeToRefreshEnabled=");
            stringBuilder.append(z3);
            stringBuilder.append(", module=");
            stringBuilder.append(entityCode);
            stringBuilder.append(", userSelectedItem=");
            stringBuilder.append(selectable2);
            stringBuilder.append(", onlineProjects=");
            stringBuilder.append(list3);
            stringBuilder.append(", customText=");
            stringBuilder.append(str3);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
