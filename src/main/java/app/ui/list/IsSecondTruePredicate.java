/*
 * Reads a pair's second component as a Boolean. BaseListFragment applies it to (position,
 * canItemsBeSelected) pairs. A null second component throws NullPointerException, and a
 * non-Boolean one throws ClassCastException.
 */
package app.ui.list;

import S5.l_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class IsSecondTruePredicate implements l_2 {
  public static final IsSecondTruePredicate INSTANCE = new IsSecondTruePredicate();

  IsSecondTruePredicate() {}

  public final boolean isSecondTrue(Pair it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Object obj = it.getSecond();
    Intrinsics.checkNotNullExpressionValue(obj, "<get-second>(...)");
    return ((Boolean) obj).booleanValue();
  }

  @Override
  public boolean test(Object p) {
    return isSecondTrue((Pair) p);
  }
}
