/*
 * Two envelope fields, Date and Amount, each carrying a fixed string key that getKey returns, for
 * example "envelopeDate" for Date.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EnvelopeField {
    Date("envelopeDate"),
    Amount("envelopeAmount");

    private static final EnumEntries<EnvelopeField> entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    EnvelopeField(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
