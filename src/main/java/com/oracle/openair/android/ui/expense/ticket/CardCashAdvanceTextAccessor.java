/*
 * Supplies the cardCashAdvanceText text view from the header's binding through a no-argument
 * function; the only state kept is the header, so each invoke does a fresh lookup.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardCashAdvanceTextAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardCashAdvanceTextAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardCashAdvanceText = this.header.getTicketDetailHeaderBinding().cardCashAdvanceText;
      // A null field throws a NullPointerException carrying the field name instead of returning
      // null.
      Intrinsics.checkNotNullExpressionValue(cardCashAdvanceText, "cardCashAdvanceText");
      return cardCashAdvanceText;
   }
}
