/*
 * Draws a collapsible drawer section whose items can be reordered by dragging: a header with a
 * turning arrow, then a list of fixed height that animates between zero and item count × item
 * height × font scale. Drags reorder a local copy of the items at once, and a ReorderItems action
 * is sent only when the drag ends. That copy is reset whenever sectionState.items changes. Two
 * effects drive the height: one runs when the item count changes and one runs on expand or
 * collapse, which also turns the arrow by 180 degrees. Clicks on the header and items become
 * DrawerAction events passed to onEventHandler.
 */
package app.ui.autosize

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.drawer.DrawerListItemHeader
import app.ui.drawer.DrawerListItemKt
import app.ui.drawer.getCardBorder as drawerItemBorderColor
import app.ui.drawer.drawerCardBackground as drawerItemColor
import app.ui.drawer.DrawerSectionStateExtensionsKt
import I.k_2
import U.g_2
import app.functions.l_2
import androidx.compose.runtime.currentComposer
import app.drawer.state.DrawerAction
import app.drawer.state.DrawerSectionState
import kotlinx.coroutines.launch
import app.model.HomeTab
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import app.selection.gesture.detectDragSelectionGestures as reorderOnDrag
import theme.AppTheme
import app.util.moveElement as moveItem

@Composable
fun SectionList(
    isDragging: Boolean,
    sectionState: DrawerSectionState,
    onEventHandler: (DrawerAction) -> Unit,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    onDragStateChanged: (Boolean) -> Unit = {},
) {

    val context = LocalContext.current
    // The height grows with the user's font scale so larger text still fits. For example, 5 items
    // of height 48 at scale 1.5 give 5 × 48 × 1.5 = 360.
    val fontScale = context.resources.configuration.fontScale
    val itemHeight = AppTheme.dimensions.sectionItemHeight
    // Local copy of the items. Drag moves change this copy, not the section state, so the new
    // order shows before any action is sent.
    var currentList by remember { mutableStateOf(sectionState.items) }
    // Holds the animation's latest value, written once per frame. The list height reads it while a
    // drag is in progress.
    var offset by remember { mutableStateOf(0f) }
    // Created once and kept across recompositions. Both effects animate this same instance.
    val animatedOffset by remember { mutableStateOf(Animatable(offset)) }

    // A new item list from upstream replaces the local order, including any order left by a drag.
    LaunchedEffect(sectionState.items) {
        currentList = sectionState.items
    }

    // Keyed on the size, so a pure reorder keeps the same count and does not restart the
    // animation. Adding or removing items does restart it.
    LaunchedEffect(sectionState.items.size) {
        val targetOffset = getSectionDrawerOffset(
            isExpanded = sectionState.isExpanded,
            sectionSize = currentList.size,
            defaultItemHeight = itemHeight,
            fontSize = fontScale
        )

        launch {
            animatedOffset.animateTo(
                targetValue = targetOffset,
                animationSpec = tween(
                    durationMillis = if (isDragging) 0 else 250,
                    easing = LinearEasing
                )
            ) {
                offset = value
            }
        }
    }

    // onMove only changes the local list. onDragEnd reports the net move once, using the start and
    // end indices.
    val state = rememberReorderableLazyListState(
        onMove = { from, to ->
            onDragStateChanged(true)
            currentList = currentList.moveItem(to.index, from.index)
        },
        onDragEnd = { startIndex, endIndex ->
            onDragStateChanged(false)
            if (startIndex != endIndex) {
                onEventHandler(DrawerAction.ReorderItems(startIndex, endIndex, sectionState.type))
            }
        },
    )

    // The arrow starts at 0 degrees when expanded and 180 when collapsed.
    var rotationAngle by remember { mutableStateOf(if (sectionState.isExpanded) 0f else 180f) }
    val animatedRotationAngle by remember { mutableStateOf(Animatable(rotationAngle)) }

    LaunchedEffect(sectionState.isExpanded) {
        // The target is relative to the current angle, so toggles alternate between +180 and −180.
        // For example, starting collapsed at 180, expanding goes to 360 and collapsing goes back
        // to 180.
        val targetAngle = if (sectionState.isExpanded) rotationAngle + 180f else rotationAngle - 180f
        val targetOffset = getSectionDrawerOffset(
            isExpanded = sectionState.isExpanded,
            sectionSize = currentList.size,
            defaultItemHeight = itemHeight,
            fontSize = fontScale
        )

        // Both launches run side by side, so the arrow and the height move together over the same
        // 250 ms.
        launch {
            animatedRotationAngle.animateTo(
                targetValue = targetAngle,
                animationSpec = tween(durationMillis = 250, easing = LinearEasing)
            ) {
                rotationAngle = value
            }
        }

        launch {
            animatedOffset.animateTo(
                targetValue = targetOffset,
                animationSpec = tween(durationMillis = 250, easing = LinearEasing)
            ) {
                offset = value
            }
        }
    }

    // Items react to clicks only while the section is expanded and not being dragged.
    val itemsClickable = sectionState.isExpanded && !isDragging

    Column(modifier = modifier) {
        DrawerListItemHeader.ListItemHeader(
            DrawerSectionStateExtensionsKt.getName(sectionState, k_2(currentComposer), 0),
            DrawerSectionStateExtensionsKt.getIconResource(sectionState),
            sectionState.type,
            isDragging,
            animatedRotationAngle.value,
            { sectionListType: HomeTab ->
                onEventHandler(DrawerAction.DropDownPressed(sectionListType))
            },
            currentComposer, 0
        )

        // Scrolling is off and the height is set explicitly, so rows only show as the height
        // reveals them.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentDescription = HomeTab.lookup.toKey(sectionState.type) + " list"
                }
                .reorderable(state)
                .reorderOnDrag(
                    state,
                    isDragging,
                    { onDragStateChanged(true) },
                    {},
                )
                .height((if (isDragging) offset else animatedOffset.value).dp),
            state = state.listState,
            userScrollEnabled = false,
        ) {
            // Keying by type keeps each row's identity as the order changes. Compose's lazy lists
            // reject duplicate keys, so each type may appear only once.
            items(currentList, key = { it.type }) { item ->
                ReorderableItem(
                    state,
                    key = item.type,
                    modifier = Modifier.semantics {
                        contentDescription =
                            HomeTab.lookup.toKey(sectionState.type) + " " + item.name.lowercase()
                    },
                ) { isItemDragged ->
                    val elevation by animateDpAsState((if (isItemDragged) 16 else 0).dp)
                    val padding by animateDpAsState(
                        if (isItemDragged) AppTheme.dimensions.itemPadding else 0.dp
                    )
                    // The background switches to the highlight colour when the card is dragged or
                    // the whole section is highlighted.
                    val colors = CardDefaults.cardColors(
                        containerColor = drawerItemColor(isItemDragged || isHighlighted)
                    )
                    // Only the dragged card gets a visible 1 dp border.
                    val borderWidth = (if (isItemDragged) 1 else 0).dp
                    // A highlighted section uses its background colour for the border.
                    val borderColor = if (isHighlighted) {
                        drawerItemColor(true)
                    } else {
                        drawerItemBorderColor(isItemDragged)
                    }
                    Card(
                        modifier = Modifier
                            .padding(padding)
                            .shadow(elevation, RoundedCornerShape(10.dp)),
                        colors = colors,
                        border = BorderStroke(borderWidth, borderColor),
                    ) {
                        DrawerListItemKt.DrawerListItem(
                            item,
                            isDragging,
                            sectionState.type,
                            l_2<DrawerAction, Unit> { onEventHandler(it) },
                            g_2.of(Modifier.clickable(enabled = itemsClickable) {
                                onEventHandler(DrawerAction.ItemPressed(item.type))
                            }),
                            k_2(currentComposer), 0, 0
                        )
                    }
                }
            }
        }
        // Leaves a gap of 8 dp below the list, before whatever follows the section.
        Spacer(modifier = Modifier.size(8.dp))
    }
}

// Height of the expanded list scaled by the font size; a collapsed section takes no height.
private fun getSectionDrawerOffset(
    isExpanded: Boolean,
    sectionSize: Int,
    defaultItemHeight: Float,
    fontSize: Float,
): Float = if (isExpanded) sectionSize * defaultItemHeight * fontSize else 0f
