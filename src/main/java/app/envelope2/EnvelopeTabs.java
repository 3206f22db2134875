/*
 * Declares one accessor that returns an output bundle, and nests two immutable value bundles that
 * carry handles in and out. EnvelopeTabsInput holds ten event handles: two are typed j6.a_2 and
 * eight are typed j6.b_2. EnvelopeTabsOutput holds twenty-one values, all typed P5.l_2. Each
 * bundle's constructor null-checks every argument before storing any, and its equals, hashCode and
 * toString read all fields in declaration order, so two bundles match only when every
 * corresponding pair matches. Nothing on the interface returns an input bundle; callers build one
 * with either constructor.
 */
package app.envelope2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface EnvelopeTabs {

    /**
     * This is the only member of the contract. Whether repeated calls return one shared bundle or
     * new ones is left to implementations, and equals treats two bundles that hold the same
     * handles as equal either way.
     */
    EnvelopeTabsOutput getOutput();

    /**
     * Immutable holder for the ten inbound handles: the fields are final and are set only in the
     * primary constructor. The field order fixes the parameter order, the mask bit of each
     * argument, and the order in which equals, hashCode and toString walk the fields.
     */
    final class EnvelopeTabsInput {

        /**
         * The first two handles are typed j6.a_2 while the rest are j6.b_2, which is why the
         * defaults constructor fills them from j6.a_2.D0() rather than j6.b_2.D0(); changing
         * either type means changing that branch too.
         */
        private final j6.a_2 loadDataForEnvelopeId;
        private final j6.a_2 fabButtonPressed;
        /**
         * Eight consecutive fields share the type j6.b_2, so the compiler cannot flag two of them
         * swapped at a positional call. For example, passing navigateToNext's handle third and
         * navigateToPrevious's fourth compiles and silently crosses the two.
         */
        private final j6.b_2 navigateToPrevious;
        private final j6.b_2 navigateToNext;
        private final j6.b_2 editClick;
        private final j6.b_2 headerDetailClick;
        private final j6.b_2 onBackPressed;
        private final j6.b_2 onMenuHomePressed;
        private final j6.b_2 tabWasSelected;
        private final j6.b_2 startBulkSelection;

        /**
         * Checks all ten arguments before the first assignment, so a null in any position throws
         * and no partly filled instance is produced. The defaults constructor routes through here
         * too, so its substituted handles are checked the same way.
         */
        public EnvelopeTabsInput(j6.a_2 loadDataForEnvelopeId, j6.a_2 fabButtonPressed, j6.b_2 navigateToPrevious, j6.b_2 navigateToNext, j6.b_2 editClick, j6.b_2 headerDetailClick, j6.b_2 onBackPressed, j6.b_2 onMenuHomePressed, j6.b_2 tabWasSelected, j6.b_2 startBulkSelection) {
            // The string is the parameter name placed in the exception message, so it must be kept
            // in step if a parameter is renamed.
            Intrinsics.checkNotNullParameter(loadDataForEnvelopeId, "loadDataForEnvelopeId");
            Intrinsics.checkNotNullParameter(fabButtonPressed, "fabButtonPressed");
            Intrinsics.checkNotNullParameter(navigateToPrevious, "navigateToPrevious");
            Intrinsics.checkNotNullParameter(navigateToNext, "navigateToNext");
            Intrinsics.checkNotNullParameter(editClick, "editClick");
            Intrinsics.checkNotNullParameter(headerDetailClick, "headerDetailClick");
            Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
            Intrinsics.checkNotNullParameter(onMenuHomePressed, "onMenuHomePressed");
            Intrinsics.checkNotNullParameter(tabWasSelected, "tabWasSelected");
            Intrinsics.checkNotNullParameter(startBulkSelection, "startBulkSelection");
            this.loadDataForEnvelopeId = loadDataForEnvelopeId;
            this.fabButtonPressed = fabButtonPressed;
            this.navigateToPrevious = navigateToPrevious;
            this.navigateToNext = navigateToNext;
            this.editClick = editClick;
            this.headerDetailClick = headerDetailClick;
            this.onBackPressed = onBackPressed;
            this.onMenuHomePressed = onMenuHomePressed;
            this.tabWasSelected = tabWasSelected;
            this.startBulkSelection = startBulkSelection;
        }

        // Default-arguments constructor: every bit set in mask replaces that argument with a new relay
        public EnvelopeTabsInput(j6.a_2 loadDataForEnvelopeId, j6.a_2 fabButtonPressed, j6.b_2 navigateToPrevious, j6.b_2 navigateToNext, j6.b_2 editClick, j6.b_2 headerDetailClick, j6.b_2 onBackPressed, j6.b_2 onMenuHomePressed, j6.b_2 tabWasSelected, j6.b_2 startBulkSelection, int mask, DefaultConstructorMarker marker) {
            // Each mask bit maps to one parameter by position: bit value 1 is the first argument,
            // 512 the tenth; every omitted argument gets a new relay of its declared type.
            this((mask & 1) != 0 ? j6.a_2.D0() : loadDataForEnvelopeId, (mask & 2) != 0 ? j6.a_2.D0() : fabButtonPressed,
                    (mask & 4) != 0 ? j6.b_2.D0() : navigateToPrevious, (mask & 8) != 0 ? j6.b_2.D0() : navigateToNext,
                    (mask & 16) != 0 ? j6.b_2.D0() : editClick, (mask & 32) != 0 ? j6.b_2.D0() : headerDetailClick,
                    (mask & 64) != 0 ? j6.b_2.D0() : onBackPressed, (mask & 128) != 0 ? j6.b_2.D0() : onMenuHomePressed,
                    (mask & 256) != 0 ? j6.b_2.D0() : tabWasSelected, (mask & 512) != 0 ? j6.b_2.D0() : startBulkSelection);
        }

        /**
         * Getters return the stored references directly, so every caller reaches the same handle
         * object. They are listed alphabetically, while field order is what the other methods use.
         */
        public final j6.b_2 getEditClick() {
            return this.editClick;
        }

        public final j6.a_2 getFabButtonPressed() {
            return this.fabButtonPressed;
        }

        public final j6.b_2 getHeaderDetailClick() {
            return this.headerDetailClick;
        }

        public final j6.a_2 getLoadDataForEnvelopeId() {
            return this.loadDataForEnvelopeId;
        }

        public final j6.b_2 getNavigateToNext() {
            return this.navigateToNext;
        }

        public final j6.b_2 getNavigateToPrevious() {
            return this.navigateToPrevious;
        }

        public final j6.b_2 getOnBackPressed() {
            return this.onBackPressed;
        }

        public final j6.b_2 getOnMenuHomePressed() {
            return this.onMenuHomePressed;
        }

        public final j6.b_2 getStartBulkSelection() {
            return this.startBulkSelection;
        }

        public final j6.b_2 getTabWasSelected() {
            return this.tabWasSelected;
        }

        /**
         * Structural equality over all ten handles: true only when the other object is an
         * EnvelopeTabsInput and each pair of corresponding fields compares equal under the fields'
         * own equals.
         */
        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once, which also spares the ten comparisons.
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false rather than throwing; it
            // is also false for any other class, even one holding the same handles.
            if (!(other instanceof EnvelopeTabsInput)) {
                return false;
            }
            EnvelopeTabsInput that = (EnvelopeTabsInput) other;
            // areEqual is null-safe, though the constructor already keeps every field non-null.
            // The && chain stops at the first differing field, so a mismatch in
            // loadDataForEnvelopeId skips the other nine checks.
            return Intrinsics.areEqual(this.loadDataForEnvelopeId, that.loadDataForEnvelopeId)
                    && Intrinsics.areEqual(this.fabButtonPressed, that.fabButtonPressed)
                    && Intrinsics.areEqual(this.navigateToPrevious, that.navigateToPrevious)
                    && Intrinsics.areEqual(this.navigateToNext, that.navigateToNext)
                    && Intrinsics.areEqual(this.editClick, that.editClick)
                    && Intrinsics.areEqual(this.headerDetailClick, that.headerDetailClick)
                    && Intrinsics.areEqual(this.onBackPressed, that.onBackPressed)
                    && Intrinsics.areEqual(this.onMenuHomePressed, that.onMenuHomePressed)
                    && Intrinsics.areEqual(this.tabWasSelected, that.tabWasSelected)
                    && Intrinsics.areEqual(this.startBulkSelection, that.startBulkSelection);
        }

        /**
         * Folds the ten field hashes in declaration order as result = result * 31 + next, matching
         * equals so that equal bundles hash alike; int overflow simply wraps. Example: if the
         * first two fields hash to 1 and 2, result is 1 * 31 + 2 = 33 after the second step.
         */
        @Override
        public int hashCode() {
            // Starts from the first field with no null guard, which relies on the constructor
            // having rejected nulls.
            int result = this.loadDataForEnvelopeId.hashCode();
            result = result * 31 + this.fabButtonPressed.hashCode();
            result = result * 31 + this.navigateToPrevious.hashCode();
            result = result * 31 + this.navigateToNext.hashCode();
            result = result * 31 + this.editClick.hashCode();
            result = result * 31 + this.headerDetailClick.hashCode();
            result = result * 31 + this.onBackPressed.hashCode();
            result = result * 31 + this.onMenuHomePressed.hashCode();
            result = result * 31 + this.tabWasSelected.hashCode();
            result = result * 31 + this.startBulkSelection.hashCode();
            return result;
        }

        /**
         * Renders the label Input followed by each field as name=value in declaration order. The
         * label is not the class name, so only the field list tells this text apart from the other
         * Input bundles' text.
         */
        @Override
        public String toString() {
            return "Input(loadDataForEnvelopeId=" + this.loadDataForEnvelopeId + ", fabButtonPressed=" + this.fabButtonPressed
                    + ", navigateToPrevious=" + this.navigateToPrevious + ", navigateToNext=" + this.navigateToNext
                    + ", editClick=" + this.editClick + ", headerDetailClick=" + this.headerDetailClick
                    + ", onBackPressed=" + this.onBackPressed + ", onMenuHomePressed=" + this.onMenuHomePressed
                    + ", tabWasSelected=" + this.tabWasSelected + ", startBulkSelection=" + this.startBulkSelection + ")";
        }
    }

    /**
     * Immutable holder for the twenty-one outbound values. Unlike EnvelopeTabsInput it has no
     * defaults constructor, so every value must be supplied explicitly.
     */
    final class EnvelopeTabsOutput {

        /**
         * All twenty-one fields share the type P5.l_2, so only the parameter order keeps them
         * apart at a call site; a swap such as previousEnabled with nextEnabled compiles and goes
         * unnoticed.
         */
        private final P5.l_2 header;
        private final P5.l_2 selectionMode;
        private final P5.l_2 filter;
        private final P5.l_2 navigateToPrevious;
        private final P5.l_2 navigateToNext;
        private final P5.l_2 previousEnabled;
        private final P5.l_2 nextEnabled;
        private final P5.l_2 tabsViewModel;
        private final P5.l_2 navigateToEdit;
        private final P5.l_2 navigateToView;
        private final P5.l_2 currentTab;
        private final P5.l_2 currentTabIndex;
        private final P5.l_2 navigateBack;
        private final P5.l_2 navigateToCreateReceipt;
        private final P5.l_2 navigateToDraftPicker;
        private final P5.l_2 bottomBarInfo;
        private final P5.l_2 selectedBulkItemsCount;
        private final P5.l_2 canItemsBeSelected;
        private final P5.l_2 anyItemsToSelect;
        private final P5.l_2 ticketsEditable;
        private final P5.l_2 noInternetMessageIsVisible;

        /**
         * Rejects a null in any of the twenty-one positions before storing anything, so a
         * constructed bundle never holds a null field.
         */
        public EnvelopeTabsOutput(P5.l_2 header, P5.l_2 selectionMode, P5.l_2 filter, P5.l_2 navigateToPrevious, P5.l_2 navigateToNext, P5.l_2 previousEnabled, P5.l_2 nextEnabled, P5.l_2 tabsViewModel, P5.l_2 navigateToEdit, P5.l_2 navigateToView, P5.l_2 currentTab, P5.l_2 currentTabIndex, P5.l_2 navigateBack, P5.l_2 navigateToCreateReceipt, P5.l_2 navigateToDraftPicker, P5.l_2 bottomBarInfo, P5.l_2 selectedBulkItemsCount, P5.l_2 canItemsBeSelected, P5.l_2 anyItemsToSelect, P5.l_2 ticketsEditable, P5.l_2 noInternetMessageIsVisible) {
            // Each string is the parameter name used in the exception message.
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(navigateToPrevious, "navigateToPrevious");
            Intrinsics.checkNotNullParameter(navigateToNext, "navigateToNext");
            Intrinsics.checkNotNullParameter(previousEnabled, "previousEnabled");
            Intrinsics.checkNotNullParameter(nextEnabled, "nextEnabled");
            Intrinsics.checkNotNullParameter(tabsViewModel, "tabsViewModel");
            Intrinsics.checkNotNullParameter(navigateToEdit, "navigateToEdit");
            Intrinsics.checkNotNullParameter(navigateToView, "navigateToView");
            Intrinsics.checkNotNullParameter(currentTab, "currentTab");
            Intrinsics.checkNotNullParameter(currentTabIndex, "currentTabIndex");
            Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
            Intrinsics.checkNotNullParameter(navigateToCreateReceipt, "navigateToCreateReceipt");
            Intrinsics.checkNotNullParameter(navigateToDraftPicker, "navigateToDraftPicker");
            Intrinsics.checkNotNullParameter(bottomBarInfo, "bottomBarInfo");
            Intrinsics.checkNotNullParameter(selectedBulkItemsCount, "selectedBulkItemsCount");
            Intrinsics.checkNotNullParameter(canItemsBeSelected, "canItemsBeSelected");
            Intrinsics.checkNotNullParameter(anyItemsToSelect, "anyItemsToSelect");
            Intrinsics.checkNotNullParameter(ticketsEditable, "ticketsEditable");
            Intrinsics.checkNotNullParameter(noInternetMessageIsVisible, "noInternetMessageIsVisible");
            this.header = header;
            this.selectionMode = selectionMode;
            this.filter = filter;
            this.navigateToPrevious = navigateToPrevious;
            this.navigateToNext = navigateToNext;
            this.previousEnabled = previousEnabled;
            this.nextEnabled = nextEnabled;
            this.tabsViewModel = tabsViewModel;
            this.navigateToEdit = navigateToEdit;
            this.navigateToView = navigateToView;
            this.currentTab = currentTab;
            this.currentTabIndex = currentTabIndex;
            this.navigateBack = navigateBack;
            this.navigateToCreateReceipt = navigateToCreateReceipt;
            this.navigateToDraftPicker = navigateToDraftPicker;
            this.bottomBarInfo = bottomBarInfo;
            this.selectedBulkItemsCount = selectedBulkItemsCount;
            this.canItemsBeSelected = canItemsBeSelected;
            this.anyItemsToSelect = anyItemsToSelect;
            this.ticketsEditable = ticketsEditable;
            this.noInternetMessageIsVisible = noInternetMessageIsVisible;
        }

        /**
         * Getters return the stored references and are ordered alphabetically; equals, hashCode
         * and toString follow the field declaration order instead.
         */
        public final P5.l_2 getAnyItemsToSelect() {
            return this.anyItemsToSelect;
        }

        public final P5.l_2 getBottomBarInfo() {
            return this.bottomBarInfo;
        }

        public final P5.l_2 getCanItemsBeSelected() {
            return this.canItemsBeSelected;
        }

        public final P5.l_2 getCurrentTab() {
            return this.currentTab;
        }

        public final P5.l_2 getCurrentTabIndex() {
            return this.currentTabIndex;
        }

        public final P5.l_2 getFilter() {
            return this.filter;
        }

        public final P5.l_2 getHeader() {
            return this.header;
        }

        public final P5.l_2 getNavigateBack() {
            return this.navigateBack;
        }

        public final P5.l_2 getNavigateToCreateReceipt() {
            return this.navigateToCreateReceipt;
        }

        public final P5.l_2 getNavigateToDraftPicker() {
            return this.navigateToDraftPicker;
        }

        public final P5.l_2 getNavigateToEdit() {
            return this.navigateToEdit;
        }

        public final P5.l_2 getNavigateToNext() {
            return this.navigateToNext;
        }

        public final P5.l_2 getNavigateToPrevious() {
            return this.navigateToPrevious;
        }

        public final P5.l_2 getNavigateToView() {
            return this.navigateToView;
        }

        public final P5.l_2 getNextEnabled() {
            return this.nextEnabled;
        }

        public final P5.l_2 getNoInternetMessageIsVisible() {
            return this.noInternetMessageIsVisible;
        }

        public final P5.l_2 getPreviousEnabled() {
            return this.previousEnabled;
        }

        public final P5.l_2 getSelectedBulkItemsCount() {
            return this.selectedBulkItemsCount;
        }

        public final P5.l_2 getSelectionMode() {
            return this.selectionMode;
        }

        public final P5.l_2 getTabsViewModel() {
            return this.tabsViewModel;
        }

        public final P5.l_2 getTicketsEditable() {
            return this.ticketsEditable;
        }

        /**
         * Equal only to another EnvelopeTabsOutput whose twenty-one fields each compare equal
         * pairwise; null or any other type gives false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnvelopeTabsOutput)) {
                return false;
            }
            EnvelopeTabsOutput that = (EnvelopeTabsOutput) other;
            // The && chain stops at the first differing field, so a header mismatch alone decides
            // the result without touching the other twenty.
            return Intrinsics.areEqual(this.header, that.header)
                    && Intrinsics.areEqual(this.selectionMode, that.selectionMode)
                    && Intrinsics.areEqual(this.filter, that.filter)
                    && Intrinsics.areEqual(this.navigateToPrevious, that.navigateToPrevious)
                    && Intrinsics.areEqual(this.navigateToNext, that.navigateToNext)
                    && Intrinsics.areEqual(this.previousEnabled, that.previousEnabled)
                    && Intrinsics.areEqual(this.nextEnabled, that.nextEnabled)
                    && Intrinsics.areEqual(this.tabsViewModel, that.tabsViewModel)
                    && Intrinsics.areEqual(this.navigateToEdit, that.navigateToEdit)
                    && Intrinsics.areEqual(this.navigateToView, that.navigateToView)
                    && Intrinsics.areEqual(this.currentTab, that.currentTab)
                    && Intrinsics.areEqual(this.currentTabIndex, that.currentTabIndex)
                    && Intrinsics.areEqual(this.navigateBack, that.navigateBack)
                    && Intrinsics.areEqual(this.navigateToCreateReceipt, that.navigateToCreateReceipt)
                    && Intrinsics.areEqual(this.navigateToDraftPicker, that.navigateToDraftPicker)
                    && Intrinsics.areEqual(this.bottomBarInfo, that.bottomBarInfo)
                    && Intrinsics.areEqual(this.selectedBulkItemsCount, that.selectedBulkItemsCount)
                    && Intrinsics.areEqual(this.canItemsBeSelected, that.canItemsBeSelected)
                    && Intrinsics.areEqual(this.anyItemsToSelect, that.anyItemsToSelect)
                    && Intrinsics.areEqual(this.ticketsEditable, that.ticketsEditable)
                    && Intrinsics.areEqual(this.noInternetMessageIsVisible, that.noInternetMessageIsVisible);
        }

        /**
         * Same base-31 fold as the input bundle, over twenty-one fields from header to
         * noInternetMessageIsVisible; wrapping on overflow is expected. Example: hashes 2, 0 and 5
         * for the first three fields give (2 * 31 + 0) * 31 + 5 = 1927 after the third step.
         */
        @Override
        public int hashCode() {
            // No null guard is needed, because the constructor rejects nulls.
            int result = this.header.hashCode();
            result = result * 31 + this.selectionMode.hashCode();
            result = result * 31 + this.filter.hashCode();
            result = result * 31 + this.navigateToPrevious.hashCode();
            result = result * 31 + this.navigateToNext.hashCode();
            result = result * 31 + this.previousEnabled.hashCode();
            result = result * 31 + this.nextEnabled.hashCode();
            result = result * 31 + this.tabsViewModel.hashCode();
            result = result * 31 + this.navigateToEdit.hashCode();
            result = result * 31 + this.navigateToView.hashCode();
            result = result * 31 + this.currentTab.hashCode();
            result = result * 31 + this.currentTabIndex.hashCode();
            result = result * 31 + this.navigateBack.hashCode();
            result = result * 31 + this.navigateToCreateReceipt.hashCode();
            result = result * 31 + this.navigateToDraftPicker.hashCode();
            result = result * 31 + this.bottomBarInfo.hashCode();
            result = result * 31 + this.selectedBulkItemsCount.hashCode();
            result = result * 31 + this.canItemsBeSelected.hashCode();
            result = result * 31 + this.anyItemsToSelect.hashCode();
            result = result * 31 + this.ticketsEditable.hashCode();
            result = result * 31 + this.noInternetMessageIsVisible.hashCode();
            return result;
        }

        /**
         * Prints the label Output, then every field as name=value in declaration order, relying on
         * each value's own toString.
         */
        @Override
        public String toString() {
            return "Output(header=" + this.header + ", selectionMode=" + this.selectionMode + ", filter=" + this.filter
                    + ", navigateToPrevious=" + this.navigateToPrevious + ", navigateToNext=" + this.navigateToNext
                    + ", previousEnabled=" + this.previousEnabled + ", nextEnabled=" + this.nextEnabled
                    + ", tabsViewModel=" + this.tabsViewModel + ", navigateToEdit=" + this.navigateToEdit
                    + ", navigateToView=" + this.navigateToView + ", currentTab=" + this.currentTab
                    + ", currentTabIndex=" + this.currentTabIndex + ", navigateBack=" + this.navigateBack
                    + ", navigateToCreateReceipt=" + this.navigateToCreateReceipt + ", navigateToDraftPicker="
                    + this.navigateToDraftPicker + ", bottomBarInfo=" + this.bottomBarInfo
                    + ", selectedBulkItemsCount=" + this.selectedBulkItemsCount + ", canItemsBeSelected="
                    + this.canItemsBeSelected + ", anyItemsToSelect=" + this.anyItemsToSelect + ", ticketsEditable="
                    + this.ticketsEditable + ", noInternetMessageIsVisible=" + this.noInternetMessageIsVisible + ")";
        }
    }
}
