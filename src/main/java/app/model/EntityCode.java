/*
 * Three entity categories, each with a short string code returned by getCode. general carries an
 * empty code.
 */
package app.model;

public enum EntityCode {
    timesheet("ta"),
    envelope("te"),
    general("");

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
    private final String code;

    EntityCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

}
