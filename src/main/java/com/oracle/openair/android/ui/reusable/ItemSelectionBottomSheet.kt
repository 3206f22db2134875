/*
 * Builds a map of keys to labels for the sheet's dialog type and shows it as a Compose item list.
 * A tap turns the tapped key back into an enum value and stores it in the previous back stack
 * entry's saved state, under the type's name, then closes the sheet. Any other dialog type throws
 * IllegalArgumentException while the view is created.
 */
package com.oracle.openair.android.ui.reusable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.core.EntityLocalizer
import app.core.TimeEntryInfo
import app.dashboard.DashboardItemsProvider
import app.model.EntityKind
import app.timesheet.edit.RejectLabelsProvider
import app.timesheet.edit.RejectMode
import app.ui.autosize.ItemSelectionListKt
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oracle.openair.android.model.ItemSelectionDialogType
import org.koin.core.context.GlobalContext
import picker.FormPresenter
import selection.ItemSelectionState

/**
 * The bottom sheet listing a choice of items (its "dialogType" argument). For RejectTimeEntries it
 * lists the two ways to reject a timesheet, for CreateWidget (the dashboard's Create tile) the kinds
 * of item to create; the chosen RejectMode or EntityKind goes back to the screen below as its
 * navigation result, under the dialog type's name, and the sheet closes.
 */
class ItemSelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on each access, so onItemClicked sees the same type as onCreateView.
     */
    private val dialogType: ItemSelectionDialogType
        get() = requireArguments().get("dialogType") as ItemSelectionDialogType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both providers are reached through buildRejectOptions. The map's keys have to be enum
        // constant names, because onItemClicked turns them back with valueOf.
        val labels = when (dialogType) {
            ItemSelectionDialogType.RejectTimeEntries -> RejectLabelsProvider(GlobalContext.get().get<EntityLocalizer>())
            ItemSelectionDialogType.CreateWidget -> DashboardItemsProvider(GlobalContext.get().get<TimeEntryInfo>(), GlobalContext.get().get<EntityLocalizer>())
            else -> throw IllegalArgumentException("no items for $dialogType")
        }.buildRejectOptions() as Map<String, String>
        val state = ItemSelectionState(labels)
        val onEvent = object : app.functions.Function1<Any?, Unit> {
            override fun S(p1: Any?) {
                // Any other event from the list is ignored.
                if (p1 is FormPresenter.Action.ItemClicked) onItemClicked(p1.key)
            }
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItemSelectionListKt.ItemSelectionList(state, onEvent, I.Composer(currentComposer), 0)
            }
        }
    }

    private fun onItemClicked(key: String) {
        // valueOf throws for a key that is not a constant name of the chosen enum.
        val choice: Any = if (dialogType == ItemSelectionDialogType.CreateWidget) EntityKind.valueOf(key) else RejectMode.valueOf(key)
        // With no previous entry the result is dropped, but the sheet still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(dialogType.name, choice)
        dismiss()
    }
}
