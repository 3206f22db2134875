/*
 * Adapts a collection of ErrorField values to Kotlin's Grouping, keyed by each error's field
 * identifier, so fromEntityErrors can fold the errors per field.
 */
package app.form2;

import app.form.ErrorField;

import java.util.Iterator;

import kotlin.collections.Grouping;

public final class IterableKeyAdapter implements Grouping<ErrorField, Integer> {
    private final Iterable<? extends ErrorField> errors;

    public IterableKeyAdapter(Iterable<? extends ErrorField> errors) {
        this.errors = errors;
    }

    @Override
    public Integer keyOf(ErrorField errorField) {
        return errorField.getFieldIdentifier();
    }

    @Override
    public Iterator<ErrorField> sourceIterator() {
        // Each call starts a fresh pass over the wrapped iterable.
        return (Iterator<ErrorField>) this.errors.iterator();
    }
}
