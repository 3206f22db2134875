/*
 * Binds one AttachmentViewModel into either cell layout the adapter inflates. The constructor
 * picks views by binding type: ListItemViewBinding supplies the three text rows and the
 * ListItemView, and FormProgressItemBinding supplies only the trailing thumbnail icon. The other
 * layout's fields stay null, and every use checks for null. bind sets texts, colors and the
 * placeholder image directly, then queues two steps on FrameCallbackQueue: status and image
 * visibility through the base class, and the ListItemView selected and invalid states.
 */
package app.attachment.list;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.envelope2.AttachmentItem;
import app.envelope2.AttachmentViewModel;

import app.ui.binding.FormProgressItemBinding;
import app.ui.binding.ListItemViewBinding;

import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

import kotlin.Unit;

import ui.util.FrameCallbackQueue;

public final class AttachmentViewHolder extends BaseAttachmentCellViewHolder {
   private TextView titleText;
   private TextView subtitleText;
   private TextView detailText;
   private ListItemView listItemView;
   private ImageView thumbnailView;

   public AttachmentViewHolder(ViewBinding cellViewBinding, boolean placeholderEnabled, Context context) {
      super(cellViewBinding, placeholderEnabled, context);
      if (cellViewBinding instanceof ListItemViewBinding) {
         ListItemViewBinding listBinding = (ListItemViewBinding)cellViewBinding;
         // The title is taken from secondaryText and the subtitle from primaryText, so bindTexts
         // puts the file name and date into those views.
         this.titleText = listBinding.secondaryText;
         this.subtitleText = listBinding.primaryText;
         this.detailText = listBinding.tertiaryText;
         this.listItemView = listBinding.itemView;
      } else if (cellViewBinding instanceof FormProgressItemBinding) {
         this.thumbnailView = ((FormProgressItemBinding)cellViewBinding).trailingIcon;
      }

   }

   private final void updateImageVisibility(AttachmentViewModel dataSource) {
      super.updateStatusViews(dataSource);
      TextView statusText = this.getStatusText();
      // The scale type follows the status label as updateStatusViews left it: FIT_XY while the
      // label is visible, CENTER_CROP otherwise. It is chosen before the placeholder check below,
      // so a label hidden there still yields FIT_XY.
      if (statusText != null && statusText.getVisibility() == 0) {
         ImageView image = this.getImageView();
         if (image != null) {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
         }
      } else {
         ImageView image = this.getImageView();
         if (image != null) {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
         }
      }

      // With placeholders disabled the status label is always hidden here, overriding what
      // updateStatusViews chose.
      if (!this.isPlaceholderEnabled() && statusText != null) {
         statusText.setVisibility(8);
      }

      ProgressBar progressBar = this.getProgressBar();
      // Example: a progress bar that is GONE plus an openable item shows the thumbnail. A visible
      // or missing progress bar hides it, even for an openable item.
      boolean showThumbnail = progressBar != null && progressBar.getVisibility() == 8 && dataSource.isOpenable();
      ImageView thumbnail = this.thumbnailView;
      if (thumbnail != null) {
         thumbnail.setVisibility(showThumbnail ? 0 : 8);
      }

   }

   private final void bindTexts(AttachmentViewModel dataSource) {
      TextView text = this.titleText;
      if (text != null) {
         text.setText(dataSource.getFileName());
      }

      text = this.subtitleText;
      if (text != null) {
         text.setText(dataSource.getFormattedDate());
      }

      text = this.detailText;
      if (text != null) {
         text.setText(dataSource.getFormattedSize());
      }

      // Text and status colors use the same two resources with opposite defaults. Text switches to
      // the second resource when the item is unavailable, and status switches to the first when
      // the item is invalid.
      int textColor = this.getContext().getResources().getColor(2131100377, null);
      if (!dataSource.isAvailable()) {
         textColor = this.getContext().getResources().getColor(2131099773, null);
      }

      int statusColor = this.getContext().getResources().getColor(2131099773, null);
      if (dataSource.isInvalid()) {
         statusColor = this.getContext().getResources().getColor(2131100377, null);
      }

      text = this.titleText;
      if (text != null) {
         this.applyTextColor(text, textColor);
      }

      text = this.subtitleText;
      if (text != null) {
         this.applyTextColor(text, textColor);
      }

      text = this.detailText;
      if (text != null) {
         this.applyTextColor(text, textColor);
      }

      text = this.getStatusText();
      if (text != null) {
         this.applyTextColor(text, statusColor);
      }

   }

   @Override
   protected Bitmap decodeBitmap(AttachmentItem dataSource) {
      // Upload and success states show this stored thumbnail, and the base class checks it for
      // null in the SUCCESS state.
      return dataSource.getThumbnail();
   }

   public final void bind(final AttachmentViewModel dataSource) {
      this.bindTexts(dataSource);
      this.applyPlaceholder(dataSource);
      // Both updates are handed to FrameCallbackQueue instead of being applied in bind itself.
      // Each lambda captures this call's dataSource.
      FrameCallbackQueue queue = FrameCallbackQueue.INSTANCE;
      queue.enqueue(() -> {
         this.updateImageVisibility(dataSource);
         return Unit.INSTANCE;
      });
      queue.enqueue(() -> {
         ListItemView itemView = this.listItemView;
         if (itemView != null) {
            itemView.setStates(dataSource.isSelected(), dataSource.isInvalid());
         }

         return Unit.INSTANCE;
      });
   }

   public final ImageView getThumbnailView() {
      return this.thumbnailView;
   }
}
