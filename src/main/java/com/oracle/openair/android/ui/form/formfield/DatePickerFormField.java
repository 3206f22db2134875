/*
 * A form field that opens a date picker dialog when tapped and reports the chosen date through
 * editAction as Pair(field id, SelectableDate). setFromVM stores the current date and the date
 * limits that each click reads. Before any setFromVM, the dialog starts at today's date and has no
 * limits. The first entry of the field warnings, when it splits into exactly two parts, sets the
 * dialog's minimum and maximum dates.
 */
package com.oracle.openair.android.ui.form.formfield;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Observer;

import app.form3.FormField2;
import app.model2.SelectableDate;
import app.util.CalendarFields;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import dates.DateFormats;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class DatePickerFormField extends PickerFormFieldBase implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

	private final Observer editAction;
	/**
	 * Null means no date is set, and onClick then starts the dialog at the current date.
	 */
	private Date selectedDate;
	/**
	 * Starts as an empty list, so a click before setFromVM shows a dialog without limits.
	 */
	private List<String> dateLimits;

	@Override
	public void onClick(View view) {
		Date date = this.selectedDate;
		if (date == null) {
			date = new Date();
		}
		Calendar calendar2 = DateFormats.Companion.toCalendar(date);
		DatePickerDialog pickerDialog = new DatePickerDialog(getContext(), this, CalendarFields.getYear(calendar2), CalendarFields.getMonth(calendar2), CalendarFields.getDayOfMonth(calendar2));
		pickerDialog.getDatePicker().setContentDescription("datePickerFormField");
		// Only the first entry is read; any further entries are ignored.
		String str = (String) CollectionsKt.firstOrNull(this.dateLimits);
		if (str != null) {
			// limits are stored as "min:max" in epoch milliseconds
			List parts = StringsKt.split(str, new String[]{":"}, false, 0);
			// Anything other than exactly two parts is ignored. Example: "100:200" sets min 100
			// and max 200, while "100" or "1:2:3" leaves the dialog unbounded. A part that is not
			// a valid long makes Long.parseLong throw.
			if (parts.size() == 2) {
				pickerDialog.getDatePicker().setMinDate(Long.parseLong((String) parts.get(0)));
				pickerDialog.getDatePicker().setMaxDate(Long.parseLong((String) parts.get(1)));
			}
		}
		pickerDialog.show();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		Number fieldId = getFieldId();
		// Without a field id nothing is emitted, so the picked date is dropped.
		if (fieldId != null) {
			// DatePicker reports a zero-based month (0 to 11), and it is passed to toDate
			// unchanged.
			this.editAction.onNext(new Pair<>(Integer.valueOf(fieldId.intValue()), new SelectableDate(DateFormats.Companion.toDate(year, month, dayOfMonth), "datePickerFormField", null, null, null, 28, null)));
		}
	}

	public DatePickerFormField(Context context, Observer editAction) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(editAction, "editAction");
		this.editAction = editAction;
		this.dateLimits = CollectionsKt.emptyList();
		setOnClickListener(this);
	}

	@Override
	protected void setFromVM(FormField2 vm) {
		Intrinsics.checkNotNullParameter(vm, "vm");
		super.setFromVM(vm);
		// A null stored value leaves selectedDate null, so the next click falls back to today.
		this.selectedDate = (Date) vm.getState().getField().getUnwrappedValue();
		this.dateLimits = vm.getFieldWarnings();
	}
}
