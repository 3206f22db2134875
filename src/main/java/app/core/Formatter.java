package app.core;

import app.model2.Item;

import app.timecard.forms.ValueFormatter;

import java.util.Date;

import kotlin.Pair;

/**
 * Extends ValueFormatter with number, date, date-time, item and currency formatting, date parsing,
 * and a label lookup that returns a Pair.
 */
public interface Formatter extends ValueFormatter {

    String formatNumber(double value);

    String formatDate(Date dateOrig);

    String formatValue(Item item);

    Date parseDate(String dateValue);

    String formatCurrency(double amount, String currency, String s, String series);

    Pair loadLabel(String key, String currency);

    String formatDateTime(Date date);
}
