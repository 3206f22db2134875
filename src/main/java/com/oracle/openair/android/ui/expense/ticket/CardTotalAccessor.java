/*
 * Returns the header binding's cardTotal text view from a no-argument function, reading it through
 * the header on each invoke.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardTotalAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardTotalAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardTotal = this.header.getTicketDetailHeaderBinding().cardTotal;
      // Throws a NullPointerException naming cardTotal if the binding field is null, so null never
      // reaches callers.
      Intrinsics.checkNotNullExpressionValue(cardTotal, "cardTotal");
      return cardTotal;
   }
}
