/*
 * Key extractor returning a draft's date; getAllDrafts passes it as the first compareBy key, so
 * date decides order before the created timestamp is consulted.
 */
package app.draft2;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DraftDateSelector extends Lambda implements Function1 {
   public static final DraftDateSelector INSTANCE = new DraftDateSelector();

   DraftDateSelector() {
      super(1);
   }

   @Override
   public Object S(Object input) {
      return select((Draft) input);
   }

   public final Comparable select(Draft it) {
      Intrinsics.k(it, "it");
      return it.getDate();
   }
}
