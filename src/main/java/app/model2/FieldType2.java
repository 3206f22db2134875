/*
 * Enumerates the kinds of form field, ending with unknown. Companion.fromOrdinal turns an ordinal
 * back into a constant, so any ordinal a caller keeps depends on the declaration order here.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public enum FieldType2 {
    header,
    text,
    textArea,
    email,
    textDbRecord,
    numericInteger,
    referenceNumber,
    referenceNumberEnvelope,
    switcher,
    picker,
    rotatingPicker,
    textSelector,
    textPicker,
    valueKeyPicker,
    pairIdPicker,
    dateRangePicker,
    datePicker,
    registerPicker,
    numericDecimal,
    currencyPicker,
    foreignCurrencyPicker,
    ticketStatusPicker,
    ticketTypeSelector,
    attachments,
    price,
    foreignCurrencyPrice,
    foreignCurrencyPriceSubformLink,
    currencyRate,
    timePickerLink,
    unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final FieldType2.Companion Companion = new FieldType2.Companion((DefaultConstructorMarker) null);

    private FieldType2() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Indexes values() directly: 0 gives header and 29 gives unknown. Any other number throws
         * ArrayIndexOutOfBoundsException rather than falling back to unknown. Inserting or
         * reordering constants changes which constant an existing ordinal maps to.
         */
        @NotNull
        public final FieldType2 fromOrdinal(int ordinal) {
            return FieldType2.values()[ordinal];
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
