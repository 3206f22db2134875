/*
 * Renders the dashboard as a four-column reorderable grid of widgets, with an offline banner, an
 * empty placeholder and a sync preview shown through animated visibility. DashboardState is read
 * for items and flags, and user actions leave as TimeCardAction values through onEventHandler.
 * Items are copied into local state so a drag can reorder them at once, and the copy is replaced
 * whenever the state's item list changes. Local flags tie dragging to edit mode: a drag suspends
 * the edit-mode timeout, and drag moves and long presses toggle the loading flag, which restarts
 * it.
 */
package app.dashboard2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import I.k_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.dashboard.WidgetItem as DashboardItem
import app.dashboard.DashboardState
import app.dashboard.TimeCardAction
import app.model.Size
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ItemPosition as SelectionItem
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState as rememberReorderState
import app.reorder.reorderOnLongPress
import org.burnoutcrew.reorderable.reorderable
import app.ui.autosize.NoInternetBannerKt
import theme.AppTheme
import widgets.DashboardWidget
import app.util.moveElement
import kotlinx.coroutines.delay

/**
 * Maps a widget size to how many of the grid's four fixed columns it spans: Small takes a quarter
 * row, Medium half and Big the full row, so two Small and one Medium fill exactly one row.
 */
private fun spacingFor(size: Size): GridItemSpan =
    when (size) {
        Size.Small -> GridItemSpan(1)
        Size.Medium -> GridItemSpan(2)
        Size.Big -> GridItemSpan(4)
    }

@Composable
fun Dashboard(
    dashboardState: DashboardState,
    onEventHandler: (TimeCardAction) -> Unit
) {
    // Local copy of the items, seeded once; drag moves rewrite it before anything is reported, so
    // the grid follows the drag without waiting for DashboardState.
    val items = remember { mutableStateOf(dashboardState.getItems() as List<DashboardItem>) }
    val isSelectedState = remember { mutableStateOf(false) }
    val isVisibleState = remember { mutableStateOf(false) }
    // Restarts whenever the state's item list changes, replacing the local copy and re-reading
    // whether the empty placeholder should show.
    LaunchedEffect(dashboardState.getItems()) {
        items.updateItems(dashboardState.getItems() as List<DashboardItem>)
        isSelectedState.updateSelectedState(dashboardState.isEmptyState())
    }

    // Mirrors the preview flag into local state that drives the sync preview's visibility.
    LaunchedEffect(dashboardState.isShowDashboardPreview()) {
        isVisibleState.updateVisibleState(dashboardState.isShowDashboardPreview())
    }
    val isLoading = remember { mutableStateOf(false) }
    val isRefreshing = remember { mutableStateOf(false) }

    // The timeout runs only in edit mode and not mid-drag; while a drag is active the refreshing
    // flag is true, the effect leaves composition and its pending delay is cancelled.
    if (dashboardState.isEditMode() && !isRefreshing.isRefreshed()) {
        // Leaves edit mode after 10 s without interaction; each interaction restarts the timer.
        LaunchedEffect(isLoading.isPendingState()) {

            // Resetting the flag changes the effect key again, so the block runs once more; the
            // delay that finally completes is the one started after the flag settles at false.
            isLoading.setLoading(loading = false)

            delay(10000)
            onEventHandler(
                TimeCardAction.Accept.INSTANCE
            )
        }

    }

    // Called for each step of a drag; marks the drag active, sets the loading flag to restart the
    // timeout, and moves the element in the local list using the two item indexes.
    val onMove: (SelectionItem, SelectionItem) -> Unit = { from, to ->
        isRefreshing.setRefreshing(true)
        isLoading.setLoading(true)
        items.updateItems(
            items.readItems().moveElement(
                from = to.index,
                to = from.index
            )
        )
    }

    // Called once when the drag ends, with the start and end indexes; clearing the refreshing flag
    // re-enables the timeout, and ReorderItem is sent only if the indexes differ, so a drag back
    // to its origin emits nothing.
    val onMoveEnd: (Int, Int) -> Unit = { from, to ->
        isRefreshing.setRefreshing(refreshing = false)
        if (from != to) {
            onEventHandler(TimeCardAction.ReorderItem(from, to))
        }
    }

    val reorderState = rememberReorderState(onMove = onMove, onDragEnd = onMoveEnd)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.dashboardBackground(MaterialTheme.colorScheme))
            .padding(bottom = AppTheme.dimensions.bottomInset)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true)
            ) {
                // A tap on the background outside any widget confirms and leaves edit mode;
                // outside edit mode such a tap does nothing.
                if (dashboardState.isEditMode()) {
                    onEventHandler(TimeCardAction.Accept.INSTANCE)
                }
            }
    ) {
        val (grid, header) = createRefs()
        // The 40 dp fade distance converted to pixels for the current screen density.
        val offsetPx = with(LocalDensity.current) { 40.dp.toPx() }
        // Header fades out while the grid scrolls through its first 40 dp.
        val headerAlpha = remember {
            derivedStateOf {
                // Once the first item has scrolled away the offset counts as huge, so the ratio
                // caps at 1 and alpha is 0; with 20 dp of the first item scrolled the ratio is 0.5
                // and alpha is 0.5.
                1.0f - ((if (reorderState.gridState.firstVisibleItemIndex != 0) Int.MAX_VALUE else reorderState.gridState.firstVisibleItemScrollOffset) / offsetPx)
                    .coerceAtMost(1.0f)
            }
        }

        // The banner shows only while the dashboard is read-only offline, expanding and shrinking
        // vertically rather than fading.
        AnimatedVisibility(
            visible = dashboardState.isReadOnlyOffline(),
            modifier = Modifier.constrainAs(header) {
                // Spans the full width between start and end so the grid can link its top to the
                // banner's bottom.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            NoInternetBannerKt.NoInternetBanner(headerAlpha.readAnimatedValue(), k_2(currentComposer), 0)
        }

        // Enter slides down from a third of the content height above over 200 ms while fading in;
        // the grid's exit instead drops 200 px on a very stiff spring and fades.
        val enterTransition = slideInVertically(tween(200)) { -it / 3 } + fadeIn(tween(200))
        val gridExit = slideOutVertically(spring(stiffness = 10000.0f)) { 200 } + fadeOut()

        // Driven by the empty-state flag copied from DashboardState, not by the local item list.
        AnimatedVisibility(
            visible = isSelectedState.readSelectedState(),
            enter = enterTransition,
            exit = fadeOut()
        ) {
            EmptyDashboardComposition.EmptyDashboard(currentComposer, 0)
        }

        AnimatedVisibility(
            visible = isVisibleState.readVisibleState(),
            enter = enterTransition,
            exit = fadeOut()
        ) {
            DashboardSyncComposition.DashboardSyncPreview(currentComposer, 0)
        }

        // Visibility checks the state's items while the grid contents come from the local copy, so
        // the grid hides as soon as the state's list is empty.
        AnimatedVisibility(
            visible = !dashboardState.getItems().isEmpty(),
            modifier = Modifier.constrainAs(grid) {
                top.linkTo(header.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            enter = enterTransition,
            exit = gridExit
        ) {
            // Four fixed columns match the spans from spacingFor; the grid uses the reorder
            // state's scroll state, which the header alpha reads, and gains extra bottom padding
            // while offline.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { testTag = "dashboardGrid" }
                    .padding(bottom = if (dashboardState.isReadOnlyOffline()) AppTheme.dimensions.spaceLarge else 0.dp)
                    .reorderable(reorderState),
                state = reorderState.gridState,
                contentPadding = PaddingValues(
                    start = AppTheme.dimensions.spaceSmall,
                    top = AppTheme.dimensions.spaceSmall,
                    end = AppTheme.dimensions.spaceMedium,
                    bottom = AppTheme.dimensions.spaceMedium
                ),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                userScrollEnabled = true
            ) {
                // Keys come from each item's position and are reused as the ReorderableItem key;
                // they must be unique within the list, since lazy grids reject duplicate keys, and
                // they let drag state follow an item as it moves.
                itemsIndexed(
                    items.readItems(),
                    key = { _, item -> item.getPosition() },
                    span = { _, item -> spacingFor(item.getWidgetItemType().getSize()) }
                ) { index, item ->
                    ReorderableItem(reorderState, key = item.getPosition()) { isDragging ->
                        val size = item.getWidgetItemType().getSize()
                        val isEditMode = dashboardState.isEditMode()
                        // The modifier given to each widget couples long-press dragging with taps:
                        // the long-press callbacks restart the timeout and request Edit, while a
                        // plain tap reports ItemPressed with the item's index only outside edit
                        // mode.
                        DashboardWidget.DashboardWidget(
                            isDragging,
                            item,
                            x6.l_2<Any?, Unit> { onEventHandler(it as TimeCardAction) },
                            isEditMode,
                            index,
                            U.g_2.of(Modifier
                                .reorderOnLongPress(
                                    reorderState,
                                    dashboardState.isEditMode(),
                                    { isLoading.setLoading(true) },
                                    { onEventHandler(TimeCardAction.Edit.INSTANCE) }
                                )
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = true)
                                ) {
                                    if (!dashboardState.isEditMode()) {
                                        onEventHandler(TimeCardAction.ItemPressed(index, null))
                                    }
                                }),
                            size,
                            I.Composer(currentComposer), 0, 0
                        )
                    }
                }
            }
        }
    }
}

/**
 * Thin accessors that name the role of each MutableState at its call sites; readItems returns
 * whatever list the state holds at that moment.
 */
private fun MutableState<List<DashboardItem>>.readItems(): List<DashboardItem> {
    return value
}

private fun MutableState<List<DashboardItem>>.updateItems(newItems: List<DashboardItem>) {
    value = newItems
}

private fun MutableState<Boolean>.updateSelectedState(selected: Boolean) {
    value = selected
}

private fun MutableState<Boolean>.readSelectedState(): Boolean {
    return value
}

private fun MutableState<Boolean>.updateVisibleState(selected: Boolean) {
    value = selected
}

private fun MutableState<Boolean>.readVisibleState(): Boolean {
    return value
}

private fun State<Float>.readAnimatedValue(): Float {
    return value
}


/**
 * Set true on the first drag move and false when the drag ends.
 */
private fun MutableState<Boolean>.setRefreshing(refreshing: Boolean) {
    value = refreshing
}

/**
 * Gates the edit-mode timeout, which is skipped while this returns true.
 */
private fun MutableState<Boolean>.isRefreshed(): Boolean {
    return value
}

private fun MutableState<Boolean>.setLoading(loading: Boolean) {
    value = loading
}

/**
 * Read as the key of the timeout effect, so each change of the loading flag restarts that effect.
 */
private fun MutableState<Boolean>.isPendingState(): Boolean {
    return value
}
