/*
 * Hands out the header binding's attachmentPreview image view through a zero-argument function,
 * reading it from the binding on every call instead of keeping its own reference.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AttachmentPreviewAccessor extends Lambda implements Function0 {
   final TicketDetailHeader header;

   AttachmentPreviewAccessor(TicketDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final ImageView invoke() {
      ImageView attachmentPreview = this.header.getTicketDetailHeaderBinding().attachmentPreview;
      // Throws a NullPointerException naming the field if the binding holds null here.
      Intrinsics.checkNotNullExpressionValue(attachmentPreview, "attachmentPreview");
      return attachmentPreview;
   }
}
