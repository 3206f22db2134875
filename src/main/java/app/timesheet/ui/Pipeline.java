/*
 * Shows the timesheet list in a fragment that reuses the parent fragment's list view model and
 * builds a menu adapter with section headers. The registry injects the labeler in the constructor.
 * The view model is resolved lazily through the parent's store, so it exists only after the
 * fragment is attached to a parent.
 */
package app.timesheet.ui;

import adapters.SectionHeaderAdapter;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.di.ComponentRegistry;
import app.forms.Labeler;
import app.functions.NoArgFunction;
import app.history2.TimesheetMenuViewModel;
import app.timesheet.edit.EditTimesheetViewModel;
import app.ui.list.BaseListFragment;

import com.oracle.openair.android.ui.timesheet.CreationExtrasProvider;
import com.oracle.openair.android.ui.timesheet.FactoryProvider;
import com.oracle.openair.android.ui.timesheet.OwnerStoreProvider;
import com.oracle.openair.android.ui.timesheet.StoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Lists timesheets using the list view model of the parent container. stringRepository is
 * injected when the fragment is created.
 */
public final class Pipeline extends BaseListFragment<EditTimesheetViewModel> {
 /**
  * Passed to every adapter. It stays null when no registry exists at construction.
  */
 public Labeler stringRepository;

 private final Lazy viewModel;

 public Pipeline() {
  super();
  ComponentRegistry registry = ComponentRegistry.getInstance();
  if (registry != null) {
   registry.inject(this);
  }
  // The view model lives in the parent container's store, so both share one instance.
  Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider((NoArgFunction) this::requireParentFragment));
  viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditTimesheetViewModel.class), new StoreProvider(owner), new CreationExtrasProvider(null, owner), new FactoryProvider(this, owner));
 }

 @Override
 public ItemMenuAdapter createAdapter(TimesheetMenuViewModel viewModel) {
  ItemMenuAdapter adapter = new ItemMenuAdapter(viewModel, stringRepository);
  // The section headers are attached to the binding's list, so the binding must exist when this
  // adapter is created.
  SectionHeaderAdapter.DefaultImpls.attach(adapter, getBinding().sectionedList, 0, 2, null);
  return adapter;
 }

 @Override
 protected EditTimesheetViewModel getViewModel() {
  // The first call creates the view model in the parent's store or fetches the one already there.
  // Later calls return that same instance.
  return (EditTimesheetViewModel) this.viewModel.getValue();
 }
}
