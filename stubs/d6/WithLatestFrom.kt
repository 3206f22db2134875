// Stands in for RxKotlin 3's pairing withLatestFrom extension (io.reactivex.rxjava3.kotlin.withLatestFrom(other))
// under its minified top-level name d6.a; the result is the project's minified Observable (P5.l_2).
package d6

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

fun <T : Any, U : Any> Observable<T>.a(other: ObservableSource<U>): P5.l_2<Pair<T, U>> =
    P5.l_2.of(withLatestFrom(other))
