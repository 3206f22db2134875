package app.rx.combine;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.Pair;

/**
 * Combines the latest values of two streams into pairs (first, second); a pair is sent each time
 * either stream sends, once both have sent at least one value.
 */
public final class RxCombiner {
  private RxCombiner() {
  }

  public static <A, B> P5.l_2<Pair<A, B>> combine(ObservableSource<A> first, ObservableSource<B> second) {
    return P5.l_2.of(Observable.combineLatest(first, second, Pair::new));
  }

  public static <A, B> P5.l_2<Pair<A, B>> combineLatest(ObservableSource<A> first, ObservableSource<B> second) {
    return combine(first, second);
  }
}
