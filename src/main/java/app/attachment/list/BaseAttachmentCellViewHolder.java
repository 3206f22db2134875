/*
 * Base for attachment cells: maps each supported binding type to a progress bar, status label and
 * image, then drives those views from an item's transfer state. updateStatusViews runs three
 * stages that must stay in order: a per-state switch, then a generic-file placeholder override
 * when placeholders are enabled, then a failure placeholder override that wins over both.
 * Subclasses supply decodeBitmap and may override getDefaultStatusText. Placeholder images resolve
 * by drawable name through resolveDrawableId, with a generic fallback.
 */
package app.attachment.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.attachment.AppPreferences;

import app.envelope2.AttachmentItem;

import app.ui.binding.FormProgressItemBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ComposeItemBinding;
import app.ui.binding.ListItemViewBinding;
import app.ui.binding.ProgressBinding;

import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseViewHolder;

import app.model2.AttachmentTransferController;

public abstract class BaseAttachmentCellViewHolder extends BaseViewHolder {
   private ProgressBar progressBar;
   private TextView statusText;
   private ImageView image;
   private final boolean placeholderEnabled;
   private final Context context;

   public BaseAttachmentCellViewHolder(ViewBinding cellViewBinding, boolean placeholderEnabled, Context context) {
      // Delegates first so the root view, flag and context are set, then looks up the three views.
      // FormProgressItemBinding has no status label, so statusText stays null for it, and any
      // other binding leaves all three null.
      this(placeholderEnabled, context, cellViewBinding.getRoot());
      if (cellViewBinding instanceof ListItemBinding) {
         ListItemBinding listItemBinding = (ListItemBinding)cellViewBinding;
         ComposeItemBinding card = listItemBinding.card;
         this.progressBar = card.progress;
         this.statusText = card.title;
         this.image = card.image;
         listItemBinding.getRoot();
      } else if (cellViewBinding instanceof ListItemViewBinding) {
         ListItemViewBinding listItemViewBinding = (ListItemViewBinding)cellViewBinding;
         ProgressBinding header = listItemViewBinding.header;
         this.progressBar = header.progress;
         this.statusText = header.label;
         this.image = header.icon;
         listItemViewBinding.getRoot();
      } else if (cellViewBinding instanceof FormProgressItemBinding) {
         FormProgressItemBinding progressItemBinding = (FormProgressItemBinding)cellViewBinding;
         this.progressBar = progressItemBinding.progressIndicator;
         this.image = progressItemBinding.leadingIcon;
         progressItemBinding.getRoot();
      }

   }

   public BaseAttachmentCellViewHolder(boolean placeholderEnabled, Context context, View view) {
      super(view);
      this.placeholderEnabled = placeholderEnabled;
      this.context = context;
   }

   /**
    * Looks up a drawable by name in the app's own package. getIdentifier returns 0 when none
    * exists, so a missing name falls back to generic_placeholder, and 0 comes back only if that is
    * missing too.
    */
   private final int resolveDrawableId(String name) {
      String packageName = this.context.getPackageName();
      int identifier = this.context.getResources().getIdentifier(name, "drawable", packageName);
      if (identifier == 0) {
         identifier = this.context.getResources().getIdentifier("generic_placeholder", "drawable", packageName);
      }

      return identifier;
   }

   protected abstract Bitmap decodeBitmap(AttachmentItem dataSource);

   protected int getDefaultStatusText() {
      return 2131951697;
   }

   public final ImageView getImageView() {
      return this.image;
   }

   protected final ProgressBar getProgressBar() {
      return this.progressBar;
   }

   protected final TextView getStatusText() {
      return this.statusText;
   }

   protected final void applyPlaceholder(AttachmentItem dataSource) {
      String placeholderName = dataSource.getPlaceholderName();
      // A name that contains either marker substring is replaced only for invalid items, and any
      // other name is always resolved and set. Example: a valid item named with
      // pdf_placeholder_enabled keeps its current image, while the same item marked invalid gets
      // the resolved drawable.
      if (!placeholderName.contains("pdf_placeholder_enabled") && !placeholderName.contains("image_placeholder_enabled")) {
         ImageView view = this.image;
         if (view != null) {
            view.setImageResource(this.resolveDrawableId(placeholderName));
         }
      } else if (dataSource.isInvalid()) {
         ImageView view = this.image;
         if (view != null) {
            view.setImageResource(this.resolveDrawableId(placeholderName));
         }
      }

   }

   protected final void applyTextColor(TextView view, int color) {
      view.setTextColor(color);
   }

   public final Context getContext() {
      return this.context;
   }

   public final boolean isPlaceholderEnabled() {
      return this.placeholderEnabled;
   }

   protected final boolean shouldShowPlaceholder(AttachmentItem dataSource) {
      // True for invalid items or failed uploads, but never while a transfer is waiting or
      // running. Example: an invalid item in DOWNLOADING yields false, so its progress stays
      // visible. UPLOAD_FAILED is not excluded, so it always yields true.
      return (dataSource.isInvalid() || dataSource.getDownloadStatus() == AttachmentTransferController.AttachmentTransferState.UPLOAD_FAILED)
            && dataSource.getDownloadStatus() != AttachmentTransferController.AttachmentTransferState.WAITING_FOR_UPLOAD
            && dataSource.getDownloadStatus() != AttachmentTransferController.AttachmentTransferState.WAITING_FOR_DOWNLOAD
            && dataSource.getDownloadStatus() != AttachmentTransferController.AttachmentTransferState.UPLOADING
            && dataSource.getDownloadStatus() != AttachmentTransferController.AttachmentTransferState.DOWNLOADING;
   }

   protected final void updateStatusViews(AttachmentItem dataSource) {
		// getDownloadStatus must not return null, because switching on a null enum throws
		// NullPointerException. Each case sets only the views it names, and a recycled holder
		// keeps earlier values for the rest.
		AttachmentTransferController.AttachmentTransferState state = dataSource.getDownloadStatus();
		switch (state) {
			// Undownloaded and failed downloads share the overridable default text, with the image
			// shown and progress hidden.
			case NOT_DOWNLOAD:
			case DOWNLOAD_FAILED:
				if (statusText != null) {
					statusText.setText(getDefaultStatusText());
				}

				if (statusText != null) {
					statusText.setVisibility(View.VISIBLE);
				}

				if (image != null) {
					image.setVisibility(View.VISIBLE);
				}

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}
				break;
			case DOWNLOADING:
				if (statusText != null) {
					statusText.setText(2131951719);
				}

				if (statusText != null) {
					statusText.setVisibility(View.VISIBLE);
				}

				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}

				if (image != null) {
					image.setVisibility(View.VISIBLE);
				}
				break;
			case WAITING_FOR_DOWNLOAD:
				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}

				if (statusText != null) {
					statusText.setVisibility(View.VISIBLE);
				}

				if (statusText != null) {
					statusText.setText(AppPreferences.Companion.getString(2131951702));
				}

				if (image != null) {
					image.setVisibility(View.VISIBLE);
				}
				break;
			// Pending and running uploads hide the label and show the local thumbnail from
			// decodeBitmap under visible progress.
			case WAITING_FOR_UPLOAD:
			case UPLOADING:
				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}

				if (statusText != null) {
					statusText.setVisibility(View.GONE);
				}

				if (image != null) {
					image.setImageBitmap(decodeBitmap(dataSource));
				}

				if (image != null) {
					image.setVisibility(View.VISIBLE);
				}
				break;
			case UPLOAD_FAILED:
				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}

				if (statusText != null) {
					statusText.setVisibility(View.VISIBLE);
				}

				if (image != null) {
					image.setVisibility(View.VISIBLE);
				}

				if (statusText != null) {
					statusText.setText(AppPreferences.Companion.getString(2131951700));
				}
				break;
			// While a thumbnail is being created, the image is hidden and only the label shows.
			case CREATING_THUMB:
				if (statusText != null) {
					statusText.setText(AppPreferences.Companion.getString(2131951699));
				}

				if (statusText != null) {
					statusText.setVisibility(View.VISIBLE);
				}

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}

				if (image != null) {
					image.setVisibility(View.GONE);
				}
				break;
			// The text is set but the label stays hidden; the generic-file override below can
			// still show it.
			case THUMBNAIL_NOT_CREATED:
				if (statusText != null) {
					statusText.setText(AppPreferences.Companion.getString(2131951698));
				}

				if (statusText != null) {
					statusText.setVisibility(View.GONE);
				}

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}

				if (image != null) {
					image.setVisibility(View.VISIBLE);
				}
				break;
			case SUCCESS:
				// Only a non-null bitmap is applied and hides the label. Otherwise the label and
				// image content keep whatever an earlier bind set.
				if (decodeBitmap(dataSource) != null) {
					if (statusText != null) {
						statusText.setVisibility(View.GONE);
					}

					if (image != null) {
						image.setImageBitmap(decodeBitmap(dataSource));
					}
				}

				if (image != null) {
					image.setVisibility(View.VISIBLE);
				}

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}
				break;
			default:
				break;
		}

		// When placeholders are enabled, available files that are neither images nor PDFs get
		// their named placeholder and a visible label, overriding the switch.
		if (placeholderEnabled && dataSource.isAvailable() && !dataSource.isImage() && !dataSource.isPdf()) {
			if (statusText != null) {
				statusText.setText(AppPreferences.Companion.getString(2131951701));
			}

			if (image != null) {
				image.setImageResource(resolveDrawableId(dataSource.getPlaceholderName()));
			}

			if (image != null) {
				image.setVisibility(View.VISIBLE);
			}

			if (statusText != null) {
				statusText.setVisibility(View.VISIBLE);
			}
		}

		// Runs last, so its failure placeholder and label win over both the switch and the
		// generic-file override.
		if (shouldShowPlaceholder(dataSource)) {
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}

			if (image != null) {
				image.setImageResource(resolveDrawableId(dataSource.getPlaceholderName()));
			}

			if (image != null) {
				image.setVisibility(View.VISIBLE);
			}

			if (statusText != null) {
				statusText.setText(AppPreferences.Companion.getString(2131951700));
			}

			if (statusText != null) {
				statusText.setVisibility(View.VISIBLE);
			}
		}
   }
}
