/*
 * Singleton holding a fixed, read-only set of eight field ids: date, quantity, cost, currency
 * cost, currency, currency symbol, currency rate and payment type.
 */
package app.forms;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.SetsKt;
import app.model2.FieldKey;

public final class TimesheetFields {
    public static final TimesheetFields INSTANCE = new TimesheetFields();
    /**
     * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    private static final long WEEK_MILLIS = TimeUnit.DAYS.toMillis(7L);
    private static final Set FIELD_SET = SetsKt.setOf(new Integer[]{FieldKey.date.getId(), FieldKey.quantity.getId(), FieldKey.cost.getId(),
            FieldKey.currencyCost.getId(), FieldKey.currency.getId(), FieldKey.currencySymbol.getId(), FieldKey.currencyRate.getId(),
            FieldKey.paymentTypeid.getId()});

    private TimesheetFields() {}

    public final Set getFieldSet() {
        return FIELD_SET;
    }
}
