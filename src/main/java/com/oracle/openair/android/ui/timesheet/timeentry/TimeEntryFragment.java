/*
 * Shows one section of a time-entry edit form, either its detail form or its notes form, inside a
 * sectioned list. Factory.newInstance stores the section name in the arguments. The constructor
 * builds two lazies that run only on first use: one resolves TimeEntryEditViewModel from the
 * grandparent fragment's store, and the other reads the section name and picks the matching form
 * view model from it. getFormViewModel hands that form to FormFragment, while the list view comes
 * from a binding that exists only between onCreateView and onDestroyView.
 */
package com.oracle.openair.android.ui.timesheet.timeentry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

import app.ui.binding.SectionedListBinding2;

import app.form3.FormViewModel;

import form.screen.FormFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.timesheet2.TimeEntryEditViewModel;
import app.timesheet2.TimeEntryFormViewModel;

public final class TimeEntryFragment extends FormFragment {
    /**
     * Create this fragment through Factory.newInstance, which sets the "form_section" argument
     * that the section lookup requires.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Holds the section's form view model, resolved on the first getFormViewModel call after the
     * arguments are in place.
     */
    private final Lazy sectionPageLazy;

    private final Lazy viewModelLazy;
    private SectionedListBinding2 binding2;
    private boolean hasUnsavedChanges;

    /**
     * Static accessor the inner lookup class uses to reach the lazily created edit view model.
     */
    public static final TimeEntryEditViewModel viewModelOf(final TimeEntryFragment fragment) {
        return fragment.getViewModel11();
    }

    public TimeEntryFragment() {
        // The view model is shared with the fragment two levels up.
        final class ParentFragmentLookup extends Lambda implements Function0 {
            ParentFragmentLookup() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                // Resolved on first access rather than in the constructor, because the fragment
                // has no parent while it is being constructed; requireParentFragment throws
                // IllegalStateException if either level is missing.
                ViewModelStoreOwner owner = TimeEntryFragment.this.requireParentFragment().requireParentFragment();
                return owner;
            }
        }

        final Function0 ownerProducer = (Function0)(new ParentFragmentLookup());
        // NONE means the lazies take no lock, so they must be read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The store, extras and factory producers share this one owner lazy, so the grandparent is
        // looked up at most once.
        Lazy ownerLazy = LazyKt.lazy(mode, new ParentFragmentProducer(ownerProducer));

        // The view model lives in the grandparent's store, so it outlasts this fragment, and any
        // fragment asking that store for TimeEntryEditViewModel gets the same instance.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimeEntryEditViewModel.class),
               new ViewModelStoreProducer(ownerLazy),
                new ViewModelExtrasProducer((Function0)null, ownerLazy),
                new ViewModelFactoryProducer(this, ownerLazy));

        final class SectionFormLookup extends Lambda implements Function0 {
            SectionFormLookup() {
                super(0);
            }

            @Override
            public final TimeEntryFormViewModel invoke() {
                // Example: "notes" selects getNoteFormViewModel and "detail" selects
                // getDetailFormViewModel; a missing key (null) or any other name throws
                // IllegalArgumentException on first use.
                String section = TimeEntryFragment.this.requireArguments().getString("form_section");
                TimeEntryFormViewModel formViewModel;
                if (!Intrinsics.areEqual(section, "notes")) {
                    if (Intrinsics.areEqual(section, "detail")) {
                        formViewModel = TimeEntryFragment.viewModelOf(TimeEntryFragment.this).getDetailFormViewModel();
                    } else {
                        throw new IllegalArgumentException("Unsupported section name " + section);
                    }
                } else {
                    formViewModel = TimeEntryFragment.viewModelOf(TimeEntryFragment.this).getNoteFormViewModel();
                }

                return formViewModel;
            }
        }

        this.sectionPageLazy = LazyKt.lazy(mode, (Function0)(new SectionFormLookup()));
    }

    private final TimeEntryEditViewModel getViewModel11() {
        return (TimeEntryEditViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, when binding2 is
     * null.
     */
    private final SectionedListBinding2 getBinding2() {
        SectionedListBinding2 binding = this.binding2;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    protected SectionedListView getFormSectionList() {
        SectionedListView listView = this.getBinding2().listView;
        return listView;
    }

    @Override
    public FormViewModel getFormViewModel() {
        return (FormViewModel)this.sectionPageLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without the container; the view is then read through getBinding2 so the
        // non-null check applies.
        this.binding2 = SectionedListBinding2.inflate(inflater);
        return this.getBinding2().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        this.binding2 = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getDisposables().f();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Content is refreshed on every resume here, regardless of shouldRefreshOnResume.
        this.refreshContent();
    }

    @Override
    protected boolean shouldRefreshOnResume() {
        return this.hasUnsavedChanges;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Only "notes" and "detail" work; any other name is accepted here but fails when the form
         * view model is first requested.
         */
        public final TimeEntryFragment newInstance(String sectionName) {
            TimeEntryFragment fragment = new TimeEntryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("form_section", sectionName);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
