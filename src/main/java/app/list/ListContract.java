/*
 * Declares the contract of a list screen: an implementation hands out one Inputs holder and one
 * Output holder, and also reports a boolean, an EntityType and an a_2 value. Inputs keeps 32
 * references, 30 of type b_2 and 2 of type a_2. It can be built by a full constructor that stores
 * every argument, or by a mask constructor that swaps flagged arguments for D0() results and then
 * delegates. Output keeps 28 l_2 references and bases equality, hashing and text on all of them in
 * constructor order. Inputs keeps Object identity. Neither holder reassigns a reference after
 * construction.
 */
package app.list;

import P5.l_2;

import com.oracle.openair.mobile.EntityType;

import j6.a_2;
import j6.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

/**
 * Defines the inputs and outputs of a list screen.
 */
public interface ListContract {

    /**
     * Holds the input streams of a list screen.
     */
    @SuppressWarnings("WeakerAccess")
    final class Inputs {
        /**
         * The 32 fields are declared in a different order from the constructor parameters. Only
         * the parameter order matters to callers and to the mask bits. Reordering these
         * declarations changes nothing, but reordering the parameters would change both.
         */
        private final b_2 pinItem;
        private final b_2 unpinItem;
        private final b_2 navigateToEditForm;
        private final b_2 navigateToMoveForm;
        private final b_2 navigateToCloneForm;
        private final b_2 navigateToSubmitForm;
        private final b_2 deleteSelectedItems;
        /**
         * This is the only Inputs field not declared final. Nothing in this class assigns it
         * outside the constructor, so its getter still returns the constructor argument.
         */
        private b_2 dataUpdatedFromServer;
        private final b_2 restoreAttachmentsToDeletedAndToSync;
        private final b_2 adoptAndSynchronizeAttachments;
        private final b_2 adoptAndChangeAttachmentsOwner;
        /**
         * changeFilter and searchText are the only inputs typed a_2, and every other input is b_2.
         * That is why the mask constructor calls a_2.D0() for exactly their two bits, 0x100 and
         * 0x8000000.
         */
        private final a_2 changeFilter;
        private final a_2 searchText;
        private final b_2 refreshList;
        private final b_2 startBulkSelection;
        private final b_2 cancelBulkSelection;
        private final b_2 startAttachmentProcessing;
        private final b_2 uploadLocalAttachments;
        private final b_2 itemSelected;
        private final b_2 itemDeselected;
        private final b_2 itemClicked;
        private final b_2 runUpdate;
        private final b_2 deleteItem;
        private final b_2 deselectAll;
        private final b_2 onMenuHome;
        private final b_2 networkConnectivityAvailable;
        private final b_2 errorMessage;
        private final b_2 downloadAllAttachments;
        private final b_2 authSessionOpeningFailed;
        private final b_2 searchViewFocus;
        private final b_2 trackAction;
        private final b_2 refreshListPreserveState;

        /**
         * Stores each argument as passed, with no null check and no copying, so the holder shares
         * each reference with the caller. The parameter order is the contract: the parameter at
         * index N, counting from 0, is the one governed by bit 1 << N in the mask constructor. For
         * example, deleteSelectedItems sits at index 17 and is governed by 0x20000.
         */
        public Inputs(
                b_2 pinItem,
                b_2 unpinItem,
                b_2 dataUpdatedFromServer,
                b_2 restoreAttachmentsToDeletedAndToSync,
                b_2 adoptAndSynchronizeAttachments,
                b_2 adoptAndChangeAttachmentsOwner,
                b_2 startAttachmentProcessing,
                b_2 uploadLocalAttachments,
                a_2 changeFilter,
                b_2 startBulkSelection,
                b_2 cancelBulkSelection,
                b_2 itemSelected,
                b_2 itemDeselected,
                b_2 itemClicked,
                b_2 onMenuHome,
                b_2 runUpdate,
                b_2 refreshList,
                b_2 deleteSelectedItems,
                b_2 deleteItem,
                b_2 deselectAll,
                b_2 navigateToSubmitForm,
                b_2 navigateToCloneForm,
                b_2 navigateToMoveForm,
                b_2 navigateToEditForm,
                b_2 errorMessage,
                b_2 networkConnectivityAvailable,
                b_2 downloadAllAttachments,
                a_2 searchText,
                b_2 authSessionOpeningFailed,
                b_2 searchViewFocus,
                b_2 trackAction,
                b_2 refreshListPreserveState
        ) {
            // Assignments follow parameter order rather than field declaration order. Each field
            // is written exactly once here, and nothing else in the class writes any of them.
            this.pinItem = pinItem;
            this.unpinItem = unpinItem;
            this.dataUpdatedFromServer = dataUpdatedFromServer;
            this.restoreAttachmentsToDeletedAndToSync = restoreAttachmentsToDeletedAndToSync;
            this.adoptAndSynchronizeAttachments = adoptAndSynchronizeAttachments;
            this.adoptAndChangeAttachmentsOwner = adoptAndChangeAttachmentsOwner;
            this.startAttachmentProcessing = startAttachmentProcessing;
            this.uploadLocalAttachments = uploadLocalAttachments;
            this.changeFilter = changeFilter;
            this.startBulkSelection = startBulkSelection;
            this.cancelBulkSelection = cancelBulkSelection;
            this.itemSelected = itemSelected;
            this.itemDeselected = itemDeselected;
            this.itemClicked = itemClicked;
            this.onMenuHome = onMenuHome;
            this.runUpdate = runUpdate;
            this.refreshList = refreshList;
            this.deleteSelectedItems = deleteSelectedItems;
            this.deleteItem = deleteItem;
            this.deselectAll = deselectAll;
            this.navigateToSubmitForm = navigateToSubmitForm;
            this.navigateToCloneForm = navigateToCloneForm;
            this.navigateToMoveForm = navigateToMoveForm;
            this.navigateToEditForm = navigateToEditForm;
            this.errorMessage = errorMessage;
            this.networkConnectivityAvailable = networkConnectivityAvailable;
            this.downloadAllAttachments = downloadAllAttachments;
            this.searchText = searchText;
            this.authSessionOpeningFailed = authSessionOpeningFailed;
            this.searchViewFocus = searchViewFocus;
            this.trackAction = trackAction;
            this.refreshListPreserveState = refreshListPreserveState;
        }

        // Default-arguments constructor: every bit set in mask replaces the matching argument with a new instance.
        public Inputs(
                b_2 pinItem,
                b_2 unpinItem,
                b_2 dataUpdatedFromServer,
                b_2 restoreAttachmentsToDeletedAndToSync,
                b_2 adoptAndSynchronizeAttachments,
                b_2 adoptAndChangeAttachmentsOwner,
                b_2 startAttachmentProcessing,
                b_2 uploadLocalAttachments,
                a_2 changeFilter,
                b_2 startBulkSelection,
                b_2 cancelBulkSelection,
                b_2 itemSelected,
                b_2 itemDeselected,
                b_2 itemClicked,
                b_2 onMenuHome,
                b_2 runUpdate,
                b_2 refreshList,
                b_2 deleteSelectedItems,
                b_2 deleteItem,
                b_2 deselectAll,
                b_2 navigateToSubmitForm,
                b_2 navigateToCloneForm,
                b_2 navigateToMoveForm,
                b_2 navigateToEditForm,
                b_2 errorMessage,
                b_2 networkConnectivityAvailable,
                b_2 downloadAllAttachments,
                a_2 searchText,
                b_2 authSessionOpeningFailed,
                b_2 searchViewFocus,
                b_2 trackAction,
                b_2 refreshListPreserveState,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // The argument at index N is tested against bit 1 << N. If the bit is set, the
            // argument is discarded and the D0() result of its type is passed instead; otherwise
            // it passes through unchanged. For example, mask 0x101 sets bits 0 and 8, so pinItem
            // receives b_2.D0() and changeFilter receives a_2.D0(), while the other 30 arguments
            // are kept. Mask 0 keeps everything and mask -1 replaces all 32. The last test uses
            // 0x80000000, the int sign bit, and works because it checks != 0 rather than > 0. The
            // marker is never read.
            this(
                    (mask & 1) != 0 ? b_2.D0() : pinItem,
                    (mask & 2) != 0 ? b_2.D0() : unpinItem,
                    (mask & 4) != 0 ? b_2.D0() : dataUpdatedFromServer,
                    (mask & 8) != 0 ? b_2.D0() : restoreAttachmentsToDeletedAndToSync,
                    (mask & 0x10) != 0 ? b_2.D0() : adoptAndSynchronizeAttachments,
                    (mask & 0x20) != 0 ? b_2.D0() : adoptAndChangeAttachmentsOwner,
                    (mask & 0x40) != 0 ? b_2.D0() : startAttachmentProcessing,
                    (mask & 0x80) != 0 ? b_2.D0() : uploadLocalAttachments,
                    (mask & 0x100) != 0 ? a_2.D0() : changeFilter,
                    (mask & 0x200) != 0 ? b_2.D0() : startBulkSelection,
                    (mask & 0x400) != 0 ? b_2.D0() : cancelBulkSelection,
                    (mask & 0x800) != 0 ? b_2.D0() : itemSelected,
                    (mask & 0x1000) != 0 ? b_2.D0() : itemDeselected,
                    (mask & 0x2000) != 0 ? b_2.D0() : itemClicked,
                    (mask & 0x4000) != 0 ? b_2.D0() : onMenuHome,
                    (mask & 0x8000) != 0 ? b_2.D0() : runUpdate,
                    (mask & 0x10000) != 0 ? b_2.D0() : refreshList,
                    (mask & 0x20000) != 0 ? b_2.D0() : deleteSelectedItems,
                    (mask & 0x40000) != 0 ? b_2.D0() : deleteItem,
                    (mask & 0x80000) != 0 ? b_2.D0() : deselectAll,
                    (mask & 0x100000) != 0 ? b_2.D0() : navigateToSubmitForm,
                    (mask & 0x200000) != 0 ? b_2.D0() : navigateToCloneForm,
                    (mask & 0x400000) != 0 ? b_2.D0() : navigateToMoveForm,
                    (mask & 0x800000) != 0 ? b_2.D0() : navigateToEditForm,
                    (mask & 0x1000000) != 0 ? b_2.D0() : errorMessage,
                    (mask & 0x2000000) != 0 ? b_2.D0() : networkConnectivityAvailable,
                    (mask & 0x4000000) != 0 ? b_2.D0() : downloadAllAttachments,
                    (mask & 0x8000000) != 0 ? a_2.D0() : searchText,
                    (mask & 0x10000000) != 0 ? b_2.D0() : authSessionOpeningFailed,
                    (mask & 0x20000000) != 0 ? b_2.D0() : searchViewFocus,
                    (mask & 0x40000000) != 0 ? b_2.D0() : trackAction,
                    (mask & 0x80000000) != 0 ? b_2.D0() : refreshListPreserveState
            );
        }

        /**
         * Each getter returns the stored reference itself. Every caller of the same Inputs
         * therefore receives the same object for a given input, and no getter allocates or
         * recomputes anything.
         */
        public final b_2 getAdoptAndChangeAttachmentsOwner() {
            return adoptAndChangeAttachmentsOwner;
        }

        public final b_2 getAdoptAndSynchronizeAttachments() {
            return adoptAndSynchronizeAttachments;
        }

        public final b_2 getAuthSessionOpeningFailed() {
            return authSessionOpeningFailed;
        }

        public final b_2 getCancelBulkSelection() {
            return cancelBulkSelection;
        }

        /**
         * Returns a_2 rather than b_2. getSearchText is the only other Inputs getter with that
         * type.
         */
        public final a_2 getChangeFilter() {
            return changeFilter;
        }

        public final b_2 getDataUpdatedFromServer() {
            return dataUpdatedFromServer;
        }

        public final b_2 getDeleteItem() {
            return deleteItem;
        }

        public final b_2 getDeleteSelectedItems() {
            return deleteSelectedItems;
        }

        public final b_2 getDeselectAll() {
            return deselectAll;
        }

        public final b_2 getDownloadAllAttachments() {
            return downloadAllAttachments;
        }

        public final b_2 getErrorMessage() {
            return errorMessage;
        }

        public final b_2 getItemClicked() {
            return itemClicked;
        }

        public final b_2 getItemDeselected() {
            return itemDeselected;
        }

        public final b_2 getItemSelected() {
            return itemSelected;
        }

        public final b_2 getNavigateToCloneForm() {
            return navigateToCloneForm;
        }

        public final b_2 getNavigateToEditForm() {
            return navigateToEditForm;
        }

        public final b_2 getNavigateToMoveForm() {
            return navigateToMoveForm;
        }

        public final b_2 getNavigateToSubmitForm() {
            return navigateToSubmitForm;
        }

        public final b_2 getNetworkConnectivityAvailable() {
            return networkConnectivityAvailable;
        }

        public final b_2 getOnMenuHome() {
            return onMenuHome;
        }

        public final b_2 getPinItem() {
            return pinItem;
        }

        public final b_2 getRefreshList() {
            return refreshList;
        }

        /**
         * refreshListPreserveState is the input behind bit 0x80000000, the highest bit of the int
         * mask. All 32 bits are therefore in use, and the mask has no room for another input.
         */
        public final b_2 getRefreshListPreserveState() {
            return refreshListPreserveState;
        }

        public final b_2 getRestoreAttachmentsToDeletedAndToSync() {
            return restoreAttachmentsToDeletedAndToSync;
        }

        public final b_2 getRunUpdate() {
            return runUpdate;
        }

        public final a_2 getSearchText() {
            return searchText;
        }

        public final b_2 getSearchViewFocus() {
            return searchViewFocus;
        }

        public final b_2 getStartAttachmentProcessing() {
            return startAttachmentProcessing;
        }

        public final b_2 getStartBulkSelection() {
            return startBulkSelection;
        }

        public final b_2 getTrackAction() {
            return trackAction;
        }

        public final b_2 getUnpinItem() {
            return unpinItem;
        }

        public final b_2 getUploadLocalAttachments() {
            return uploadLocalAttachments;
        }
    }

    /**
     * Holds the output streams of a list screen.
     */
    @SuppressWarnings("WeakerAccess")
    final class Output {
        /**
         * The 28 Output fields are all final and all typed l_2. Their declaration order differs
         * from the constructor, but equals, hashCode and toString all follow the constructor
         * order.
         */
        private final l_2 listItems;
        private final l_2 listItemsSearched;
        private final l_2 title;
        private final l_2 emptyLabel;
        private final l_2 anyItemsToSelect;
        private final l_2 isRefreshing;
        private final l_2 navigateUp;
        private final l_2 navigateToEditForm;
        private final l_2 navigateToMoveForm;
        private final l_2 navigateToCloneForm;
        private final l_2 navigateToSubmitForm;
        private final l_2 selectionMode;
        private final l_2 searchText;
        private final l_2 filter;
        private final l_2 listHeader;
        private final l_2 navigateToChildPage;
        private final l_2 navigateToClonePicker;
        private final l_2 canItemsBeSelected;
        private final l_2 errorMessage;
        private final l_2 isEditable;
        private final l_2 isOnline;
        private final l_2 notificationMessages;
        private final l_2 selectedBulkItemsCount;
        private final l_2 authenticate;
        private final l_2 displayDialog;
        private final l_2 bottomBarInfo;
        private final l_2 isSwipeDisabledByParentEntity;
        private final l_2 noInternetMessageIsVisible;

        /**
         * Stores each argument unchanged, with no null check. A null kept here later makes
         * hashCode throw NullPointerException, because hashCode calls each field's hashCode()
         * directly. Every argument must therefore be non-null if the holder is ever hashed.
         */
        public Output(
                l_2 listItems,
                l_2 listItemsSearched,
                l_2 selectionMode,
                l_2 title,
                l_2 canItemsBeSelected,
                l_2 anyItemsToSelect,
                l_2 filter,
                l_2 navigateUp,
                l_2 isRefreshing,
                l_2 emptyLabel,
                l_2 navigateToCloneForm,
                l_2 navigateToMoveForm,
                l_2 navigateToSubmitForm,
                l_2 navigateToEditForm,
                l_2 navigateToChildPage,
                l_2 navigateToClonePicker,
                l_2 listHeader,
                l_2 errorMessage,
                l_2 isEditable,
                l_2 isOnline,
                l_2 notificationMessages,
                l_2 selectedBulkItemsCount,
                l_2 searchText,
                l_2 authenticate,
                l_2 displayDialog,
                l_2 bottomBarInfo,
                l_2 isSwipeDisabledByParentEntity,
                l_2 noInternetMessageIsVisible
        ) {
            this.listItems = listItems;
            this.listItemsSearched = listItemsSearched;
            this.selectionMode = selectionMode;
            this.title = title;
            this.canItemsBeSelected = canItemsBeSelected;
            this.anyItemsToSelect = anyItemsToSelect;
            this.filter = filter;
            this.navigateUp = navigateUp;
            this.isRefreshing = isRefreshing;
            this.emptyLabel = emptyLabel;
            this.navigateToCloneForm = navigateToCloneForm;
            this.navigateToMoveForm = navigateToMoveForm;
            this.navigateToSubmitForm = navigateToSubmitForm;
            this.navigateToEditForm = navigateToEditForm;
            this.navigateToChildPage = navigateToChildPage;
            this.navigateToClonePicker = navigateToClonePicker;
            this.listHeader = listHeader;
            this.errorMessage = errorMessage;
            this.isEditable = isEditable;
            this.isOnline = isOnline;
            this.notificationMessages = notificationMessages;
            this.selectedBulkItemsCount = selectedBulkItemsCount;
            this.searchText = searchText;
            this.authenticate = authenticate;
            this.displayDialog = displayDialog;
            this.bottomBarInfo = bottomBarInfo;
            this.isSwipeDisabledByParentEntity = isSwipeDisabledByParentEntity;
            this.noInternetMessageIsVisible = noInternetMessageIsVisible;
        }

        /**
         * This accessor has the field's own name with no get prefix, as do isEditable, isOnline
         * and isRefreshing further down. Callers must use these names.
         */
        public final l_2 isSwipeDisabledByParentEntity() {
            return isSwipeDisabledByParentEntity;
        }

        /**
         * Like the Inputs getters, the Output getters hand back the stored reference. Repeated
         * calls on one holder return the same object.
         */
        public final l_2 getAnyItemsToSelect() {
            return anyItemsToSelect;
        }

        public final l_2 getAuthenticate() {
            return authenticate;
        }

        public final l_2 getBottomBarInfo() {
            return bottomBarInfo;
        }

        public final l_2 getCanItemsBeSelected() {
            return canItemsBeSelected;
        }

        public final l_2 getDisplayDialog() {
            return displayDialog;
        }

        /**
         * Two Outputs are equal when all 28 field pairs match under Intrinsics.areEqual. The pairs
         * are checked in constructor order, and the check stops at the first mismatch. The order
         * of getters in the class has no bearing on this.
         */
        @Override
        public boolean equals(Object obj) {
            // A holder compared with itself is equal at once, without running the 28 field
            // comparisons.
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here. Because Output is
            // final, only exact Output instances get past this check.
            if (!(obj instanceof Output)) {
                return false;
            }
            Output outputs = (Output) obj;
            // Each test returns false as soon as one pair differs, and later fields are not
            // compared. For example, holders whose titles differ stop at the fourth comparison.
            if (!Intrinsics.areEqual(this.listItems, outputs.listItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.listItemsSearched, outputs.listItemsSearched)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectionMode, outputs.selectionMode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, outputs.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.canItemsBeSelected, outputs.canItemsBeSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.anyItemsToSelect, outputs.anyItemsToSelect)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filter, outputs.filter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigateUp, outputs.navigateUp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isRefreshing, outputs.isRefreshing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.emptyLabel, outputs.emptyLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigateToCloneForm, outputs.navigateToCloneForm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigateToMoveForm, outputs.navigateToMoveForm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigateToSubmitForm, outputs.navigateToSubmitForm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigateToEditForm, outputs.navigateToEditForm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigateToChildPage, outputs.navigateToChildPage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigateToClonePicker, outputs.navigateToClonePicker)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.listHeader, outputs.listHeader)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, outputs.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isEditable, outputs.isEditable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isOnline, outputs.isOnline)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationMessages, outputs.notificationMessages)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedBulkItemsCount, outputs.selectedBulkItemsCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchText, outputs.searchText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authenticate, outputs.authenticate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayDialog, outputs.displayDialog)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bottomBarInfo, outputs.bottomBarInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isSwipeDisabledByParentEntity, outputs.isSwipeDisabledByParentEntity)) {
                return false;
            }
            // The last field's comparison is returned directly rather than through another if. A
            // true result here means all 28 pairs matched.
            return Intrinsics.areEqual(this.noInternetMessageIsVisible, outputs.noInternetMessageIsVisible);
        }

        public final l_2 getEmptyLabel() {
            return emptyLabel;
        }

        public final l_2 getErrorMessage() {
            return errorMessage;
        }

        public final l_2 getFilter() {
            return filter;
        }

        @Override
        public int hashCode() {
            // Folds the 28 field hashes in constructor order, the same order equals uses. Equal
            // holders therefore hash equally whenever each field's hashCode agrees with its
            // equality. Starting from listItems, each step computes h = h * 31 + next. For
            // example, if listItems hashes to 2 and listItemsSearched to 3, h is 2 * 31 + 3 = 65
            // before selectionMode is added as 65 * 31 plus its hash. Int arithmetic wraps
            // silently on overflow. A null field throws NullPointerException here.
            return (((((((((((((((((((((((((( this.listItems.hashCode() * 31 + this.listItemsSearched.hashCode()) * 31
                    + this.selectionMode.hashCode()) * 31 + this.title.hashCode()) * 31
                    + this.canItemsBeSelected.hashCode()) * 31 + this.anyItemsToSelect.hashCode()) * 31
                    + this.filter.hashCode()) * 31 + this.navigateUp.hashCode()) * 31
                    + this.isRefreshing.hashCode()) * 31 + this.emptyLabel.hashCode()) * 31
                    + this.navigateToCloneForm.hashCode()) * 31 + this.navigateToMoveForm.hashCode()) * 31
                    + this.navigateToSubmitForm.hashCode()) * 31 + this.navigateToEditForm.hashCode()) * 31
                    + this.navigateToChildPage.hashCode()) * 31 + this.navigateToClonePicker.hashCode()) * 31
                    + this.listHeader.hashCode()) * 31 + this.errorMessage.hashCode()) * 31
                    + this.isEditable.hashCode()) * 31 + this.isOnline.hashCode()) * 31
                    + this.notificationMessages.hashCode()) * 31 + this.selectedBulkItemsCount.hashCode()) * 31
                    + this.searchText.hashCode()) * 31 + this.authenticate.hashCode()) * 31
                    + this.displayDialog.hashCode()) * 31 + this.bottomBarInfo.hashCode()) * 31
                    + this.isSwipeDisabledByParentEntity.hashCode()) * 31 + this.noInternetMessageIsVisible.hashCode();
        }

        public final l_2 getListHeader() {
            return listHeader;
        }

        public final l_2 getListItems() {
            return listItems;
        }

        public final l_2 getListItemsSearched() {
            return listItemsSearched;
        }

        public final l_2 getNavigateToChildPage() {
            return navigateToChildPage;
        }

        public final l_2 getNavigateToClonePicker() {
            return navigateToClonePicker;
        }

        public final l_2 getNavigateToCloneForm() {
            return navigateToCloneForm;
        }

        public final l_2 getNavigateToEditForm() {
            return navigateToEditForm;
        }

        public final l_2 getNavigateToMoveForm() {
            return navigateToMoveForm;
        }

        public final l_2 getNavigateToSubmitForm() {
            return navigateToSubmitForm;
        }

        public final l_2 getNavigateUp() {
            return navigateUp;
        }

        public final l_2 getNoInternetMessageIsVisible() {
            return noInternetMessageIsVisible;
        }

        public final l_2 getNotificationMessages() {
            return notificationMessages;
        }

        public final l_2 getSearchText() {
            return searchText;
        }

        @Override
        public String toString() {
            // Copies each field into a local of the same name before building the string. The
            // result is identical to reading the fields directly.
            l_2 listItems = this.listItems;
            l_2 listItemsSearched = this.listItemsSearched;
            l_2 selectionMode = this.selectionMode;
            l_2 title = this.title;
            l_2 canItemsBeSelected = this.canItemsBeSelected;
            l_2 anyItemsToSelect = this.anyItemsToSelect;
            l_2 filter = this.filter;
            l_2 navigateUp = this.navigateUp;
            l_2 isRefreshing = this.isRefreshing;
            l_2 emptyLabel = this.emptyLabel;
            l_2 navigateToCloneForm = this.navigateToCloneForm;
            l_2 navigateToMoveForm = this.navigateToMoveForm;
            l_2 navigateToSubmitForm = this.navigateToSubmitForm;
            l_2 navigateToEditForm = this.navigateToEditForm;
            l_2 navigateToChildPage = this.navigateToChildPage;
            l_2 navigateToClonePicker = this.navigateToClonePicker;
            l_2 listHeader = this.listHeader;
            l_2 errorMessage = this.errorMessage;
            l_2 isEditable = this.isEditable;
            l_2 isOnline = this.isOnline;
            l_2 notificationMessages = this.notificationMessages;
            l_2 selectedBulkItemsCount = this.selectedBulkItemsCount;
            l_2 searchText = this.searchText;
            l_2 authenticate = this.authenticate;
            l_2 displayDialog = this.displayDialog;
            l_2 bottomBarInfo = this.bottomBarInfo;
            l_2 isSwipeDisabledByParentEntity = this.isSwipeDisabledByParentEntity;
            l_2 noInternetMessageIsVisible = this.noInternetMessageIsVisible;
            // Produces text of the form Output(listItems=..., listItemsSearched=..., ...) with the
            // 28 names in constructor order. Values are rendered by string concatenation, so a
            // null field prints as null instead of throwing, unlike in hashCode.
            return "Output(listItems=" + listItems + ", listItemsSearched=" + listItemsSearched + ", selectionMode=" + selectionMode + ", title=" + title + ", canItemsBeSelected=" + canItemsBeSelected + ", anyItemsToSelect=" + anyItemsToSelect + ", filter=" + filter + ", navigateUp=" + navigateUp + ", isRefreshing=" + isRefreshing + ", emptyLabel=" + emptyLabel + ", navigateToCloneForm=" + navigateToCloneForm + ", navigateToMoveForm=" + navigateToMoveForm + ", navigateToSubmitForm=" + navigateToSubmitForm + ", navigateToEditForm=" + navigateToEditForm + ", navigateToChildPage=" + navigateToChildPage + ", navigateToClonePicker=" + navigateToClonePicker + ", listHeader=" + listHeader + ", errorMessage=" + errorMessage + ", isEditable=" + isEditable + ", isOnline=" + isOnline + ", notificationMessages=" + notificationMessages + ", selectedBulkItemsCount=" + selectedBulkItemsCount + ", searchText=" + searchText + ", authenticate=" + authenticate + ", displayDialog=" + displayDialog + ", bottomBarInfo=" + bottomBarInfo + ", isSwipeDisabledByParentEntity=" + isSwipeDisabledByParentEntity + ", noInternetMessageIsVisible=" + noInternetMessageIsVisible + ")";
        }

        public final l_2 getSelectedBulkItemsCount() {
            return selectedBulkItemsCount;
        }

        public final l_2 getSelectionMode() {
            return selectionMode;
        }

        public final l_2 getTitle() {
            return title;
        }

        /**
         * Named without a get prefix, like isSwipeDisabledByParentEntity, isOnline and
         * isRefreshing.
         */
        public final l_2 isEditable() {
            return isEditable;
        }

        public final l_2 isOnline() {
            return isOnline;
        }

        public final l_2 isRefreshing() {
            return isRefreshing;
        }
    }

    /**
     * Returns the implementation's Output holder. The interface leaves open whether each call
     * yields the same instance.
     */
    Output getOutputs();

    /**
     * Returns the implementation's Inputs holder. As with getOutputs, whether every call returns
     * the same instance is left to the implementation.
     */
    Inputs getInputs();

    boolean isAvailable();

    EntityType getEntityType();

    /**
     * Returns an a_2, the same type as the changeFilter and searchText inputs, rather than one of
     * the holders.
     */
    a_2 getTextCommand();
}
