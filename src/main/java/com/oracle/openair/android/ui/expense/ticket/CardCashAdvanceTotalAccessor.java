/*
 * Supplies the cardCashAdvanceTotal text view from the header's binding through a no-argument
 * function; only the header is kept, so every invoke reads the field again.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardCashAdvanceTotalAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardCashAdvanceTotalAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardCashAdvanceTotal = this.header.getTicketDetailHeaderBinding().cardCashAdvanceTotal;
      // A null field throws a NullPointerException carrying the field name instead of returning
      // null.
      Intrinsics.checkNotNullExpressionValue(cardCashAdvanceTotal, "cardCashAdvanceTotal");
      return cardCashAdvanceTotal;
   }
}
