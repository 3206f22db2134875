/*
 * Draws the expense info icons as a two-argument composable body: invoke unboxes the composer and
 * the change flags and hands them to renderContent. renderContent either skips when nothing
 * changed or calls ExpenseInfoIcons with the header's attachment total, notes flag and
 * attachment-icon visibility. When tracing is on, the call is wrapped in matching trace start and
 * end events.
 */
package com.oracle.openair.android.ui.expense.ticket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.autosize.ExpenseInfoIconsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TicketDetailHeaderContent extends Lambda implements Function2 {
   final TicketDetailHeader header;

   TicketDetailHeaderContent(TicketDetailHeader header) {
      super(2);
      this.header = header;
   }

   public final void renderContent(Composer composer, int changed) {
      // Masked change bits equal to 2 mean no input changed; only then, and only if the composer
      // also allows skipping, is drawing skipped.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1583296522, changed, -1, "com.oracle.openair.android.ui.expense.ticket.TicketDetailHeader.<anonymous> (TicketDetailHeader.kt:62)");
         }

         ExpenseInfoIconsKt.ExpenseInfoIcons(null, TicketDetailHeader.access$getAttachmentsTotal(this.header), 0, TicketDetailHeader.access$getHasNotes(this.header), TicketDetailHeader.access$getAttachmentIconVisible(this.header), false, new I.Composer(composer), 196992, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps what was drawn last time in place of calling ExpenseInfoIcons again.
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Returns Unit because the Kotlin function type expects a value even though drawing produces
      // none.
      this.renderContent((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
