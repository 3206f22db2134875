/*
 * Joins a draft type's display name and its date, formatted in the default locale's medium style,
 * with one space between.
 */
package app.drafts;

import com.oracle.openair.mobile.DraftType;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;

/**
 * Builds the name a draft gets by default: its type and its date, as in "Receipt Dec 14, 2026".
 */
public class NameFormCommons {

    /**
     * Without a date there is no name to offer, so the result is empty.
     */
    public String formatName(DraftType draftType, LocalDate date) {
        if (date == null) {
            return "";
        }
        // The kotlinx date is converted first because DateTimeFormatter formats java.time types.
        String day = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(ConvertersKt.toJavaLocalDate(date));
        return draftType.getDisplayName() + " " + day;
    }
}
