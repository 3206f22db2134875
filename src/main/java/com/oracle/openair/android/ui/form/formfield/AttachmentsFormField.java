/*
 * Shows a form field's attachments as a list with an add button and a label line, and keeps the
 * field's stored value equal to the number of attachments. The constructor inflates the layout,
 * wires the adapter to the list view model's click callbacks and hands the add button the caller's
 * click listener. bind then feeds three streams into the view: list items go to the adapter,
 * changes in list size go out through editAction, and a combined label/editable/online/field
 * stream drives the label text, the button state and the colours. onStart and onStop register and
 * unregister the list view model's listener.
 */
package com.oracle.openair.android.ui.form.formfield;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.core3.FirstItemOffsetDecoration;

import app.rx.DisposableExtensions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.list.AttachmentListAdapter;
import app.envelope2.AttachmentListViewModel;
import app.form3.FormField2;
import app.model2.SelectableInt;
import app.ui.binding.ListLayoutBinding;

import com.oracle.openair.mobile.FormName;

import d6.c_2;

import io.reactivex.rxjava3.kotlin.Observables;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The view has only a constructor taking extra arguments, not the standard (Context, AttributeSet)
 * one, so it can only be built from code; the annotation silences lint's check for that.
 */
@SuppressLint("ViewConstructor")
public final class AttachmentsFormField extends FormFieldNoTitle<ListLayoutBinding> {

	/**
	 * Source of list items, label, editable and online flags; it also receives readOnlyRules
	 * updates and listener registration from this field.
	 */
	private final AttachmentListViewModel listViewModel;
	/**
	 * Receives Pair(field id, SelectableInt count) whenever the attachment count differs from the
	 * field's stored value.
	 */
	private final Observer editAction;
	private final ListLayoutBinding binding;
	private final ImageView addButton;
	private final TextView emptyText;
	private final RecyclerView listView;
	private final AttachmentListAdapter adapter;

	/**
	 * Immutable snapshot of the four latest values combined in bind; equals covers all four, so
	 * distinctUntilChanged there skips redrawing when none of them changed.
	 */
	static final class FieldUpdate {

		private final String emptyLabel;
		private final boolean isEditable;
		private final boolean isOnline;
		private final FormField2 fieldViewModel;

		/**
		 * Label and field view model must be non-null; the two flags are primitives and cannot be
		 * null.
		 */
		public FieldUpdate(String emptyLabel, boolean isEditable, boolean isOnline, FormField2 fieldViewModel) {
			Intrinsics.checkNotNullParameter(emptyLabel, "emptyLabel");
			Intrinsics.checkNotNullParameter(fieldViewModel, "fieldViewModel");
			this.emptyLabel = emptyLabel;
			this.isEditable = isEditable;
			this.isOnline = isOnline;
			this.fieldViewModel = fieldViewModel;
		}

		public final String getEmptyLabel() {
			return this.emptyLabel;
		}

		public final FormField2 getFieldViewModel() {
			return this.fieldViewModel;
		}

		public final boolean isEditable() {
			return this.isEditable;
		}

		public final boolean isOnline() {
			return this.isOnline;
		}

		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FieldUpdate)) return false;
			FieldUpdate that = (FieldUpdate) other;
			if (!Intrinsics.areEqual(this.emptyLabel, that.emptyLabel)) return false;
			if (this.isEditable != that.isEditable) return false;
			if (this.isOnline != that.isOnline) return false;
			if (!Intrinsics.areEqual(this.fieldViewModel, that.fieldViewModel)) return false;
			return true;
		}

		/**
		 * Uses the same four fields as equals, so equal updates hash alike; each boolean adds 1 or
		 * 0 before the next multiply by 31.
		 */
		public int hashCode() {
			return ((this.emptyLabel.hashCode() * 31 + (this.isEditable ? 1 : 0)) * 31 + (this.isOnline ? 1 : 0)) * 31 + this.fieldViewModel.hashCode();
		}

		public String toString() {
			return "AttachmentsFieldUpdate(emptyLabel=" + this.emptyLabel + ", isEditable=" + this.isEditable + ", isOnline=" + this.isOnline + ", fieldViewModel=" + this.fieldViewModel + ")";
		}
	}

	/**
	 * Returns the binding inflated in the constructor; the constructor reads its child views
	 * through this getter, so binding must be assigned before those reads.
	 */
	@Override
	public ListLayoutBinding getValueBinding() {
		return this.binding;
	}

	/**
	 * All four arguments are checked for null before any view work starts.
	 */
	public AttachmentsFormField(Context context, AttachmentListViewModel attachmentListViewModel, Observer editAction, final View.OnClickListener onClickListener) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(attachmentListViewModel, "attachmentListViewModel");
		Intrinsics.checkNotNullParameter(editAction, "editAction");
		Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
		this.listViewModel = attachmentListViewModel;
		this.editAction = editAction;
		// Inflates into the content placeholder and attaches to it at once (last argument true),
		// so the list layout becomes part of this field's view tree.
		ListLayoutBinding inflate = ListLayoutBinding.inflate(getInflater(), getContentPlaceholder(), true);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		this.binding = inflate;
		ImageView addAttachment = getValueBinding().imageView;
		Intrinsics.checkNotNullExpressionValue(addAttachment, "addAttachment");
		this.addButton = addAttachment;
		TextView emptyListText = getValueBinding().titleView;
		Intrinsics.checkNotNullExpressionValue(emptyListText, "emptyListText");
		this.emptyText = emptyListText;
		RecyclerView list = getValueBinding().recyclerView;
		Intrinsics.checkNotNullExpressionValue(list, "list");
		this.listView = list;
		this.adapter = new AttachmentListAdapter(false, attachmentListViewModel.getOnAttachmentClick(), attachmentListViewModel.getOnAttachmentMenuClick(), false);
		this.addButton.setOnClickListener(onClickListener);
		// Tells RecyclerView that content changes do not alter its own size, which lets it skip
		// relayout on item updates.
		this.listView.setHasFixedSize(true);
		this.listView.setAdapter(this.adapter);
		this.listView.addItemDecoration(new FirstItemOffsetDecoration(1));
	}

	/**
	 * Each call subscribes anew to the list view model and to the given field stream; all three
	 * disposables go into getBag() after clearBag() has run.
	 */
	@Override
	public void bind(P5.l_2 viewModel) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		clearBag();

		// distinctUntilChanged keeps an equal list from being pushed to the adapter again.
		Disposable itemsUpdate = this.listViewModel.getOutputs().getListItems().distinctUntilChanged().subscribe(new Consumer() { 
			@Override
			public void accept(Object p) {
				updateItems((List) p);
			}

			public final void updateItems(List it) {
				Intrinsics.checkNotNullParameter(it, "it");
				AttachmentsFormField.this.adapter.setItems(it);
			}
		});
		Intrinsics.checkNotNullExpressionValue(itemsUpdate, "subscribe(...)");
		DisposableExtensions.addTo(itemsUpdate, getBag());

		// Only changes in item count pass the distinct filter; c_2.a pairs each count with the
		// field view model, giving the (Integer, FormField2) pairs handled below.
		Disposable selectionUpdate = c_2.a(
			this.listViewModel.getOutputs().getListItems().map(SizeMapper.INSTANCE).distinctUntilChanged(), viewModel)
				.subscribe(new Consumer() { 
			@Override
			public void accept(Object p) {
				updateSelection((Pair) p);
			}

			public final void updateSelection(Pair it) {
				Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
				Integer size = (Integer) it.component1();
				FormField2 vm = (FormField2) it.component2();
				// An edit is sent only when the form name is not none and the count differs from
				// the stored value. Example: stored value 2, list grows to 3, so (field id, 3) is
				// emitted; once the stored value is 3, a repeated count of 3 emits nothing.
				if (AttachmentsFormField.this.listViewModel.getFormName2() != FormName.none && !Intrinsics.areEqual(size, vm.getState().getField().getUnwrappedValue())) {
					AttachmentsFormField.this.editAction.onNext(new Pair<>(vm.getDefinition().getId(), new SelectableInt(size, null, null, null, 14, null)));
				}
			}
		});
		Intrinsics.checkNotNullExpressionValue(selectionUpdate, "subscribe(...)");
		DisposableExtensions.addTo(selectionUpdate, getBag());
		Observables observables = Observables.INSTANCE;
		// combineLatest emits nothing until all four sources have emitted once, then emits on any
		// change with the latest value from each.
		Observable observable = Observable.combineLatest(
				this.listViewModel.getOutputs().getEmptyLabel(),
				this.listViewModel.getOutputs().isEditable(),
				this.listViewModel.getOutputs().isOnline(),
				viewModel,
				new Combiner());
		Intrinsics.checkNotNullExpressionValue(observable, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");

		Disposable fieldUpdate = observable.distinctUntilChanged().subscribe(new Consumer() {

			public final void accept(FieldUpdate updatedField) {
				Intrinsics.checkNotNullParameter(updatedField, "updatedField");
				// Visibility of the label follows the field view model's hasValue().
				AttachmentsFormField.this.emptyText.setVisibility(updatedField.getFieldViewModel().hasValue() ? 0 : 8);
				TextView textView = AttachmentsFormField.this.emptyText;
				StringBuilder sb = new StringBuilder();
				sb.append(updatedField.getEmptyLabel());
				String hintText = updatedField.getFieldViewModel().getHintText();
				// A hint is added only if it is non-null and not blank. Example: label "None",
				// hint "Optional" gives "None (Optional)"; a hint of spaces leaves "None".
				if (hintText != null && !StringsKt.isBlank(hintText)) {
					sb.append(" (" + updatedField.getFieldViewModel().getHintText() + ")");
				}
				String sb2 = sb.toString();
				Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
				textView.setText(sb2);
				// Enabled only when editable, online or list read-only, and the field is not
				// mandatory. Example: editable, offline, not read-only gives a disabled button.
				AttachmentsFormField.this.addButton.setEnabled(updatedField.isEditable() && ((updatedField.isOnline() || AttachmentsFormField.this.listViewModel.isReadOnly()) && !updatedField.getFieldViewModel().isMandatory()));
				// Each update pushes the field's mandatory flag to the list view model's
				// readOnlyRules.
				AttachmentsFormField.this.listViewModel.getReadOnlyRules().onNext(Boolean.valueOf(updatedField.getFieldViewModel().isMandatory()));
				// Colour precedence: an editable field with errors wins first; otherwise the
				// button's enable conditions (editable plus online or read-only) choose the second
				// colour; anything else gets the third.
				if (updatedField.getFieldViewModel().isEditable() && !updatedField.getFieldViewModel().getErrors().isEmpty()) {
					AttachmentsFormField.this.emptyText.setTextColor(ContextCompat.getColor(AttachmentsFormField.this.getContext(), 2131099715));
					AttachmentsFormField.this.addButton.setColorFilter(ContextCompat.getColor(AttachmentsFormField.this.getContext(), 2131100378));
				} else if (updatedField.isEditable() && (updatedField.isOnline() || AttachmentsFormField.this.listViewModel.isReadOnly())) {
					AttachmentsFormField.this.emptyText.setTextColor(ContextCompat.getColor(AttachmentsFormField.this.getContext(), 2131100378));
					AttachmentsFormField.this.addButton.setColorFilter(ContextCompat.getColor(AttachmentsFormField.this.getContext(), 2131100378));
				} else {
					AttachmentsFormField.this.emptyText.setTextColor(ContextCompat.getColor(AttachmentsFormField.this.getContext(), 2131099773));
					AttachmentsFormField.this.addButton.setColorFilter(ContextCompat.getColor(AttachmentsFormField.this.getContext(), 2131099773));
				}
			}

			// Untyped bridge required by the raw Consumer; it casts and forwards to the typed
			// overload above.
			@Override
			public void accept(Object p) {
				this.accept((FieldUpdate) p);
			}
		});
		Intrinsics.checkNotNullExpressionValue(fieldUpdate, "subscribe(...)");
		DisposableExtensions.addTo(fieldUpdate, getBag());
	}

	// Like the attachment screens, the field's list follows uploads and downloads while started.
	@Override
	public void onStart(androidx.lifecycle.LifecycleOwner owner) {
		this.listViewModel.registerListener();
	}

	/**
	 * Undoes the registration done in onStart, so the listener is active only between start and
	 * stop.
	 */
	@Override
	public void onStop(androidx.lifecycle.LifecycleOwner owner) {
		this.listViewModel.unregisterListener();
	}

	/**
	 * These static accessors return the objects stored by the constructor for the given field and
	 * do no checks.
	 */
	public static final AttachmentListAdapter getAdapter(AttachmentsFormField field) {
		return field.adapter;
	}

	public static final ImageView getAddButton(AttachmentsFormField field) {
		return field.addButton;
	}

	public static final AttachmentListViewModel getListViewModel(AttachmentsFormField field) {
		return field.listViewModel;
	}

	public static final Observer getEditAction(AttachmentsFormField field) {
		return field.editAction;
	}

	public static final TextView getEmptyText(AttachmentsFormField field) {
		return field.emptyText;
	}
}
