/*
 * Reordering the constants changes results, since ordinal and values() follow declaration order.
 */
package app.model2;

/**
 * Where a form restriction comes from. The declaration order is the order the form restriction
 * resolver reads the sources in when it picks the first value or joins values.
 */
public enum RestrictionSource {
    switches,
    formPermissions,
    formRules,
    formLogic,
    expensePolicy
}
