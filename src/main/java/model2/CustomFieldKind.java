/*
 * Enumerates the sixteen kinds of custom field value. Each kind carries a key string identical to
 * its constant name, and the enum keeps an entries list built from values().
 */
package model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomFieldKind {
    dropdown("dropdown"),
    check("check"),
    droptext("droptext"),
    date("date"),
    numeric("numeric"),
    text("text"),
    textarea("textarea"),
    pick("pick"),
    days("days"),
    hours("hours"),
    currency("currency"),
    ratio("ratio"),
    percent("percent"),
    selector("selector"),
    radio("radio"),
    sequence("sequence");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    private CustomFieldKind(String key) {
        this.key = key;
    }

    /**
     * Returns the stored key, for example "textarea" for textarea.
     */
    public final String getKey() {
        return this.key;
    }
}
