/*
 * Four origin constants, each holding a lowercase string key that equals its own constant name.
 */
package app.model;

public enum EntryOrigin {
    timesheet("timesheet"),
    envelope("envelope"),
    swipe("swipe"),
    none("none");

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
    private final String key;

    EntryOrigin(String key) {
        this.key = key;
    }
}
