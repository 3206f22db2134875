/*
 * Returns the header binding's cardTitle text view from a no-argument function, reading it through
 * the header on each invoke.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardTitleAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardTitleAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardTitle = this.header.getTicketDetailHeaderBinding().cardTitle;
      // Throws a NullPointerException naming cardTitle if the binding field is null, so null never
      // reaches callers.
      Intrinsics.checkNotNullExpressionValue(cardTitle, "cardTitle");
      return cardTitle;
   }
}
