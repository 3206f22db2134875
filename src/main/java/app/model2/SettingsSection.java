/*
 * Five fixed settings sections; entries is filled once from values() when the class loads.
 */
package app.model2;

public enum SettingsSection {
    switches,
    formLogic,
    formPermissions,
    formRules,
    expensePolicy;

    private static final kotlin.enums.EnumEntries entries;

    static {
        entries = r6.b_2.a(values());
    }
}
