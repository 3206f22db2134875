/*
 * Hosts the ticket price form as a subform. The base SubformFragment places a TicketFormFragment
 * in the container view, and the form view model is the price view model of the shared
 * TicketFormViewModel2. On each refresh, if that model is a TicketPriceViewModel, the fragment
 * subscribes to its ticket total and writes each value into the row's title view. Home and back
 * both send the dismiss-subform signal, but only back also navigates up. The row binding exists
 * only between inflateView and onDestroyView.
 */
package com.oracle.openair.android.ui.expense.ticket;

import Q5.b_2;

import Z5.Q_2;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.ContainerRowBinding;

import app.form3.FormViewModel;
import app.form3.FormViewModelBase;

import form.screen.FormFragment;
import form.screen.SubformFragment;

import ticket.TicketFormFragment;

import app.envelope2.TicketFormViewModel2;
import app.envelope2.TicketPriceViewModel;

import java.util.Objects;

public final class TicketPriceSubformFragmentContainer extends SubformFragment {
    /**
     * Null outside the view's lifetime, when requireBinding throws NullPointerException.
     */
    private ContainerRowBinding binding;
    private final kotlin.Lazy viewModelDelegate;

    public TicketPriceSubformFragmentContainer() {
        // The receipt graph's view model, shared with the receipt detail screen whose form this edits.
        this.viewModelDelegate = app.picker.FormViewModelsKt.navGraphViewModel(this);
    }

    private final ContainerRowBinding requireBinding() {
        ContainerRowBinding containerRowBinding = this.binding;
        Objects.requireNonNull(containerRowBinding);
        return containerRowBinding;
    }

    private final TicketFormViewModel2 getTicketViewModel() {
        return (TicketFormViewModel2) this.viewModelDelegate.getValue();
    }

    @Override
    public boolean onHomeClicked() {
        // Only signals the dismissal; unlike handleBack, it does not call navigateUp here.
        getFormViewModel().getInput().getDismissSubform().h(k6.v_2.a);
        return false;
    }

    @Override
    protected FormFragment createFormFragment() {
        return new TicketFormFragment();
    }

    @Override
    protected int containerViewId() {
        // The layout's price_fragment_container holds the section list.
        return 2131362293;
    }

    @Override
    public FormViewModelBase getFormViewModel() {
        return getTicketViewModel().getPriceViewModel();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached to the parent here; the fragment framework attaches the
        // returned root.
        this.binding = ContainerRowBinding.inflate(inflater, parent, false);
        LinearLayout root = requireBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive its view.
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean travelNavigationSection = false;
        // One menu item id navigates up and reports false; every other item is passed to the base
        // class.
        if (item.getItemId() == 2131362536) {
            navigateUp();
        } else {
            travelNavigationSection = super.onOptionsItemSelected(item);
        }
        return travelNavigationSection;
    }

    @Override
    public boolean handleBack() {
        // The dismissal is signalled first, and only then does the screen navigate up.
        getFormViewModel().getInput().getDismissSubform().h(k6.v_2.a);
        navigateUp();
        return false;
    }

    @Override
    protected void refreshContent() {
        TicketPriceViewModel ticketPriceViewModel;
        // The base refresh runs first, and the title subscription is added afterwards.
        super.refreshContent();
        FormViewModel formViewModel = getFormViewModel();
        // Any other form view model type leaves the title untouched.
        if (formViewModel instanceof TicketPriceViewModel) {
            ticketPriceViewModel = (TicketPriceViewModel) formViewModel;
        } else {
            ticketPriceViewModel = null;
        }
        if (ticketPriceViewModel != null) {
            P5.l_2 ticketTotal = P5.l_2.of(ticketPriceViewModel.getTicketTotal());
            if (ticketTotal != null) {
                b_2 subscribe = ticketTotal.m0(new S5.e_2() {
                    public final void onTextChanged(String text) {
                        // Each emitted total replaces the title text. Because this goes through
                        // requireBinding, emissions are expected only while the view exists.
                        TicketPriceSubformFragmentContainer.this.requireBinding().titleView.setText(text);
                    }

                    @Override
                    public void a(Object obj) {
                        onTextChanged((String) obj);
                    }
                });
                if (subscribe != null) {
                    // Added to the base class's disposables, which governs when the subscription
                    // ends.
                    Q_2.b(subscribe, getDisposables());
                }
            }
        }
    }
}
