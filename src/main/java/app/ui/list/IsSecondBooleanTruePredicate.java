/*
 * Reads a pair's Boolean second component. BaseListFragment applies it to ((position, items),
 * anyItemsToSelect) pairs in the long-click chain. A null second component makes checkNotNull
 * throw NullPointerException rather than the test returning false.
 */
package app.ui.list;

import S5.l_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class IsSecondBooleanTruePredicate implements l_2 {
  public static final IsSecondBooleanTruePredicate INSTANCE = new IsSecondBooleanTruePredicate();

  IsSecondBooleanTruePredicate() {
  }

  public final boolean isSecondBooleanTrue(Pair<?, Boolean> pair) {
    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
    Boolean second = pair.component2();
    Intrinsics.checkNotNull(second);
    return second;
  }

  @Override
  public boolean test(Object t) {
    return isSecondBooleanTrue((Pair<?, Boolean>) t);
  }
}
