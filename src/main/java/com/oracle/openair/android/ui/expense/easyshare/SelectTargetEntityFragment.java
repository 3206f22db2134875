/*
 * Shows a grid of entries for a set of shared URIs and routes the user to new-envelope or
 * new-draft forms or to envelope, receipt and draft pickers. The URIs come from navigation
 * arguments and seed a TimesheetDay view model kept in this fragment's own ViewModelStore. The
 * view model's streams drive the list items, title, navigation and confirmation dialogs, and list
 * clicks flow back into it. The view binding exists only between onCreateView and onDestroyView,
 * and onViewCreated configures the grid before subscribing, so every handler can rely on the
 * binding and adapter. Confirming a dialog, or backing out when navigateBack is false, finishes
 * the whole task.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import app.attachment.AppPreferences;
import dialogs.AlertDialogs;
import dialogs.ConfirmationDialog;
import app.envelope2.TimesheetDay;
import app.model2.Action;
import app.model2.FieldKey;
import app.model2.PickerType;
import app.model2.ValueHolder;
import app.oauth.DismissMode;
import app.oauth.OAuthViewModel;
import app.ui.binding.SectionedListBinding;
import ui.util.Navigator;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.model.EntitySource;
import com.oracle.openair.android.ui.OpenAirBaseFragment;
import com.oracle.openair.android.ui.reusable.RtlGridLayoutManager;

import d6.c_2;

import entity.picker.EntityListAdapter;
import entity.picker.SelectTargetEntityNavigationArgs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.ArraysKt;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.functions.Function0;

import Z5.Q_2;

import y6.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class SelectTargetEntityFragment extends OpenAirBaseFragment implements ConfirmationDialog.ConfirmationDialogListener {
    /**
     * The last confirmation dialog created. onStop dismisses it, and a new message dismisses it if
     * it is still showing. The reference is never cleared, so it may point at an already dismissed
     * dialog.
     */
    private ConfirmationDialog dialog;
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so the fragment holds no
     * views once they are destroyed.
     */
    private SectionedListBinding binding;
    /**
     * Parsed on the first getValue() from the fragment's argument Bundle. ArgumentsSupplier throws
     * if the fragment has no arguments.
     */
    private final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectTargetEntityNavigationArgs.class), new ArgumentsSupplier(this));
    /**
     * Built on first access from the URIs in the arguments and stored in this fragment's
     * ViewModelStore, so it lasts as long as that store.
     */
    private final Lazy<TimesheetDay> targetViewModel;
    /**
     * Created on first use because requireContext() throws before the fragment is attached. The
     * first caller is onViewCreated, through getAdapter().
     */
    private final Lazy adapter = LazyKt.lazy(new Function0<EntityListAdapter>() {
        @Override
        public EntityListAdapter invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            return new EntityListAdapter(context);
        }
    });

    public SelectTargetEntityFragment() {
        // The factory reads the arguments only when create runs, not at construction, when the
        // fragment may not yet have its Bundle. Whatever class is requested, it returns a
        // TimesheetDay cast to T.
        final Function0<ViewModelProvider.Factory> factorySupplier = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> cls) {
                        Intrinsics.checkNotNullParameter(cls, "aClass");
                        String[] uris = getArgs().getUris();
                        Intrinsics.checkNotNullExpressionValue(uris, "getUris(...)");
                        // Converts the URI array into a List in the same order. For example, two
                        // shared URIs give a two-element list.
                        List list = ArraysKt.toList(uris);
                        return (T) new TimesheetDay(list);
                    }
                };
            }
        };
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The fragment acts as its own ViewModelStoreOwner. LazyThreadSafetyMode.NONE skips
        // locking, so this owner lazy is not synchronized.
        final Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        // A null extras supplier makes CreationExtrasSupplier fall back to the fragment's default
        // creation extras. The store and the extras both use the same owner lazy.
        this.targetViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimesheetDay.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(null, ownerLazy), factorySupplier);
    }

    private SelectTargetEntityNavigationArgs getArgs() {
        return (SelectTargetEntityNavigationArgs) this.args.getValue();
    }

    /**
     * Both new-form navigations use these options, so forms opened from here share one set of
     * enter, exit, pop-enter and pop-exit animations.
     */
    private NavOptions createPickerOptions() {
        return new NavOptions.Builder()
                .setEnterAnim(2130772013)
                .setExitAnim(2130772002)
                .setPopEnterAnim(2130771999)
                .setPopExitAnim(2130772019)
                .build();
    }

    /**
     * checkNotNull throws when this is called before onCreateView or after onDestroyView.
     */
    private SectionedListBinding getBinding() {
        SectionedListBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    private EntityListAdapter getAdapter() {
        return (EntityListAdapter) this.adapter.getValue();
    }

    private TimesheetDay getTargetViewModel() {
        return targetViewModel.getValue();
    }

    /**
     * When the arguments set navigateBack, this returns false and leaves the event unconsumed for
     * default handling. Otherwise it finishes and removes the whole task and returns true.
     */
    private boolean handleBackPress() {
        if (getArgs().getNavigateBack()) {
            return false;
        }
        requireActivity().finishAndRemoveTask();
        return true;
    }

    /**
     * The three picker helpers differ only in entity source, title string, field key and picker
     * type. The draft and receipt pickers both key on ticketWebId. Each one passes the shared URIs
     * and an empty String array.
     */
    private void navigateToDraftPicker() {
        EasyShareActions.SelectTargetEntityToPickerAction actionSelectTargetEntityToPickerFragment = EasyShareActions.actionSelectTargetEntityFragmentToPickerFragment(EntitySource.ADD_ATTACHMENT_TO_EXISTING_DRAFT, getArgs().getUris(), AppPreferences.Companion.getString(2131951882), FieldKey.ticketWebId.getId(), PickerType.PickerDraft.getValue(), new String[0]);
        Intrinsics.checkNotNullExpressionValue(actionSelectTargetEntityToPickerFragment, "actionSelectTargetEntity…mentToPickerFragment(...)");
        Navigator.NavigatorDefaults.navigateTo(this, actionSelectTargetEntityToPickerFragment, null, 2, null);
    }

    /**
     * Unlike the other two pickers, the envelope picker takes its entity source from the caller,
     * which gets it from the view model's entity-source stream, and it keys on envelopeWebId.
     */
    private void navigateToEnvelopePicker(EntitySource entitySource) {
        EasyShareActions.SelectTargetEntityToPickerAction actionSelectTargetEntityToPickerFragment = EasyShareActions.actionSelectTargetEntityFragmentToPickerFragment(entitySource, getArgs().getUris(), AppPreferences.Companion.getString(2131951957), FieldKey.envelopeWebId.getId(), PickerType.PickerEnvelopeEditable.getValue(), new String[0]);
        Intrinsics.checkNotNullExpressionValue(actionSelectTargetEntityToPickerFragment, "actionSelectTargetEntity…mentToPickerFragment(...)");
        Navigator.NavigatorDefaults.navigateTo(this, actionSelectTargetEntityToPickerFragment, null, 2, null);
    }

    private void navigateToReceiptPicker() {
        EasyShareActions.SelectTargetEntityToPickerAction actionSelectTargetEntityToPickerFragment = EasyShareActions.actionSelectTargetEntityFragmentToPickerFragment(EntitySource.ADD_ATTACHMENT_TO_EXISTING_RECEIPT, getArgs().getUris(), AppPreferences.Companion.getString(2131951958), FieldKey.ticketWebId.getId(), PickerType.PickerTicket.getValue(), new String[0]);
        Intrinsics.checkNotNullExpressionValue(actionSelectTargetEntityToPickerFragment, "actionSelectTargetEntity…mentToPickerFragment(...)");
        Navigator.NavigatorDefaults.navigateTo(this, actionSelectTargetEntityToPickerFragment, null, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflates with no parent and without attaching, because the fragment framework attaches
        // the returned root view itself.
        this.binding = SectionedListBinding.inflate(layoutInflater, null, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Every menu item, not only Up, is routed to the back-press logic.
        return handleBackPress();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop keeps a dialog from outliving the visible screen. The field keeps its
        // reference, so a later message still checks it.
        ConfirmationDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Asks the base fragment's view model for the DEFAULT home-as-up indicator on this screen.
        getViewModel().sendEvent(new OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.DEFAULT));
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        getBinding().sectionedList.setHasFixedSize(true);
        getBinding().sectionedList.setAdapter(getAdapter());
        GridLayoutManager gridLayoutManager = new RtlGridLayoutManager(getContext(), 2, 1, false);
        // The lookup gives every position exactly one span, so no item is widened across the grid.
        gridLayoutManager.setSpanSizeLookup(new SingleSpanSizeLookup());
        getBinding().sectionedList.setLayoutManager(gridLayoutManager);
        // Subscribing last matters because the click stream comes from the binding's list, and
        // calling getBinding() before onCreateView would throw.
        subscribeToStreams();
    }

    @Override
    protected void refreshContent() {
    }

    @Override
    public void onDialogResult(int resultCode, int action, ValueHolder valueHolder) {
        // The task finishes only for a confirm action with result code -1. Any other code or
        // action leaves the screen open.
        if (action == Action.ACTION_CONFIRM.ordinal() && resultCode == -1) {
            requireActivity().finishAndRemoveTask();
        }
    }

    /**
     * Each of the nine subscriptions below hands its Disposable, together with
     * getViewDisposables(), to the same helper. All handlers run against the view model resolved
     * through targetViewModel.
     */
    protected void subscribeToStreams() {
        Disposable itemsDisposable = getTargetViewModel().getStreams().getListItems().subscribe(new Consumer<List>() {
            @Override
            public void accept(List list) {
                handle(list);
            }

            public final void handle(List list) {
                Intrinsics.checkNotNullParameter(list, "it");
                // Each emitted list is handed to the adapter as its items.
                getAdapter().setItems(list);
            }
        });
        Intrinsics.checkNotNullExpressionValue(itemsDisposable, "subscribe(...)");
        Q_2.b(itemsDisposable, getViewDisposables());
        Disposable titleDisposable = getTargetViewModel().getStreams().getTitle().subscribe(new Consumer<String>() {
            @Override
            public void accept(String str) {
                handle(str);
            }

            public final void handle(String str) {
                Intrinsics.checkNotNullParameter(str, "title");
                setTitle(str, null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(titleDisposable, "subscribe(...)");
        Q_2.b(titleDisposable, getViewDisposables());
        Disposable itemClicksDisposable = getBinding().sectionedList.getItemClicks().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer t) {
                handle(t);
            }

            public final void handle(Integer n) {
                // Each clicked Integer from the list is forwarded into the view model through
                // getActions().getItemClicked(), which can in turn trigger the navigation streams
                // below.
                getTargetViewModel().getActions().getItemClicked().h(n);
            }
        });
        Intrinsics.checkNotNullExpressionValue(itemClicksDisposable, "subscribe(...)");
        Q_2.b(itemClicksDisposable, getViewDisposables());
        Disposable createEnvelopeDisposable = getTargetViewModel().getStreams().getNavigateToNewEnvelopeForm().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                handle(unit);
            }

            public final void handle(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // The new-envelope form receives the same shared URIs from the arguments.
                ActionDirections.CreateNewEnvelopeGlobal actionDirectionsEasyShare = EasyShareActions.createNewEnvelope().setUris(getArgs().getUris());
                Intrinsics.checkNotNullExpressionValue(actionDirectionsEasyShare, "setUris(...)");
                navigateTo(actionDirectionsEasyShare, new p1.y_2(createPickerOptions()));
            }
        });
        Intrinsics.checkNotNullExpressionValue(createEnvelopeDisposable, "subscribe(...)");
        Q_2.b(createEnvelopeDisposable, getViewDisposables());
        Disposable createTicketDraftDisposable = getTargetViewModel().getStreams().getNavigateToNewDraftForm().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                handle(unit);
            }

            public final void handle(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // This follows the same pattern as the envelope form but targets the ticket draft
                // form, with the same URIs and animations.
                EasyShareActions.CreateTicketDraftFormAction actionDirectionsEasyShare = EasyShareActions.actionCreateTicketDraftFormFragment().setUris(getArgs().getUris());
                Intrinsics.checkNotNullExpressionValue(actionDirectionsEasyShare, "setUris(...)");
                navigateTo(actionDirectionsEasyShare, new p1.y_2(createPickerOptions()));
            }
        });
        Intrinsics.checkNotNullExpressionValue(createTicketDraftDisposable, "subscribe(...)");
        Q_2.b(createTicketDraftDisposable, getViewDisposables());
        // Pairs each envelope selection request with the current entity source
        Disposable envelopePickerDisposable = c_2.a(getTargetViewModel().getStreams().getNavigateToEnvelopePicker(), getTargetViewModel().getStreams().getEntitySource()).subscribe(new Consumer<Pair>() {
            @Override
            public void accept(Pair pair) {
                handle(pair);
            }

            public final void handle(Pair pair) {
                // The Pair's first component, the navigation trigger, is ignored. Only the second,
                // the entity source, is used, and a null source throws before any navigation.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                EntitySource source = (EntitySource) pair.component2();
                Intrinsics.checkNotNull(source);
                navigateToEnvelopePicker(source);
            }
        });
        Intrinsics.checkNotNullExpressionValue(envelopePickerDisposable, "subscribe(...)");
        Q_2.b(envelopePickerDisposable, getViewDisposables());
        Disposable receiptPickerDisposable = getTargetViewModel().getStreams().getNavigateToReceiptPicker().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                handle(unit);
            }

            public final void handle(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                navigateToReceiptPicker();
            }
        });
        Intrinsics.checkNotNullExpressionValue(receiptPickerDisposable, "subscribe(...)");
        Q_2.b(receiptPickerDisposable, getViewDisposables());
        Disposable draftPickerDisposable = getTargetViewModel().getStreams().getNavigateToDraftPicker().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                handle(unit);
            }

            public final void handle(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                navigateToDraftPicker();
            }
        });
        Intrinsics.checkNotNullExpressionValue(draftPickerDisposable, "subscribe(...)");
        Q_2.b(draftPickerDisposable, getViewDisposables());
        Disposable messageDisposable = getTargetViewModel().getStreams().getDisplayDialog().subscribe(new Consumer<String>() {
            @Override
            public void accept(String message) {
                handle(message);
            }

            public final void handle(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                // A dialog that is still showing is dismissed first, so at most one confirmation
                // from this fragment is visible at a time.
                Dialog dialog = SelectTargetEntityFragment.this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    ConfirmationDialog currentDialog = SelectTargetEntityFragment.this.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }
                SelectTargetEntityFragment fragment = SelectTargetEntityFragment.this;
                AlertDialogs.Companion companion = AlertDialogs.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The fragment registers itself as listener, so the user's answer to this
                // ACTION_CONFIRM dialog arrives in onDialogResult.
                fragment.dialog = AlertDialogs.Companion.create$default(companion, context, SelectTargetEntityFragment.this, Action.ACTION_CONFIRM, message, null, 16, null);
                ConfirmationDialog confirmation = SelectTargetEntityFragment.this.dialog;
                if (confirmation != null) {
                    confirmation.prepare();
                }
                Dialog shownDialog = SelectTargetEntityFragment.this.dialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(messageDisposable, "subscribe(...)");
        Q_2.b(messageDisposable, getViewDisposables());
    }

}
