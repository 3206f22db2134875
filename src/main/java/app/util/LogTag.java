/*
 * Derives a log tag from the runtime class of an object; the three extra names all return the
 * result of tagOf.
 */
package app.util;

/**
 * Log tag of an object: its class's simple name, cut to the 23 characters older Android versions
 * allow.
 */
public final class LogTag {
    private LogTag() {
    }

    public static String tagOf(Object owner) {
        String name = owner.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name is used instead:
        // a.b.Outer$1 becomes Outer$1.
        if (name.isEmpty()) {
            name = owner.getClass().getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        return name.length() > 23 ? name.substring(0, 23) : name;
    }

    public static String getTag(Object owner) {
        return tagOf(owner);
    }

    public static String tag(Object owner) {
        return tagOf(owner);
    }

    public static String tagFor(Object owner) {
        return tagOf(owner);
    }
}
