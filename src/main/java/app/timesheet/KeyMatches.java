/*
 * Immutable value that holds three ints and a Set, with equals, hashCode and toString all covering
 * the four fields, so two instances built from the same values compare equal and hash alike.
 * Nothing here derives the values; they come only through the constructor.
 */
package app.timesheet;

import java.util.Set;

public final class KeyMatches {
    private final int matchedFields;
    private final int index;
    private final Set key;
    private final int teFilledGridKeys;

    public KeyMatches(int matchedFields, int index, Set key, int teFilledGridKeys) {
        // The key is passed to y6.n_2.k with its parameter name before any field is assigned.
        y6.n_2.k(key, "key");
        this.matchedFields = matchedFields;
        this.index = index;
        this.key = key;
        this.teFilledGridKeys = teFilledGridKeys;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyMatches)) {
            return false;
        }
        KeyMatches keyMatches = (KeyMatches) obj;
        if (this.matchedFields != keyMatches.matchedFields) {
            return false;
        }
        if (this.index != keyMatches.index) {
            return false;
        }
        // Unlike the int fields, the Set is compared through y6.n_2.f instead of with ==.
        if (!y6.n_2.f(this.key, keyMatches.key)) {
            return false;
        }
        return this.teFilledGridKeys == keyMatches.teFilledGridKeys;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getMatchedFields() {
        return this.matchedFields;
    }

    public final int getTeFilledGridKeys() {
        return this.teFilledGridKeys;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, e.g. matchedFields 1, index 2,
        // an empty key (hash 0) and teFilledGridKeys 3 give ((1*31+2)*31+0)*31+3 = 31716.
        return (((((Integer.hashCode(this.matchedFields) * 31) + Integer.hashCode(this.index)) * 31) + this.key.hashCode()) * 31) + Integer.hashCode(this.teFilledGridKeys);
    }

    @Override
    public String toString() {
        return "KeyMatches(matchedFields=" + this.matchedFields + ", index=" + this.index + ", key=" + this.key + ", teFilledGridKeys=" + this.teFilledGridKeys + ")";
    }
}
