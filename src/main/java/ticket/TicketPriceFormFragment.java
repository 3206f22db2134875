/*
 * Shows a ticket form screen whose view model is a SubformViewModel wrapped around the current
 * form of the navigation-graph-scoped TicketFormViewModel2. It opens the price subform from its
 * link field.
 */
package ticket;

import form.screen.FormFragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavDirections;

import directions.NavGraphDirections;

import app.form3.FormViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import ui.util.Navigator;

import app.envelope2.SubformViewModel;
import app.envelope2.TicketFormViewModel2;

import com.oracle.openair.android.ui.form.formfield.ForeignCurrencyPriceSubformLinkFormField;

public final class TicketPriceFormFragment extends FormFragment {
   private final Lazy formViewModel2$delegate = app.picker.FormViewModelsKt.navGraphViewModel(this);

   private final TicketFormViewModel2 getFormViewModel2() {
      return (TicketFormViewModel2)this.formViewModel2$delegate.getValue();
   }

   // The header form: the receipt's current form without its price-calculation fields; a
   // foreign-currency receipt shows the price subform link in place of its price and quantity.
   private SubformViewModel headerForm;

   @Override
   public FormViewModel getFormViewModel() {
      TicketFormViewModel2 viewModel = this.getFormViewModel2();
      // Built once, from the form that is current at the first call, and returned on every later
      // call.
      if (this.headerForm == null) {
         this.headerForm = new SubformViewModel(viewModel.getCurrentForm());
      }
      return this.headerForm;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.getBinding().contentFrame.setBackgroundColor(this.requireContext().getResources().getColor(2131100358, null));
   }

   @Override
   public void onClick(View view) {
      if (view instanceof ForeignCurrencyPriceSubformLinkFormField) {
         // The view model is told the subform opened before navigation moves to the global price
         // subform destination.
         this.getFormViewModel().getInput().getOpenSubform().h(Unit.INSTANCE);
         NavDirections directions = NavGraphDirections.openTicketPriceSubformGlobal();
         Navigator.NavigatorDefaults.navigateTo(this, directions, null, 2, null);
      } else {
         // Every other view keeps the base form behaviour.
         super.onClick(view);
      }
   }
}
