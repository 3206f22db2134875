/*
 * Maps a pair to its first component as an Integer. In BaseListFragment's long-click chain, it
 * keeps the clicked position once the selection flag has been tested.
 */
package app.ui.list;

import S5.j_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class FirstSelector implements j_2 {
  public static final FirstSelector INSTANCE = new FirstSelector();

  FirstSelector() {}

  public final Integer firstOf(Pair it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return (Integer) it.getFirst();
  }

  @Override
  public Object apply(Object p) {
    return firstOf((Pair) p);
  }
}
