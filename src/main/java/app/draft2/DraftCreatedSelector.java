/*
 * Key extractor returning a draft's created timestamp; getAllDrafts passes it as the second
 * compareBy key, so it only orders drafts whose dates are equal.
 */
package app.draft2;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DraftCreatedSelector extends Lambda implements Function1 {
   public static final DraftCreatedSelector INSTANCE = new DraftCreatedSelector();

   DraftCreatedSelector() {
      super(1);
   }

   @Override
   public Object S(Object input) {
      return select((Draft) input);
   }

   public final Comparable select(Draft it) {
      Intrinsics.k(it, "it");
      return it.getCreated();
   }
}
