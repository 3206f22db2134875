/*
 * A picker view model that lists ticket totals with their report summary items nested under them,
 * reports no network and turns text mode off. Search keeps a total when one of its items matches
 * and keeps an item when its total matches. An item belongs to a total when the item's position
 * equals the total's id. Choosing a total flips its expanded flag and rebuilds the visible rows,
 * adding or removing that total's items; any other choice goes to the base class.
 */
package app.form3

import com.oracle.openair.android.model.field.PickerParams
import picker.PickerContract.PickerState
import app.di.ViewModelRegistry
import app.model2.ReportSummaryItem
import app.model2.Selectable
import app.model2.SelectableTicketTotal

class NestedSelectionPicker : PickerViewModel() {

    init {
        // The registry lookup may return null, and then the picker is simply not registered.
        ViewModelRegistry.getInstance()?.register(this)
    }

    override fun configure(
        title: String,
        selectedIndex: Int,
        selectionLimit: Int,
        selectedValue: String,
        pickerParams: PickerParams,
    ) {
        super.configure(title, selectedIndex, selectionLimit, selectedValue, pickerParams)
        // This runs after the base configure, so the base setup is done before text mode is turned
        // off.
        setTextMode(false)
    }

    override fun isNetworkAvailable() = false

    override fun createInitialState(): PickerState {
        // Only the first element of what the use case returns is used, and it becomes the state's
        // list of selectables.
        val items =
            pickerDataUseCase.load(
                selectionLimit,
                selectedValue,
                pickerParams,
            ).first as List<*>
        return PickerState(
            selectedIndex,
            selectionLimit,
            title,
            items,
            null, null, "", false, false, false, pickerParams.module, null, null, null
        )
    }

    override fun filterAllowedValuesFor(state: PickerState): List<Selectable> {
        // A blank search returns every selectable, unfiltered and in its original order.
        if (state.searchText.isBlank()) {
            return state.allSelectables as List<Selectable>
        }

        val matchedSelectables = (state.allSelectables as List<Selectable>).map {
            MatchedSelectable(
                match = it.matchesSearch(state.searchText),
                selectable = it
            )
        }

        // An item also stays when its total matches, and a total stays when one of its items matches.
        val expandedSelectables = matchedSelectables.map {
            val match = it.match
            val selectable = it.selectable
            // Both checks read only the original matches, so widening is one step and never
            // cascades. For example, if total 5 matches "fuel" and an item with position 5 does
            // not, that item is still kept.
            if (!match && selectable is ReportSummaryItem) {
                val isChildInList = matchedSelectables.any { selectedItem ->
                    selectedItem.match && (selectedItem.selectable as? SelectableTicketTotal)?.let { total ->
                        total.id == selectable.position
                    } == true
                }
                if (isChildInList) {
                    return@map MatchedSelectable(match = true, selectable = selectable)
                }
            }
            if (!match && selectable is SelectableTicketTotal) {
                val isHeaderInList = matchedSelectables.any { selectedItem ->
                    selectedItem.match && (selectedItem.selectable as? ReportSummaryItem)?.let { child ->
                        child.position == selectable.id
                    } == true
                }
                if (isHeaderInList) {
                    return@map MatchedSelectable(match = true, selectable = selectable)
                }
            }
            return@map MatchedSelectable(match = match, selectable = selectable)
        }

        // The filter keeps the order of the selectables.
        return expandedSelectables.filter {
            it.match
        }.map {
            it.selectable
        }
    }

    override fun applySelection(state: PickerState, selectable: Selectable): PickerState {
        if (selectable is SelectableTicketTotal) {
            // The state comes back unchanged if there are no visible items or the chosen total is
            // not among them.
            val items = state.allItems as List<PickerViewModel.PickerItemViewModel>? ?: return state
            val selectedItem = items.find {
                return@find (it.selectable as? SelectableTicketTotal)?.id == selectable.id
            } ?: return state
            val selectedTotal = selectedItem.selectable as SelectableTicketTotal

            // Toggle the total and show or hide the items that belong to it.
            val newItems = items.flatMap { item ->
                if (item.itemType == PickerViewModel.ItemType.ItemHeader) {
                    listOf(item)
                } else if ((item.selectable as? SelectableTicketTotal)?.id == selectedTotal.id) {
                    mutableListOf<PickerViewModel.PickerItemViewModel>().apply {
                        // The new flag is the opposite of the flag on the found row.
                        val isExpanded = !selectedItem.isExpanded
                        add(item.copy(item.selectable, item.selected, item.itemType, isExpanded, item.group, item.otherData))
                        // Children come from all selectables, not from the filtered list, so
                        // expanding shows every item of the total.
                        val totalChildren = (state.allSelectables as List<Selectable>).filter {
                            (it as? ReportSummaryItem)?.position == selectedTotal.id
                        }
                        // Any existing child rows for this total are dropped by the next branch.
                        // Expanding therefore re-adds them directly under the total without
                        // duplicates, and collapsing leaves none.
                        if (isExpanded) {
                            val items = totalChildren.map {
                                // Rebuilt children always start unselected.
                                createItem(it, false, state.allSelectables)
                            }
                            addAll(items)
                        }
                    }
                } else if ((item.selectable as? ReportSummaryItem)?.position == selectedTotal.id) {
                    listOf()
                } else {
                    listOf(item)
                }
            }
            // The state is changed in place, and the same object is returned.
            state.allItems = newItems
            return state
        }
        return super.applySelection(state, selectable)
    }

    override fun createItem(
        selectable: Selectable,
        selected: Boolean,
        otherSelectables: List<*>
    ): PickerViewModel.PickerItemViewModel {
        val isTotal = selectable is SelectableTicketTotal
        val itemType = if (selectable is ReportSummaryItem) {
            // The start value is Int.MAX_VALUE, so when no other selectable has this id, no index
            // can be larger and the item becomes a leaf. The loop keeps the last index with a
            // matching id.
            var lastChildIndex = Int.MAX_VALUE
            otherSelectables.forEachIndexed { index, otherSelectable ->
                if ((otherSelectable as? ReportSummaryItem)?.id == selectable.id) {
                    lastChildIndex = index
                }
            }
            // Example: items with position 5 sit at indices 1, 2 and 3. The item at 1 sees a
            // sibling at 2 and becomes NestedItem, while the item at 3 has no later sibling and
            // becomes NestedItemLeaf.
            val isRootNestedItem = otherSelectables.withIndex().any { (index, otherSelectable) ->
                index > lastChildIndex && (otherSelectable as? ReportSummaryItem)?.position == selectable.position
            }
            if (isRootNestedItem) {
                PickerViewModel.ItemType.NestedItem
            } else {
                PickerViewModel.ItemType.NestedItemLeaf
            }
        } else {
            PickerViewModel.ItemType.Item
        }
        // isTotal is passed in the fourth position, which copy uses for the expanded flag, so
        // totals start with that flag set.
        return PickerViewModel.PickerItemViewModel(
            selectable,
            selected,
            itemType,
            isTotal,
            selectable.description,
            null
        )
    }

    /**
     * This pairs each selectable with its own search result, so the widening pass can check the
     * original matches.
     */
    private data class MatchedSelectable(val match: Boolean, val selectable: Selectable)
}
