/*
 * Draws the side drawer as a header above a scrollable list of section cards that can be
 * reordered, filling the full screen height. Every user interaction goes up as a DrawerAction
 * through one handler, so the drawer keeps no lasting data of its own. The body holds a local copy
 * of the sections so a dragged card moves at once, and it reports the final move only when the
 * drag ends. A shared dragging flag pauses the periodic refresh request. Two color helpers give
 * each card its background and its animated border from the drag state and the system theme.
 */
package app.ui.drawer

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.oracle.openair.android.R
import app.drawer.state.DrawerAction
import app.drawer.state.DrawerHeaderState
import app.drawer.state.DrawerSectionState
import app.model.HomeTab
import app.ui.autosize.SectionList
import org.burnoutcrew.reorderable.ReorderableItem
import app.selection.gesture.detectSelectionGestures
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import theme.AppTheme
import app.util.moveElement
import kotlinx.coroutines.delay
import picker.MainState

@Composable
fun NavigationDrawer(
    drawerOpen: Boolean,
    userState: MainState,
    headerState: DrawerHeaderState,
    sections: List<DrawerSectionState>,
    onEventHandler: (DrawerAction) -> Unit,
) {
    // The header is composed before the body, so it sits at the top and the list takes the space
    // below it.
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface).fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DrawerHeader(drawerOpen, userState, headerState, onEventHandler)
        DrawerBody(drawerOpen, sections, onEventHandler)
    }
}

@Composable
private fun DrawerBody(
    open: Boolean,
    list: List<DrawerSectionState>,
    onEventHandler: (DrawerAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Drag moves, selection gestures and section content all set this shared flag; while it is
    // true, no refresh timer runs.
    val isDragging = remember { mutableStateOf(false) }
    // While the drawer is open and nothing is being dragged, request a refresh after 10 seconds
    if (open && !isDragging.value)
        // The effect is keyed on list, so each new list restarts the 10-second wait. It is
        // cancelled when the drawer closes or dragging starts, so a refresh fires only after 10
        // quiet seconds.
        LaunchedEffect(list) {
            delay(10000)
            onEventHandler(DrawerAction.RefreshAction.INSTANCE)
        }

    // This local copy is reordered live during a drag. The effect below replaces it whenever the
    // caller passes a new list, which drops any local moves not yet reported.
    val localList = remember { mutableStateOf(list) }
    LaunchedEffect(list) { localList.value = list }
    // onMove changes only the local copy. The caller gets one ReorderSection when the drag ends,
    // and none when the item is dropped where it started, for example from 2 to 2.
    val state = rememberReorderableLazyListState(
        onMove = { from, to ->
            isDragging.value = true
            localList.value = localList.value.moveElement(to.index, from.index)
        },
        onDragEnd = { from, to ->
            isDragging.value = false
            if (from != to) onEventHandler(DrawerAction.ReorderSection(from, to))
        }

    )
    val lazyState = state.listState
    val modifier = modifier.semantics(mergeDescendants = false) {
        contentDescription = "NavigationDrawerList"
    }.fillMaxWidth().reorderable(state)
    // The theme's scroll sensitivity is turned from dp into pixels with the current screen
    // density, for the gesture detector.
    val scrollMin = LocalDensity.current.run { AppTheme.dimens.selectionScrollingSensitivity.toPx() }
    val activeModifier = modifier.detectSelectionGestures(state, scrollMin, open) {
        isDragging.value = true
    }
    LazyColumn(activeModifier, lazyState) {
        // Keys are section types. They must be unique across the list or LazyColumn rejects them,
        // and they let ReorderableItem follow the dragged row.
        items(localList.value.size,
            key = { localList.value[it].type },
            contentType = { null }
        ) { index ->
            val section = localList.value[index]
            // When the drawer is closed, sections with no items are not drawn; when it is open,
            // every section is shown.
            if (section.items.isNotEmpty() || open) {
                ReorderableItem(
                    state, section.type,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        contentDescription = HomeTab.lookup.toKey(section.type)

                    }
                ) { itemDragging ->
                    val elevation by animateDpAsState(if (itemDragging) 16.dp else 0.dp)
                    // The dragged card animates to the dragging padding and 16dp elevation, and
                    // returns to normal when released.
                    val padding by animateDpAsState(
                        if (itemDragging) AppTheme.dimens.draggingItemPadding
                        else AppTheme.dimens.itemPadding
                    )
                    // The item's drag state is passed as getCardBorder's active flag, so the
                    // dragged card gets the outline color with a 1dp border, while other cards get
                    // a 0dp border.
                    Card(
                        modifier = Modifier.padding(padding).shadow(
                            elevation,
                            RoundedCornerShape(10.dp)
                        ),
                        colors = CardDefaults.cardColors(containerColor = drawerCardBackground(itemDragging)),
                        elevation = AppTheme.cardElevation(elevation),
                        border = BorderStroke(if (itemDragging) 1.dp else 0.dp, getCardBorder(itemDragging))

                    ) {
                        // The trailing callback lets the section content set the shared dragging
                        // flag as well.
                        SectionList(open, section, onEventHandler, isHighlighted = itemDragging)
                        { isDragging.value = it }
                    }
                }
            }
        }
    }
}

@Composable
fun drawerCardBackground(isDragging: Boolean = false): Color {
    // The pair (dragging, dark theme) picks the color; a card that is not being dragged always
    // uses the surface color in either theme.
    return when (isDragging to isSystemInDarkTheme()) {
        true to true -> colorResource(id = R.color.color_odd_item_alt)
        true to false -> colorResource(id = R.color.color_odd_item_alt_dark)
        else -> MaterialTheme.colorScheme.surface
    }
}

@Composable
fun getCardBorder(active: Boolean, dragging: Boolean = false): Color {
    // Dragging takes priority over active, and active over the plain surface color.
    val target =
        if (dragging) MaterialTheme.colorScheme.primary
        else if (active) MaterialTheme.colorScheme.outline
        else MaterialTheme.colorScheme.surface
    // The border fades to the chosen color over 250 ms instead of switching at once.
    return animateColorAsState(target, tween(250)).value
}
