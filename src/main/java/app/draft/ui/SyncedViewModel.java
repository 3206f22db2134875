/*
 * View model that hands a DraftListViewModel from the root scope to the UI: state and commands
 * come from it, events are forwarded to its dispatch, and it is closed when this view model is
 * cleared.
 */
package app.draft.ui;

import androidx.lifecycle.ViewModel;

import app.di.ServiceLocator;

import app.draft.DraftListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class SyncedViewModel extends ViewModel {
   private final kotlinx.coroutines.flow.Flow<DraftListViewModel.DraftListCommand> errorFlow;
   /**
    * Resolved once, under a lock, through SyncedViewModelLazyInit.
    */
   private final Lazy syncRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SyncedViewModelLazyInit(ServiceLocator.instance.getRootScope(), null, null));
   private final kotlinx.coroutines.flow.StateFlow<DraftListViewModel.DraftListState> timeEntryStateFlow;

   public SyncedViewModel() {
      // Reading the flows here forces the lookup during construction, so a missing binding fails
      // as soon as this view model is created.
      this.timeEntryStateFlow = this.getSyncRepository().getState();
      this.errorFlow = this.getSyncRepository().getCommandFlow();
   }

   private final DraftListViewModel getSyncRepository() {
      return (DraftListViewModel)this.syncRepository$delegate.getValue();
   }

   public final kotlinx.coroutines.flow.Flow<DraftListViewModel.DraftListCommand> getCommandFlow() {
      return this.errorFlow;
   }

   public final kotlinx.coroutines.flow.StateFlow<DraftListViewModel.DraftListState> getState() {
      return this.timeEntryStateFlow;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // The repository is closed after the base cleanup has run.
      this.getSyncRepository().close();
   }

   public final void onEvent(DraftListViewModel.DraftListEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.getSyncRepository().dispatch(event);
   }
}
