/*
 * Supplies the header binding's cardTagList tag list through a zero-argument function, looking it
 * up via the header on every invoke.
 */
package com.oracle.openair.android.ui.expense.ticket;

import com.oracle.openair.android.ui.reusable.TagList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardTagListAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardTagListAccessor(TicketDetailHeader header) {
      // Arity 0 tells the Kotlin function machinery that invoke takes no arguments.
      super(0);
      this.header = header;
   }

   @Override
   public final TagList invoke() {
      TagList cardTagList = this.header.getTicketDetailHeaderBinding().cardTagList;
      // Throws a NullPointerException naming cardTagList if the binding field is null.
      Intrinsics.checkNotNullExpressionValue(cardTagList, "cardTagList");
      return cardTagList;
   }
}
