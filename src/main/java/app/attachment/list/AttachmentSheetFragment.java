/*
 * Bottom sheet whose camera, gallery and file buttons forward taps to an AttachmentPicker. The
 * caller must set an action through setAttachmentAction before the fragment attaches, because
 * onAttach builds the picker from it and dismisses the sheet when none is set. onCreateView
 * inflates the binding and caches the three buttons, onStart subscribes to their clicks, and
 * onStop and onDestroyView clear those subscriptions. The picker gets the fragment itself as its
 * view: it reads and writes the output file through getFile and setFile and receives dialog
 * results through onDialogResult.
 */
package app.attachment.list;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;

import kotlin.jvm.functions.Function1;

import app.model2.ValueHolder;

import app.ui.binding.AttachmentSheetBinding;

import app.view.events.ViewEventsKt;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentSheetFragment extends BottomSheetDialogFragment implements DismissibleAttachmentView {
   public static final AttachmentSheetFragment.Companion Companion = new AttachmentSheetFragment.Companion();
   public static final int MAX_ATTACHMENTS = 8;
   private Function1 attachmentAction;
   private AttachmentSheetBinding binding;
   private ImageView cameraButton;
   private CompositeDisposable disposables = new CompositeDisposable();
   private ImageView fileButton;
   private ImageView galleryButton;
   private File outputFile;
   private boolean permissionGranted;
   private AttachmentPicker presenter;

   /**
    * Throws when called before onCreateView or after onDestroyView, because binding is null
    * outside that window.
    */
   private final AttachmentSheetBinding requireBinding() {
      AttachmentSheetBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   public final void setAttachmentAction(Function1 attachmentAction) {
      this.attachmentAction = attachmentAction;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Without an action no picker is built, so presenter stays null and the sheet dismisses
      // itself. The click handlers below tolerate a null presenter.
      if (this.attachmentAction != null) {
         FragmentActivity activity = this.requireActivity();
         Function1 action = this.attachmentAction;
         Intrinsics.checkNotNull(action);
         this.presenter = new AttachmentPicker(this, activity, action);
      } else {
         this.dismiss();
      }

   }

   @Override
   public void onDialogResult(int requestCode, int resultCode, ValueHolder data) {
      // Unlike the click handlers, this path requires a picker: checkNotNull throws if onAttach
      // dismissed without building one. Only the request and result codes go on, and data is
      // dropped.
      AttachmentPicker picker = this.presenter;
      Intrinsics.checkNotNull(picker);
      picker.onPermissionResult(requestCode, resultCode);
   }

   @Override
   public File getFile() {
      return this.outputFile;
   }

   public final boolean isPermissionGranted() {
      return this.permissionGranted;
   }

   public final void observeButtons() {
      // Clearing first disposes earlier click subscriptions but keeps the container usable, so
      // repeated onStart calls never stack duplicate handlers.
      this.disposables.clear();
      ImageView camera = this.cameraButton;
      // The button fields are set in onCreateView. Calling this before then throws an
      // uninitialized-property exception that names the button.
      if (camera == null) {
         Intrinsics.throwUninitializedPropertyAccessException("camera");
      }

      Disposable disposable = ViewEventsKt.clicks(camera).subscribe(new Consumer<Unit>() {
         @Override
         public void accept(Unit it) {
            this.onClick(it);
         }

         public final void onClick(Unit it) {
            // Each handler reads presenter when the click happens, and a null presenter makes the
            // tap do nothing.
            AttachmentPicker picker = AttachmentSheetFragment.this.presenter;
            if (picker != null) {
               picker.takePhoto();
            }

         }
      });
      DisposableKt.addTo(disposable, this.disposables);
      ImageView gallery = this.galleryButton;
      if (gallery == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gallery");
      }

      disposable = ViewEventsKt.clicks(gallery).subscribe(new Consumer<Unit>() {
         @Override
         public void accept(Unit it) {
            this.onClick(it);
         }

         public final void onClick(Unit it) {
            AttachmentPicker picker = AttachmentSheetFragment.this.presenter;
            if (picker != null) {
               picker.pickImages();
            }

         }
      });
      DisposableKt.addTo(disposable, this.disposables);
      ImageView file = this.fileButton;
      if (file == null) {
         Intrinsics.throwUninitializedPropertyAccessException("file");
      }

      disposable = ViewEventsKt.clicks(file).subscribe(new Consumer<Unit>() {
         @Override
         public void accept(Unit it) {
            this.onClick(it);
         }

         public final void onClick(Unit it) {
            AttachmentPicker picker = AttachmentSheetFragment.this.presenter;
            if (picker != null) {
               picker.pickDocuments();
            }

         }
      });
      DisposableKt.addTo(disposable, this.disposables);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = AttachmentSheetBinding.inflate(inflater, container, false);
      // The buttons are cached in fields so observeButtons can subscribe without going through the
      // binding.
      ImageView button = this.requireBinding().cameraImage;
      this.cameraButton = button;
      button = this.requireBinding().galleryImage;
      this.galleryButton = button;
      button = this.requireBinding().fileImage;
      this.fileButton = button;
      ConstraintLayout root = this.requireBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The binding is dropped together with the view, and subscriptions are cleared, so no click
      // subscription outlives the views it listens to.
      this.binding = null;
      this.disposables.clear();
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Click handling is live only between onStart and onStop, and it is resubscribed on every
      // start.
      this.observeButtons();
   }

   @Override
   public void onStop() {
      super.onStop();
      this.disposables.clear();
   }

   @Override
   public void setFile(File file) {
      this.outputFile = file;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns a sheet with no action. Call setAttachmentAction on it before showing, or onAttach
       * dismisses it.
       */
      public final AttachmentSheetFragment newInstance() {
         return new AttachmentSheetFragment();
      }
   }
}
