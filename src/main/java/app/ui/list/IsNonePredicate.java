/*
 * Returns true only for EntryOrigin.none, compared by identity. refreshContent tests the
 * background-synchronization values with it.
 */
package app.ui.list;

import S5.l_2;

import app.model.EntryOrigin;

final class IsNonePredicate implements l_2 {
  public static final IsNonePredicate INSTANCE = new IsNonePredicate();

  IsNonePredicate() {}

  public final boolean isNone(EntryOrigin it) {
    return it == EntryOrigin.none;
  }

  @Override
  public boolean test(Object p) {
    return isNone((EntryOrigin) p);
  }
}
