/*
 * Declares the two-way message contract of a timesheet screen. Input gathers the streams that the
 * screen pushes taps, edits, navigation, search and lifecycle events into, and Output gathers the
 * streams it reads back to render lists, dialogs, navigation and permission states. An implementor
 * exposes one Input and one Output through getInput and getOutput, and the two classes share no
 * state of their own. TimesheetEditingInfo is an immutable snapshot of the editing state, with a
 * companion factory for the resting default. ApprovalAction and TapType are enums carried by some
 * Input streams.
 */
package app.timesheet2;

import androidx.annotation.NonNull;
import app.model2.StatusFlag;
import app.timesheet2.TimesheetViewModel.DropTarget;
import j6.a_2;
import j6.b_2;
import j6.c_2;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import P5.l_2;

/**
 * Members of an interface are implicitly public and static, so Input, Output, TimesheetEditingInfo
 * and the enums can be built without any implementing instance; only getInput and getOutput are
 * abstract.
 */
public interface TimesheetContract
	{
	/**
	 * Holds every input stream as a final reference fixed at construction, so a given Input always
	 * hands out the same stream objects, and its getters add no logic. The constructor parameters,
	 * the equals chain, hashCode and toString all walk the fields in the same order. A new field
	 * has to be added to all of them, and to the mask constructor, to keep equality, hashing and
	 * defaults in step.
	 */
	final class Input
		{
		// Time Cards
		@NonNull
		private final b_2 highlightsDraft;
		@NonNull
		private final b_2 pinItem;
		@NonNull
		private final b_2 unpinItem;
		@NonNull
		private final b_2 addRow;
		@NonNull
		private final b_2 timeCardsDeleteActionSelected;
		@NonNull
		private final b_2 reloadTC;
		@NonNull
		private final b_2 addEmptyTC;
		@NonNull
		private final b_2 timeCardFormResult;
		@NonNull
		private final b_2 duplicateSelectedTimeCard;
		@NonNull
		private final b_2 scrollToTimeCard;
		@NonNull
		private final b_2 scrollToTimeCardWithId;
		@NonNull
		private final b_2 toggleDetailsVisible;
		@NonNull
		private final b_2 selectTimeCard;
		@NonNull
		private final b_2 tappedTimeCardCollapseButton;

		/**
		 * The field and its constructor parameter are raw, so the element type of this stream is
		 * stated only by getTappedTimeEntry.
		 */
		@NonNull
		private final b_2 tappedTimeEntry;
		@NonNull
		private final b_2 timeEntryDraftEvent;
		@NonNull
		private final b_2 timeCardEvents;

		// Timesheet
		@NonNull
		private final a_2 timesheet;

		// Editing
		@NonNull
		private final b_2 updateSelectedTimeEntries;
		@NonNull
		private final b_2 tappedDoneTimeEntryEditor;
		@NonNull
		private final b_2 tappedCancelTimeEntryEditor;
		@NonNull
		private final b_2 tappedDeleteTimeEntry;
		@NonNull
		private final b_2 deleteTimeEntries;
		/**
		 * Its getter declares ApprovalAction as the element type, so each event carries Edit,
		 * Reject or None.
		 */
		@NonNull
		private final b_2 startBulkOperation;
		@NonNull
		private final b_2 saveAndStopBulkEdit;

		@NonNull
		private final b_2 cancelDialogConfirmed;
		@NonNull
		private final b_2 deselectTimeCards;

		// Navigation
		@NonNull
		private final b_2 onMenuHome;
		@NonNull
		private final b_2 onBackPressed;
		@NonNull
		private final b_2 navigateToPrevious;
		@NonNull
		private final b_2 navigateToNext;
		@NonNull
		private final b_2 navigateToTimeCard;

		public final b_2 getTappedTimeCardCollapseButton()
			{
			return this.tappedTimeCardCollapseButton;
			}

		/**
		 * Declares each event as a pair of the tapped entry's TimeEntryIndexPath and its TapType.
		 * The raw field is returned under this parameterized type by unchecked conversion, so the
		 * declared element type is not verified at run time.
		 */
		public final b_2<kotlin.Pair<TimeEntryIndexPath, TapType>> getTappedTimeEntry()
			{
			return this.tappedTimeEntry;
			}

		public final b_2 getTimeCardEvents()
			{
			return this.timeCardEvents;
			}

		/**
		 * Declares the element type as TimeCardFormResult; like the other parameterized getters,
		 * the type is not checked against the raw field.
		 */
		public final b_2<TimeCardFormResult> getTimeCardFormResult()
			{
			return this.timeCardFormResult;
			}

		public final b_2 getTimeCardsDeleteActionSelected()
			{
			return this.timeCardsDeleteActionSelected;
			}

		public final b_2 getTimeEntryDraftEvent()
			{
			return this.timeEntryDraftEvent;
			}

		/**
		 * Declares the stream as carrying Timesheet model objects, again by unchecked conversion
		 * from the raw field.
		 */
		public final a_2<com.oracle.openair.android.model.timesheet.Timesheet> getTimesheet()
			{
			return this.timesheet;
			}

		public final b_2 getUnpinItem()
			{
			return this.unpinItem;
			}

		public final b_2 getUpdateSelectedTimeEntries()
			{
			return this.updateSelectedTimeEntries;
			}

		/**
		 * Returns the stream object itself, not a boolean, despite the is prefix; isSearchFocused
		 * and isSearchViewExpanded below follow the same pattern.
		 */
		public final c_2 isHeaderExpanded()
			{
			return this.isHeaderExpanded;
			}

		public final a_2 isSearchFocused()
			{
			return this.isSearchFocused;
			}

		public final c_2 isSearchViewExpanded()
			{
			return this.isSearchViewExpanded;
			}

		// Search
		@NonNull
		private final a_2 isSearchFocused;
		@NonNull
		private final a_2 searchText;
		/**
		 * Its getter declares each event as a pair of a Notifier.Operation and a List of
		 * Notifier.Notification objects.
		 */
		@NonNull
		private final b_2 syncNotification;

		@NonNull
		private final c_2 isSearchViewExpanded;
		@NonNull
		private final c_2 isHeaderExpanded;

		@NonNull
		private final c_2 runPendingAction;

		/**
		 * In the mask constructor this is the only default seeded with a value, E0(Boolean.FALSE),
		 * rather than built by a no-argument D0 call; its getter types it as Boolean.
		 */
		@NonNull
		private final a_2 fragmentRunningState;

		@NonNull
		private final b_2 fabButtonClicked;

		@NonNull
		private final c_2 persistTimeEntriesFinished;

		public Input(
				@NonNull b_2 highlightsDraft,
				@NonNull b_2 pinItem,
				@NonNull b_2 unpinItem,
				@NonNull b_2 addRow,
				@NonNull b_2 timeCardsDeleteActionSelected,
				@NonNull b_2 reloadTC,
				@NonNull b_2 addEmptyTC,
				@NonNull b_2 timeCardFormResult,
				@NonNull b_2 duplicateSelectedTimeCard,
				@NonNull b_2 scrollToTimeCard,
				@NonNull b_2 scrollToTimeCardWithId,
				@NonNull b_2 toggleDetailsVisible,
				@NonNull b_2 selectTimeCard,
				@NonNull b_2 tappedTimeCardCollapseButton,
				@NonNull b_2 tappedTimeEntry,
				@NonNull b_2 timeEntryDraftEvent,
				@NonNull b_2 timeCardEvents,
				@NonNull a_2 timesheet,
				@NonNull b_2 updateSelectedTimeEntries,
				@NonNull b_2 tappedDoneTimeEntryEditor,
				@NonNull b_2 tappedCancelTimeEntryEditor,
				@NonNull b_2 tappedDeleteTimeEntry,
				@NonNull b_2 deleteTimeEntries,
				@NonNull b_2 startBulkOperation,
				@NonNull b_2 saveAndStopBulkEdit,
				@NonNull b_2 cancelDialogConfirmed,
				@NonNull b_2 deselectTimeCards,
				@NonNull b_2 onMenuHome,
				@NonNull b_2 onBackPressed,
				@NonNull b_2 navigateToPrevious,
				@NonNull b_2 navigateToNext,
				@NonNull b_2 navigateToTimeCard,
				@NonNull b_2 fabButtonClicked,
				@NonNull a_2 isSearchFocused,
				@NonNull a_2 searchText,
				@NonNull b_2 syncNotification,
				@NonNull c_2 isSearchViewExpanded,
				@NonNull c_2 isHeaderExpanded,
				@NonNull c_2 runPendingAction,
				@NonNull a_2 fragmentRunningState,
				@NonNull c_2 persistTimeEntriesFinished)
			{
			// Assignment order has no effect: every field is final and set exactly once, and
			// nothing in the constructor reads another field.
			this.persistTimeEntriesFinished = persistTimeEntriesFinished;

			this.highlightsDraft = highlightsDraft;
			this.pinItem = pinItem;
			this.unpinItem = unpinItem;
			this.addRow = addRow;
			this.timeCardsDeleteActionSelected = timeCardsDeleteActionSelected;
			this.reloadTC = reloadTC;
			this.addEmptyTC = addEmptyTC;
			this.timeCardFormResult = timeCardFormResult;
			this.duplicateSelectedTimeCard = duplicateSelectedTimeCard;
			this.scrollToTimeCard = scrollToTimeCard;
			this.scrollToTimeCardWithId = scrollToTimeCardWithId;
			this.toggleDetailsVisible = toggleDetailsVisible;
			this.selectTimeCard = selectTimeCard;
			this.tappedTimeCardCollapseButton = tappedTimeCardCollapseButton;
			this.tappedTimeEntry = tappedTimeEntry;
			this.timeEntryDraftEvent = timeEntryDraftEvent;
			this.timeCardEvents = timeCardEvents;
			this.timesheet = timesheet;
			this.updateSelectedTimeEntries = updateSelectedTimeEntries;
			this.tappedDoneTimeEntryEditor = tappedDoneTimeEntryEditor;
			this.tappedCancelTimeEntryEditor = tappedCancelTimeEntryEditor;
			this.tappedDeleteTimeEntry = tappedDeleteTimeEntry;
			this.deleteTimeEntries = deleteTimeEntries;
			this.startBulkOperation = startBulkOperation;
			this.saveAndStopBulkEdit = saveAndStopBulkEdit;
			this.cancelDialogConfirmed = cancelDialogConfirmed;
			this.deselectTimeCards = deselectTimeCards;

			this.onMenuHome = onMenuHome;
			this.onBackPressed = onBackPressed;
			this.navigateToPrevious = navigateToPrevious;
			this.navigateToNext = navigateToNext;
			this.navigateToTimeCard = navigateToTimeCard;

			this.isSearchFocused = isSearchFocused;
			this.searchText = searchText;
			this.syncNotification = syncNotification;

			this.isSearchViewExpanded = isSearchViewExpanded;
			this.isHeaderExpanded = isHeaderExpanded;

			this.runPendingAction = runPendingAction;

			this.fragmentRunningState = fragmentRunningState;

			this.fabButtonClicked = fabButtonClicked;
			}

		// Default-arguments constructor: every bit set in the masks replaces that argument with a fresh relay
		public Input(
				// Time Cards
				b_2 highlightsDraft,
				b_2 pinItem,
				b_2 unpinItem,
				b_2 addRow,
				b_2 timeCardsDeleteActionSelected,
				b_2 reloadTC,
				b_2 addEmptyTC,
				b_2 timeCardFormResult,
				b_2 duplicateSelectedTimeCard,
				b_2 scrollToTimeCard,
				b_2 scrollToTimeCardWithId,
				b_2 toggleDetailsVisible,
				b_2 selectTimeCard,
				b_2 tappedTimeCardCollapseButton,

				b_2 tappedTimeEntry,
				b_2 timeEntryDraftEvent,
				b_2 timeCardEvents,

				// Timesheet
				a_2 timesheet,

				// Editing
				b_2 updateSelectedTimeEntries,
				b_2 tappedDoneTimeEntryEditor,
				b_2 tappedCancelTimeEntryEditor,
				b_2 tappedDeleteTimeEntry,
				b_2 deleteTimeEntries,
				b_2 startBulkOperation,
				b_2 saveAndStopBulkEdit,

				b_2 cancelDialogConfirmed,
				b_2 deselectTimeCards,

				// Navigation
				b_2 onMenuHome,
				b_2 onBackPressed,
				b_2 navigateToPrevious,
				b_2 navigateToNext,
				b_2 navigateToTimeCard,
				b_2 fabButtonClicked,

				// Search
				a_2 isSearchFocused,
				a_2 searchText,
				b_2 syncNotification,

				c_2 isSearchViewExpanded,
				c_2 isHeaderExpanded,

				c_2 runPendingAction,
				a_2 fragmentRunningState,
				c_2 persistTimeEntriesFinished,
				int mask1,
				int mask2,
				DefaultConstructorMarker marker)
			{
			// Each parameter owns one bit. mask1 covers the first 32 parameters in order, from 0x1
			// for highlightsDraft up to 0x80000000 for navigateToTimeCard; that literal is a
			// negative int, yet the & test still isolates the top bit. mask2 covers the last nine,
			// from 0x1 for fabButtonClicked to 0x100 for persistTimeEntriesFinished. For example,
			// mask1 = 0x5 with mask2 = 0x80 replaces highlightsDraft, unpinItem and
			// fragmentRunningState and keeps every other argument. Inserting a parameter shifts
			// every later bit, and the marker is never read.
			this(
					(mask1 & 1) != 0 ? b_2.D0() : highlightsDraft,
					(mask1 & 2) != 0 ? b_2.D0() : pinItem,
					(mask1 & 4) != 0 ? b_2.D0() : unpinItem,
					(mask1 & 8) != 0 ? b_2.D0() : addRow,
					(mask1 & 0x10) != 0 ? b_2.D0() : timeCardsDeleteActionSelected,
					(mask1 & 0x20) != 0 ? b_2.D0() : reloadTC,
					(mask1 & 0x40) != 0 ? b_2.D0() : addEmptyTC,
					(mask1 & 0x80) != 0 ? b_2.D0() : timeCardFormResult,
					(mask1 & 0x100) != 0 ? b_2.D0() : duplicateSelectedTimeCard,
					(mask1 & 0x200) != 0 ? b_2.D0() : scrollToTimeCard,
					(mask1 & 0x400) != 0 ? b_2.D0() : scrollToTimeCardWithId,
					(mask1 & 0x800) != 0 ? b_2.D0() : toggleDetailsVisible,
					(mask1 & 0x1000) != 0 ? b_2.D0() : selectTimeCard,
					(mask1 & 0x2000) != 0 ? b_2.D0() : tappedTimeCardCollapseButton,
					(mask1 & 0x4000) != 0 ? b_2.D0() : tappedTimeEntry,
					(mask1 & 0x8000) != 0 ? b_2.D0() : timeEntryDraftEvent,
					(mask1 & 0x10000) != 0 ? b_2.D0() : timeCardEvents,
					(mask1 & 0x20000) != 0 ? a_2.D0() : timesheet,
					(mask1 & 0x40000) != 0 ? b_2.D0() : updateSelectedTimeEntries,
					(mask1 & 0x80000) != 0 ? b_2.D0() : tappedDoneTimeEntryEditor,
					(mask1 & 0x100000) != 0 ? b_2.D0() : tappedCancelTimeEntryEditor,
					(mask1 & 0x200000) != 0 ? b_2.D0() : tappedDeleteTimeEntry,
					(mask1 & 0x400000) != 0 ? b_2.D0() : deleteTimeEntries,
					(mask1 & 0x800000) != 0 ? b_2.D0() : startBulkOperation,
					(mask1 & 0x1000000) != 0 ? b_2.D0() : saveAndStopBulkEdit,
					(mask1 & 0x2000000) != 0 ? b_2.D0() : cancelDialogConfirmed,
					(mask1 & 0x4000000) != 0 ? b_2.D0() : deselectTimeCards,
					(mask1 & 0x8000000) != 0 ? b_2.D0() : onMenuHome,
					(mask1 & 0x10000000) != 0 ? b_2.D0() : onBackPressed,
					(mask1 & 0x20000000) != 0 ? b_2.D0() : navigateToPrevious,
					(mask1 & 0x40000000) != 0 ? b_2.D0() : navigateToNext,
					(mask1 & 0x80000000) != 0 ? b_2.D0() : navigateToTimeCard,
					(mask2 & 1) != 0 ? b_2.D0() : fabButtonClicked,
					(mask2 & 2) != 0 ? a_2.D0() : isSearchFocused,
					(mask2 & 4) != 0 ? a_2.D0() : searchText,
					(mask2 & 8) != 0 ? b_2.D0() : syncNotification,
					(mask2 & 0x10) != 0 ? b_2.D0() : isSearchViewExpanded,
					(mask2 & 0x20) != 0 ? b_2.D0() : isHeaderExpanded,
					(mask2 & 0x40) != 0 ? b_2.D0() : runPendingAction,
					(mask2 & 0x80) != 0 ? a_2.E0(Boolean.FALSE) : fragmentRunningState,
					(mask2 & 0x100) != 0 ? b_2.D0() : persistTimeEntriesFinished);
			}

		public final b_2 getAddEmptyTC()
			{
			return this.addEmptyTC;
			}

		public final b_2 getAddRow()
			{
			return this.addRow;
			}

		public final b_2 getCancelDialogConfirmed()
			{
			return this.cancelDialogConfirmed;
			}

		public final b_2 getDeleteTimeEntries()
			{
			return this.deleteTimeEntries;
			}

		public final b_2 getDeselectTimeCards()
			{
			return this.deselectTimeCards;
			}

		/**
		 * Checks identity first, then runs an instanceof test that also rejects null. After that
		 * it compares the fields with null-safe Objects.equals in constructor order, stopping at
		 * the first difference. Because Input is final, no subclass can make the comparison
		 * asymmetric. The fields compared are the same ones hashCode folds, so equal Inputs hash
		 * alike as long as each stream's equals and hashCode agree.
		 */
		@Override
		public boolean equals(Object other)
			{
			if (this == other)
				return true;
			if (!(other instanceof Input))
				return false;

			Input o = (Input) other;
			return Objects.equals(this.highlightsDraft, o.highlightsDraft)
					&& Objects.equals(this.pinItem, o.pinItem)
					&& Objects.equals(this.unpinItem, o.unpinItem)
					&& Objects.equals(this.addRow, o.addRow)
					&& Objects.equals(this.timeCardsDeleteActionSelected, o.timeCardsDeleteActionSelected)
					&& Objects.equals(this.reloadTC, o.reloadTC)
					&& Objects.equals(this.addEmptyTC, o.addEmptyTC)
					&& Objects.equals(this.timeCardFormResult, o.timeCardFormResult)
					&& Objects.equals(this.duplicateSelectedTimeCard, o.duplicateSelectedTimeCard)
					&& Objects.equals(this.scrollToTimeCard, o.scrollToTimeCard)
					&& Objects.equals(this.scrollToTimeCardWithId, o.scrollToTimeCardWithId)
					&& Objects.equals(this.toggleDetailsVisible, o.toggleDetailsVisible)
					&& Objects.equals(this.selectTimeCard, o.selectTimeCard)
					&& Objects.equals(this.tappedTimeCardCollapseButton, o.tappedTimeCardCollapseButton)

					&& Objects.equals(this.tappedTimeEntry, o.tappedTimeEntry)
					&& Objects.equals(this.timeEntryDraftEvent, o.timeEntryDraftEvent)
					&& Objects.equals(this.timeCardEvents, o.timeCardEvents)

					&& Objects.equals(this.timesheet, o.timesheet)

					&& Objects.equals(this.updateSelectedTimeEntries, o.updateSelectedTimeEntries)
					&& Objects.equals(this.tappedDoneTimeEntryEditor, o.tappedDoneTimeEntryEditor)
					&& Objects.equals(this.tappedCancelTimeEntryEditor, o.tappedCancelTimeEntryEditor)
					&& Objects.equals(this.tappedDeleteTimeEntry, o.tappedDeleteTimeEntry)
					&& Objects.equals(this.deleteTimeEntries, o.deleteTimeEntries)
					&& Objects.equals(this.startBulkOperation, o.startBulkOperation)
					&& Objects.equals(this.saveAndStopBulkEdit, o.saveAndStopBulkEdit)
					&& Objects.equals(this.cancelDialogConfirmed, o.cancelDialogConfirmed)
					&& Objects.equals(this.deselectTimeCards, o.deselectTimeCards)

					&& Objects.equals(this.onMenuHome, o.onMenuHome)
					&& Objects.equals(this.onBackPressed, o.onBackPressed)
					&& Objects.equals(this.navigateToPrevious, o.navigateToPrevious)
					&& Objects.equals(this.navigateToNext, o.navigateToNext)

					&& Objects.equals(this.navigateToTimeCard, o.navigateToTimeCard)
					&& Objects.equals(this.fabButtonClicked, o.fabButtonClicked)

					&& Objects.equals(this.isSearchFocused, o.isSearchFocused)
					&& Objects.equals(this.searchText, o.searchText)
					&& Objects.equals(this.syncNotification, o.syncNotification)

					&& Objects.equals(this.isSearchViewExpanded, o.isSearchViewExpanded)
					&& Objects.equals(this.isHeaderExpanded, o.isHeaderExpanded)

					&& Objects.equals(this.runPendingAction, o.runPendingAction)
					&& Objects.equals(this.fragmentRunningState, o.fragmentRunningState)
					&& Objects.equals(this.persistTimeEntriesFinished, o.persistTimeEntriesFinished);
			}

		public final b_2 getFabButtonClicked()
			{
			return this.fabButtonClicked;
			}

		/**
		 * Declared as a stream of Boolean; when the mask constructor is used with bit 0x80 of
		 * mask2 set, it starts from E0(Boolean.FALSE).
		 */
		public final a_2<Boolean> getFragmentRunningState()
			{
			return this.fragmentRunningState;
			}

		public final b_2 getHighlightsDraft()
			{
			return this.highlightsDraft;
			}

		/**
		 * Folds the fields in constructor order with the multiply-by-31 polynomial, letting int
		 * overflow wrap silently. With just two fields a and b the result would be a*31 + b, and
		 * each further field multiplies the running value by 31 again before adding its own hash.
		 * Every field is dereferenced, so a single null stream throws NullPointerException here
		 * even though equals tolerates it.
		 */
		@Override
		public int hashCode()
			{
			int result = highlightsDraft.hashCode();
			result = result * 31 + pinItem.hashCode();
			result = result * 31 + unpinItem.hashCode();
			result = result * 31 + addRow.hashCode();
			result = result * 31 + timeCardsDeleteActionSelected.hashCode();
			result = result * 31 + reloadTC.hashCode();
			result = result * 31 + addEmptyTC.hashCode();
			result = result * 31 + timeCardFormResult.hashCode();
			result = result * 31 + duplicateSelectedTimeCard.hashCode();
			result = result * 31 + scrollToTimeCard.hashCode();
			result = result * 31 + scrollToTimeCardWithId.hashCode();
			result = result * 31 + toggleDetailsVisible.hashCode();
			result = result * 31 + selectTimeCard.hashCode();
			result = result * 31 + tappedTimeCardCollapseButton.hashCode();
			result = result * 31 + tappedTimeEntry.hashCode();
			result = result * 31 + timeEntryDraftEvent.hashCode();
			result = result * 31 + timeCardEvents.hashCode();
			result = result * 31 + timesheet.hashCode();
			result = result * 31 + updateSelectedTimeEntries.hashCode();
			result = result * 31 + tappedDoneTimeEntryEditor.hashCode();
			result = result * 31 + tappedCancelTimeEntryEditor.hashCode();
			result = result * 31 + tappedDeleteTimeEntry.hashCode();
			result = result * 31 + deleteTimeEntries.hashCode();
			result = result * 31 + startBulkOperation.hashCode();
			result = result * 31 + saveAndStopBulkEdit.hashCode();
			result = result * 31 + cancelDialogConfirmed.hashCode();
			result = result * 31 + deselectTimeCards.hashCode();
			result = result * 31 + onMenuHome.hashCode();
			result = result * 31 + onBackPressed.hashCode();
			result = result * 31 + navigateToPrevious.hashCode();
			result = result * 31 + navigateToNext.hashCode();
			result = result * 31 + navigateToTimeCard.hashCode();
			result = result * 31 + fabButtonClicked.hashCode();
			result = result * 31 + isSearchFocused.hashCode();
			result = result * 31 + searchText.hashCode();
			result = result * 31 + syncNotification.hashCode();
			result = result * 31 + isSearchViewExpanded.hashCode();
			result = result * 31 + isHeaderExpanded.hashCode();
			result = result * 31 + runPendingAction.hashCode();
			result = result * 31 + fragmentRunningState.hashCode();
			return result * 31 + persistTimeEntriesFinished.hashCode();
			}

		public final b_2 getNavigateToNext()
			{
			return this.navigateToNext;
			}

		public final b_2 getNavigateToPrevious()
			{
			return this.navigateToPrevious;
			}

		public final b_2 getNavigateToTimeCard()
			{
			return this.navigateToTimeCard;
			}

		public final b_2 getOnBackPressed()
			{
			return this.onBackPressed;
			}

		public final b_2 getOnMenuHome()
			{
			return this.onMenuHome;
			}

		/**
		 * Declared to carry app.forms.SyncApi.XmlApiResult values.
		 */
		public final c_2<app.forms.SyncApi.XmlApiResult> getPersistTimeEntriesFinished()
			{
			return this.persistTimeEntriesFinished;
			}

		public final b_2 getPinItem()
			{
			return this.pinItem;
			}

		public final b_2 getReloadTC()
			{
			return this.reloadTC;
			}

		public final c_2 getRunPendingAction()
			{
			return this.runPendingAction;
			}

		public final b_2 getSaveAndStopBulkEdit()
			{
			return this.saveAndStopBulkEdit;
			}

		public final b_2 getScrollToTimeCard()
			{
			return this.scrollToTimeCard;
			}

		public final a_2 getSearchText()
			{
			return this.searchText;
			}

		/**
		 * Lists every field in constructor order in the Input(name=value, ...) form, each rendered
		 * by its own toString, with null printed as null.
		 */
		@Override
		public String toString()
			{
			return "Input(highlightsDraft="
					+ this.highlightsDraft
					+ ", pinItem="
					+ this.pinItem
					+ ", unpinItem="
					+ this.unpinItem
					+ ", addRow="
					+ this.addRow
					+ ", timeCardsDeleteActionSelected="
					+ this.timeCardsDeleteActionSelected
					+ ", reloadTC="
					+ this.reloadTC
					+ ", addEmptyTC="
					+ this.addEmptyTC
					+ ", timeCardFormResult="
					+ this.timeCardFormResult
					+ ", duplicateSelectedTimeCard="
					+ this.duplicateSelectedTimeCard
					+ ", scrollToTimeCard="
					+ this.scrollToTimeCard
					+ ", scrollToTimeCardWithId="
					+ this.scrollToTimeCardWithId
					+ ", toggleDetailsVisible="
					+ this.toggleDetailsVisible
					+ ", selectTimeCard="
					+ this.selectTimeCard
					+ ", tappedTimeCardCollapseButton="
					+ this.tappedTimeCardCollapseButton
					+ ", tappedTimeEntry="
					+ this.tappedTimeEntry
					+ ", timeEntryDraftEvent="
					+ this.timeEntryDraftEvent
					+ ", timeCardEvents="
					+ this.timeCardEvents
					+ ", timesheet="
					+ this.timesheet
					+ ", updateSelectedTimeEntries="
					+ this.updateSelectedTimeEntries
					+ ", tappedDoneTimeEntryEditor="
					+ this.tappedDoneTimeEntryEditor
					+ ", tappedCancelTimeEntryEditor="
					+ this.tappedCancelTimeEntryEditor
					+ ", tappedDeleteTimeEntry="
					+ this.tappedDeleteTimeEntry
					+ ", deleteTimeEntries="
					+ this.deleteTimeEntries
					+ ", startBulkOperation="
					+ this.startBulkOperation
					+ ", saveAndStopBulkEdit="
					+ this.saveAndStopBulkEdit
					+ ", cancelDialogConfirmed="
					+ this.cancelDialogConfirmed
					+ ", deselectTimeCards="
					+ this.deselectTimeCards
					+ ", onMenuHome="
					+ this.onMenuHome
					+ ", onBackPressed="
					+ this.onBackPressed
					+ ", navigateToPrevious="
					+ this.navigateToPrevious
					+ ", navigateToNext="
					+ this.navigateToNext
					+ ", navigateToTimeCard="
					+ this.navigateToTimeCard
					+ ", fabButtonClicked="
					+ this.fabButtonClicked
					+ ", isSearchFocused="
					+ this.isSearchFocused
					+ ", searchText="
					+ this.searchText
					+ ", syncNotification="
					+ this.syncNotification
					+ ", isSearchViewExpanded="
					+ this.isSearchViewExpanded
					+ ", isHeaderExpanded="
					+ this.isHeaderExpanded
					+ ", runPendingAction="
					+ this.runPendingAction
					+ ", fragmentRunningState="
					+ this.fragmentRunningState
					+ ", persistTimeEntriesFinished="
					+ this.persistTimeEntriesFinished
					+ ')';
			}

		@NonNull
		public final b_2 getSelectTimeCard()
			{
			return this.selectTimeCard;
			}

		/**
		 * Element type ApprovalAction, matching the startBulkOperation field grouped under
		 * editing.
		 */
		@NonNull
		public final b_2<ApprovalAction> getStartBulkOperation()
			{
			return this.startBulkOperation;
			}

		/**
		 * Element type is a pair whose second half is a List, so one event can carry several
		 * notifications for a single operation.
		 */
		@NonNull
		public final b_2<kotlin.Pair<app.notify.Notifier.Operation, java.util.List<app.notify.Notifier.Notification>>> getSyncNotification()
			{
			return this.syncNotification;
			}

		@NonNull
		public final b_2 getTappedCancelTimeEntryEditor()
			{
			return this.tappedCancelTimeEntryEditor;
			}

		@NonNull
		public final b_2 getTappedDeleteTimeEntry()
			{
			return this.tappedDeleteTimeEntry;
			}

		@NonNull
		public final b_2 getTappedDoneTimeEntryEditor()
			{
			return this.tappedDoneTimeEntryEditor;
			}
		}

	/**
	 * Holds the streams the screen reads from. Unlike Input it has no defaulting constructor, so
	 * every stream must be supplied by the caller. Its equals, hashCode and toString walk the
	 * fields in constructor order, as Input's do, so a new field must be added to all four places.
	 */
	final class Output
		{
		private final l_2 itemsUpdated;
		private final l_2 timeCardDraftState;
		private final l_2 timeCardViewModels;
		private final l_2 listItemsSearched;

		/**
		 * These three fields are not final, unlike their neighbours, but they are private and only
		 * the constructor assigns them. They therefore keep their constructed values, and equals
		 * and hashCode read them like the others.
		 */
		private l_2 timeEntriesForEditing;
		private l_2 editingInfo;
		private l_2 timeEntries;
		private final l_2 emptyListText;
		private final l_2 emptyListTextAddButton;

		private final l_2 scrollToTimeCardIndex;

		private final l_2 navigateBack;
		private final l_2 navigateUp;
		private final l_2 navigateToPrevious;
		private final l_2 navigateToNext;
		private final l_2 showCancelDialog;
		private final l_2 showDeleteDialog;
		private final l_2 switchToTimeTab;
		private final l_2 switchToDetailTab;
		private final l_2 showInformation;
		@NonNull
		private final l_2 isFabButtonVisible;

		private final l_2 createTimecard;
		private final l_2 canApprove;
		private final l_2 canReject;
		private final l_2 canStartBulk;
		private final l_2 canLineReject;
		private final l_2 canOpenHistory;

		private final l_2 lastSelectedTimeEntry;
		private final l_2 openTimeCardForm;
		@NonNull
		private final l_2 showApproverRestrictionWarning;

		@NonNull
		private final l_2 isHeaderExpanded;
		@NonNull
		private final l_2 searchText;

		private final l_2 showUpdateNotifyAlert;
		private final l_2 displayToast;
		private final l_2 smoothVerticalScroll;

		@NonNull
		private final l_2 timeEntryDraftDropped;
		@NonNull
		private final l_2 highlightDraft;
		@NonNull
		private final l_2 scrollToPage;

		public Output(
				l_2 itemsUpdated,
				l_2 timeCardDraftState,
				l_2 timeCardViewModels,
				l_2 listItemsSearched,

				l_2 timeEntriesForEditing,
				l_2 editingInfo,
				l_2 timeEntries,
				l_2 emptyListText,
				l_2 emptyListTextAddButton,

				l_2 scrollToTimeCardIndex,
				l_2 navigateBack,
				l_2 navigateUp,
				l_2 navigateToPrevious,
				l_2 navigateToNext,
				l_2 showCancelDialog,
				l_2 showDeleteDialog,
				l_2 switchToTimeTab,
				l_2 switchToDetailTab,
				l_2 showInformation,
				@NonNull l_2 isFabButtonVisible,

				l_2 createTimecard,
				l_2 canApprove,
				l_2 canReject,
				l_2 canStartBulk,
				l_2 canLineReject,
				l_2 canOpenHistory,

				l_2 lastSelectedTimeEntry,
				l_2 openTimeCardForm,
				l_2 showApproverRestrictionWarning,

				@NonNull l_2 isHeaderExpanded,
				@NonNull l_2 searchText,

				l_2 showUpdateNotifyAlert,
				l_2 displayToast,
				l_2 smoothVerticalScroll,
				@NonNull l_2 timeEntryDraftDropped,
				@NonNull l_2 highlightDraft,
				@NonNull l_2 scrollToPage)
			{
			this.itemsUpdated = itemsUpdated;
			this.timeCardDraftState = timeCardDraftState;
			this.timeCardViewModels = timeCardViewModels;
			this.listItemsSearched = listItemsSearched;

			this.timeEntriesForEditing = timeEntriesForEditing;
			this.editingInfo = editingInfo;
			this.timeEntries = timeEntries;
			this.emptyListText = emptyListText;
			this.emptyListTextAddButton = emptyListTextAddButton;

			this.scrollToTimeCardIndex = scrollToTimeCardIndex;
			this.navigateBack = navigateBack;
			this.navigateUp = navigateUp;
			this.navigateToPrevious = navigateToPrevious;
			this.navigateToNext = navigateToNext;
			this.showCancelDialog = showCancelDialog;
			this.showDeleteDialog = showDeleteDialog;
			this.switchToTimeTab = switchToTimeTab;
			this.switchToDetailTab = switchToDetailTab;
			this.showInformation = showInformation;
			this.isFabButtonVisible = isFabButtonVisible;

			this.createTimecard = createTimecard;
			this.canApprove = canApprove;
			this.canReject = canReject;
			this.canStartBulk = canStartBulk;
			this.canLineReject = canLineReject;
			this.canOpenHistory = canOpenHistory;

			this.lastSelectedTimeEntry = lastSelectedTimeEntry;
			this.openTimeCardForm = openTimeCardForm;
			this.showApproverRestrictionWarning = showApproverRestrictionWarning;

			this.isHeaderExpanded = isHeaderExpanded;
			this.searchText = searchText;

			this.showUpdateNotifyAlert = showUpdateNotifyAlert;
			this.displayToast = displayToast;
			this.smoothVerticalScroll = smoothVerticalScroll;

			this.timeEntryDraftDropped = timeEntryDraftDropped;
			this.highlightDraft = highlightDraft;
			this.scrollToPage = scrollToPage;
			}

		public final l_2 getShowUpdateNotifyAlert()
			{
			return this.showUpdateNotifyAlert;
			}

		public final l_2 getSmoothVerticalScroll()
			{
			return this.smoothVerticalScroll;
			}

		@NonNull
		public final l_2 getSwitchToDetailTab()
			{
			return this.switchToDetailTab;
			}

		@NonNull
		public final l_2 getSwitchToTimeTab()
			{
			return this.switchToTimeTab;
			}

		public final l_2 getTimeCardDraftState()
			{
			return this.timeCardDraftState;
			}

		@NonNull
		public final l_2 getTimeCardViewModels()
			{
			return this.timeCardViewModels;
			}

		public final l_2 getTimeEntries()
			{
			return this.timeEntries;
			}

		public final l_2 getTimeEntriesForEditing()
			{
			return this.timeEntriesForEditing;
			}

		@NonNull
		public final l_2 getTimeEntryDraftDropped()
			{
			return this.timeEntryDraftDropped;
			}

		/**
		 * Returns the stream, not a boolean, despite the is prefix; isHeaderExpanded below does
		 * the same.
		 */
		@NonNull
		public final l_2 isFabButtonVisible()
			{
			return this.isFabButtonVisible;
			}

		@NonNull
		public final l_2 isHeaderExpanded()
			{
			return this.isHeaderExpanded;
			}

		public final l_2 getCanApprove()
			{
			return this.canApprove;
			}

		public final l_2 getCanLineReject()
			{
			return this.canLineReject;
			}

		public final l_2 getCanOpenHistory()
			{
			return this.canOpenHistory;
			}

		public final l_2 getCanReject()
			{
			return this.canReject;
			}

		public final l_2 getCanStartBulk()
			{
			return this.canStartBulk;
			}

		/**
		 * Same scheme as Input.equals: an identity shortcut, an instanceof test that also rejects
		 * null, then null-safe field comparisons in constructor order, ending at the first
		 * mismatch.
		 */
		@Override
		public boolean equals(Object other)
			{
			if (this == other)
				return true;
			if (!(other instanceof Output))
				return false;

			Output o = (Output) other;
			return Objects.equals(this.itemsUpdated, o.itemsUpdated)
					&& Objects.equals(this.timeCardDraftState, o.timeCardDraftState)
					&& Objects.equals(this.timeCardViewModels, o.timeCardViewModels)
					&& Objects.equals(this.listItemsSearched, o.listItemsSearched)

					&& Objects.equals(this.timeEntriesForEditing, o.timeEntriesForEditing)
					&& Objects.equals(this.editingInfo, o.editingInfo)
					&& Objects.equals(this.timeEntries, o.timeEntries)
					&& Objects.equals(this.emptyListText, o.emptyListText)
					&& Objects.equals(this.emptyListTextAddButton, o.emptyListTextAddButton)

					&& Objects.equals(this.scrollToTimeCardIndex, o.scrollToTimeCardIndex)
					&& Objects.equals(this.navigateBack, o.navigateBack)
					&& Objects.equals(this.navigateUp, o.navigateUp)
					&& Objects.equals(this.navigateToPrevious, o.navigateToPrevious)
					&& Objects.equals(this.navigateToNext, o.navigateToNext)
					&& Objects.equals(this.showCancelDialog, o.showCancelDialog)
					&& Objects.equals(this.showDeleteDialog, o.showDeleteDialog)
					&& Objects.equals(this.switchToTimeTab, o.switchToTimeTab)
					&& Objects.equals(this.switchToDetailTab, o.switchToDetailTab)
					&& Objects.equals(this.showInformation, o.showInformation)
					&& Objects.equals(this.isFabButtonVisible, o.isFabButtonVisible)

					&& Objects.equals(this.createTimecard, o.createTimecard)
					&& Objects.equals(this.canApprove, o.canApprove)
					&& Objects.equals(this.canReject, o.canReject)
					&& Objects.equals(this.canStartBulk, o.canStartBulk)
					&& Objects.equals(this.canLineReject, o.canLineReject)
					&& Objects.equals(this.canOpenHistory, o.canOpenHistory)

					&& Objects.equals(this.lastSelectedTimeEntry, o.lastSelectedTimeEntry)
					&& Objects.equals(this.openTimeCardForm, o.openTimeCardForm)
					&& Objects.equals(this.showApproverRestrictionWarning, o.showApproverRestrictionWarning)

					&& Objects.equals(this.isHeaderExpanded, o.isHeaderExpanded)
					&& Objects.equals(this.searchText, o.searchText)

					&& Objects.equals(this.showUpdateNotifyAlert, o.showUpdateNotifyAlert)
					&& Objects.equals(this.displayToast, o.displayToast)
					&& Objects.equals(this.smoothVerticalScroll, o.smoothVerticalScroll)

					&& Objects.equals(this.timeEntryDraftDropped, o.timeEntryDraftDropped)
					&& Objects.equals(this.highlightDraft, o.highlightDraft)
					&& Objects.equals(this.scrollToPage, o.scrollToPage);
			}

		public final l_2 getCreateTimecard()
			{
			return this.createTimecard;
			}

		public final l_2 getDisplayToast()
			{
			return this.displayToast;
			}

		public final l_2 getEditingInfo()
			{
			return this.editingInfo;
			}

		/**
		 * Same 31-based fold as Input.hashCode over the fields in constructor order. Two equal
		 * Outputs hash alike as long as each stream's own equals and hashCode agree, and a null
		 * field throws NullPointerException.
		 */
		@Override
		public int hashCode()
			{
			int result = itemsUpdated.hashCode();
			result = result * 31 + timeCardDraftState.hashCode();
			result = result * 31 + timeCardViewModels.hashCode();
			result = result * 31 + listItemsSearched.hashCode();
			result = result * 31 + timeEntriesForEditing.hashCode();
			result = result * 31 + editingInfo.hashCode();
			result = result * 31 + timeEntries.hashCode();
			result = result * 31 + emptyListText.hashCode();
			result = result * 31 + emptyListTextAddButton.hashCode();
			result = result * 31 + scrollToTimeCardIndex.hashCode();
			result = result * 31 + navigateBack.hashCode();
			result = result * 31 + navigateUp.hashCode();
			result = result * 31 + navigateToPrevious.hashCode();
			result = result * 31 + navigateToNext.hashCode();
			result = result * 31 + showCancelDialog.hashCode();
			result = result * 31 + showDeleteDialog.hashCode();
			result = result * 31 + switchToTimeTab.hashCode();
			result = result * 31 + switchToDetailTab.hashCode();
			result = result * 31 + showInformation.hashCode();
			result = result * 31 + isFabButtonVisible.hashCode();
			result = result * 31 + createTimecard.hashCode();
			result = result * 31 + canApprove.hashCode();
			result = result * 31 + canReject.hashCode();
			result = result * 31 + canStartBulk.hashCode();
			result = result * 31 + canLineReject.hashCode();
			result = result * 31 + canOpenHistory.hashCode();
			result = result * 31 + lastSelectedTimeEntry.hashCode();
			result = result * 31 + openTimeCardForm.hashCode();
			result = result * 31 + showApproverRestrictionWarning.hashCode();
			result = result * 31 + isHeaderExpanded.hashCode();
			result = result * 31 + searchText.hashCode();
			result = result * 31 + showUpdateNotifyAlert.hashCode();
			result = result * 31 + displayToast.hashCode();
			result = result * 31 + smoothVerticalScroll.hashCode();
			result = result * 31 + timeEntryDraftDropped.hashCode();
			result = result * 31 + highlightDraft.hashCode();
			return result * 31 + scrollToPage.hashCode();
			}

		@NonNull
		public final l_2 getEmptyListText()
			{
			return this.emptyListText;
			}

		@NonNull
		public final l_2 getEmptyListTextAddButton()
			{
			return this.emptyListTextAddButton;
			}

		@NonNull
		public final l_2 getHighlightDraft()
			{
			return this.highlightDraft;
			}

		@NonNull
		public final l_2 getItemsUpdated()
			{
			return this.itemsUpdated;
			}

		@NonNull
		public final l_2 getLastSelectedTimeEntry()
			{
			return this.lastSelectedTimeEntry;
			}

		@NonNull
		public final l_2 getListItemsSearched()
			{
			return this.listItemsSearched;
			}

		@NonNull
		public final l_2 getNavigateBack()
			{
			return this.navigateBack;
			}

		@NonNull
		public final l_2 getNavigateToNext()
			{
			return this.navigateToNext;
			}

		@NonNull
		public final l_2 getNavigateToPrevious()
			{
			return this.navigateToPrevious;
			}

		@NonNull
		public final l_2 getNavigateUp()
			{
			return this.navigateUp;
			}

		public final l_2 getOpenTimeCardForm()
			{
			return this.openTimeCardForm;
			}

		@NonNull
		public final l_2 getScrollToPage()
			{
			return this.scrollToPage;
			}

		@NonNull
		public final l_2 getScrollToTimeCardIndex()
			{
			return this.scrollToTimeCardIndex;
			}

		@NonNull
		public final l_2 getSearchText()
			{
			return this.searchText;
			}

		public final l_2 getShowApproverRestrictionWarning()
			{
			return this.showApproverRestrictionWarning;
			}

		@NonNull
		public final l_2 getShowCancelDialog()
			{
			return this.showCancelDialog;
			}

		@NonNull
		public final l_2 getShowDeleteDialog()
			{
			return this.showDeleteDialog;
			}

		public final l_2 getShowInformation()
			{
			return this.showInformation;
			}

		/**
		 * Renders every field in constructor order in the Output(name=value, ...) form, printing
		 * null for an absent stream.
		 */
		@Override
		public String toString()
			{
			return "Output(itemsUpdated="
					+ this.itemsUpdated
					+ ", timeCardDraftState="
					+ this.timeCardDraftState
					+ ", timeCardViewModels="
					+ this.timeCardViewModels
					+ ", listItemsSearched="
					+ this.listItemsSearched
					+ ", timeEntriesForEditing="
					+ this.timeEntriesForEditing
					+ ", editingInfo="
					+ this.editingInfo
					+ ", timeEntries="
					+ this.timeEntries
					+ ", emptyListText="
					+ this.emptyListText
					+ ", emptyListTextAddButton="
					+ this.emptyListTextAddButton
					+ ", scrollToTimeCardIndex="
					+ this.scrollToTimeCardIndex
					+ ", navigateBack="
					+ this.navigateBack
					+ ", navigateUp="
					+ this.navigateUp
					+ ", navigateToPrevious="
					+ this.navigateToPrevious
					+ ", navigateToNext="
					+ this.navigateToNext
					+ ", showCancelDialog="
					+ this.showCancelDialog
					+ ", showDeleteDialog="
					+ this.showDeleteDialog
					+ ", switchToTimeTab="
					+ this.switchToTimeTab
					+ ", switchToDetailTab="
					+ this.switchToDetailTab
					+ ", showInformation="
					+ this.showInformation
					+ ", isFabButtonVisible="
					+ this.isFabButtonVisible
					+ ", createTimecard="
					+ this.createTimecard
					+ ", canApprove="
					+ this.canApprove
					+ ", canReject="
					+ this.canReject
					+ ", canStartBulk="
					+ this.canStartBulk
					+ ", canLineReject="
					+ this.canLineReject
					+ ", canOpenHistory="
					+ this.canOpenHistory
					+ ", lastSelectedTimeEntry="
					+ this.lastSelectedTimeEntry
					+ ", openTimeCardForm="
					+ this.openTimeCardForm
					+ ", showApproverRestrictionWarning="
					+ this.showApproverRestrictionWarning
					+ ", isHeaderExpanded="
					+ this.isHeaderExpanded
					+ ", searchText="
					+ this.searchText
					+ ", showUpdateNotifyAlert="
					+ this.showUpdateNotifyAlert
					+ ", displayToast="
					+ this.displayToast
					+ ", smoothVerticalScroll="
					+ this.smoothVerticalScroll
					+ ", timeEntryDraftDropped="
					+ this.timeEntryDraftDropped
					+ ", highlightDraft="
					+ this.highlightDraft
					+ ", scrollToPage="
					+ this.scrollToPage
					+ ')';
			}
		}

	/**
	 * An immutable snapshot of the editing state: the active drop target, a status flag, how many
	 * items are selected, and five booleans about submit, errors, search focus and rejection. It
	 * has no setters, so a changed state means a new instance. equals and hashCode both cover all
	 * eight fields.
	 */
	final class TimesheetEditingInfo
		{
		/**
		 * Single shared holder for the factory method. The null argument selects the public marker
		 * constructor, which only delegates to the private one.
		 */
		public static final Companion Companion = new Companion(null);
		/**
		 * Typed as TimesheetViewModel.DropTarget; the default snapshot uses the shared
		 * DropTarget.NoDropTarget.INSTANCE.
		 */
		private final DropTarget mode;
		private final StatusFlag status;
		/**
		 * No range check is made, so any int is accepted, including a negative one. hashCode adds
		 * it unchanged, since Integer.hashCode of an int is the int itself.
		 */
		private final int selectedCount;
		/**
		 * The five flags are independent of each other and of selectedCount. Nothing here stops,
		 * for example, anySelectedHasError being true while selectedCount is 0.
		 */
		private final boolean isSubmitEnabled;
		private final boolean anyHasError;
		private final boolean anySelectedHasError;
		private final boolean isSearchFocused;
		private final boolean isRejecting;

		/**
		 * Stores all eight values without validation. A null mode still compares correctly in
		 * equals, but a null mode or status makes hashCode throw NullPointerException.
		 */
		public TimesheetEditingInfo(
				@NonNull DropTarget mode
				, @NonNull StatusFlag status
				, int selectedCount
				, boolean isSubmitEnabled
				, boolean anyHasError
				, boolean anySelectedHasError
				, boolean isSearchFocused
				, boolean isRejecting
		)
			{
			this.mode = mode;
			this.status = status;
			this.selectedCount = selectedCount;
			this.isSubmitEnabled = isSubmitEnabled;
			this.anyHasError = anyHasError;
			this.anySelectedHasError = anySelectedHasError;
			this.isSearchFocused = isSearchFocused;
			this.isRejecting = isRejecting;
			}

		public final boolean getAnyHasError()
			{
			return this.anyHasError;
			}

		public final boolean getAnySelectedHasError()
			{
			return this.anySelectedHasError;
			}

		public final DropTarget getMode()
			{
			return this.mode;
			}

		public final int getSelectedCount()
			{
			return this.selectedCount;
			}

		public final StatusFlag getStatus()
			{
			return this.status;
			}

		@Override
		public boolean equals(Object other)
			{
			if (this == other)
				return true;
			else if (!(other instanceof TimesheetEditingInfo))
				return false;
			else
				{
				TimesheetEditingInfo o = (TimesheetEditingInfo) other;
				// mode goes through Intrinsics.areEqual, a null-safe equals. status is compared by
				// reference with !=, so two status values count as equal only when they are the
				// same object.
				if (!Intrinsics.areEqual(this.mode, o.mode))
					return false;
				else if (this.status != o.status)
					return false;
				else if (this.selectedCount != o.selectedCount)
					return false;
				else if (this.isSubmitEnabled != o.isSubmitEnabled)
					return false;
				else if (this.anyHasError != o.anyHasError)
					return false;
				else if (this.anySelectedHasError != o.anySelectedHasError)
					return false;
				else if (this.isSearchFocused != o.isSearchFocused)
					return false;
				else
					return this.isRejecting == o.isRejecting;
				}
			}

		public final boolean isRejecting()
			{
			return this.isRejecting;
			}

		public final boolean isSearchFocused()
			{
			return this.isSearchFocused;
			}

		public final boolean isSubmitEnabled()
			{
			return this.isSubmitEnabled;
			}

		/**
		 * Standard 31-based fold over the eight fields in declaration order, with each boolean
		 * contributing 1 for true and 0 for false. Starting from h = mode*31 + status, the result
		 * is ((((((h*31 + selectedCount)*31 + submit)*31 + anyError)*31 + selectedError)*31 +
		 * searchFocused)*31 + rejecting. Two snapshots that differ only in isRejecting therefore
		 * differ in hash by exactly 1. If they differ only in isSearchFocused, the gap is 31,
		 * modulo int wraparound.
		 */
		@Override
		public int hashCode()
			{
			int base = ((this.mode.hashCode() * 31 + this.status.hashCode()) * 31 + Integer.hashCode(this.selectedCount)) * 31;
			boolean submitEnabled = this.isSubmitEnabled;

			// Each step adds the flag's 0 or 1 and then multiplies by 31, so the last flag,
			// isRejecting, is added after the final multiply.
			int result = (base + (submitEnabled ? 1 : 0)) * 31;
			boolean hasError = this.anyHasError;

			result = (result + (hasError ? 1 : 0)) * 31;
			boolean selectedHasError = this.anySelectedHasError;

			result = (result + (selectedHasError ? 1 : 0)) * 31;
			boolean searchFocused = this.isSearchFocused;

			result = (result + (searchFocused ? 1 : 0)) * 31;
			boolean rejecting = this.isRejecting;

			return result + (rejecting ? 1 : 0);
			}

		@NonNull
		@Override
		public String toString()
			{
			// Prints all eight fields in declaration order; mode and status appear through their
			// own toString.
			return "TimesheetEditingInfo(mode=" + this.mode + ", status=" + this.status + ", selectedCount=" + this.selectedCount + ", isSubmitEnabled=" + this.isSubmitEnabled + ", anyHasError=" + this.anyHasError + ", anySelectedHasError=" + this.anySelectedHasError + ", isSearchFocused=" + this.isSearchFocused + ", isRejecting=" + this.isRejecting + ')';
			}

		/**
		 * Static nested holder for the factory, reached only through the Companion field.
		 */
		public static final class Companion
			{
			private Companion()
				{
				}

			/**
			 * The marker is ignored; its parameter gives this public constructor a signature
			 * distinct from the private no-argument one.
			 */
			public Companion(DefaultConstructorMarker marker)
				{
				this();
				}

			/**
			 * Builds the resting state: no drop target, StatusFlag.None, zero selected and every
			 * flag false. Each call returns a new instance, but all results are equal under equals
			 * because they share the same mode and status objects. Their hash is
			 * (mode.hashCode()*31 + status.hashCode()) multiplied by 31 six times, since every
			 * later term adds 0.
			 */
			@NonNull
			public final TimesheetEditingInfo createDefault2()
				{
				return new TimesheetEditingInfo(DropTarget.NoDropTarget.INSTANCE, StatusFlag.None, 0, false, false, false, false, false);
				}
			}
		}

	/**
	 * Element type of Input.getStartBulkOperation. The constant order fixes the ordinal values, so
	 * reordering changes anything that stores or compares ordinals, and renaming changes name()
	 * and toString.
	 */
	enum ApprovalAction
		{
		Edit,
		Reject,
		None
		}

	/**
	 * Travels with a TimeEntryIndexPath in each tappedTimeEntry event, so one stream can report
	 * both a plain click and a long click on the same entry.
	 */
	enum TapType
		{
		Click,
		LongClick
		}

	/**
	 * Each implementor supplies one Input and one Output. Nothing in the contract links the two,
	 * so turning input events into output values is left entirely to the implementation.
	 */
	Input getInput();
	Output getOutput();
	}
