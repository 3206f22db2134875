/*
 * Hosts the screen that edits an existing ticket draft. The draft id and attachment URIs come from
 * navigation arguments read lazily from the fragment's Bundle. The constructor chains Function0
 * suppliers: FragmentSupplier feeds OwnerSupplier, whose Lazy owner is shared by the store and
 * extras providers, and FactoryProvider yields a factory that builds EditTicketDraftViewModel from
 * the form name and draft id. The arguments must be attached before either the arguments or the
 * view model is first read.
 */
package com.oracle.openair.android.ui.draft;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.oracle.openair.mobile.FormName;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.draft.EditTicketDraftFragmentArgs;

import app.draft.ui.EditTicketDraftViewModel;

public final class EditTicketDraftFragment extends TicketDraftFragment {
    /**
     * Parses the arguments on the first getValue from the Bundle that ArgsSupplier returns.
     */
    private final NavArgsLazy args = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(EditTicketDraftFragmentArgs.class),
            new ArgsSupplier(this));

    private final FormName formName = FormName.editTicketDraft;

    @Override public FormName getFormName() { return formName; }
    /**
     * Takes the id from the arguments, so calling this before arguments are attached throws.
     */
    @Override protected int getDraftId() { return getArgs().getId(); }

    @Override
    protected List<String> getAttachmentUris() {
        // A null URI array stays null rather than becoming an empty list.
        String[] uris = getArgs().getUris();
        // For example, ["a", "b"] becomes a two-element List in the same order.
        return uris != null ? ArraysKt.toList(uris) : null;
    }

    private EditTicketDraftFragmentArgs getArgs() {
        return (EditTicketDraftFragmentArgs) this.args.getValue();
    }

    @Override
    public EditTicketDraftViewModel getDraftViewModel() {
        // Throws ClassCastException if the form's view model is not an EditTicketDraftViewModel.
        return (EditTicketDraftViewModel) getFormViewModel(); // the instance the form shows
    }

    /**
     * Throws with a message naming the fragment when no arguments Bundle is set.
     */
    public static final class ArgsSupplier extends Lambda implements Function0 {
        final Fragment fragment;

        public ArgsSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Bundle invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    /**
     * Returns this fragment, so the view model is scoped to the fragment, not its activity.
     */
    public static final class FragmentSupplier extends Lambda implements Function0 {
        final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Narrows the supplier's result to a ViewModelStoreOwner; a Fragment is one.
     */
    public static final class OwnerSupplier extends Lambda implements Function0 {
        final Function0 supplier;

        public OwnerSupplier(Function0 supplier) {
            super(0);
            this.supplier = supplier;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) supplier.invoke();
        }
    }

    /**
     * Reads the store from the shared owner Lazy, so store and extras use the same owner.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy ownerLazy;

        public ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Order of choice: an explicit producer's extras, then the owner's default extras, then
     * CreationExtras.Empty.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        final Function0 extrasProducer;
        final Lazy ownerLazy;

        public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras extras;
            Function0 extrasProducer = this.extrasProducer;
            // The constructor passes a null producer, so this branch never returns here.
            if (extrasProducer != null && (extras = (CreationExtras) extrasProducer.invoke()) != null) {
                return extras;
            }
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                    (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
            if (hasDefaultViewModelProviderFactory != null) {
                extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            } else {
                extras = null;
            }
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }
            return extras;
        }
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        final EditTicketDraftFragment fragment;

        public ViewModelFactory(EditTicketDraftFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public ViewModel create(Class aClass) {
            Intrinsics.checkNotNullParameter(aClass, "aClass");
            // Reads the draft id from the arguments at creation time, so the view model is tied to
            // the draft named in the navigation arguments.
            return new EditTicketDraftViewModel(fragment.getFormName(), fragment.getDraftId());
        }
    }

    /**
     * Nothing is created until this Lazy's value is first read.
     */
    private final Lazy viewModel;

    public EditTicketDraftFragment() {
        super();
        Function0 factoryProducer = new FactoryProvider();
        Function0 ownerProducer = new FragmentSupplier(this);
        // NONE means the owner is computed without locking; one instance is shared by the store
        // and extras providers.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(ownerProducer));
        Function0 storeProducer = new ViewModelStoreProvider(lazy);
        Function0 extrasProducer = new CreationExtrasProvider(null, lazy);
        // On first read the factory builds the view model; later reads return the instance kept in
        // this fragment's store.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(EditTicketDraftViewModel.class),
                storeProducer,
                extrasProducer,
                factoryProducer);
    }

    /**
     * An inner class, so it can capture the enclosing fragment that the factory needs for the form
     * name and draft id.
     */
    public final class FactoryProvider extends Lambda implements Function0 {
        final EditTicketDraftFragment fragment;

        public FactoryProvider() {
            super(0);
            fragment = EditTicketDraftFragment.this;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return new ViewModelFactory(fragment);
        }
    }
}
