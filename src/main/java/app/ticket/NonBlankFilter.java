/*
 * Predicate used by getPropertyValues that keeps only strings holding at least one non-whitespace
 * character; one stateless shared instance serves every call.
 */
package app.ticket;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class NonBlankFilter extends Lambda implements Function1 {
   public static final NonBlankFilter INSTANCE = new NonBlankFilter();

   NonBlankFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.matches((String)value);
   }

   public final Boolean matches(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      return Boolean.valueOf(!StringsKt.isBlank(text));
   }
}
