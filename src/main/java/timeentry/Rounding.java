/*
 * Parses and holds a rounding rule written as a number with an optional mode suffix after an
 * underscore, such as "15" or "15_U". parse splits the text, keeps the number as value and maps
 * the suffix to a RoundingMode, and toString writes the same form back. Companion.isValid applies
 * a stricter check to the same kind of text without building an object.
 */
package timeentry;

import kotlin.text.Regex;

import java.security.InvalidParameterException;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public final class Rounding {

    public static final Companion companion = new Companion(null);
    private int value;
    private RoundingMode roundingMode;

    public Rounding(String roundingAttributes) {
        Intrinsics.k(roundingAttributes, "roundingAttributes");
        parse(roundingAttributes);
    }

    public final int getValue() {
        return this.value;
    }

    public final void parse(String roundingAttributes) {
        Intrinsics.k(roundingAttributes, "roundingAttributes");
        try {
            // Splitting with limit 0 keeps every token, including empty ones, which the block
            // below trims from the end.
            List<String> tokens = new Regex("_").split(roundingAttributes, 0);
            List<String> trimmedTokens;
            // drop trailing empty tokens
            dropTrailingEmpty:
            {
                if (!tokens.isEmpty()) {
                    // Walks back from the end; at the first non-empty token, nextIndex() is that
                    // token's index, so take keeps it and everything before it. For example,
                    // "15__" splits to ["15","",""] and trims to ["15"], and if every token is
                    // empty the list ends up empty.
                    ListIterator listIterator = tokens.listIterator(tokens.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            trimmedTokens = CollectionsKt.take(tokens, listIterator.nextIndex() + 1);
                            break dropTrailingEmpty;
                        }
                    }
                }
                trimmedTokens = CollectionsKt.emptyList();
            }
            String[] parts = (String[]) trimmedTokens.toArray(new String[0]);
            // An empty token list makes parts[0] throw, and non-numeric text throws from parseInt;
            // both cases end in the catch below.
            int parsedValue = Integer.parseInt(parts[0]);
            String mode = "A";
            if (parts.length > 1) {
                mode = parts[1];
            }
            this.value = parsedValue;
            // Only an exact "U" selects round-up; the default "A" and any other suffix give
            // round-to-nearest, and parse checks neither the sign nor extra parts.
            this.roundingMode = mode.compareTo("U") == 0 ? RoundingMode.ROUND_UP_TO : RoundingMode.ROUND_TO_NEAREST;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Given parameter: '");
            sb.append(roundingAttributes);
            sb.append("' contains invalid data/ ");
            // Any failure, whatever its type, is rethrown as InvalidParameterException carrying
            // the input text; both fields are assigned only after parsing succeeds, so they keep
            // their earlier values.
            throw new InvalidParameterException(sb.toString());
        }
    }

    public String toString() {
        String str;
        int currentValue = this.value;
        // Writes "15_U" for round-up and "15" otherwise, so a parsed rule reads back to an
        // equivalent one.
        if (this.roundingMode == RoundingMode.ROUND_UP_TO) {
            str = currentValue + "_U";
        } else {
            str = String.valueOf(currentValue);
        }
        return str;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final boolean isPositive(int value) {
            return value > 0;
        }

        public final boolean isValid(String roundingAttributes) {
            Intrinsics.k(roundingAttributes, "roundingAttributes");
            List<String> tokens = new Regex("_").split(roundingAttributes, 0);
            List<String> trimmedTokens;
            // drop trailing empty tokens
            dropTrailingEmpty:
            {
                if (!tokens.isEmpty()) {
                    ListIterator listIterator = tokens.listIterator(tokens.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            trimmedTokens = CollectionsKt.take(tokens, listIterator.nextIndex() + 1);
                            break dropTrailingEmpty;
                        }
                    }
                }
                trimmedTokens = CollectionsKt.emptyList();
            }
            String[] parts = (String[]) trimmedTokens.toArray(new String[0]);
            // Accepts only one or two parts; for example, "15_U_X" is rejected here, while parse
            // would accept it.
            if (parts.length == 0 || parts.length > 2) {
                return false;
            }
            try {
                // The number must be above zero, and a second part, if present, must be exactly
                // "U"; so "0", "15_A" and "abc" all return false.
                return isPositive(Integer.parseInt(parts[0])) && (parts.length == 1 || isUpTo(parts[1]));
            } catch (Exception e) {
                return false;
            }
        }

        private final boolean isUpTo(String roundingAttributes) {
            return roundingAttributes.compareTo("U") == 0;
        }
    }

    public enum RoundingMode {
        UNKNOWN,
        ROUND_TO_NEAREST,
        ROUND_UP_TO;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
