/*
 * Static helpers that pair two observable sources into kotlin Pair values and hand the result
 * through P5.l_2.of.
 */
package app.rx.combine;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.Pair;

/**
 * Pairs two streams: {@code combine} sends (event, latest second value) each time the first stream
 * sends, once the second has sent a value; {@code combineLatest} sends a pair each time either
 * stream sends, once both have sent at least one value.
 */
public final class RxCombiner {
  private RxCombiner() {
  }

  public static <A, B> P5.l_2<Pair<A, B>> combine(ObservableSource<A> first, ObservableSource<B> second) {
    // Observable.wrap adapts a plain ObservableSource so withLatestFrom can be called on it.
    return P5.l_2.of(Observable.wrap(first).withLatestFrom(second, Pair::new));
  }

  public static <A, B> P5.l_2<Pair<A, B>> combineLatest(ObservableSource<A> first, ObservableSource<B> second) {
    // For first sending 1 then 2, and only then second sending a, the one pair emitted is (2, a).
    return P5.l_2.of(Observable.combineLatest(first, second, Pair::new));
  }
}
