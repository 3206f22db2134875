/*
 * Radio-group field that edits an ExpenseMode stored as an int. A checked change on optionGroup
 * maps the button id to a mode. Unless the field already holds that mode's value, it then sends a
 * field id and SelectableInt pair through editAction.h. setFromVM goes the other way: it finds the
 * ExpenseMode whose getValue equals the stored int, hides optionB unless the field warnings
 * contain the mileage value, and checks the button chosen by getCheckedId. setFieldsEnabled
 * toggles each radio child.
 */
package com.oracle.openair.android.ui.form.formfield;

import P5.p_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import app.ui.binding.RadioGroupBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import app.model2.Field2;
import app.model2.FormFieldState;
import app.model2.SelectableInt;
import app.model2.SelectableValue;
import app.model2.ExpenseMode;

import app.form3.FormField2;

@SuppressLint("ViewConstructor")
public final class TicketTypeSelectorFormField extends FormFieldNoTitle<RadioGroupBinding> {
   private final p_2 editAction;
   private final RadioGroupBinding binding;

   public TicketTypeSelectorFormField(Context context, p_2 editAction) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(editAction, "editAction");
      this.editAction = editAction;
      RadioGroupBinding inflated = RadioGroupBinding.inflate(this.getInflater(), this.getContentPlaceholder(), true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      this.getValueBinding().optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            TicketTypeSelectorFormField.onTypeSelected(TicketTypeSelectorFormField.this, group, checkedId);
         }
      });
   }

   @Override
   public RadioGroupBinding getValueBinding() {
      return this.binding;
   }

   /**
    * The two listed ids map to foreignCurrency and mileage; any other id, including the one
    * getCheckedId uses for regular, gives regular.
    */
   private static final void onTypeSelected(TicketTypeSelectorFormField field, RadioGroup group, int checkedId) {
      Intrinsics.checkNotNullParameter(field, "this$0");
      ExpenseMode ticketType;
      switch (checkedId) {
         case 2131362910:
            ticketType = ExpenseMode.foreignCurrency;
            break;
         case 2131362911:
            ticketType = ExpenseMode.mileage;
            break;
         default:
            ticketType = ExpenseMode.regular;
      }

      // No field id means nothing is sent; when the view model, state or field is missing, the
      // value is sent without the equality check.
      Number fieldId = field.getFieldId();
      if (fieldId != null) {
         int fieldIdValue = fieldId.intValue();
         FormField2 viewModel = field.getViewModel();
         if (viewModel != null) {
            FormFieldState state = viewModel.getState();
            if (state != null) {
               Field2 stateField = state.getField();
               if (stateField != null) {
                  // The stored value is read as an Integer; a null value never equals the
                  // selection, so the selection is sent.
                  Integer current = (Integer) stateField.getUnwrappedValue();
                  int selectedValue = ticketType.getValue();
                  // nothing to send when the field already holds this type
                  if (current != null && current.intValue() == selectedValue) {
                     return;
                  }
               }
            }
         }

         SelectableInt selectable = new SelectableInt(ticketType.getValue(), null, null, null, 14, null);
         field.editAction.h(new Pair<>(fieldIdValue, selectable));
      }

   }

   /**
    * Reverse of onTypeSelected: mileage maps to its own button only when the warnings list the
    * mileage value as a string, and otherwise falls back to the same id as regular.
    */
   private final int getCheckedId(ExpenseMode ticketType, List warnings) {
      int checkedId;
      switch (ticketType) {
         case regular:
            checkedId = 2131362912;
            break;
         case foreignCurrency:
            checkedId = 2131362910;
            break;
         case mileage:
            // Warnings hold strings, so the int is compared through String.valueOf; a value of 2
            // would need the entry "2".
            if (warnings.contains(String.valueOf(ExpenseMode.mileage.getValue()))) {
               checkedId = 2131362911;
            } else {
               checkedId = 2131362912;
            }
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return checkedId;
   }

   @Override
   protected void setFieldsEnabled(boolean readOnly) {
      super.setFieldsEnabled(readOnly);

      // Sets each child of the group in turn; readOnly true disables them all.
      for (int i = 0; i < this.getValueBinding().optionGroup.getChildCount(); ++i) {
         View child = this.getValueBinding().optionGroup.getChildAt(i);
         boolean enabled;
         if (readOnly ^ true) {
            enabled = true;
         } else {
            enabled = false;
         }

         child.setEnabled(enabled);
      }

   }

   @Override
   protected void setFromVM(FormField2 vm) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      super.setFromVM(vm);
      // Only an IntValue holding a number that matches some ExpenseMode changes the view; anything
      // else leaves the group as it is.
      SelectableValue fieldValue = vm.getState().getField().getFieldValue();
      SelectableValue.IntValue intValue;
      if (fieldValue instanceof SelectableValue.IntValue) {
         intValue = (SelectableValue.IntValue) fieldValue;
      } else {
         intValue = null;
      }

      ExpenseMode ticketType = null;
      if (intValue != null) {
         Number number = intValue.getValue();
         if (number != null) {
            int value = number.intValue();
            Iterator iterator = TicketTypes.ticketTypes.iterator();

            while (iterator.hasNext()) {
               ExpenseMode candidate = (ExpenseMode) iterator.next();
               if (candidate.getValue() == value) {
                  ticketType = candidate;
                  break;
               }
            }
         }
      }

      if (ticketType != null) {
         List warnings = vm.getFieldWarnings();
         // optionB is hidden whenever the mileage warning is absent, before the check below is
         // applied.
         if (!warnings.contains(String.valueOf(ExpenseMode.mileage.getValue()))) {
            this.getValueBinding().optionB.setVisibility(8);
         }

         int checkedId = this.getCheckedId(ticketType, warnings);
         // When check changes the selection, RadioGroup fires the change listener and
         // onTypeSelected runs. If the id maps back to the stored mode, its equality test sends
         // nothing; a mileage field without the warning checks the regular id, and regular is then
         // sent.
         this.getValueBinding().optionGroup.check(checkedId);
      }

   }

   /**
    * Holds ExpenseMode's entries in declaration order for the lookup in setFromVM, where the first
    * entry whose getValue matches wins.
    */
   public abstract static class TicketTypes {
      public static final EnumEntries ticketTypes = EnumEntriesKt.enumEntries(ExpenseMode.values());
   }
}
