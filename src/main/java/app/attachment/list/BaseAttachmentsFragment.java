/*
 * Abstract list fragment that shows an AttachmentListViewModel's attachments in a grid. The
 * adapter is built with all its defaults, the column count comes from an integer resource, and the
 * view model's listener is registered only between onStart and onStop. refreshContent subscribes
 * to the view model's title and error outputs: the title goes into the header, and each error
 * opens an alert dialog.
 */
package app.attachment.list;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.DisposableExtensions;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.attachment.AppPreferences;

import app.envelope2.AttachmentListViewModel;

import app.history2.TimesheetMenuViewModel;

import dialogs.AlertDialogs;

import app.ui.list.BaseListFragment;

import com.oracle.openair.mobile.FormName;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseAttachmentsFragment extends BaseListFragment<AttachmentListViewModel> {
   @Override
   public AttachmentListAdapter createAdapter(TimesheetMenuViewModel listItemMenuViewModel) {
      // Mask 15 applies all four defaults, so this adapter is compact, runs in grid mode and has
      // no click listeners. The explicit arguments are ignored.
      return new AttachmentListAdapter(false, null, null, false, 15, null);
   }

   /**
    * Empty hooks that subclasses can override; this base class reacts to none of them.
    */
   public void onEntitiesSelected(int[] entityIds, FormName formName) {
   }

   public void onItemsLoaded(int count) {
   }

   public void onItemsLoading(int count) {
   }

   @Override
   public void onStart() {
      super.onStart();
      this.getViewModel().registerListener();
   }

   @Override
   public void onStop() {
      super.onStop();
      this.getViewModel().unregisterListener();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.getBinding().sectionedList.setLayoutManager(new GridLayoutManager(this.getContext(), this.getResources().getInteger(2131427350)));
   }

   @Override
   protected void refreshContent() {
      super.refreshContent();
      Disposable disposable = this.getViewModel().getOutputs().getTitle().subscribe(new Consumer<String>() {
         @Override
         public void accept(String title) {
            BaseAttachmentsFragment.this.getBinding().header.name.setText(title);
         }
      });
      DisposableExtensions.addTo(disposable, this.getDisposables());
      // Each error pair shows its second element as the dialog message, under a title from a
      // string resource. Building the dialog inside runOnUiThread shows it on the main thread
      // whichever thread emits the error.
      disposable = this.getViewModel().getOutputs().getErrorMessage().subscribe(new Consumer<kotlin.Pair<String, String>>() {
         @Override
         public void accept(kotlin.Pair<String, String> error) {
            Activity activity = BaseAttachmentsFragment.this.requireActivity();
            activity.runOnUiThread(() -> {
               FragmentActivity requireActivity = BaseAttachmentsFragment.this.requireActivity();
               AlertDialogs.Companion.create(requireActivity, error.getSecond(), AppPreferences.Companion.getString(2131951714)).show();
            });
         }
      });
      DisposableExtensions.addTo(disposable, this.getDisposables());
   }
}
