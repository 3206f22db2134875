/*
 * Gives access to the cardSubtitleClientProject text view of the header's binding as a
 * zero-argument function, reading the field through the header each time it is invoked.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardSubtitleClientProjectAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardSubtitleClientProjectAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView cardSubtitleClientProject = this.header.getTicketDetailHeaderBinding().cardSubtitleClientProject;
      // Throws a NullPointerException naming cardSubtitleClientProject when the binding field is
      // null, so callers never receive null.
      Intrinsics.checkNotNullExpressionValue(cardSubtitleClientProject, "cardSubtitleClientProject");
      return cardSubtitleClientProject;
   }
}
