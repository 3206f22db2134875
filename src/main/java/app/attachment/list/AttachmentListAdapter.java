/*
 * Renders AttachmentViewModel rows through AttachmentViewHolder and picks the cell layout once
 * from gridMode: grid adapters inflate ListItemViewBinding and list adapters inflate
 * FormProgressItemBinding. onCreateViewHolder passes compact to the holder as its placeholder
 * flag. bindViewHolder hands the row's model to holder.bind, then adds click handlers and
 * thumbnail visibility on top. Only list-mode cells have a thumbnail view, so in grid mode the
 * thumbnail handlers find nothing and the menu handler is skipped.
 */
package app.attachment.list;

import adapter.RecyclerAdapterBase;

import app.ui.common.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.envelope2.AttachmentViewModel;

import app.ui.binding.FormProgressItemBinding;
import app.ui.binding.ListItemViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Binds AttachmentViewModel rows; the view type chosen at creation depends only on gridMode, so
 * every row in one adapter shares one layout.
 */
public final class AttachmentListAdapter extends RecyclerAdapterBase {
   private final boolean compact;
   private final ItemClickListener onAttachmentClick;
   private final ItemClickListener onAttachmentMenuClick;
   private final boolean gridMode;

   // Each set bit in defaultsMask replaces the matching argument with its default value.
   public AttachmentListAdapter(boolean compact, ItemClickListener onAttachmentClick, ItemClickListener onAttachmentMenuClick, boolean gridMode, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: mask 15 (binary 1111) sets all four bits. That gives compact true, both listeners
      // null and gridMode true, whatever the other arguments say.
      this((defaultsMask & 1) != 0 ? true : compact,
            (defaultsMask & 2) != 0 ? null : onAttachmentClick,
            (defaultsMask & 4) != 0 ? null : onAttachmentMenuClick,
            (defaultsMask & 8) != 0 ? true : gridMode);
   }

   public AttachmentListAdapter(boolean compact, ItemClickListener onAttachmentClick, ItemClickListener onAttachmentMenuClick, boolean gridMode) {
      this.compact = compact;
      this.onAttachmentClick = onAttachmentClick;
      this.onAttachmentMenuClick = onAttachmentMenuClick;
      this.gridMode = gridMode;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindViewHolder((AttachmentViewHolder)holder, position);
   }

   public void bindViewHolder(AttachmentViewHolder holder, int position) {
      // Rows come from the base adapter's item list, and the cast requires every item to be an
      // AttachmentViewModel.
      AttachmentViewModel attachmentItem = (AttachmentViewModel)this.getItems().get(position);
      holder.bind(attachmentItem);
      View view = holder.getThumbnailView();
      if (view != null) {
         // A thumbnail tap reports the model's underlying attachment, while the menu tap below
         // reports the whole view model. A null listener turns either tap into a no-op.
         view.setOnClickListener(clicked -> {
            ItemClickListener listener = this.onAttachmentClick;
            if (listener != null) {
               listener.onItemClick(attachmentItem.getAttachment());
            }
         });
      }

      view = holder.getThumbnailView();
      if (view != null) {
         int visibility;
         // Visibility 0 is VISIBLE and 8 is GONE. AttachmentViewHolder recomputes this later in a
         // queued step that also requires the progress bar to be gone.
         if (attachmentItem.isOpenable()) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
      }

      // Skipped in grid mode, so grid cells never forward image taps to onAttachmentMenuClick.
      if (!this.gridMode) {
         view = holder.getImageView();
         if (view != null) {
            view.setOnClickListener(clicked -> {
               ItemClickListener listener = this.onAttachmentMenuClick;
               if (listener != null) {
                  listener.onItemClick(attachmentItem);
               }
            });
         }
      }

   }

   @Override
   public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AttachmentViewHolder holder;
      if (this.gridMode) {
         ListItemViewBinding listBinding = ListItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         boolean compact = this.compact;
         Context context = parent.getContext();
         holder = new AttachmentViewHolder(listBinding, compact, context);
      } else {
         FormProgressItemBinding progressBinding = FormProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         boolean compact = this.compact;
         Context context = parent.getContext();
         holder = new AttachmentViewHolder(progressBinding, compact, context);
      }

      return holder;
   }
}
