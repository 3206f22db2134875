/*
 * Formatting runs through three collaborators: the date formatter gives SimpleDateFormat
 * instances, the settings give the user's currency, and the localizer gives the empty
 * customer-and-project text. LocalDateTime values are cut to their day and sent through the Date
 * path; amounts go through formatAmount, which formatValue and formatCurrency reuse. Parsing tries
 * the user's format, then the stored form.
 */
package app.core;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.forms.SyncState;
import app.model2.Item;
import app.model2.PermissionFlag;
import app.util.NumberFormatting;
import dates.DateFormats;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDateTime;

/**
 * Formats dates, amounts and labels for display: dates in the user's date format ("tm_date_format",
 * through the date format use case), amounts with two decimals in the device's notation followed by
 * the currency, the user's currency ("tm_currency") where none is given.
 */
public final class FormatterUseCase implements Formatter {
    /** The form date fields are stored and sent in. */
    private static final String SERIALIZED_DATE = "yyyy-MM-dd";

    private final DateFormatter dateFormatter;
    private final SyncState settings;
    private final EntityLocalizer strings;

    public FormatterUseCase(DateFormatter dateFormatter, SyncState settings, EntityLocalizer strings) {
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.dateFormatter = dateFormatter;
        this.settings = settings;
        this.strings = strings;
    }

    @Override
    public String formatNumber(double value) {
        // Device locale with NumberFormat's defaults of grouping and at most three decimals:
        // 1234.5678 gives "1,234.568" in a US locale.
        return NumberFormat.getInstance().format(value);
    }

    /** An absent date gives "". */
    @Override
    public String formatDate(Date date) {
        return date == null ? "" : dateFormatter.getDateFormat(true).format(date);
    }

    @Override
    public String formatDate(LocalDateTime date) {
        if (date == null) {
            return "";
        }
        // getMonthNumber is 1 to 12 and is passed as 0 to 11, so March goes in as 2; the time of
        // day is dropped.
        return formatDate(DateFormats.toDate(date.getYear(), date.getMonthNumber() - 1, date.getDayOfMonth()));
    }

    /** The date in the user's date format followed by the time on the user's clock; an absent date gives "". */
    @Override
    public String formatDateTime(Date date) {
        return date == null ? "" : dateFormatter.getDateFormat(false).format(date);
    }

    /**
     * Reads a date written in the user's date format or as a stored form value ("yyyy-MM-dd");
     * anything else gives null.
     */
    @Override
    public Date parseDate(String dateValue) {
        if (dateValue == null || dateValue.trim().isEmpty()) {
            return null;
        }
        // The user's format goes first, so text readable in both formats is read the user's way.
        SimpleDateFormat userFormat = dateFormatter.getDateFormat(true);
        SimpleDateFormat[] formats = {userFormat, new SimpleDateFormat(SERIALIZED_DATE, Locale.US)};
        for (SimpleDateFormat format : formats) {
            // Strict reading rejects a month 13 or a day 32 instead of rolling it into the next
            // month or year; text after a readable date is still ignored by parse.
            format.setLenient(false);
            try {
                return format.parse(dateValue.trim());
            } catch (ParseException e) {
                // tried with the next format
            }
        }
        return null;
    }

    @Override
    public String formatHours(int hours) {
        return NumberFormatting.intToString(hours);
    }

    /** Minutes, shown with two digits as in the time entry views. */
    @Override
    public String formatCount(int count) {
        return NumberFormatting.padTwoDigits(count);
    }

    /** "1,234.50 USD" in the device's notation; a blank currency is the user's currency. */
    @Override
    public String formatAmount(double amount, String currency) {
        // Exactly two decimals in the device's notation, rounded half-even: 1234.5 with "USD"
        // gives "1,234.50 USD" in a US locale.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        String code = currency == null || currency.trim().isEmpty() ? settings.getMessage(PermissionFlag.tm_currency) : currency;
        String text = format.format(amount);
        // If the user's currency is blank too, the number stands alone: 3 gives "3.00"; a code is
        // trimmed, so " EUR " gives "3.00 EUR".
        return code == null || code.trim().isEmpty() ? text : text + " " + code.trim();
    }

    /** The item's price in its currency, as offered when the item is picked. */
    @Override
    public String formatValue(Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return formatAmount(item.getCost(), item.getCurrency());
    }

    /**
     * An expense item's name with its price per unit: "Mileage (0.55 USD/mile)"; an item without
     * a price is its name alone.
     */
    @Override
    public String formatCurrency(double amount, String itemName, String currency, String unit) {
        // Only exactly 0.0 drops the price; a negative amount is still shown.
        if (amount == 0.0d) {
            return itemName;
        }
        String price = formatAmount(amount, currency);
        // Without a unit the price has no slash: "Meal (12.00 USD)".
        if (unit != null && !unit.trim().isEmpty()) {
            price = price + "/" + unit.trim();
        }
        return itemName + " (" + price + ")";
    }

    /**
     * The customer and project as one label, "Customer:Project", and whether it is the
     * "no customer or project selected" text shown in its place when both are empty.
     */
    @Override
    public Pair loadLabel(String customer, String project) {
        // Null names count as empty, so (null, "Build") gives ("Build", false) and ("North",
        // "Build") gives ("North:Build", false).
        String customerName = customer == null ? "" : customer;
        String projectName = project == null ? "" : project;
        if (customerName.isEmpty() && projectName.isEmpty()) {
            return new Pair(strings.escapeValue("no_customer_project_selected"), Boolean.TRUE);
        }
        String label;
        if (customerName.isEmpty()) {
            label = projectName;
        } else if (projectName.isEmpty()) {
            label = customerName;
        } else {
            label = customerName + ":" + projectName;
        }
        return new Pair(label, Boolean.FALSE);
    }
}
