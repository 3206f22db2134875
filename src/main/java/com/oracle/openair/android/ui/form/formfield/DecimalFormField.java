/*
 * A text field limited to decimal input. The constructor restricts keys to digits, a minus sign
 * and the locale's decimal separator. bind adds an input filter built from the field's column
 * count, row count and display value, and rebuilds it whenever those change. isUnchanged decides
 * whether the typed value matches the stored one, and createValue turns the text into a
 * SelectableDecimal or an EmptyOption.
 */
package com.oracle.openair.android.ui.form.formfield;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.core3.DecimalInputFilter;
import app.core3.NumberParser;

import app.rx.DisposableExtensions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.method.DigitsKeyListener;

import app.model2.EmptyOption;
import app.model2.Selectable;
import app.model2.SelectableDecimal;
import app.model2.SelectableValue;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class DecimalFormField extends TextFormField {

	public DecimalFormField(Context context, P5.p_2 editAction) {
		super(context, editAction);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(editAction, "editAction");
		getValueBinding().inputView.setInputType(12288);
		// The separator follows the default locale; with a comma separator the accepted characters
		// are "0123456789-,".
		getValueBinding().inputView.setKeyListener(DigitsKeyListener.getInstance("0123456789-" + DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator()));
	}

	@Override
	public void bind(P5.l_2 viewModel) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		super.bind(viewModel);
		// Runs after super.bind, so this subscription is added to the bag alongside the base
		// class's. setFilters replaces every filter on the input with this one DecimalInputFilter,
		// and distinctUntilChanged avoids rebuilding it for identical constraints.
		Disposable decimalDisposable = viewModel.map(ConstraintMapper.INSTANCE).distinctUntilChanged().subscribe(new Consumer() { 

			@Override
			public void accept(Object o) {
				Triple p = (Triple) o;
				Intrinsics.checkNotNullParameter(p, "<name for destructuring parameter 0>");
				int integerDigits = ((Number) p.component1()).intValue();
				int decimalDigits = ((Number) p.component2()).intValue();
				String format = (String) p.component3();
				DecimalFormField.this.getValueBinding().inputView.setFilters(new DecimalInputFilter[]{new DecimalInputFilter(integerDigits, decimalDigits, format)});
			}
		});
		Intrinsics.checkNotNullExpressionValue(decimalDisposable, "subscribe(...)");
		DisposableExtensions.addTo(decimalDisposable, getBag());
	}

	@Override
	public boolean isUnchanged(Selectable from, SelectableValue fieldValue) {
		Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
		SelectableValue.DecimalValue decimalValue = fieldValue instanceof SelectableValue.DecimalValue ? (SelectableValue.DecimalValue) fieldValue : null;
		if (decimalValue == null) {
			return false;
		}
		if (decimalValue.getValue() == null && (from instanceof EmptyOption)) {
			return true;
		}
		SelectableDecimal v = from instanceof SelectableDecimal ? (SelectableDecimal) from : null;
		if (v == null) {
			return false;
		}
		return Intrinsics.areEqual(decimalValue.getValue(), v.getValue());
	}

	@Override
	public Selectable createValue(Editable editable) {
		// Text that parseNumber cannot turn into a number produces an EmptyOption instead of a
		// decimal.
		Number number = NumberParser.parseNumber(String.valueOf(editable));
		if (number != null) {
			return new SelectableDecimal(number.doubleValue(), null, null, null, 14, null);
		}
		return new EmptyOption(null, 1, null);
	}
}
