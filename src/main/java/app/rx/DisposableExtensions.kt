/*
 * Collects small RxJava helpers that Java can call as statics of DisposableExtensions. The addTo
 * overloads return their receiver, so a subscription can be registered inline right after
 * subscribe.
 */
@file:JvmName("DisposableExtensions")

package app.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.ui.common.ItemClickListener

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

/** Pairs each value with the one before it, as (previous, current); the first value only opens the pairing. */
fun <T : Any> Observable<T>.withPrevious(): P5.l_2<Pair<T, T>> =
    P5.l_2.of(buffer(2, 1).filter { it.size == 2 }.map { Pair(it[0], it[1]) })

/** Hands each value of this stream on to the input; the subscription is returned for disposal. */
fun <T : Any> Observable<T>.subscribeTo(input: Observer<in T>): Disposable = subscribe { input.onNext(it) }

/** A listener that maps each item through [transform] before handing it to this one. */
fun <A, B> ItemClickListener<B>.compose(transform: (A) -> B): ItemClickListener<A> =
    ItemClickListener { onItemClick(transform(it)) }
