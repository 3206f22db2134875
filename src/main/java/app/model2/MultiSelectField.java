/*
 * Selectable that holds several chosen values encoded in its name. The constructor splits the name
 * into a mutable list. add and remove change that list and write it back into the name as a
 * quoted, comma-separated string. matches checks a candidate's key against the list.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiSelectField extends Selectable {
    private final String separator;
    private final String quoteChar;
    private final List values;

    public MultiSelectField(String name, Long optionalId, Long secondaryId, String label) {
        super(name, optionalId, secondaryId, label, null, 16, null);
        Intrinsics.checkNotNullParameter(name, "name");
        this.separator = ",";
        this.quoteChar = "\"";
        // An empty name leaves the list empty instead of holding one empty string.
        List list = new ArrayList();
        if (name.length() > 0) {
            // Quoted lists look like "a","b"; plain lists look like a,b.
            if (StringsKt.contains(name, this.quoteChar, false)) {
                // A quote anywhere in the name selects this branch. "a","b" loses its outer quotes
                // and is split on quote-comma-quote into a and b.
                String string = StringsKt.removeSurrounding(name, this.quoteChar);
                String[] delimiters = new String[]{this.quoteChar + this.separator + this.quoteChar};
                list = CollectionsKt.toMutableList(StringsKt.split(string, delimiters, false, 0));
            } else {
                String[] delimiters = new String[]{this.separator};
                // Pieces are not trimmed, so "a, b" yields "a" and " b".
                list = CollectionsKt.toMutableList(StringsKt.split(name, delimiters, false, 0));
            }
        }
        this.values = list;
    }

    // Fills in defaults for the parameters flagged in the mask.
    public MultiSelectField(String name, Long optionalId, Long secondaryId, String label, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? null : optionalId, (mask & 4) != 0 ? null : secondaryId, (mask & 8) != 0 ? null : label);
    }

    public final String getQuoteChar() {
        return this.quoteChar;
    }

    /**
     * Removes only the first equal entry, then rewrites the name with each value in quotes, so [a,
     * b] becomes "a","b". A limit of -1 means the "..." truncation text is never used.
     */
    @Override
    public void remove(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.values.remove(value);
        String joined = CollectionsKt.joinToString(this.values, this.separator, "", "", -1, "...", new Function1<String, CharSequence>() {
            @Override
            public CharSequence invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return MultiSelectField.this.getQuoteChar() + it + MultiSelectField.this.getQuoteChar();
            }
        });
        this.setName(joined);
    }

    /**
     * A non-empty candidate matches when its toKey is in the list; an empty candidate matches only
     * when this field is itself empty.
     */
    @Override
    public boolean matches(Selectable value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return !value.isEmpty() && this.values.contains(value.toKey()) || value.isEmpty() && this.isEmpty();
    }

    /**
     * Appends without checking for duplicates, then rewrites the name the same way remove does.
     */
    public void add(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.values.add(value);
        String joined = CollectionsKt.joinToString(this.values, this.separator, "", "", -1, "...", new Function1<String, CharSequence>() {
            @Override
            public CharSequence invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return MultiSelectField.this.getQuoteChar() + it + MultiSelectField.this.getQuoteChar();
            }
        });
        this.setName(joined);
    }
}
