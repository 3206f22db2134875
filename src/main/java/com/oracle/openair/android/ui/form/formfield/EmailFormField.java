/*
 * A two-line form row for editing a list of email addresses. Addresses the view model accepts as
 * valid are coloured with a ForegroundColorSpan, and each span is recorded in a list so a later
 * bind can strip and reapply the colours. setFromVM fills the input from the view model: once with
 * a full rebuild of the text, later by re-colouring valid addresses already present. User edits
 * reach afterTextChanged, which sends the field id and the whole text to editAction unless
 * suppressTextChange marks the change as self-made. Tapping the row focuses the input and asks for
 * the soft keyboard, and highlight briefly swaps the row background.
 */
package com.oracle.openair.android.ui.form.formfield;

import app.ui.binding.EditTextBinding;
import app.model2.SelectableText;
import app.model2.StyledText;
import app.form3.FormField2;
import app.form3.TextInputField;
import app.ui.ext.ViewExtKt;

import kotlin.text.StringsKt;

import P5.p_2;

import app.core3.TextViewBinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class EmailFormField extends FormFieldTwoLine<EditTextBinding> implements TextWatcher {

    /**
     * Receives each user edit as a Pair of field id and SelectableText; it is called only from
     * afterTextChanged, and only when getFieldId() is non-null.
     */
    private final p_2 editAction;

    /**
     * Inflated into the base class's content placeholder in the constructor; it holds the input
     * view and the label view that setFieldsEnabled swaps between.
     */
    private final EditTextBinding valueBinding;

    @Override
    public EditTextBinding getValueBinding() {
        return valueBinding;
    }

    // Set while the field fills its own text, so the next text change is not reported.
    private boolean suppressTextChange = false;

    /**
     * Records one applied colour span: the address text, its start and end offsets in the input,
     * and the span object itself, which the refresh path in setFromVM uses to remove the span
     * again. Equality and hashing cover all four fields.
     */
    public static final class SpanDetails {
        private final String name;
        private final int startIndex;
        private final int endIndex;
        private final ForegroundColorSpan span;

        public SpanDetails(String name, int startIndex, int endIndex, ForegroundColorSpan span) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(span, "span");
            this.name = name;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.span = span;
        }

        public ForegroundColorSpan getSpan() {
            return this.span;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof SpanDetails))
                return false;
            SpanDetails that = (SpanDetails) other;
            if (!Intrinsics.areEqual(this.name, that.name))
                return false;
            if (this.startIndex != that.startIndex)
                return false;
            if (this.endIndex != that.endIndex)
                return false;
            if (!Intrinsics.areEqual(this.span, that.span))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiplier of 31 over name, start, end and span in that order, so two
            // records that differ only in offsets hash differently.
            return ((((this.name.hashCode() * 31 + Integer.hashCode(this.startIndex)) * 31 + Integer.hashCode(this.endIndex))) * 31 + this.span.hashCode());
        }

        @Override
        public String toString() {
            return "SpanDetails(name=" + this.name + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", span=" + this.span + ")";
        }
    }

    /**
     * Holds every span applySpan has added, in order. The refresh path in setFromVM removes each
     * one from the text and then clears the list before colouring again, which keeps the list and
     * the text's spans matched.
     */
    private List spans = new ArrayList();

    public EmailFormField(Context context, p_2 editAction) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editAction, "editAction");
        this.editAction = editAction;

        // Inflated with attachToParent true, so the input ends up inside the content layout
        // supplied by FormFieldTwoLine; that superclass constructor has already set fieldBinding,
        // which getContentPlaceholder needs.
        EditTextBinding inflate = EditTextBinding.inflate(getInflater(), getContentPlaceholder(), true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        valueBinding = inflate;

        // Combines the text class with the email variation so the keyboard can offer an address
        // layout. The field registers itself as its own TextWatcher, so afterTextChanged sees
        // every edit.
        getValueBinding().inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        getValueBinding().inputView.addTextChangedListener(this);
        // Links the title view to the input for accessibility services.
        getFieldBinding().valueView.setLabelFor(getValueBinding().inputView.getId());
        getFieldBinding().rootLayout.setOnClickListener(view -> focusInput(this, context, view));
        getFieldBinding().rootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), 2131100399, null));
    }

    /**
     * Becomes true after the first full fill in setFromVM. Once it is set, that branch never runs
     * again for this view, so the text is rebuilt at most once.
     */
    private boolean initialized = false;

    /**
     * Moves focus to the input first, then asks the input method service to show the keyboard. If
     * getSystemService returns anything other than an InputMethodManager, only the focus changes.
     */
    private static final void focusInput(EmailFormField field, Context context, View view) {
        Intrinsics.checkNotNullParameter(field, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        field.getValueBinding().inputView.requestFocus();
        Object inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Object manager;

        if (inputMethodManager instanceof InputMethodManager) {
            manager = inputMethodManager;
        } else {
            manager = null;
        }

        if (((InputMethodManager) manager) != null) {
            ((InputMethodManager) manager).showSoftInput(field.getValueBinding().inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Runs as the ripple's completion callback. It waits 300 ms so the highlight background stays
     * visible before resetBackground restores the normal drawable.
     */
    private static final void scheduleBackgroundReset(EmailFormField field) {
        Intrinsics.checkNotNullParameter(field, "this$0");
        field.postDelayed(() -> resetBackground(field), 300L);
    }

    private static final void resetBackground(EmailFormField field) {
        Intrinsics.checkNotNullParameter(field, "this$0");
        // Restores the same drawable the constructor sets, this time resolved against the context
        // theme.
        field.getFieldBinding().rootLayout.setBackground(ResourcesCompat.getDrawable(field.getResources(), 2131100399, field.getContext().getTheme()));
    }

    /**
     * Colours the range from start to end and remembers the span. SPAN_INCLUSIVE_INCLUSIVE makes
     * characters typed at either edge take the colour as well. Example: an 11-character address
     * found at offset 4 gets a span over 4..15.
     */
    private void applySpan(String text, ForegroundColorSpan span, int start, int end) {
        Spannable editable = getValueBinding().inputView.getText();
        Intrinsics.checkNotNullExpressionValue(editable, "getText(...)");
        editable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spans.add(new SpanDetails(text, start, end, span));
    }


    @Override
    public void highlight() {
        // Unlike the base highlight, which only ripples, this swaps in a different background and
        // passes scheduleBackgroundReset as the ripple's callback.
        getFieldBinding().rootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), 2131230824, getContext().getTheme()));
        ConstraintLayout relativeLayout = getFieldBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeLayout");
        ViewExtKt.triggerRipple$default(relativeLayout, 0L, () -> scheduleBackgroundReset(this), 1, null);
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // A change caused by setFromVM's own fill is skipped and the flag is cleared, so the view
        // model is not sent text it supplied. Only the first change after the flag is set is
        // skipped.
        if (suppressTextChange) {
            suppressTextChange = false;
            return;
        }

        // Without a field id, the edit is not reported.
        Integer fieldId = getFieldId();
        if (fieldId != null) {
            p_2 action = this.editAction;
            Intrinsics.checkNotNull(fieldId);
            String stringValue = String.valueOf(editable);
            // Wraps the whole current text, not just the changed part.
            SelectableText selectedValue = new SelectableText(stringValue, null, null, null, 14, null);
            action.h(new Pair(fieldId, selectedValue));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void setFieldsEnabled(boolean enabled) {
        super.setFieldsEnabled(enabled);
        getValueBinding().labelView.setEnabled(!enabled);
        getValueBinding().inputView.setEnabled(!enabled);
        if (enabled) {
            getValueBinding().inputView.clearFocus();
            getValueBinding().inputView.setVisibility(GONE);
            CharSequence text = getValueBinding().inputView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (((CharSequence) text).length() > 0) {
                getValueBinding().labelView.setText(getValueBinding().inputView.getText());
            }

            getValueBinding().labelView.setVisibility(VISIBLE);
        } else {
            getValueBinding().inputView.setVisibility(VISIBLE);
            getValueBinding().labelView.setVisibility(GONE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void setFromVM(FormField2 vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        super.setFromVM(vm);
        getValueBinding().inputView.setHint(vm.getDisplayTitle());
        // The first branch needs both a mismatch and no earlier fill. Once initialized, control
        // falls through to the hasValue test even when the text differs.
        if (!Intrinsics.areEqual(getValueBinding().inputView.getText().toString(), vm.getLabel()) && !this.initialized) {
            // First fill: colour the valid addresses and append the rest as plain text.
            this.suppressTextChange = true;
            // The view model is cast to TextInputField here and below, so this field expects that
            // type of view model.
            Iterable list = ((TextInputField) vm).splitText(vm.getLabel());


            // The split list is divided into valid and invalid entries in two passes, so
            // isValidEmail runs twice per entry.
            Collection validEmails = new ArrayList();

            for (Object element : list) {
                if (((TextInputField) vm).isValidEmail((String) element)) {
                    validEmails.add(element);
                }
            }

            Collection invalidEmails = new ArrayList();

            for (Object element : list) {
                if (!((TextInputField) vm).isValidEmail((String) element)) {
                    invalidEmails.add(element);
                }
            }
            Editable text = getValueBinding().inputView.getText();


            Collection emails = validEmails;
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                    (Iterable) emails, 10
            ));

            for (Object item : emails) {
                String email = (String) item;
                int spanStartIndex = StringsKt.indexOf((CharSequence) text, email, 0, false);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(2131099713, null));
                Object unit;
                if (spanStartIndex >= 0) {
                    applySpan(email, colorSpan, spanStartIndex, email.length() + spanStartIndex);
                } else {
                    text.append(email + " ");
                    int appendedStartIndex = StringsKt.indexOf((CharSequence) text, email, 0, false);
                    applySpan(email, colorSpan, appendedStartIndex, email.length() + appendedStartIndex);
                }

                unit = Unit.INSTANCE;

                results.add(unit);

            }
            text.append(CollectionsKt.joinToString(CollectionsKt.toList((Iterable) invalidEmails), " ", "", "", -1, "...", null));
            initialized = true;
        } else if (vm.hasValue()) {

            // Puts the display title into the label view and applies the StyledText whose second
            // argument is true to both views; the input text and its spans are left unchanged.
            getValueBinding().labelView.setText(vm.getDisplayTitle(), TextView.BufferType.NORMAL);
            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, true, false, 0, 13, null),
                    getValueBinding().labelView
            );

            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, true, false, 0, 13, null),
                    getValueBinding().inputView
            );
        } else {
            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, false, false, 0, 13, null),
                    getValueBinding().labelView
            );

            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, false, false, 0, 13, null),
                    getValueBinding().inputView
            );

            // Re-colouring path: empty entries from splitText are dropped before matching.
            Iterable list = ((TextInputField) vm).splitText(vm.getLabel());
            Collection nonEmptyEmails = new ArrayList();

            for (Object element : list) {
                if (((String) element).length() > 0) {
                    nonEmptyEmails.add(element);
                }
            }
            Iterable currentSpans = this.spans;
            Collection removedSpans = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                    currentSpans, 10
            ));

            // Every recorded span is removed from the text first, and the list is then cleared.
            // This stops colours from lingering on addresses that were edited away and stops a
            // span from being recorded twice.
            for (Object spanDetails : currentSpans) {

                getValueBinding().inputView.getText().removeSpan(((SpanDetails) spanDetails).getSpan());

                Object unit = Unit.INSTANCE;

                removedSpans.add(unit);

            }
            this.spans.clear();
            Iterable emails = (List) nonEmptyEmails;
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(emails, 10));

            int index = 0;


            for (Object item : emails) {
                String name;
                ForegroundColorSpan span;
                // The index only feeds this overflow check; it does not affect matching.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                String emailValue = (String) item;

                Spannable editable = getValueBinding().inputView.getText();
                int emailStart = StringsKt.indexOf((CharSequence) editable, emailValue, 0, false);
                // Only an address that is present in the text and accepted by isValidEmail gets a
                // new span, at its first occurrence. Nothing is appended on this path.
                if (emailStart >= 0) {
                    if (((TextInputField) vm).isValidEmail((String) emailValue)) {
                        span = new ForegroundColorSpan(getResources().getColor(2131099713, null));
                        name = emailValue;
                        applySpan(name, span, emailStart, name.length() + emailStart);
                    }
                }


                Object unit = Unit.INSTANCE;

                results.add(unit);
                ++index;
            }
        }

        // Runs after all three paths, so the choice between showing the input and showing the
        // label is recalculated on every bind, driven by isMandatory.
        setFieldsEnabled(vm.isMandatory());
    }
}
