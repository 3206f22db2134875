/*
 * Hosts the screen that creates a new ticket draft. It reads its navigation arguments from the
 * fragment's Bundle, turns the attachment URIs among them into a list, and builds a
 * NewTicketDraftViewModel scoped to this fragment. The constructor chains small Function0
 * suppliers: FragmentSupplier feeds OwnerSupplier, whose Lazy owner is shared by the store and
 * extras providers, while FactoryProvider yields a ViewModelFactory. Arguments and view model both
 * resolve on first use, so the arguments Bundle must be set by then.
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

import app.ui.draft.CreateTicketDraftFragmentArgs;

import app.draft.ui.NewTicketDraftViewModel;

public final class CreateTicketDraftFragment extends TicketDraftFragment {

    /**
     * Parses the arguments only on the first getValue, using the Bundle that ArgsSupplier returns,
     * so reading them earlier than the arguments are attached throws.
     */
    private final NavArgsLazy args = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(CreateTicketDraftFragmentArgs.class),
            new ArgsSupplier(this));

    private final FormName formName = FormName.newTicketDraft;
    private int layoutId;

    @Override public FormName getFormName() { return formName; }
    @Override protected int getDraftId() { return layoutId; }

    @Override
    protected List<String> getAttachmentUris() {
        // getUris may return null, and null is passed on unchanged rather than as an empty list.
        String[] uris = getArgs().getUris();
        // For example, a two-element array ["a", "b"] becomes a two-element List in the same
        // order.
        return uris != null ? ArraysKt.toList(uris) : null;
    }

    private final CreateTicketDraftFragmentArgs getArgs() {
        return (CreateTicketDraftFragmentArgs) this.args.getValue();
    }

    @Override
    public NewTicketDraftViewModel getDraftViewModel() {
        // Throws ClassCastException if the form's view model is not a NewTicketDraftViewModel.
        return (NewTicketDraftViewModel) getFormViewModel(); // the instance the form shows
    }

    /**
     * Supplies the arguments Bundle to NavArgsLazy and fails fast with a message naming the
     * fragment when there is none.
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
     * First link of the owner chain: it hands back the fragment itself, so the view model is
     * scoped to this fragment rather than its activity.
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
     * Narrows whatever the wrapped supplier returns to a ViewModelStoreOwner; a Fragment is one,
     * so the cast holds for FragmentSupplier.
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
     * Reads the store from the shared owner Lazy, so the store and the extras are taken from the
     * same owner.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy ownerLazy;

        public ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // The null check fails at once, naming the expression, if the owner has no store.
            ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Picks creation extras in a fixed order: an explicit producer's result first, then the
     * owner's defaults, then CreationExtras.Empty.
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
            // The constructor here is given a null producer, so this branch is skipped and the
            // owner's defaults are used.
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
        final CreateTicketDraftFragment fragment;

        public ViewModelFactory(CreateTicketDraftFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Ignores the requested class and always builds a NewTicketDraftViewModel.
         */
        @Override
        public ViewModel create(Class aClass) {
            Intrinsics.checkNotNullParameter(aClass, "aClass");
            // The name passed is the newTicketDraft constant held in formName.
            return new NewTicketDraftViewModel(fragment.getFormName());
        }
    }

    /**
     * Holds the view model Lazy built in the constructor; nothing is created until its value is
     * first read.
     */
    private final Lazy viewModel;

    public CreateTicketDraftFragment() {
        super();
        Function0 factoryProducer = new FactoryProvider();
        Function0 ownerProducer = new FragmentSupplier(this);
        // Uses NONE, so the owner is computed without locking, at most once per thread-unsafe
        // first read, and the same owner is reused by both providers below.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(ownerProducer));
        Function0 storeProducer = new ViewModelStoreProvider(ownerLazy);
        Function0 extrasProducer = new CreationExtrasProvider(null, ownerLazy);
        // Combines the store, extras and factory producers; on first read the factory's create
        // builds the view model, and later reads get the instance kept in the fragment's store.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NewTicketDraftViewModel.class),
                storeProducer,
                extrasProducer,
                factoryProducer);
    }

    /**
     * An inner class, so it can capture the enclosing fragment for the factory it returns.
     */
    public final class FactoryProvider extends Lambda implements Function0 {
        final CreateTicketDraftFragment fragment;

        public FactoryProvider() {
            super(0);
            fragment = CreateTicketDraftFragment.this;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return new ViewModelFactory(fragment);
        }
    }
}
