package app.ui.timeentry;

import androidx.fragment.app.N_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.h_2;

import k6.e_2;

import app.functions.a_2;

import y6.o_2;

/**
 * Supplies creation extras for the shared view model.
 */
public final class CreationExtrasLambda extends o_2 implements a_2 {
   final a_2 extrasProducer;
   final e_2 viewModelLazy;

   public CreationExtrasLambda(a_2 extrasProducer, e_2 viewModelLazy) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final n1.a_2 B() {
      n1.a_2 extras;
      resolve: {
         a_2 producer = this.extrasProducer;
         // A producer that returns null falls through to the owner's extras.
         if (producer != null) {
            extras = (n1.a_2)producer.B();
            if (extras != null) {
               break resolve;
            }
         }

         // Falls back to the owner's default extras, then to empty extras
         O_2 owner = N_2.a(this.viewModelLazy);
         h_2 factoryOwner;
         if (owner instanceof h_2) {
            factoryOwner = (h_2)owner;
         } else {
            factoryOwner = null;
         }

         if (factoryOwner != null) {
            extras = factoryOwner.i();
         } else {
            extras = null;
         }

         if (extras == null) {
            // Owners without default extras get the empty extras.
            extras = n1.a_2.a_3.b;
         }
      }

      return extras;
   }
}
