/*
 * Returns the header binding's cardBottomSection layout each time this zero-argument function is
 * invoked, looking the field up through the header on every call so it follows whatever binding
 * the header currently returns.
 */
package com.oracle.openair.android.ui.expense.ticket;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardBottomSectionAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardBottomSectionAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final ConstraintLayout invoke() {
      ConstraintLayout cardBottomSection = this.header.getTicketDetailHeaderBinding().cardBottomSection;
      // Fails with a NullPointerException naming cardBottomSection if the field is null.
      Intrinsics.checkNotNullExpressionValue(cardBottomSection, "cardBottomSection");
      return cardBottomSection;
   }
}
