/*
 * Each wrapper turns Kotlin arguments into the Java entry point's arguments. It builds a default
 * mask from what was left out and remembers an adapter for the content lambda. The current
 * composer is passed through I.k_2, and the changed mask is always 0.
 */
@file:JvmName("ScaffoldComposables")

package app.ui.autosize

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composeshim.Shim

/**
 * The app's scaffold and bottom bar for Kotlin screens. [OAScaffoldKt] and [BottomAppBarKt] are Java that take the
 * composer and the changed/default masks; these hand the composable slots and the composer on, and mark a slot or
 * color left out as defaulted.
 */
@Composable
fun OAScaffold(
    modifier: Modifier = Modifier,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit
) {
    // Bit 1 (modifier) is never set, so the modifier always goes through as given. For example, a
    // null bottomBar with an Unspecified containerColor gives 2 or 0x10 = 0x12.
    val defaults = (if (bottomBar == null) 2 else 0) or (if (snackbarHost == null) 4 else 0) or
        (if (floatingActionButton == null) 8 else 0) or (if (containerColor == Color.Unspecified) 0x10 else 0) or
        (if (contentColor == Color.Unspecified) 0x20 else 0)
    // Keyed on content, so the adapter is rebuilt only when a different lambda arrives, and
    // recompositions reuse the same object.
    val slot = remember(content) { slot<PaddingValues>(content) }
    // Colors go as their packed value converted to Long. A null slot stays null, and its mask bit
    // tells the Java side to use its default.
    OAScaffoldKt.OAScaffold(
        U.g_2.of(modifier), slot(bottomBar), slot(snackbarHost), slot(floatingActionButton),
        containerColor.value.toLong(), contentColor.value.toLong(), slot, I.k_2(currentComposer), 0, defaults
    )
}

/** The app's bottom bar with its default colors, cutout around the scaffold's button, elevation and padding. */
@Composable
fun OABottomAppBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    val slot = remember(content) { slot<RowScope>(content) }
    // Mask 0x3e sets bits 1 to 5, marking the two 0L, null, 0f and null arguments as defaulted.
    // Only the modifier and content are taken as given.
    BottomAppBarKt.BottomAppBar(U.g_2.of(modifier), 0L, 0L, null, 0f, null, slot, I.k_2(currentComposer), 0, 0x3e)
}

/** A composable slot without parameters as the Function2 the Java side calls (null stays null: defaulted). */
@Suppress("UNCHECKED_CAST")
private fun slot(block: (@Composable () -> Unit)?): Function2<Any?, Any?, Any?>? = block as Any? as Function2<Any?, Any?, Any?>?

/**
 * A composable slot with one parameter as the function the Java side calls, its arguments unwrapped. A composable
 * lambda is taken as [ComposableLambda]: a cast to Function3 would fail on it, as Kotlin reads its arity as 2.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> slot(block: Any): x6.q_2<Any?, Any?, Any?, Any?> {
    // as? keeps a ComposableLambda as it is. Anything else must be a Function3, or the cast throws
    // ClassCastException.
    val real = block as? ComposableLambda ?: block as Function3<Any?, Composer, Int, Any?>
    return object : x6.q_2<Any?, Any?, Any?, Any?> {
        // Java passes the argument, the composer and the changed int. The first two go through
        // Shim before forwarding, and p3 must be an Int or the cast fails.
        override fun P(p1: Any?, p2: Any?, p3: Any?): Any? = real.invoke(Shim.out(p1) as T, Shim.c(p2), p3 as Int)
    }
}
