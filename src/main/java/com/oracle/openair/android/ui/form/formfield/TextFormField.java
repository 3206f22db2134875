/*
 * Two-line form field around an EditText that sends each user edit to editAction and takes text
 * back from the view model without echoing it. Each text change not flagged by suppressNextChange
 * becomes a Selectable, which is queued in pendingValues and sent through editAction.h paired with
 * the field id. setFromVM polls one queued value per update and overwrites the input only when the
 * text differs from the label and isUnchanged finds no match. It then empties the queue and sets
 * suppressNextChange so the watcher skips the resulting change. bind adds a length filter,
 * setFieldsEnabled swaps the input for a read-only label, and a tap on the row focuses the input.
 */
package com.oracle.openair.android.ui.form.formfield;

import P5.l_2;
import P5.p_2;

import Q5.b_2;

import S5.e_2;

import Z5.Q_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.ui.binding.EditTextBinding;

import java.util.LinkedList;
import java.util.Queue;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.model2.Selectable;
import app.model2.SelectableText;
import app.model2.SelectableValue;
import app.model2.StyledText;

import app.core3.TextViewBinder;

import app.ui.ext.ViewExtKt;

import app.form3.FormField2;

@SuppressLint("ViewConstructor")
public class TextFormField extends FormFieldTwoLine<EditTextBinding> implements TextWatcher {
   // values sent to the edit action that the view model has not reflected back yet
   private final Queue pendingValues;
   private final p_2 editAction;
   private final EditTextBinding binding;
   // set before a programmatic text change so the watcher skips it
   private boolean suppressNextChange;

   public TextFormField(Context context, p_2 editAction) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(editAction, "editAction");
      this.editAction = editAction;
      this.pendingValues = new LinkedList();
      EditTextBinding inflated = EditTextBinding.inflate(this.getInflater(), this.getContentPlaceholder(), true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      // The field is its own TextWatcher, so programmatic setText calls also reach
      // afterTextChanged; that is why setFromVM raises suppressNextChange first.
      this.binding.inputView.addTextChangedListener(this);
      // Ties labelView to the input through setLabelFor, which Android uses for accessibility.
      this.getFieldBinding().labelView.setLabelFor(this.binding.inputView.getId());
      this.getFieldBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TextFormField.requestInputFocus(TextFormField.this, context, view);
         }
      });
      // Starting background; resetBackground later sets the same drawable, resolved with the
      // context theme instead of null.
      this.getFieldBinding().rootLayout.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131100399, null));
   }

   protected final p_2 getEditAction() {
      return this.editAction;
   }

   /**
    * Row click handler: focuses the input, then asks for the soft keyboard; if the input_method
    * service is not an InputMethodManager, only the focus happens.
    */
   private static final void requestInputFocus(TextFormField field, Context context, View view) {
      Intrinsics.checkNotNullParameter(field, "this$0");
      Intrinsics.checkNotNullParameter(context, "$context");
      field.binding.inputView.requestFocus();
      Object systemService = context.getSystemService("input_method");
      InputMethodManager manager;
      if (systemService instanceof InputMethodManager) {
         manager = (InputMethodManager) systemService;
      } else {
         manager = null;
      }

      if (manager != null) {
         manager.showSoftInput((View) field.binding.inputView, 1);
      }

   }

   /**
    * Puts the normal background back 300 ms after it is called, via postDelayed on this view.
    */
   private static final void scheduleBackgroundReset(TextFormField field) {
      Intrinsics.checkNotNullParameter(field, "this$0");
      field.postDelayed(new Runnable() {
         @Override
         public final void run() {
            TextFormField.resetBackground(field);
         }
      }, 300L);
   }

   private static final void resetBackground(TextFormField field) {
      Intrinsics.checkNotNullParameter(field, "this$0");
      Resources resources = field.getResources();
      Context context = field.getContext();
      field.getFieldBinding().rootLayout.setBackground(ResourcesCompat.getDrawable(resources, 2131100399, context.getTheme()));
   }

   @Override
   public void highlight() {
      // Swaps in the highlight drawable, runs a ripple on the row, and passes a callback that
      // schedules the reset, so the highlight stays until 300 ms after that callback runs.
      Drawable highlight = ResourcesCompat.getDrawable(this.getResources(), 2131230824, this.getContext().getTheme());
      this.getFieldBinding().rootLayout.setBackground(highlight);
      ConstraintLayout layout = this.getFieldBinding().rootLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "relativeLayout");
      ViewExtKt.triggerRipple$default(layout, 0L, () -> TextFormField.scheduleBackgroundReset(TextFormField.this), 1, null);
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // The flag covers exactly one change: the first afterTextChanged after it is set is skipped
      // and clears the flag, and later edits are handled normally.
      if (this.suppressNextChange) {
         this.suppressNextChange = false;
      } else {
         // With no field id, the edit is neither queued nor sent.
         if (this.getFieldId() != null) {
            Selectable value = this.createValue(editable);
            // Queued before sending so a later setFromVM can match the view model's echo against
            // it.
            this.pendingValues.offer(value);
            p_2 action = this.editAction;
            Integer fieldId = this.getFieldId();
            Intrinsics.checkNotNull(fieldId);
            action.h(new Pair<>(fieldId.intValue(), value));
         }

      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void bind(l_2 viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      super.bind(viewModel);
      // Each max-length value from the view model becomes a LengthFilter that replaces the input's
      // filters; for example, 50 limits input to 50 characters, while 0 or a negative value leaves
      // the current filters as they are.
      b_2 subscription = viewModel.V(MaxLengthExtractor.INSTANCE).m0(new e_2() {
         @Override
         public void a(Object value) {
            this.applyMaxLength(((Number) value).intValue());
         }

         public final void applyMaxLength(int maxLength) {
            Integer length = maxLength;
            if (maxLength <= 0) {
               length = null;
            }

            if (length != null) {
               TextFormField field = TextFormField.this;
               InputFilter[] filters = new InputFilter[1];
               int lengthValue = length.intValue();
               TextView editText = field.getValueBinding().inputView;
               filters[0] = new InputFilter.LengthFilter(lengthValue);
               editText.setFilters(filters);
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      Q_2.b(subscription, this.getBag());
   }

   public final EditTextBinding getValueBinding() {
      return this.binding;
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   /**
    * readOnly true disables both views, drops focus from the input and swaps the visibility of
    * input and label; false swaps them back.
    */
   @Override
   protected void setFieldsEnabled(boolean readOnly) {
      super.setFieldsEnabled(readOnly);
      this.binding.labelView.setEnabled(readOnly ^ true);
      this.binding.inputView.setEnabled(readOnly ^ true);
      if (readOnly) {
         this.binding.inputView.clearFocus();
         this.binding.inputView.setVisibility(8);
         this.binding.labelView.setVisibility(0);
      } else {
         this.binding.inputView.setVisibility(0);
         this.binding.labelView.setVisibility(8);
      }

   }

   /**
    * Tells whether the view model's value already matches a pending edit. It needs a StringValue
    * field value and a SelectableText, else it returns false; then equal strings match, and so
    * does an empty edit against a null or empty stored value. For example, pending "abc" against
    * "abc" gives true, "" against null gives true, and a null pending value gives false.
    */
   public boolean isUnchanged(Selectable selectable, SelectableValue fieldValue) {
      Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
      SelectableValue.StringValue stringValue;
      if (fieldValue instanceof SelectableValue.StringValue) {
         stringValue = (SelectableValue.StringValue) fieldValue;
      } else {
         stringValue = null;
      }

      if (stringValue == null) {
         return false;
      } else {
         SelectableText text;
         if (selectable instanceof SelectableText) {
            text = (SelectableText) selectable;
         } else {
            text = null;
         }

         if (text == null) {
            return false;
         } else {
            if (!Intrinsics.areEqual(stringValue.getValue(), text.getValue())) {
               CharSequence current = stringValue.getValue();
               if (current != null && current.length() != 0 || text.getValue().length() != 0) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Wraps the editable's text in a SelectableText; the method is public and non-final, so
    * subclasses can send another Selectable.
    */
   public Selectable createValue(Editable editable) {
      return new SelectableText(String.valueOf(editable), null, null, null, 14, null);
   }

   @Override
   protected void setFromVM(FormField2 vm) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      super.setFromVM(vm);
      // The display title is the hint shown while the input is empty.
      this.binding.inputView.setHint(vm.getDisplayTitle());
      CharSequence label = vm.getLabel();
      // Worked case: typing "a" then "ab" queues [a, ab]. An update whose field value and label
      // are "a" polls a; the text "ab" differs, but isUnchanged(a, "a") is true, so the typing is
      // kept. The next update, "ab", matches the text and only polls ab. If the view model instead
      // returns a different value, isUnchanged fails, the queue is cleared and the input is
      // replaced with the label.
      Selectable pending = (Selectable) this.pendingValues.poll();
      if (!Intrinsics.areEqual(this.binding.inputView.getText().toString(), label) && !this.isUnchanged(pending, vm.getState().getField().getFieldValue())) {
         this.pendingValues.clear();
         this.suppressNextChange = true;
         this.binding.inputView.setText(label, TextView.BufferType.EDITABLE);
      }

      TextViewBinder binder;
      StyledText style;
      TextView readOnlyValue;
      // An empty label makes the read-only label show the display title instead; both views then
      // get a StyledText whose second argument is true, versus false when a label exists.
      if (label.length() == 0) {
         this.binding.labelView.setText(vm.getDisplayTitle(), TextView.BufferType.NORMAL);
         binder = TextViewBinder.INSTANCE;
         style = new StyledText(null, true, false, 0, 13, null);
         readOnlyValue = this.binding.labelView;
         Intrinsics.checkNotNullExpressionValue(readOnlyValue, "formFieldReadOnlyValue");
         binder.applyTextStyle(style, readOnlyValue);
         style = new StyledText(null, true, false, 0, 13, null);
         EditText editText = this.binding.inputView;
         Intrinsics.checkNotNullExpressionValue(editText, "formEditText");
         binder.applyTextStyle(style, editText);
      } else {
         this.binding.labelView.setText(label, TextView.BufferType.NORMAL);
         binder = TextViewBinder.INSTANCE;
         style = new StyledText(null, false, false, 0, 13, null);
         readOnlyValue = this.binding.labelView;
         Intrinsics.checkNotNullExpressionValue(readOnlyValue, "formFieldReadOnlyValue");
         binder.applyTextStyle(style, readOnlyValue);
         style = new StyledText(null, false, false, 0, 13, null);
         EditText editText = this.binding.inputView;
         Intrinsics.checkNotNullExpressionValue(editText, "formEditText");
         binder.applyTextStyle(style, editText);
      }

   }
}
