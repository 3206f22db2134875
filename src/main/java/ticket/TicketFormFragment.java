package ticket;

import form.screen.FormFragment;

import app.form3.FormViewModel;


import kotlin.Lazy;

import app.envelope2.TicketFormViewModel2;

/**
 * Ticket price subform's section list. It shares TicketFormViewModel2 with the other ticket form fragments.
 */
public final class TicketFormFragment extends FormFragment {
   private final Lazy formViewModel3$delegate = app.picker.FormViewModelsKt.navGraphViewModel(this);

   private final TicketFormViewModel2 getFormViewModel3() {
      return (TicketFormViewModel2)this.formViewModel3$delegate.getValue();
   }

   @Override
   public FormViewModel getFormViewModel() {
      TicketFormViewModel2 viewModel = this.getFormViewModel3();
      // The price subform's fields (currency and quantity), not the header form.
      return viewModel.getPriceViewModel();
   }
}
