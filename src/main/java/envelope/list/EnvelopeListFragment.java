/*
 * Shows the envelope list with an EnvelopeListPresenter taken from the parent fragment's view
 * model store, and builds the adapter that fills the sectioned list. The constructor feeds one
 * lazily resolved parent owner to the store, creation-extras and factory providers given to
 * createViewModelLazy. As a result the presenter is shared with the parent and is created or
 * fetched only on the first getViewModel call.
 */
package envelope.list;

import adapters.SectionHeaderAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.list.BaseListFragment;

import app.history2.TimesheetMenuViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.envelope2.EnvelopeListPresenter;

public final class EnvelopeListFragment extends BaseListFragment<EnvelopeListPresenter> {

  private final Lazy viewModel;

  public EnvelopeListFragment() {

    super();

    final Lazy lazy;

    // The view model is scoped to the parent fragment.
    final class ParentFragmentOwner extends Lambda implements Function0 {

      ParentFragmentOwner() {
        super(0);
      }

      @Override
      public final ViewModelStoreOwner invoke() {
        // requireParentFragment throws if this fragment has no parent, so the presenter can only
        // be read while the fragment sits under one.
        Fragment requireParentFragment = EnvelopeListFragment.this.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
        return requireParentFragment;
      }
    }
    final ParentFragmentOwner noArgFunction = new ParentFragmentOwner();
    // NONE mode does no locking, so the first read must happen on a single thread; the cached
    // parent is then reused by every provider below.
    lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ListViewModelOwnerProvider(noArgFunction));
    // Passing null as the extras producer makes the parent's default creation extras apply.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EnvelopeListPresenter.class), new ListViewModelStoreProvider(lazy), new ListCreationExtrasProvider(null, lazy), new ListViewModelFactoryProvider(this, lazy));
  }

  @Override
  public EnvelopeMenuAdapter createAdapter(TimesheetMenuViewModel timesheetMenuViewModel) {

    Intrinsics.checkNotNullParameter(timesheetMenuViewModel, "listItemMenuViewModel");

    // Every row holder this adapter creates shares the menu view model passed in here.
    EnvelopeMenuAdapter adapter = new EnvelopeMenuAdapter(timesheetMenuViewModel);

    SectionedListView mainList = getBinding().sectionedList;

    Intrinsics.checkNotNullExpressionValue(mainList, "mainList");

    // Mask 2 leaves the int argument at its default value.
    SectionHeaderAdapter.DefaultImpls.attach(adapter, mainList, 0, 2, null);

    return adapter;
  }

  @Override
  protected EnvelopeListPresenter getViewModel() {
    // The first call resolves the parent and creates or fetches the presenter; later calls return
    // the cached instance.
    return (EnvelopeListPresenter) this.viewModel.getValue();
  }
}
