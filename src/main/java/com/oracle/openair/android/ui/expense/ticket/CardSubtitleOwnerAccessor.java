/*
 * Returns the cardSubtitleOwner text view from the header's binding whenever this no-argument
 * function runs, with the header as its only stored state.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardSubtitleOwnerAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardSubtitleOwnerAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardSubtitleOwner = this.header.getTicketDetailHeaderBinding().cardSubtitleOwner;
      // If the binding field is null, a NullPointerException naming cardSubtitleOwner is thrown
      // rather than null returned.
      Intrinsics.checkNotNullExpressionValue(cardSubtitleOwner, "cardSubtitleOwner");
      return cardSubtitleOwner;
   }
}
