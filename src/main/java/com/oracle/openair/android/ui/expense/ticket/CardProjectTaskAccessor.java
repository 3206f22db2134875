/*
 * Gives access to the cardProjectTask text view of the header's binding as a zero-argument
 * function, reading the field through the header on each invoke.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardProjectTaskAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardProjectTaskAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardProjectTask = this.header.getTicketDetailHeaderBinding().cardProjectTask;
      // Throws a NullPointerException naming cardProjectTask when the binding field is null, so
      // callers never receive null.
      Intrinsics.checkNotNullExpressionValue(cardProjectTask, "cardProjectTask");
      return cardProjectTask;
   }
}
