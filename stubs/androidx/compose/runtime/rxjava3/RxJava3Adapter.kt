// Stands in for androidx.compose.runtime:runtime-rxjava3 (RxJava3AdapterKt.subscribeAsState): the version that
// matches the Compose runtime 1.6.0 used here is not served, and the served 1.11.0 breaks the 1.6.0 slot table.
// Only the Observable form, the one the app calls.
package androidx.compose.runtime.rxjava3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Observable

/** Holds the stream's latest value as Compose state, subscribed while this call stays in the composition. */
@Composable
fun <R> Observable<out R & Any>.subscribeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
