/*
 * Maps delimiter characters to two kinds, each of which owns a primary and a secondary character.
 */
package parsing;

public enum DelimiterKind {
    PRIVATE(':',','),
    REGISTRY('!','?');

    DelimiterKind(char primary, char secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Checks both characters of each constant in declaration order. For example, ',' gives PRIVATE
     * and '?' gives REGISTRY, while any other character, such as '&', throws
     * IllegalArgumentException.
     */
    static DelimiterKind fromCode(char kind) {
        for (DelimiterKind k : values()) {
            if (k.getPrimary() == kind || k.getSecondary() == kind) {
                return k;
            }
        }
        throw new IllegalArgumentException("No enum corresponding to given code: " + kind);
    }

    char getPrimary() {
        return primary;
    }

    char getSecondary() {
        return secondary;
    }

    private final char primary;
    private final char secondary;
}
