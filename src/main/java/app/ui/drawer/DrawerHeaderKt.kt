/*
 * Builds the top of a navigation drawer in Compose: a user detail header above a 60 dp sync strip.
 * The isOnline flag passed into DrawerHeader steers the strip. When it is false, the sync status
 * fades in and the editor row shows a round refresh button. When it is true, the status fades out,
 * the close and check buttons slide in, and header events are dropped. Inside the status,
 * headerState.progress chooses between an animated progress bar and the last-sync line, and each
 * sync icon turns through SyncButton's rotation state.
 */
package app.ui.drawer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.drawer.state.DrawerAction
import app.drawer.state.DrawerHeaderState
import com.oracle.openair.android.R
import app.ui.autosize.OAProgressBarKt
import app.ui.autosize.UserDetailHeader
import app.ui.theme.AppSurface
import theme.AppTheme
import openair.ui.theme.IconButtonDefaultsExtensionKt
import openair.ui.theme.ButtonDefaultsExtensionKt
import picker.MainState
import I.k_2
import U.g_2
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.G_2
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.i_2
import androidx.compose.runtime.currentComposer

/**
 * Public entry point. The same isOnline value decides whether UserDetailHeader's events reach
 * onEventHandler and also drives SyncStatus, so any change to how callers set it affects both.
 */
@Composable
fun DrawerHeader(
    isOnline: Boolean,
    userState: MainState,
    headerState: DrawerHeaderState,
    onEventHandler: (DrawerAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The header and the status strip stack vertically, and the caller's modifier applies to the
    // whole column.
    Column(modifier = modifier) {
        // Header events are ignored while the flag is set
        UserDetailHeader.showHeaderHorizontal(
            userState,
            if (isOnline) { _: DrawerAction -> } else onEventHandler,
            I.Composer(currentComposer), 0
        )
        // headerState is passed through whole, and SyncStatus reads its progress, isOnline,
        // isBackgroundSyncRunning and syncText.
        SyncStatus(
            isOnline = isOnline,
            headerState = headerState,
            onEventHandler = onEventHandler
        )
    }
}

/**
 * A row holding a sync button and its text label. Its isOnline comes from headerState.isOnline,
 * not from DrawerHeader's flag, so the two values can differ.
 */
@Composable
private fun LastSync(
    isOnline: Boolean,
    isSyncing: Boolean,
    syncText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        // Online, the button starts a sync, and while a sync runs it is disabled and spins.
        // Offline it is disabled and still, and its click does nothing.
        if (isOnline) {
            SyncButton(!isSyncing, isSyncing, onClick = onClick)
        } else {
            SyncButton(false, false, onClick = {})
        }
        // The "last sync" prefix is added only online. Otherwise syncText (the offline or
        // signed-out message) is shown as given, up to two lines.
        Text(
            text = if (isOnline) buildLastSyncText(syncText) else AnnotatedString(syncText),
            modifier = Modifier
                .semantics { contentDescription = "sync text" }
                .fillMaxWidth()
                .padding(start = 28.dp, end = AppTheme.dimens.endPadding)
                .align(Alignment.CenterVertically),
            maxLines = 2,
            style = TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Progress view: a disabled sync icon that spins for as long as this is composed, next to
 * OAProgressBarKt.LinearProgressBar fed with progress. The caller passes a value that is already
 * animated, and the -12 dp offset pulls the whole row left.
 */
@Composable
private fun LinearProgressBar(progress: Float, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.offset(x = (-12).dp)
    ) {
        // Passing enabled false and isSyncing true keeps the icon turning while it cannot be
        // clicked.
        SyncButton(false, true, onClick = {})
        OAProgressBarKt.LinearProgressBar(
            progress,
            g_2.of(Modifier
                .align(Alignment.CenterVertically)
                .padding(start = AppTheme.dimens.iconPadding, end = AppTheme.dimens.sidePadding)),
            k_2(currentComposer), 0, 0
        )
    }
}

/**
 * An icon button whose sync icon spins while isSyncing is true. The isOnline parameter only sets
 * enabled, so callers pass whatever combined flag they need.
 */
@Composable
private fun SyncButton(isOnline: Boolean, isSyncing: Boolean, onClick: () -> Unit) {
    // Holds the last drawn angle in degrees across recompositions, so a stopped spin resumes from
    // where it stopped instead of snapping back to 0.
    var progress by remember { mutableStateOf(0f) }
    // The Animatable takes progress only on first composition, and later changes to progress do
    // not reset it.
    val rotation = remember { Animatable(progress) }
    // Keyed on isSyncing. When it turns false, the coroutine is cancelled and the infinite
    // animation stops at its current angle. When it turns true again, a new animation starts from
    // there; for example, stopped at 90, the next sync targets 450.
    LaunchedEffect(isSyncing) {
        if (isSyncing) {
            // Keeps turning the icon while syncing, starting from the last angle
            rotation.animateTo(
                targetValue = progress + 360f,
                animationSpec = infiniteRepeatable(
                    tween(3000, easing = LinearEasing),
                    RepeatMode.Restart
                )
            ) {
                // Runs on every frame. Storing the value here is what lets a later restart use it
                // as its base angle.
                progress = value
            }
        }
    }
    IconButton(
        onClick = onClick,
        enabled = isOnline,
        colors = IconButtonDefaultsExtensionKt.getDefaultIconButtonColors(G_2.a, k_2(currentComposer), 0).real() as IconButtonColors
    ) {
        // rotate reads rotation.value, so each animation frame redraws the icon at the new angle.
        Icon(
            painterResource(R.drawable.ic_sync),
            contentDescription = stringResource(R.string.sync),
            modifier = Modifier
                .padding(start = AppTheme.dimens.iconPadding)
                .size(AppTheme.dimens.iconSize)
                .rotate(rotation.value)
        )
    }
}

/**
 * A fixed 60 dp strip with the status content at the top. EditorButtons sits outside the
 * AnimatedVisibility, aligned to the bottom end, so the button row stays composed in both states
 * and animates its own children.
 */
@Composable
private fun SyncStatus(isOnline: Boolean, headerState: DrawerHeaderState, onEventHandler: (DrawerAction) -> Unit) {
    AppSurface {
        Box(
            modifier = Modifier.height(60.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            AnimatedVisibility(
                visible = !isOnline,
                enter = fadeIn(),
                exit = fadeOut()
            ) {

                    val offlineModePopTag = headerState.progress
                    // A null progress or exactly 0.99f shows LastSync, and any other value,
                    // including 0 and 1, shows the progress bar. The comparison is exact, so
                    // 0.9899f still shows the bar.
                    if (offlineModePopTag != null && offlineModePopTag != 0.99f) {
                        // Eases each new progress value over 250 ms from the value now shown, so a
                        // change from 0.2 to 0.6 glides. This state lives only inside this branch,
                        // so leaving it and coming back starts at the new target with no glide.
                        val animatedProgress by animateFloatAsState(
                            targetValue = offlineModePopTag,
                            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
                            label = ""
                        )
                        LinearProgressBar(
                            animatedProgress,
                            Modifier.padding(start = AppTheme.dimens.syncPadding, end = 56.dp)
                        )
                    } else {
                        // A sync click sends DrawerAction.BackAction. LastSync enables the button
                        // only when headerState.isOnline is true and no background sync is
                        // running.
                        LastSync(
                            isOnline = headerState.isOnline,
                            isSyncing = headerState.isBackgroundSyncRunning,
                            syncText = headerState.syncText,
                            onClick = { onEventHandler(DrawerAction.BackAction.INSTANCE) },
                            modifier = Modifier
                                .padding(start = AppTheme.dimens.sidePadding, end = AppTheme.dimens.syncPadding)
                                .offset(y = (-12).dp)
                        )
                    }

            }

            EditorButtons(isOnline, onEventHandler, Modifier.align(Alignment.BottomEnd))
        }
    }
}

/**
 * A bottom-right control row laid over a full-width divider. When isOnline is true it shows a
 * joined pair, close then check; when false it shows a single round refresh button.
 */
@Composable
fun EditorButtons(
    isOnline: Boolean,
    onEventHandler: (DrawerAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Centered in the Box, so the line runs through the vertical middle of the buttons.
        Divider(
            thickness = AppTheme.dimens.borderWidth,
            color = MaterialTheme.colorScheme.outline
        )
        Row(
            modifier = Modifier.padding(end = AppTheme.dimens.endPadding),
            horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // One spec is shared by every enter and exit. The offset lambdas return 400 pixels and
            // ignore the measured width, so each button slides in from, and out to, 400 px right
            // of its place.
            val animationSpec = tween<IntOffset>(durationMillis = 300, easing = LinearEasing)

            // The buttons are drawn above the divider
            AnimatedVisibility(
                visible = isOnline,
                enter = slideInHorizontally(animationSpec) { 400 },
                exit = slideOutHorizontally(animationSpec) { 400 }
            ) {
                // The left half of the pair, with only its start corners rounded. Shifted right by
                // one border width, its edge overlaps the check button's border, and a click sends
                // CloseAction.
                Button(
                    onClick = { onEventHandler(DrawerAction.CloseAction.INSTANCE) },
                    modifier = Modifier
                        .zIndex(1f)
                        .offset(x = AppTheme.dimens.borderWidth)
                        .size(AppTheme.dimens.buttonSize),
                    shape = RoundedCornerShape(
                        topStart = AppTheme.dimens.cornerRadius,
                        bottomStart = AppTheme.dimens.cornerRadius
                    ),
                    colors = ButtonDefaultsExtensionKt.getDefaultButtonColors(i_2.a, k_2(currentComposer), 0).real() as ButtonColors,
                    border = BorderStroke(AppTheme.dimens.borderWidth, MaterialTheme.colorScheme.outline),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }

            AnimatedVisibility(
                visible = isOnline,
                enter = slideInHorizontally(animationSpec) { 400 },
                exit = slideOutHorizontally(animationSpec) { 400 }
            ) {
                // The right half, with only its end corners rounded. Its primary colors are set
                // here directly instead of through the shared default colors, and a click sends
                // CancelAction.
                Button(
                    onClick = { onEventHandler(DrawerAction.CancelAction.INSTANCE) },
                    modifier = Modifier
                        .zIndex(1f)
                        .size(AppTheme.dimens.buttonSize),
                    shape = RoundedCornerShape(
                        topEnd = AppTheme.dimens.cornerRadius,
                        bottomEnd = AppTheme.dimens.cornerRadius
                    ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    ),
                    border = BorderStroke(AppTheme.dimens.borderWidth, MaterialTheme.colorScheme.outline),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null
                    )
                }
            }

            AnimatedVisibility(
                visible = !isOnline,
                enter = slideInHorizontally(animationSpec) { 400 },
                exit = slideOutHorizontally(animationSpec) { 400 }
            ) {
                // Shown alone when isOnline is false. Its border is a fixed 1 dp rather than
                // borderWidth, and a click sends RefreshAction.
                Button(
                    onClick = { onEventHandler(DrawerAction.RefreshAction.INSTANCE) },
                    modifier = Modifier
                        .zIndex(1f)
                        .size(AppTheme.dimens.buttonSize),
                    shape = CircleShape,
                    colors = ButtonDefaultsExtensionKt.getDefaultButtonColors(i_2.a, k_2(currentComposer), 0).real() as ButtonColors,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(text = stringResource(R.string.refresh))
                }
            }
        }
    }
}

/**
 * Returns the last_sync string in bold, followed by a space and syncText in normal weight, both in
 * onSurface. For example, syncText "5 min ago" gives the bold prefix, then " 5 min ago". It must
 * be composable because it reads theme colors and string resources.
 */
@Composable
private fun buildLastSyncText(syncText: String) = buildAnnotatedString {
    withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)) {
        append(stringResource(R.string.last_sync))
    }
    withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Normal)) {
        append(" $syncText")
    }
}
