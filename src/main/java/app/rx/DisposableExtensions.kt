@file:JvmName("DisposableExtensions")

package app.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer

/** Adds the subscription to the composite, which disposes it with the rest. */
fun <T : Disposable> T.addTo(composite: CompositeDisposable): T {
    composite.add(this)
    return this
}

/** Adds the subscription to the composite, which disposes it with the rest. */
fun <T : Disposable> T.addTo(composite: Q5.a_2): T {
    composite.real.add(this)
    return this
}

/** Sends one Unit event to the input. */
fun Observer<Unit>.trigger() {
    onNext(Unit)
}

/** Sends one Unit event to the input, as [trigger]. */
fun Observer<Unit>.emit() {
    onNext(Unit)
}
