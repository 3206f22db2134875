/*
 * Returns the cardSubtitleDate text view from the header's binding whenever this no-argument
 * function runs, with the header as its only stored state.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardSubtitleDateAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardSubtitleDateAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardSubtitleDate = this.header.getTicketDetailHeaderBinding().cardSubtitleDate;
      // If the binding field is null, a NullPointerException naming cardSubtitleDate is thrown
      // rather than null returned.
      Intrinsics.checkNotNullExpressionValue(cardSubtitleDate, "cardSubtitleDate");
      return cardSubtitleDate;
   }
}
