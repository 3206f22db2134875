/*
 * Runs the timesheet list screen. It owns an EditTimesheetViewModel scoped to this fragment, built
 * by TimesheetViewModelFactory from the fragment's arguments, and it turns list actions into
 * navigation directions passed to navigateTo. onCreate starts loadTimesheets, which on the first
 * navigation event reloads a TimesheetEditViewModel with the first timesheet's id. refreshContent
 * shows the empty-list icon. The Rx subscriptions from both are added to getDisposables().
 */
package com.oracle.openair.android.ui.timesheet;

import app.ui.list.BaseListFragment;
import app.ui.list.ListFragmentContainer;

import app.timesheet.ui.Pipeline;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.oauth.OAuthViewModel;

import app.rx.DisposableExtensions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import app.list.BaseListItemViewModel;

import java.util.List;

import app.timesheet.edit.EditTimesheetViewModel;
import app.timesheet.edit.TimesheetEditViewModel;
import app.timesheet.edit.TimesheetListItemViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.model.UiEvent;

import app.attachment.AppPreferences;

import ui.util.Navigator;

import app.model2.FieldKey;
import app.model2.StatusFlag;

import app.functions.NoArgFunction;

import y6.Intrinsics;
import y6.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class TimesheetListFragmentContainer extends ListFragmentContainer {
   /**
    * Resolved on the first getListViewModel() call, and no view model or factory exists before
    * then. Creating the view model calls requireArguments(), which throws if the fragment has no
    * arguments.
    */
   private final Lazy viewModel$delegate;

   public TimesheetListFragmentContainer() {
      // Gives createViewModelLazy a factory bound to this container, so the factory can read the
      // container's arguments.
      final class FactoryProducer extends LambdaBase implements NoArgFunction {
         FactoryProducer() {
            super(0);
         }

         @Override
         public final ViewModelProvider.Factory invoke() {
            return new TimesheetViewModelFactory(TimesheetListFragmentContainer.this);
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      FragmentProvider fp = new FragmentProvider(this);
      // The owner is this fragment, resolved without locking the first time the store or the
      // extras are needed. The store and extras providers share this Lazy, so both refer to the
      // same owner.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fp));
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditTimesheetViewModel.class), new ViewModelStoreProvider(owner), new ViewModelFactoryProvider(null, owner), factoryProducer);
   }

   // After the first navigation event, selects the first listed timesheet each time the items are emitted.
   private final void loadTimesheets() {
      // take(1) ends the navigation source after one event, but the list-item stream flatMapped
      // from it stays subscribed, so later item emissions still reach the consumer.
      Disposable d = this.getNavigationSubject().take(1L).flatMap(new Function() {
         public final Observable loadItems(Unit unit) {
            return TimesheetListFragmentContainer.this.getListViewModel().getOutputs().getListItems();
         }

         @Override
         public Object apply(Object o) {
            return this.loadItems((Unit)o);
         }
      }).subscribe(new Consumer() {
         // Reading the lazy is what fetches the view model from the store or creates it.
         private static final TimesheetEditViewModel editViewModel(Lazy lazy) {
            return (TimesheetEditViewModel)lazy.getValue();
         }

         @Override
         public void accept(Object o) {
            this.onItemsLoaded((List)o);
         }

         public final void onItemsLoaded(List items) {
            Intrinsics.checkNotNullParameter(items, "items");
            // An empty list yields null here, so no reload happens.
            BaseListItemViewModel item = (BaseListItemViewModel)CollectionsKt.firstOrNull(items);
            if (item != null) {
               TimesheetListFragmentContainer tsFragment = TimesheetListFragmentContainer.this;
               // The first item must be a TimesheetListItemViewModel, or the cast throws.
               int id = ((TimesheetListItemViewModel)item).getTimesheetId();
               NoArgFunction factoryProducer = ViewModelFactoryHolder.INSTANCE;
               ParentFragmentProvider fp$iv = new ParentFragmentProvider(tsFragment);
               // A new lazy is built on every emission, but it points at this fragment's store.
               // Once the TimesheetEditViewModel exists, each lazy returns that same instance, and
               // the factory from ViewModelFactoryHolder is used only when the store has none.
               Lazy owner$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(fp$iv));
               editViewModel(FragmentViewModelLazyKt.createViewModelLazy(tsFragment, Reflection.getOrCreateKotlinClass(TimesheetEditViewModel.class), new StoreProvider(owner$iv), new CreationExtrasProvider(null, owner$iv), factoryProducer == null ? new FactoryProvider(tsFragment, owner$iv) : factoryProducer)).reload(id);
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
      DisposableExtensions.addTo(d, this.getDisposables());
   }

   @Override
   public FormName getFormName() {
      return FormName.submit_timesheet;
   }

   @Override
   public void onEntityAction(int entityId, StatusFlag filterStatus) {
      // Opens the time cards for entityId. The id is set on the directions object after it is
      // built, rather than passed to the factory method.
      Intrinsics.checkNotNullParameter(filterStatus, "filterStatus");
      TimesheetListFragmentDirections.ActionToTimeCards directions = TimesheetListFragmentDirections.actionToTimeCards();
      Intrinsics.checkNotNullExpressionValue(directions, "actionTimesheetListFragm\u2026tToTimeCardsFragment(...)");
      directions.setTimesheetId(entityId);
      this.navigateTo(directions, null);
   }

   @Override
   public void onEntityClick(int entityId) {
      // A click opens the clone form for that timesheet.
      TimesheetListFragmentDirections.ActionToCloneTimesheetForm directions = TimesheetListFragmentDirections.actionToCloneTimesheetForm(entityId);
      Intrinsics.checkNotNullExpressionValue(directions, "actionTimesheetListFragm\u2026imesheetFormFragment(...)");
      this.navigateTo(directions, null);
   }

   @Override
   public void onCountChanged(int entityId) {
      // Opens the edit form under the editTimesheet form name and carries the pending action
      // along.
      TimesheetListFragmentDirections.ActionToEditTimesheetForm directions = TimesheetListFragmentDirections.actionToEditTimesheetForm(entityId, FormName.editTimesheet.getName(), this.getPendingAction());
      Intrinsics.checkNotNullExpressionValue(directions, "actionTimesheetListFragm\u2026tToEditTimesheetForm(...)");
      this.navigateTo(directions, null);
   }

   @Override
   public void onFabPlusClick() {
      TimesheetListFragmentDirections.ActionToAddTimesheetForm directions = TimesheetListFragmentDirections.actionToAddTimesheetForm(null);
      Intrinsics.checkNotNullExpressionValue(directions, "actionTimesheetListFragmentToAddTimesheetForm(...)");
      this.navigateTo(directions, null);
   }

   @Override
   public void performBulkAction(int[] entityIds, FormName formName) {
      Intrinsics.checkNotNullParameter(entityIds, "entityIds");
      Intrinsics.checkNotNullParameter(formName, "formName");
      // The options menu is refreshed before leaving. Then every selected id goes to the submit
      // screen in one array, together with the form name, the timeSheet entity type and the
      // pending action.
      this.refreshOptionsMenu();
      TimesheetListFragmentDirections.ActionSubmitTimesheet directions = TimesheetListFragmentDirections.actionSubmitTimesheet(entityIds, formName.getName(), EntityType.timeSheet, this.getPendingAction());
      Intrinsics.checkNotNullExpressionValue(directions, "actionSubmitTimesheet(...)");
      this.navigateTo(directions, null);
   }

   @Override
   public void onClearSelection() {
      // Records the clone-button tap on the tracking input, then opens the clone picker with a
      // title read from a string resource and the timesheetid field key.
      this.getListViewModel().getInputs().getTrackAction().onNext(UiEvent.listCloneTimesheetButtonTap);
      TimesheetListFragmentDirections.ActionToPickerTimesheetClone directions = TimesheetListFragmentDirections.actionToPickerTimesheetClone(AppPreferences.Companion.getString(2131952484), FieldKey.timesheetid.getId());
      Intrinsics.checkNotNullExpressionValue(directions, "actionTimesheetListFragm\u2026mesheetCloneFragment(...)");
      this.navigateTo(directions, null);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Subscribes after the base onCreate has run; each onCreate of this fragment adds a new
      // subscription.
      this.loadTimesheets();
   }

   @Override
   protected EditTimesheetViewModel getListViewModel() {
      // The first call creates the view model through the lazy, and later calls return the same
      // instance.
      return (EditTimesheetViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Locks the navigation drawer once the view exists by sending DrawerLocked(true).
      this.getViewModel().sendEvent(new OAuthViewModel.Event.DrawerLocked(true));
   }

   @Override
   public BaseListFragment createListFragment() {
      // Stores a new Pipeline as the list fragment and returns it as read back through
      // getListFragmentOrNull, which must be non-null at this point.
      Pipeline fragment = new Pipeline();
      this.setListFragment(fragment);
      BaseListFragment listFragment = this.getListFragmentOrNull();
      Intrinsics.checkNotNull(listFragment);
      return listFragment;
   }

   @Override
   protected void refreshContent() {
      // Runs the base refresh first. Every call then adds one more empty-list subscription to the
      // same disposables.
      super.refreshContent();
      // Shows the timesheet icon whenever the item list is empty.
      Disposable d = this.getListViewModel().getOutputs().getListItems().filter(EmptyListPredicate.INSTANCE).subscribe(new Consumer() {
         @Override
         public void accept(Object o) {
            this.showEmptyIcon((List)o);
         }

         public final void showEmptyIcon(List it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TimesheetListFragmentContainer.this.getListState().icon.setVisibility(0);
            TimesheetListFragmentContainer.this.getListState().icon.setImageResource(2131230956);
         }
      });
      Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
      DisposableExtensions.addTo(d, this.getDisposables());
   }
}
