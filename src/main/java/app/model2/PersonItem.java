/*
 * Selectable for a person, identified by a pair of major and minor numbers and carrying first and
 * second names. Identity rests on that pair: toKey formats it as "major:minor", and equals and
 * hashCode use only those two numbers. Ordering goes through the search key inherited from
 * Selectable instead.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class PersonItem extends Selectable implements Comparable {
    private int major;
    private int minor;
    @NotNull
    private String firstName;
    @NotNull
    private String secondName;

    public PersonItem(int major, int minor, @NotNull String name, @NotNull String firstName, @NotNull String secondName, Long optionalId, Long secondaryId, String label) {
        // Mask 16 flags only the fifth superclass parameter, so Selectable supplies its default
        // for it.
        super(name, optionalId, secondaryId, label, (String)null, 16, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        this.major = major;
        this.minor = minor;
        this.firstName = firstName;
        this.secondName = secondName;
    }

    // Fills in defaults for the parameters flagged in the mask.
    public PersonItem(int major, int minor, String name, String firstName, String secondName, Long optionalId, Long secondaryId, String label, int mask, DefaultConstructorMarker marker) {
        this(major, minor, name, firstName, secondName,
                (mask & 32) != 0 ? null : optionalId,
                (mask & 64) != 0 ? null : secondaryId,
                (mask & 128) != 0 ? null : label);
    }

    public final int getMajor() {
        return this.major;
    }

    @NotNull
    public final String getFirstName() {
        return this.firstName;
    }

    public final int getMinor() {
        return this.minor;
    }

    @NotNull
    public final String getSecondName() {
        return this.secondName;
    }

    /**
     * Major 3 and minor 7 give the key "3:7".
     */
    @Override
    @NotNull
    public String toKey() {
        StringBuilder key = (new StringBuilder()).append(this.major).append(':');
        key.append(this.minor);
        return key.toString();
    }

    /**
     * Two items are equal when both numbers match, whatever their names, ids or labels.
     */
    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof PersonItem) {
            if (this.major == ((PersonItem)other).major) {
                PersonItem otherItem = (other instanceof PersonItem) ? (PersonItem)other : null;
                if (otherItem != null && this.minor == otherItem.minor) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Major 3 and minor 7 give 3*31+7 = 100.
     */
    @Override
    public int hashCode() {
        // The hash uses only major and minor, matching equals.
        return this.major * 31 + this.minor;
    }

    /**
     * Orders by each item's getSearchKey from Selectable, not by major and minor.
     */
    public int compareWith(@NotNull PersonItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.getSearchKey().compareTo(other.getSearchKey());
    }

    /**
     * Casts the argument, so comparing with anything other than a PersonItem throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareWith((PersonItem)other);
    }
}
