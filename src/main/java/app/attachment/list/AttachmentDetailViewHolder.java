/*
 * Shows one attachment as a list row: a one-based counter, status and error text colored by
 * validity, and a Compose image of the thumbnail once the download has succeeded. bindData does
 * the quick parts at once (counter, colors, placeholder) and queues the rest on
 * FrameCallbackQueue, enqueuing the item rendering before the child list area state update.
 * renderAttachment hides the compose view and the error text before deciding what to show, because
 * holders are recycled across items. Thumbnails are drawn by nested Compose lambdas: an AppSurface
 * wrapping a PhotoViewer.
 */
package app.attachment.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.v0_2;

import app.attachment.AppPreferences;
import app.envelope2.AttachmentItem;
import app.envelope2.AttachmentViewModel;
import app.model2.AttachmentTransferController;
import app.ui.autosize.PhotoViewerKt;
import app.ui.binding.ListItemBinding;
import ui.util.FrameCallbackQueue;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.AppSurfaceKt;

public final class AttachmentDetailViewHolder extends BaseAttachmentCellViewHolder {

    /**
     * Compose host for the thumbnail; it is hidden at the start of every render and shown again
     * only for a downloaded item that has a thumbnail.
     */
    private final ComposeView attachmentBitmap;
    private final TextView itemCounter;
    private final ListItemView childListArea;
    private final TextView errorText;

    public AttachmentDetailViewHolder(ListItemBinding cellViewBinding, Context context) {

        super(cellViewBinding, true, context);
        this.attachmentBitmap = cellViewBinding.card.composeView;
        this.itemCounter = cellViewBinding.label;
        this.childListArea = cellViewBinding.item;
        this.errorText = cellViewBinding.card.subtitle;
    }

    /**
     * The counter is one-based, so position 0 with length 5 shows "1/5". Status text is blue_dark
     * for valid items and color_red for invalid ones, while the error text uses the opposite pair:
     * red when valid, blue_dark when invalid.
     */
    private final void bindCounter(AttachmentViewModel dataSource, int position, int length){
        String positionText = String.valueOf(position + 1)+"/"+String.valueOf(length);
        itemCounter.setText(positionText);


        int color = getContext().getResources().getColor(R.color.blue_dark,null);
        if (dataSource.isInvalid()){
            color = getContext().getResources().getColor(R.color.color_red,null);
        }

        int errorTextColor = getContext().getResources().getColor(R.color.color_red,null);
        if (dataSource.isInvalid()){
            errorTextColor = getContext().getResources().getColor(R.color.blue_dark,null);

        }

        applyTextColor(errorText,errorTextColor);

        // The status text view can be null, so it is only colored when present.
        TextView statusText = getStatusText();
        if (statusText != null) {
            applyTextColor(statusText, color);
        }
    }

    // region decodeBitmap
    @Override
    protected Bitmap decodeBitmap(AttachmentItem dataSource) {
        // Nothing is decoded here; the thumbnail already held by the item is returned as is, which
        // may be null.
        Bitmap savedBitmap = dataSource.getThumbnail();

        return savedBitmap;
    }
    // endregion

    // region getDefaultStatusText
    @Override
    protected int getDefaultStatusText() {
        // Supplies the scanning message as the status text resource used by the base class.
        return R.string.scanning_attachment;
    }
    // endregion

    @SuppressWarnings("unchecked")
    public final void bindData(AttachmentViewModel dataSource, int position, int length) {

        // Counter and placeholder run synchronously so the row looks right immediately, while
        // rendering and the child state update are deferred. Both deferred callbacks capture this
        // dataSource.
        bindCounter(dataSource,position,length);

        applyPlaceholder(dataSource);

        // Wraps bindItem as a Kotlin Function0 so FrameCallbackQueue can invoke it, returning Unit
        // as Kotlin expects.
        class BindItemCallback extends Lambda implements Function0 {
            BindItemCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            @SuppressWarnings("unchecked")
            public final void run() {
                AttachmentDetailViewHolder.this.bindItem(dataSource);
            }
        }
        FrameCallbackQueue.INSTANCE.enqueue(new BindItemCallback());

        class ChildStateCallback extends Lambda implements Function0 {
            ChildStateCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            @SuppressWarnings("unchecked")
            public final void run() {
                // Passes false and the item's invalid flag to the child list area.
                AttachmentDetailViewHolder.this.getChildListArea().setStates(false, dataSource.isInvalid());
            }
        }
        FrameCallbackQueue.INSTANCE.enqueue(new ChildStateCallback());
    }

    private void bindItem(final AttachmentViewModel attachment) {
        renderAttachment(attachment);
    }

    private void renderAttachment(final AttachmentViewModel attachment) {
        // Starting hidden keeps a recycled holder from showing the previous item's thumbnail.
        attachmentBitmap.setVisibility(View.GONE);
        // Update status views
        super.updateStatusViews(attachment);

        // Hide error text unless we detect a problem
        errorText.setVisibility(View.GONE);

        // Placeholder case: the error text becomes visible and the status text is replaced by the
        // max attachments message; the download state is not looked at.
        if (shouldShowPlaceholder(attachment)) {
            errorText.setVisibility(View.VISIBLE);

            final TextView statusTextView = getStatusText();
            if (statusTextView != null) {
                statusTextView.setText(AppPreferences.Companion.getString(R.string.max_attachments_message));
            }
        }

        // In case attachment got downloaded
        else if (attachment.getDownloadStatus() == AttachmentTransferController.AttachmentTransferState.SUCCESS) {
            // Downloaded case: the status text is hidden, and the thumbnail is shown only when one
            // exists. The progress bar is hidden either way. Other download states keep whatever
            // updateStatusViews set.
            final View statusTextView = getStatusText();
            if (statusTextView != null) {
                statusTextView.setVisibility(View.GONE);
            }

            if (attachment.getThumbnail() != null) {
               // The composition strategy is set before the content, and the content captures this
               // attachment through ImageContent.
               this.attachmentBitmap.setViewCompositionStrategy(v0_2.b_2.b);
               this.attachmentBitmap.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1694117323, true, new ImageContent(attachment)));

                // The plain image view is hidden so that only the Compose thumbnail is visible.
                final ImageView imageView = getImageView();
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }

                this.attachmentBitmap.setVisibility(View.VISIBLE);
            }

            final View progressBar = getProgressBar();
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Outer composable. When the changed flags allow it and the composer is skipping, it skips its
     * group; otherwise it renders an AppSurface whose content is ImageContentDetail. Trace events
     * bracket the work only while tracing is in progress.
     */
    private final class ImageContent extends Lambda implements Function2 {
       final AttachmentViewModel attachment;

       ImageContent(AttachmentViewModel attachment) {
          super(2);
          this.attachment = attachment;
       }

       public final void render(Composer composer, int i) {
          if ((i & 11) == 2 && composer.getSkipping()) {
             composer.skipToGroupEnd();
          } else {
             if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1694117323, i, -1, "com.oracle.openair.android.ui.expense.attachments.AttachmentDetailListItemViewHolder.configureImageCell.<anonymous>.<anonymous> (AttachmentDetailListItemViewHolder.kt:94)");
             }

             AppSurfaceKt.AppSurface((Function2)ComposableLambdaKt.composableLambda(composer, 1703879380, true, new ImageContentDetail(attachment)), composer, 6);
             if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
             }
          }

       }

       /**
        * Function2 entry point: casts the composer and unboxes the changed flags, then calls
        * render.
        */
       public Object invoke(Object composer, Object changed) {
          this.render((Composer)composer, ((Number)changed).intValue());
          return Unit.INSTANCE;
       }

       /**
        * Inner composable that draws the thumbnail through PhotoViewer; its second argument is
        * chosen by whether the attachment is a PDF.
        */
       private final class ImageContentDetail extends Lambda implements Function2 {
          final AttachmentViewModel attachment;

          ImageContentDetail(AttachmentViewModel attachment) {
             super(2);
             this.attachment = attachment;
          }

          public final void render(Composer composer, int i) {
             if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
             } else {
                if (ComposerKt.isTraceInProgress()) {
                   ComposerKt.traceEventStart(1703879380, i, -1, "com.oracle.openair.android.ui.expense.attachments.AttachmentDetailListItemViewHolder.configureImageCell.<anonymous>.<anonymous>.<anonymous> (AttachmentDetailListItemViewHolder.kt:95)");
                }

                PhotoViewerKt.PhotoViewer(attachment.getThumbnail(),this.attachment.isPdf() ? m0.f_2.a.d() :m0.f_2.a.a(),  composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                   ComposerKt.traceEventEnd();
                }
             }

          }

          public Object invoke(Object composer, Object changed) {
             this.render((Composer)composer, ((Number)changed).intValue());
             return Unit.INSTANCE;
          }
       }
    }

    /**
     * Exposed so that the deferred state callback in bindData can reach the child list area.
     */
    public final ListItemView getChildListArea() {
        return this.childListArea;
    }
}
