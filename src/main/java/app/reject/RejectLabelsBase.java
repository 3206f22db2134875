/*
 * Subclasses supply the options; the raw Map type leaves key and value types unchecked.
 */
package app.reject;

import java.util.Map;

/**
 * The choices a reject selection sheet lists: action id to its localized label, in list order.
 */
public abstract class RejectLabelsBase {
    public abstract Map buildRejectOptions();
}
