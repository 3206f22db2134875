/*
 * Returns the cardIcons compose view of the header's binding when invoked with no arguments,
 * fetching it through the header on every call.
 */
package com.oracle.openair.android.ui.expense.ticket;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardIconsAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   CardIconsAccessor(TicketDetailHeader header) {
      // Arity 0 tells the Kotlin function machinery that invoke takes no arguments.
      super(0);
      this.header = header;
   }

   @Override
   public final ComposeView invoke() {
      ComposeView cardIcons = this.header.getTicketDetailHeaderBinding().cardIcons;
      // Throws a NullPointerException naming cardIcons if the binding field is null.
      Intrinsics.checkNotNullExpressionValue(cardIcons, "cardIcons");
      return cardIcons;
   }
}
