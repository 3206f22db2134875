/*
 * Shows expense policy HTML in a web view, taking it from a view model scoped to this fragment.
 * The view binding exists only between onCreateView and onDestroyView, and requireBinding fails
 * outside that window. refreshContent subscribes to the view model's expense policy output, and
 * each string delivered replaces the page.
 */
package app.submit;

import Q5.b_2;

import S5.e_2;

import Z5.Q_2;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.envelope2.ExpensePolicyViewModel;
import app.ui.binding.WebViewBinding2;

import com.oracle.openair.android.ui.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

public class ExpensePoliciesFragment extends BaseFragment {
    private WebViewBinding2 binding;

    private final Lazy viewModel;

    /**
     * Static accessor that lets the anonymous callback in refreshContent reach the binding through
     * requireBinding.
     */
    public static final WebViewBinding2 getBinding(ExpensePoliciesFragment fragment) {
        return fragment.requireBinding();
    }

    public ExpensePoliciesFragment() {
        // the view model is scoped to this fragment; its owner is resolved lazily and shared by all producers
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // With NONE the lazy value takes no lock. FragmentSupplier makes the owner this fragment
        // itself, so the view model lives in this fragment's own ViewModelStore.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        // Nothing is created here; the view model is built on the first getViewModel call, which
        // needs the fragment attached.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExpensePolicyViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(null, owner), new ViewModelFactorySupplier(this, owner));
    }

    private final WebViewBinding2 requireBinding() {
        WebViewBinding2 webViewBinding2 = this.binding;
        // Throws a NullPointerException when called before onCreateView or after onDestroyView,
        // while the field is null.
        Intrinsics.checkNotNull(webViewBinding2);
        return webViewBinding2;
    }

    /**
     * Each of the four colors is read through requireContext, so this throws if the fragment is
     * not attached.
     */
    protected final ExpensePolicyViewModel.ExpensePolicyColors createColorScheme() {
        return new ExpensePolicyViewModel.ExpensePolicyColors(ContextCompat.getColor(requireContext(), 2131100377), ContextCompat.getColor(requireContext(), 2131100377), ContextCompat.getColor(requireContext(), 2131100350), ContextCompat.getColor(requireContext(), 2131099777));
    }

    protected final ExpensePolicyViewModel getViewModel() {
        return (ExpensePolicyViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = WebViewBinding2.inflate(inflater);
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment, which can outlive its view.
        this.binding = null;
    }

    @Override
    protected void refreshContent() {
        b_2 subscription = P5.l_2.of(getViewModel().getOutput().getExpensePolicies()).m0(new e_2() {
            @Override
            public void a(Object value) {
                loadPolicies((String) value);
            }

            // the policies are HTML and reach the web view base64-encoded
            public final void loadPolicies(String expensePolicies) {
                Intrinsics.checkNotNullParameter(expensePolicies, "expensePolicies");
                WebView webView = ExpensePoliciesFragment.getBinding(ExpensePoliciesFragment.this).webView;
                Intrinsics.checkNotNullExpressionValue(webView, "webView");
                byte[] bytes = expensePolicies.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // The HTML is passed base64-encoded with the matching encoding argument, so
                // characters such as '#' or '%' in it are not taken as URL syntax by loadData;
                // flag 0 is Base64.DEFAULT.
                webView.loadData(Base64.encodeToString(bytes, 0), "text/html; charset=UTF-8", "base64");
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        Q_2.b(subscription, getDisposables());
    }
}
