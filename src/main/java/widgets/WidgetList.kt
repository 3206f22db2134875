/*
 * Renders the widget chooser as a lazy vertical list. WidgetList walks the chooser state's rows
 * and draws each one as an uppercase header, a divider or a DesignWidget block. DesignWidget shows
 * a preview of the widget at its dashboard size, which getWidgetWidth and getWidgetHeight compute
 * from the screen width, with the widget's name and description below it. Tapping a preview sends
 * an AddItem action carrying the widget's type to the caller's onEventHandler, and the list keeps
 * no selection state of its own.
 */
package widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.runtime.currentComposer
import app.dashboard.TimeCardAction
import app.model.Size
import theme.AppTheme
// The list's model is the widget chooser's state (SettingsState of SettingsItem rows) and its
// events are the dashboard actions the chooser's view model takes (AddItem).
import app.settings.widget.SettingsItem as ListItem
import app.settings.widget.SettingsState as ListState

/**
 * Lays out one widget row as a card, a title and a subtitle, each centred horizontally by linking
 * both its start and end to the parent.
 */
@Composable
private fun DesignWidget(
    item: ListItem.WidgetItem,
    onEventHandler: (TimeCardAction) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = AppTheme.dimensions.verticalPadding,
                horizontal = AppTheme.dimensions.horizontalPadding
            )
    ) {
        // Card on top, title below it, subtitle at the bottom
        val (card, title, subtitle) = createRefs()

        val widget = item.widgetState
        // One lambda is shared by the card's click and the preview's callback, so both send the
        // same AddItem for this widget's type.
        val addWidget = { onEventHandler(TimeCardAction.AddItem(widget.widgetItemType)) }

        // Width and height both come from the widget's Size, so a Big preview is twice as wide as
        // a Medium one but just as tall.
        Card(
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.card),
            elevation = AppTheme.cardElevation(),
            modifier = Modifier
                .width(getWidgetWidth(widget.widgetItemType.size))
                .height(getWidgetHeight(widget.widgetItemType.size))
                .constrainAs(card) {
                    // The card's bottom links to the title's top, and the title's bottom links to
                    // the subtitle's top, so the three pieces stack in that order between the
                    // parent's top and bottom.
                    top.linkTo(parent.top)
                    bottom.linkTo(title.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable { addWidget() },
        ) {
            // The preview is the dashboard's own tile for this widget; a tap anywhere on it adds the
            // widget (the tile's own actions, such as an empty tile's create, are not run here).
            DashboardWidget.DashboardWidget(
                false, widget, x6.l_2<Any?, Unit> { addWidget() }, false, widget.position,
                U.g_2.of(Modifier), widget.widgetItemType.size, I.Composer(currentComposer), 0, 0
            )
        }

        Text(
            text = item.widgetName,
            style = AppTheme.typography.title,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .padding(top = AppTheme.dimensions.verticalPadding)
                .constrainAs(title) {
                    top.linkTo(card.bottom)
                    bottom.linkTo(subtitle.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        Text(
            text = item.widgetDescription,
            style = AppTheme.typography.body,
            color = if (isSystemInDarkTheme()) {
                colorResource(2131100356)
            } else {
                colorResource(2131099783)
            },
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(subtitle) {
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
    }
}

/**
 * The opt-in is required by animateItemPlacement, which every row type uses.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WidgetList(listState: ListState, onEventHandler: (TimeCardAction) -> Unit) {
    // remember seeds this copy only on first composition, and later lists reach it through the
    // effect below.
    var items by remember { mutableStateOf(listState.items) }

    // Reruns whenever listState.items changes by equality and replaces the copy after composition,
    // so a new list is drawn one recomposition after it arrives.
    LaunchedEffect(listState.items) {
        items = listState.items
    }

    LazyColumn(
        modifier = Modifier.background(AppTheme.backgroundColor(MaterialTheme.colorScheme))
    ) {
        // Keys must be unique within the list, and animateItemPlacement relies on them to move a
        // row smoothly when its position changes.
        items(
            items = items,
            key = { it.key },
        ) { item ->
            // Within this we can differentiate based on the item type to display different widgets.
            when (item) {
                is ListItem.HeaderItem -> Text(
                    text = item.name.uppercase(),
                    modifier = Modifier
                        .animateItemPlacement()
                        .padding(
                            start = AppTheme.dimensions.horizontalPadding,
                            top = AppTheme.dimensions.horizontalPadding,
                            bottom = AppTheme.dimensions.verticalPadding
                        ),
                    style = AppTheme.typography.body,
                    color = MaterialTheme.colorScheme.primary,
                )

                is ListItem.DividerItem -> Divider(
                    modifier = Modifier
                        .animateItemPlacement()
                        .padding(top = AppTheme.dimensions.dividerPadding),
                    thickness = AppTheme.dimensions.dividerThickness,
                    color = MaterialTheme.colorScheme.outlineVariant,
                )

                is ListItem.WidgetItem -> DesignWidget(
                    item = item,
                    onEventHandler = onEventHandler,
                    modifier = Modifier.animateItemPlacement(),
                )
            }
        }
    }
}

/**
 * Heights match widths except for Big, which takes Medium's height. For example, with
 * screenWidthDp 392 there are 360 dp left, so Small is 90 and Medium and Big are 180.
 */
@Composable
private fun getWidgetHeight(size: Size): Dp = when (size) {
    // Integer division truncates before the conversion to dp, so a width of 393 gives 361 / 4 =
    // 90.
    Size.Small -> ((screenWidth() - 32) / 4).dp
    Size.Medium -> ((screenWidth() - 32) / 2).dp
    Size.Big -> ((screenWidth() - 32) / 2).dp
}

/**
 * 32 dp is taken off the screen width, then Small gets a quarter of the rest, Medium half and Big
 * all of it. With 392 the widths are 90, 180 and 360.
 */
@Composable
private fun getWidgetWidth(size: Size): Dp = when (size) {
    Size.Small -> ((screenWidth() - 32) / 4).dp
    Size.Medium -> ((screenWidth() - 32) / 2).dp
    Size.Big -> (screenWidth() - 32).dp
}

/**
 * Reads the current configuration, so the sizes are recomputed when the screen width changes, such
 * as on rotation.
 */
@Composable
private fun screenWidth(): Int = LocalConfiguration.current.screenWidthDp
