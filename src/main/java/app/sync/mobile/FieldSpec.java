/*
 * Carries the column-mapping rules for one entity as four references, kept exactly as given: the
 * constructor neither copies nor checks them, and there is no getter for textColumns.
 */
package app.sync.mobile;

import java.util.List;
import java.util.Map;

/**
 * How the fields of a parsed entity become the columns of its table: fields left out, fields
 * renamed (an empty new name drops the field), text columns (every other empty field is stored as
 * 0) and values for fields the server did not send.
 */
public final class FieldSpec {
    private final List<String> excludedKeys;
    private final Map<String, String> replacements;
    private final List<String> textColumns;
    private final Map<String, String> defaults;

    public FieldSpec(List<String> excludedKeys, Map<String, String> replacements, List<String> textColumns,
                     Map<String, String> defaults) {
        this.excludedKeys = excludedKeys;
        this.replacements = replacements;
        this.textColumns = textColumns;
        this.defaults = defaults;
    }

    public List<String> getExcludedKeys() {
        return excludedKeys;
    }

    public Map<String, String> getReplacements() {
        return replacements;
    }

    public Map<String, String> getDefaults() {
        return defaults;
    }

    /** True for a field whose empty value is stored as 0, i.e. one that is not a text column. */
    public boolean isZeroDefault(String key) {
        // Every key not listed counts, unknown keys included: with textColumns ["name"], "name"
        // gives false and "cost" gives true. A null textColumns throws here.
        return !textColumns.contains(key);
    }
}
