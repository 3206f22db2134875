package parsing;

import M2.Joiner;

import N2.i_2;

import com.google.common.collect.Queues;

import java.util.Deque;

/**
 * Decodes a serialized trie of reversed name segments into a map from names to their {@link DelimiterKind}.
 */
abstract class FieldListParser {
    /**
     * Joins with an empty separator, so path segments are concatenated with nothing between them.
     */
    private static final Joiner joiner = Joiner.h("");

    // Reads one segment at offset, records the joined reversed path on each delimiter and
    // descends into child segments; returns the number of characters consumed.
    private static int parseSegment(Deque<CharSequence> path, final CharSequence s, int offset, i_2.a_2 operation) {
        // Scans from offset up to the first meta character; end stops at length when none is
        // found, and lastMetaChar then stays '\0'.
        final int length = s.length();
        int end = offset;
        char lastMetaChar = '\0';
        for (; end < length; end++) {
            final char ch = s.charAt(end);
            switch (ch) {
                case '?':
                case '!':
                case ':':
                case ',':
                case '&':
                    lastMetaChar = ch;
                    break;
            }
            if (lastMetaChar != '\0') {
                break;
            }
        }


        // Segments are stored reversed and pushed on a stack, so joining the stack from the top
        // builds the name in reading order.
        path.push(reverse(s.subSequence(offset, end)));
        // '&' closes a segment without naming it, so only the four delimiter codes record an
        // entry.
        if (lastMetaChar == '!' || lastMetaChar == '?' || lastMetaChar == ':' || lastMetaChar == ',') {
            final DelimiterKind type = DelimiterKind.fromCode(lastMetaChar);
            final String name = joiner.d(path);
            // An empty joined path is skipped, so a leading delimiter never produces an entry for
            // "".
            if (name.length() > 0) {
                operation.e(name, type);
            }
        }
        // Skips the meta character that ended this segment.
        int next = end + 1;
        // '?' and ',' mark a leaf, so children are read only after '!', ':' or '&'.
        if (lastMetaChar != '?' && lastMetaChar != ',') {
            while (next < length) {
                next += parseSegment(path, s, next, operation);
                // A child ending in '?' or ',' also closes this level, so that character is
                // consumed and the loop ends. This reads s.charAt(next), which needs next to be
                // below length.
                if (s.charAt(next) == '?' || s.charAt(next) == ',') {
                    next++;
                    break;
                }
            }
        }
        // Pops this segment again so that sibling segments start from the parent path.
        path.pop();
        return next - offset;
    }

    /**
     * Parses top-level segments until the whole string is consumed, each one starting with a fresh
     * empty path.
     */
    static i_2 parse(String queryString) {
        i_2.a_2 operations = i_2.b();
        for (int pos = 0, length = queryString.length(); pos < length; ) {
            pos += parseSegment(Queues.newArrayDeque(), queryString, pos, operations);
        }
        return operations.b();
    }

    /**
     * The fragments are concatenated with no separator and then parsed as one string.
     */
    static i_2 parseAll(CharSequence... fragments) {
        return parse(joiner.f(fragments));
    }

    /**
     * reverse a CharSequence
     *
     * @param s reversee (original), left untouched
     * @return a new sequence containing the reversed characters
     */
    private static CharSequence reverse(CharSequence s) {
        return new StringBuilder(s).reverse();
    }
}
