/*
 * Resolves the currency field's default value from the currency given at construction. resolve
 * returns a request that sets this string as the value only while the form has a currency field
 * state that is not yet modified; otherwise it returns null and leaves the field alone.
 */
package app.form.rules;

import app.form2.FormFieldRestrictionRequest;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CurrencyDefaultValue extends Lambda implements Function2 {
    final String defaultCurrency;

    CurrencyDefaultValue(String currency) {
        super(2);
        this.defaultCurrency = currency;
    }

    public final FormFieldRestrictionRequest resolve(PropertiesHolder properties, List<FormFieldState> fields) {
        Intrinsics.k(fields, "fields");
        FormFieldState currencyState = FieldStateLookup.findFieldState(fields, FieldKey.currency);
        // Once the field is modified, or if there is no currency state, null means no restriction
        // is applied, so a modified value is not replaced.
        if (currencyState != null && !currencyState.isModified()) {
            return new FormFieldRestrictionRequest(null, null, false, null, this.defaultCurrency, null, null, null, null, null, null, false, false, null, 16367, null);
        }
        return null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return resolve((PropertiesHolder) obj, (List<FormFieldState>) obj2);
    }
}
