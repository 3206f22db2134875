/*
 * Two-level restriction; merging gives HIDE when either side is HIDE and NONE only when both are
 * NONE.
 */
package app.form2;

import y6.n_2;

public enum RestrictionLevel implements FieldRestriction {
   NONE,
   HIDE;

   private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());

   public final RestrictionLevel merge(RestrictionLevel restriction) {
      n_2.k(restriction, "restriction");
      return restriction != HIDE && this != HIDE ? NONE : HIDE;
   }
}
