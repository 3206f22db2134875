/*
 * Extends the expense policies screen so that its data loads follow the envelope tabs. An
 * EnvelopeViewModel is taken from the parent fragment's store through lazily resolved providers.
 * Each refresh subscribes to that view model's tabs output, and every tabs value sends the current
 * color scheme and the tabs' project ids to the inherited view model's load-data input. The
 * subscription joins the inherited disposables.
 */
package envelope.list;

import app.rx.DisposableExtensions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import app.submit.ExpensePoliciesFragment;

import app.envelope2.EnvelopeTabsViewModel;
import app.envelope2.EnvelopeViewModel;

public final class EnvelopeNavFragment extends ExpensePoliciesFragment {

  /**
   * Kept apart from the inherited getViewModel, which the tabs callback uses for loading.
   */
  private final Lazy viewModel2;

  public EnvelopeNavFragment() {

    super();

    final Lazy lazy;

    // The view model is scoped to the parent fragment.
    final class ParentFragmentOwner extends Lambda implements Function0 {

      ParentFragmentOwner() {
        super(0);
      }

      @Override
      public final ViewModelStoreOwner invoke() {
        // requireParentFragment throws when there is no parent, so the view model can only be read
        // while this fragment is nested.
        Fragment requireParentFragment = EnvelopeNavFragment.this.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
        return requireParentFragment;
      }
    }
    final ParentFragmentOwner noArgFunction = new ParentFragmentOwner();
    // NONE mode caches the parent without locking; the store, extras and factory providers all
    // read this one Lazy.
    lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(noArgFunction));
    viewModel2 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EnvelopeViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(null, lazy), new ViewModelFactoryProvider(this, lazy));
  }

  private final EnvelopeViewModel getViewModel2() {
    return (EnvelopeViewModel) viewModel2.getValue();
  }

  @Override
  protected void refreshContent() {

    // The superclass refresh runs before the new tabs subscription is made.
    super.refreshContent();

    // Each refresh makes a new subscription, so every one must be collected below to be disposed
    // later.
    final Disposable disposable = getViewModel2().getOutput().getTabs().x().subscribe(new Consumer() {

      @Override
      public void accept(Object obj) {

        bindTabs((EnvelopeTabsViewModel) obj);
      }

      public final void bindTabs(EnvelopeTabsViewModel it) {

        Intrinsics.checkNotNullParameter(it, "it");

        List projectIds = it.getProjectIdsForExpensePolicies();

        EnvelopeNavFragment fragment = EnvelopeNavFragment.this;

        // Each tabs value starts one load, with a color scheme created at that moment paired with
        // that value's project id list.
        fragment.getViewModel().getInput().getLoadData().h(new Pair(fragment.createColorScheme(), projectIds));
      }
    });

    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

    // Adding the disposable to the inherited collection lets it be disposed along with the
    // fragment's other subscriptions.
    DisposableExtensions.addTo(disposable, getDisposables());
  }
}
