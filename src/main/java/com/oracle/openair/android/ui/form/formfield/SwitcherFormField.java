/*
 * Inline form field that keeps a SwitchCompat in step with a boolean form field and reports the
 * user's toggles. bind sets up two flows. In the first, FormField2 updates from the view model set
 * the switch from the field's localized value through isTruthy. In the second, Boolean values from
 * the stream built on the switch are tested by differsFromField, then reach applyChecked, which
 * sends a field id and BoolSelectable pair through editAction.h. Any value that matches the
 * field's own state is dropped instead of being sent back as an edit. Tapping the bottom panel
 * flips the switch.
 */
package com.oracle.openair.android.ui.form.formfield;

import P5.l_2;
import P5.p_2;

import Q5.b_2;

import S5.e_2;

import Z5.Q_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.SwitchBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.model2.BoolSelectable;
import app.model2.Field2;
import app.model2.FormFieldState;

import app.util.StringUtilsKt;

import app.form3.FormField2;

@SuppressLint("ViewConstructor")
public final class SwitcherFormField extends FormFieldInline<SwitchBinding> {
   private final p_2 editAction;
   private final SwitchBinding binding;

   public SwitcherFormField(Context context, p_2 editAction) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(editAction, "editAction");
      this.editAction = editAction;
      SwitchBinding inflated = SwitchBinding.inflate(this.getInflater(), this.getContentPlaceholder(), true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      this.getFieldBinding().bottomPanel.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            SwitcherFormField.toggleSwitch(SwitcherFormField.this, view);
         }
      });
   }

   /**
    * Static accessor so the anonymous applyChecked observer in bind can reach editAction.
    */
   public static final p_2 getEditAction(SwitcherFormField field) {
      return field.editAction;
   }

   /**
    * Click handler for the bottom panel; the view argument is unused. XOR with true negates
    * isChecked, so a checked switch becomes unchecked and an unchecked one becomes checked.
    */
   private static final void toggleSwitch(SwitcherFormField field, View view) {
      Intrinsics.checkNotNullParameter(field, "this$0");
      SwitchCompat switcher = field.getValueBinding().switchView;
      boolean checked;
      if (field.getValueBinding().switchView.isChecked() ^ true) {
         checked = true;
      } else {
         checked = false;
      }

      switcher.setChecked(checked);
   }

   @Override
   public SwitchBinding getValueBinding() {
      return this.binding;
   }

   @Override
   public void bind(l_2 viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      super.bind(viewModel);
      // Runs for each FormField2 value from the view model and pushes the field's state onto the
      // switch.
      b_2 subscription = viewModel.m0(new e_2() {
         @Override
         public void a(Object value) {
            this.applyFieldState((FormField2) value);
         }

         public final void applyFieldState(FormField2 it) {
            Intrinsics.checkNotNullParameter(it, "it");
            boolean checked = StringUtilsKt.isTruthy(it.getState().getField().getLocalizedValue());
            // Only touches the switch when it disagrees with the field, and
            // jumpDrawablesToCurrentState snaps the drawables to the new state without the toggle
            // animation.
            if (SwitcherFormField.this.getValueBinding().switchView.isChecked() != checked) {
               SwitcherFormField.this.getValueBinding().switchView.setChecked(checked);
               SwitcherFormField.this.getValueBinding().switchView.jumpDrawablesToCurrentState();
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      // The returned b_2 goes to Q_2.b with getBag(), the same as the second subscription below.
      Q_2.b(subscription, this.getBag());
      SwitchCompat switcher = this.getValueBinding().switchView;
      Intrinsics.checkNotNullExpressionValue(switcher, "switcher");
      // Second flow: each Boolean from the stream built on switchView, after D0, is tested by
      // differsFromField before it reaches applyChecked.
      subscription = m3.b_2.a(switcher).D0().G(new S5.l_2() {
         // only user changes that differ from the field's current value pass
         public final boolean differsFromField(boolean checked) {
            FormField2 fieldViewModel = SwitcherFormField.this.getViewModel();
            // With no view model, state or field, fieldChecked equals checked and the change is
            // dropped; a missing value counts as unchecked.
            boolean fieldChecked = checked;
            FormFieldState state;
            if (fieldViewModel != null && (state = fieldViewModel.getState()) != null) {
               Field2 field = state.getField();
               if (field != null) {
                  String value = field.getLocalizedValue();
                  fieldChecked = value != null && StringUtilsKt.isTruthy(value);
               }
            }

            if (checked != fieldChecked) {
               return true;
            } else {
               return false;
            }
         }

         @Override
         public boolean test(Object value) {
            return this.differsFromField(((Boolean) value).booleanValue());
         }
      }).m0(new e_2() {
         @Override
         public void a(Object value) {
            this.applyChecked(((Boolean) value).booleanValue());
         }

         public final void applyChecked(boolean checked) {
            // Without a field id nothing is sent, so toggles on an unbound field only change the
            // view.
            Number fieldId = SwitcherFormField.this.getFieldId();
            if (fieldId != null) {
               SwitcherFormField field = SwitcherFormField.this;
               int fieldIdValue = fieldId.intValue();
               // The BoolSelectable carries the key "switcher" and the new checked state, paired
               // with the int field id.
               SwitcherFormField.getEditAction(field).h(new Pair<>(fieldIdValue, new BoolSelectable("switcher", checked, null, null, null, 28, null)));
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      Q_2.b(subscription, this.getBag());
   }

   /**
    * readOnly true disables the switch and the bottom panel alike, so a read-only field cannot be
    * flipped by tapping the panel either; false enables both.
    */
   @Override
   protected void setFieldsEnabled(boolean readOnly) {
      super.setFieldsEnabled(readOnly);
      SwitchBinding valueBinding = this.getValueBinding();
      boolean enabled;
      if (readOnly ^ true) {
         enabled = true;
      } else {
         enabled = false;
      }

      valueBinding.switchView.setEnabled(enabled);
      this.getFieldBinding().bottomPanel.setEnabled(enabled);
   }
}
