/*
 * Shows one receipt in its envelope and hosts its view, new, edit and copy forms. The graph-scoped
 * TicketFormViewModel2 drives the header, title, tabs, the toolbar's accept item, pickers, saves
 * and cancels. onViewCreated finds the views and builds the pager adapter, and refreshContent then
 * subscribes every output into getDisposables(). For the view form, a separate ReceiptViewModel
 * over the envelope's receipts supplies the card menu's item and carries pin, unpin and delete,
 * which onReceiptAction and onDialogResult act on. Back, Up and Done go to the current form's
 * cancel and confirm triggers, and refreshContent handles what comes of them.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.OpenAirBaseFragment;
import com.oracle.openair.android.ui.reusable.OATabLayout;

import app.attachment.AppPreferences;
import app.attachment.NotificationCenter;
import app.envelope.TicketHeaderDetails;
import app.envelope2.ReceiptViewModel;
import app.envelope2.TicketFormContract;
import app.envelope2.TicketFormViewModel;
import app.envelope2.TicketFormViewModel2;
import app.form3.FormViewModelBase;
import app.forms.Labeler;
import app.history2.TimesheetMenuViewModel;
import app.injection3.AppComponent2;
import app.list.BaseListItemViewModel;
import app.model2.Action;
import app.model2.ValueHolder;
import app.rx.combine.RxCombiner;
import app.ui.list.ItemMenuController;
import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;
import databinding.TicketDetailHeaderBinding;
import dialogs.AlertDialogs;
import dialogs.ConfirmationDialog;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Receipt detail screen, the start of the receipt graph: the collapsible receipt header over the
 * receipt's tabs (details, attachments, policy). It shares the graph-scoped TicketFormViewModel2,
 * built from this screen's navigation arguments, with the fragments of its tabs.
 */
public final class TicketDetailFragment extends OpenAirBaseFragment implements ConfirmationDialog.ConfirmationDialogListener {
    /** The string repository, set by TicketDetailFragmentInjector. */
    public Labeler viewModelFactory;

    /**
     * The delegate is resolved on the first getViewModel2 call, not when the fragment is
     * constructed.
     */
    private final Lazy viewModel2$delegate = app.picker.FormViewModelsKt.navGraphViewModel(this);
    /**
     * These three views are set in onViewCreated and cleared in onDestroyView.
     */
    private TicketDetailHeader ticketHeader;
    private OATabLayout tabLayout;
    private ViewPager2 viewPager;
    // The tab the view model last chose; a tab selection that differs from it is the user's.
    private int shownTabIndex = -1;
    // The toolbar's accept (Save/Done) item as the view model last gave it.
    private TicketFormContract.ActionBarState actionBarState;
    // The header's toolbar is the receipt's menu, as on the receipt's card in its envelope: the items the card shows,
    // read from the same receipts list model, and handled as the receipts list handles the card's.
    private final TimesheetMenuViewModel receiptMenuOptions = new TimesheetMenuViewModel();
    /**
     * Built for each view in onViewCreated; it is bound only once the receipts list holds this
     * receipt.
     */
    private ReceiptMenu receiptMenu;
    /**
     * Created at most once per fragment, and only for the view form. It is cleared in onDestroy
     * rather than with the view, so a recreated view reuses it.
     */
    private ReceiptViewModel receipts;
    /**
     * The list row whose id equals the ticket's id; Delete hands this row to the receipts model.
     */
    private BaseListItemViewModel receiptItem;
    // The discard question last shown; while it shows, a cancel asks nothing more.
    private android.app.Dialog discardDialog;

    /** The card menu's controller over the header's toolbar. */
    private static final class ReceiptMenu extends ItemMenuController {
        ReceiptMenu(TicketDetailHeaderBinding header, TimesheetMenuViewModel menuOptions) {
            super(header, menuOptions, header.toolbar);
        }

        void bind(BaseListItemViewModel receipt) {
            bindViewModel(receipt);
        }

        @Override
        protected void refreshMenuState() {
            // Move belongs to the receipts list (TicketCardViewHolder), which moves a card to another envelope.
            getToolbar().getMenu().findItem(R.id.menu_move).setVisible(false);
        }
    }

    /**
     * The cast is unchecked: the graph's view model has to be a TicketFormViewModel2.
     */
    private TicketFormViewModel2 getViewModel2() {
        return (TicketFormViewModel2) this.viewModel2$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection is skipped when the application component is not set, which leaves
        // viewModelFactory null.
        AppComponent2 component = OpenAirApplication.appComponent;
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ticket_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views come from the layout inflated in onCreateView.
        this.ticketHeader = view.findViewById(R.id.ticketHeader);
        this.tabLayout = view.findViewById(R.id.tabLayout);
        this.viewPager = view.findViewById(R.id.viewPager);
        this.ticketHeader.setEmbeddedInDetailView(true);
        this.receiptMenu = new ReceiptMenu(this.ticketHeader.getTicketDetailHeaderBinding(), this.receiptMenuOptions);
        // Shown once the receipt's item is read; a receipt being created or edited has no card menu.
        this.receiptMenu.getToolbar().setVisibility(View.GONE);
        // Reset for each new view, so no tab selection counts as the user's until the view model
        // has chosen a tab in refreshContent.
        this.shownTabIndex = -1;
        // The adapter is given the view's lifecycle, so its pages live only as long as this view.
        TicketPagerAdapter adapter = new TicketPagerAdapter(getViewLifecycleOwner(), requireContext(), getChildFragmentManager(), getViewModel2(), getViewLifecycleOwner().getLifecycle());
        this.viewPager.setAdapter(adapter);
        // The tabs follow the pager's pages, titled as the adapter names them.
        new TabLayoutMediator(this.tabLayout, this.viewPager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    }

    @Override
    protected void refreshContent() {
        TicketFormViewModel2 viewModel = getViewModel2();
        Z5.Q_2.b(P5.l_2.of(viewModel.getOutput().getHeaderDetails()).m0(details ->
                this.ticketHeader.bind((TicketHeaderDetails) details, View.GONE)), getDisposables());
        Z5.Q_2.b(P5.l_2.of(viewModel.getOutput().getTitle()).m0(title -> setTitle((String) title, null)), getDisposables());
        Z5.Q_2.b(P5.l_2.of(viewModel.getOutput().getCurrentTabIndex()).m0(index -> {
            // The index is stored before the pager moves, because the move selects a tab. For
            // example, if the view model picks 2, shownTabIndex becomes 2, the resulting selection
            // of tab 2 equals it, and nothing is sent. A later user tap on tab 0 differs, so it is
            // sent.
            this.shownTabIndex = (Integer) index;
            this.viewPager.setCurrentItem(this.shownTabIndex, false);
        }), getDisposables());
        // Selections the pager itself makes (repopulating, following the view model) are the tab
        // already shown; only a different tab is reported as the user's choice.
        Z5.Q_2.b(P5.l_2.of(this.tabLayout.getSelectedTab()).m0(tab -> {
            int position = tab.getPosition();
            // shownTabIndex >= 0 drops selections made before the view model's first index;
            // position >= 0 drops a tab that TabLayout reports as not in the layout (-1).
            if (this.shownTabIndex >= 0 && position >= 0 && position != this.shownTabIndex) {
                viewModel.getInputState().getTabWasSelected().h(position);
            }
        }), getDisposables());
        // The toolbar's Save/Done item follows the view model's action bar state.
        Z5.Q_2.b(P5.l_2.of(viewModel.getOutput().getAppBarState()).m0(state -> {
            // Kept for onPrepareOptionsMenu, which invalidateOptionsMenu makes run again with the
            // new state.
            this.actionBarState = (TicketFormContract.ActionBarState) state;
            requireActivity().invalidateOptionsMenu();
        }), getDisposables());
        // A picker field opens the picker screen.
        TicketFormViewModel form = viewModel.getCurrentForm();
        // Picker requests come from the form read just above and are opened with that same form.
        Z5.Q_2.b(form.getOutput().getNavigateToPicker().m0(command ->
                openPicker(form, (FormViewModelBase.Command.NavigateToPicker) command)), getDisposables());
        // A new, edited or copied receipt, once saved, is shown in its envelope: the envelope screen it was
        // opened from, or else (opened from the envelope picker or the receipt's screen) its envelope opens in place of that.
        // A copy goes to the envelope picked in its form: another envelope opens over the screen the copy was started from,
        // as a copied envelope opens (CloneEnvelopeFormFragment), the form leaving the back stack.
        if (viewModel.getCurrentForm().getFormName() == com.oracle.openair.mobile.FormName.newTicket
                || viewModel.getCurrentForm().getFormName() == com.oracle.openair.mobile.FormName.editTicket
                || viewModel.getCurrentForm().getFormName() == FormName.CloneTicket) {
            // saved is the saved receipt's id; only the copy case uses it, to find the copy's
            // envelope.
            Z5.Q_2.b(P5.l_2.of(form.getOutput().getSaveSucceeded()).m0(saved -> {
                androidx.navigation.NavBackStackEntry previous = androidx.navigation.fragment.FragmentKt.findNavController(this).getPreviousBackStackEntry();
                // For a copy, the saved id is read through getReadTicketUseCase inside
                // getAllowMainThreadQueries and the copy's envelope is used; other forms keep the
                // graph's envelope.
                int envelopeId = form.getFormName() != FormName.CloneTicket ? viewModel.getEnvelopeId()
                        : ((app.envelope.Ticket) viewModel.getAllowMainThreadQueries().invoke(() -> form.getReadTicketUseCase().getTrackAt((Integer) saved))).getEnvelopeId();
                // Example: a new receipt in envelope 5 opened from envelope 5's detail just goes
                // up. Opened from anywhere else, it opens envelope 5 and pops the screen below,
                // inclusive. A copy saved to envelope 7 opens envelope 7 and pops this receipt
                // screen.
                if (envelopeId == viewModel.getEnvelopeId() && (previous == null || previous.getDestination().getId() == R.id.envelopeDetailFragment)) {
                    navigateUp();
                } else {
                    // In this branch with the same envelope, previous is never null, because a
                    // null previous took the first branch.
                    navigateTo(com.oracle.openair.android.ActionDirections.openEnvelopeDetail().setEnvelopeID(envelopeId), new p1.y_2(new androidx.navigation.NavOptions.Builder()
                            .setPopUpTo(envelopeId == viewModel.getEnvelopeId() ? previous.getDestination().getId() : R.id.ticketDetailFragment, true).build()));
                }
            }), getDisposables());
        }
        // A cancel (Back, Up) leaves the screen, as the forms of SubformFragment do: a new receipt the user changed asks
        // first whether to discard the changes (onDialogResult leaves on Yes), once while the question shows.
        Z5.Q_2.b(RxCombiner.combine(form.getOutput().getCancelled(), form.getOutput().getShowDiscardChangesDialog()).m0(cancel -> {
            // getSecond() is read as the discard flag: false leaves at once, true asks first.
            if (!(Boolean) ((kotlin.Pair) cancel).getSecond()) {
                navigateUp();
            } else if (this.discardDialog == null || !this.discardDialog.isShowing()) {
                // This fragment is the listener, so Yes arrives in onDialogResult with
                // ACTION_CANCEL_CHANGES.
                ConfirmationDialog dialog = AlertDialogs.create(requireContext(), this, Action.ACTION_CANCEL_CHANGES, getString(R.string.discard_changes), getString(R.string.yes));
                dialog.setMessage(getString(R.string.discard_changes_message));
                dialog.show();
                this.discardDialog = dialog;
            }
        }), getDisposables());
        // A tapped attachment opens in the attachment viewer.
        Z5.Q_2.b(viewModel.getAttachmentsViewModel().getOutputs().getNavigateToChildPage().m0(item -> {
            app.envelope.Attachment attachment = (app.envelope.Attachment) item;
            navigateTo(TicketNavDirections.attachmentDetailArgs().setParentId(attachment.getParentId()).setAttachmentId(attachment.getId()), null);
        }), getDisposables());
        // Only the view form gets the card menu; the receipts model is created on the first
        // refresh and reused on later ones.
        if (viewModel.getCurrentForm().getFormName() == FormName.viewTicket) {
            if (this.receipts == null) {
                this.receipts = new ReceiptViewModel(viewModel.getEnvelopeId());
            }
            Z5.Q_2.b(P5.l_2.of(this.receipts.getOutputs().getListItems()).m0(items -> {
                // Each new list is scanned in full and the matching row is bound again, so the
                // menu follows the row's latest state; if no row has ever matched, the toolbar
                // stays hidden.
                for (Object item : (List) items) {
                    if (((BaseListItemViewModel) item).getId() == viewModel.getTicketId()) {
                        this.receiptItem = (BaseListItemViewModel) item;
                        this.receiptMenu.bind(this.receiptItem);
                        this.receiptMenu.getToolbar().setVisibility(View.VISIBLE);
                    }
                }
            }), getDisposables());
            Z5.Q_2.b(P5.l_2.of(this.receiptMenuOptions.getMenuOptions()).m0(option ->
                    onReceiptAction((TimesheetMenuViewModel.MenuAction) ((kotlin.Pair) option).getFirst())), getDisposables());
        }
        // Each appearance tells the view model, which reloads an edited receipt.
        viewModel.getInputState().getOnUserInteraction().h(Unit.INSTANCE);
    }

    /** The receipt's menu item, as BaseListFragment.performAction and the envelope screen handle its card's. */
    private void onReceiptAction(TimesheetMenuViewModel.MenuAction action) {
        TicketFormViewModel2 viewModel = getViewModel2();
        switch (action) {
            case Edit:
                navigateTo(ActionDirections.openTicketNavSubgraph(viewModel.getEnvelopeId(), viewModel.getTicketId(), FormName.editTicket, 0), null);
                break;
            case Clone:
                navigateTo(ActionDirections.openTicketNavSubgraph(viewModel.getEnvelopeId(), viewModel.getTicketId(), FormName.CloneTicket, 0), null);
                break;
            case Submit:
                // Submit acts on the whole envelope, as the envelope screen's Submit does, with a
                // one-element id array.
                navigateTo(TicketNavDirections.submitEnvelopeArgs(new int[]{viewModel.getEnvelopeId()}, FormName.submit_envelope.getValue(), EntityType.envelope, 0), null);
                break;
            case Pin:
            case Unpin: {
                // A message with the capitalized plural name, and the receipt sent to the list model.
                boolean pin = action == TimesheetMenuViewModel.MenuAction.Pin;
                String receiptsName = AppPreferences.Companion.getString(2131952251);
                // Only the first character is uppercased, with Locale.ROOT so the device language
                // does not change the result, so "receipts" becomes "Receipts". An empty name is
                // left as it is, since substring(0, 1) would throw on it.
                receiptsName = receiptsName.isEmpty() ? receiptsName : receiptsName.substring(0, 1).toUpperCase(Locale.ROOT) + receiptsName.substring(1);
                NotificationCenter.Companion.publishMessage(String.format(AppPreferences.Companion.getString(pin ? 2131952289 : 2131952505), receiptsName));
                (pin ? this.receipts.getInputs().getPinItem() : this.receipts.getInputs().getUnpinItem()).h(viewModel.getTicketId());
                break;
            }
            case Delete:
                // The row goes to itemSelected before the question is shown; the delete itself
                // runs only after the user confirms, in onDialogResult.
                this.receipts.getInputs().getItemSelected().h(this.receiptItem);
                // Lowercased because the name sits inside the sentence.
                String name = AppPreferences.Companion.getString(2131952253).toLowerCase(Locale.ROOT);
                AlertDialogs.Companion.showConfirmation(AlertDialogs.Companion, requireActivity(),
                        String.format(AppPreferences.Companion.getString(2131952248), name), this, null, null, 16, null);
                break;
            default:
                break;
        }
    }

    /**
     * A confirmed Delete deletes the receipt through its envelope's receipts list model, and the screen closes; a
     * confirmed discard of the changes closes it.
     */
    @Override
    public void onDialogResult(int resultStatus, int actionId, ValueHolder payload) {
        // The two cases are told apart by the action id, compared with the Action ordinals; any
        // other id, or a status other than RESULT_OK, does nothing.
        if (resultStatus == android.app.Activity.RESULT_OK && actionId == Action.ACTION_DELETE.ordinal()) {
            // runUpdate follows the itemSelected sent for Delete, and the screen then closes.
            this.receipts.getInputs().getRunUpdate().h(Unit.INSTANCE);
            navigateUp();
        } else if (resultStatus == android.app.Activity.RESULT_OK && actionId == Action.ACTION_CANCEL_CHANGES.ordinal()) {
            navigateUp();
        }
    }

    /** The receipt's form takes Back and Up: its cancel leaves the screen or asks first (refreshContent). */
    @Override
    public boolean handleBack() {
        // The screen does not leave here; it leaves only through the cancelled output handled in
        // refreshContent.
        getViewModel2().getCurrentForm().getInput().getCancelTrigger().h(Unit.INSTANCE);
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Always inflated; onPrepareOptionsMenu decides whether the item shows.
        inflater.inflate(R.menu.menu_done, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem done = menu.findItem(R.id.menu_ok);
        if (done != null) {
            // Until the first action bar state arrives, both checks are false, so the item is
            // hidden and disabled.
            done.setVisible(this.actionBarState != null && this.actionBarState.isMenuAcceptVisible());
            done.setEnabled(this.actionBarState != null && this.actionBarState.isMenuAcceptEnabled());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            // The form reads the confirm trigger as a Boolean (confirmed).
            getViewModel2().getCurrentForm().getInput().getConfirmTrigger().h(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receipts exists only if the view form was refreshed; onCleared is called here by hand
        // because it was made with new and no ViewModelStore holds it.
        if (this.receipts != null) {
            this.receipts.onCleared();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only view-bound fields are dropped; receipts and receiptItem carry over to the next
        // view.
        this.receiptMenu = null;
        this.ticketHeader = null;
        this.tabLayout = null;
        this.viewPager = null;
    }
}
