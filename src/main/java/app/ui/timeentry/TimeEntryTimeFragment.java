/*
 * Fragment that shows the time part of the time entry editor as Compose content. Its
 * TimeEntryEditViewModel comes from the fragment two levels up: one owner Lazy feeds the store,
 * creation extras and factory lambdas, so this fragment and that ancestor share one instance.
 * onCreateView collects the time view model's state and renders TimeEntryPickerContent inside
 * AppTheme. User input flows back as events sent to the same time view model.
 */
package app.ui.timeentry;

import I.I0_2;
import I.k_2;
import I.m_2;

import P.c_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.N_2;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import k6.f_2;
import k6.v_2;

import theme.ThemeKt;

import app.timesheet2.TimeEntryEditTimeViewModel;
import app.timesheet2.TimeEntryEditViewModel;

import com.oracle.openair.android.ui.BaseFragment;

import app.functions.a_2;
import kotlin.jvm.functions.Function2;

import y6.B_2;
import y6.n_2;
import y6.o_2;

public class TimeEntryTimeFragment extends BaseFragment {
   /**
    * Built in the constructor; getViewModel goes through getValue on each call.
    */
   private final Lazy viewModelDelegate;

   public TimeEntryTimeFragment() {
      // The view model is shared with the parent of the parent fragment
      final class ParentFragmentProvider extends o_2 implements a_2 {
         ParentFragmentProvider() {
            super(0);
         }

         @Override
         public final ViewModelStoreOwner B() {
            // requireParentFragment throws IllegalStateException when there is no parent, so the
            // view model can only be read once this fragment sits two levels deep in the fragment
            // tree.
            Fragment fragment = TimeEntryTimeFragment.this.requireParentFragment().requireParentFragment();
            n_2.j(fragment, "requireParentFragment(...)");
            return fragment;
         }
      }

      ParentFragmentProvider parentProvider = new ParentFragmentProvider();
      // Requested with LazyThreadSafetyMode.NONE, so resolving the owner takes no lock and is not
      // guarded against reads from several threads.
      Lazy ownerLazy = f_2.a(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(parentProvider));
      // The store, extras and factory lambdas all receive ownerLazy and so work on the same
      // ancestor; the factory lambda also gets this fragment as its fallback.
      this.viewModelDelegate = N_2.b(this, B_2.b(TimeEntryEditViewModel.class), new ViewModelStoreLambda(ownerLazy), new CreationExtrasLambda(null, ownerLazy), new ViewModelFactoryLambda(this, ownerLazy));
   }

   public TimeEntryEditViewModel getViewModel() {
      return (TimeEntryEditViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      n_2.k(inflater, "inflater");
      Context context = this.requireContext();
      n_2.j(context, "requireContext(...)");
      ComposeView view = new ComposeView(context);
      final class TimeEntryTimeContent extends o_2 implements Function2 {
         TimeEntryTimeContent() {
            super(2);
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.Content((k_2)composer, ((Number)changed).intValue());
            return v_2.a;
         }

         public final void Content(k_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.u()) {
               composer.B();
            } else {
               if (m_2.M()) {
                  m_2.X(-579945321, changed, -1, "com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryTimeFragment.onCreateView.<anonymous>.<anonymous> (TimeEntryTimeFragment.kt:31)");
               }

               // Reads the time view model's state through Q.a_2.a together with a freshly built
               // default TimeEntryEditState; the resulting holder is what TimeEntryPickerContent
               // reads.
               I0_2 state = Q.a_2.a(TimeEntryTimeFragment.this.getViewModel().getOutput().getTimeViewModel().getState(), new TimeEntryEditTimeViewModel.TimeEntryEditState(null, false, false, null, null, null, false, null, false, 511, null), composer, 72);
               ThemeKt.AppTheme(false, c_2.b(composer, 973824160, true, new TimeEntryPickerContent(TimeEntryTimeFragment.this, state)), composer, 48, 1);
               if (m_2.M()) {
                  m_2.W();
               }
            }

         }
      }

      // Each onCreateView builds a new ComposeView and sets its content once.
      view.setContent((Function2) c_2.c(-579945321, true, new TimeEntryTimeContent()));
      return view;
   }

   /**
    * Nothing to refresh; state flows in through the composed content.
    */
   @Override
   protected void refreshContent() {
   }
}
