/*
 * A value object for one expense policy: two final ids, a project id, a description, an
 * allItemsAllowed flag and an updated date. The constructor is the only place the non-final fields
 * are set in this class. equals and hashCode cover all six fields in the same order, so instances
 * that are equal also hash alike. Only description and webId have getters.
 */
package expense;

import java.util.Date;

import y6.Intrinsics;

public final class ExpensePolicy {

    private final int expenseId;
    private final int webId;

    private int projectId;

    private String description;

    private boolean allItemsAllowed;

    private Date updated;

    public ExpensePolicy(final int expenseId,
                         final int webId,
                         final int projectId,
                         final String description,
                         boolean allItemsAllowed,
                         final Date updated) {

        // Null description and null updated are rejected when the object is built. hashCode later
        // calls hashCode on both fields with no null check.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(updated, "updated");


        this.expenseId = expenseId;
        this.webId = webId;
        this.projectId = projectId;
        this.description = description;
        this.allItemsAllowed = allItemsAllowed;
        this.updated = updated;
    }

    public final String getDescription() {
        return description;
    }

    public final  int getWebId() {
        return webId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because the class is final, this instanceof check matches only ExpensePolicy itself.
        if (!(o instanceof ExpensePolicy)) return false;
        final ExpensePolicy expensePolicy = (ExpensePolicy) o;
        if (expenseId != expensePolicy.expenseId) return false;
        if (webId != expensePolicy.webId) return false;
        if (projectId != expensePolicy.projectId) return false;
        if (!Intrinsics.areEqual(description, expensePolicy.description)) return false;
        if (allItemsAllowed != expensePolicy.allItemsAllowed) return false;
        if (!Intrinsics.areEqual(updated, expensePolicy.updated)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built field by field with the multiplier 31, in the same order equals
        // compares them. Example: ids 1, 2 and 3 give 33 * 31 + 3 = 1026 before the description
        // hash is folded in.
        int result = Integer.hashCode(expenseId);
        result = result * 31 + Integer.hashCode(webId);
        result = result * 31 + Integer.hashCode(projectId);
        result = result * 31 + description.hashCode();
        result = result * 31 + (allItemsAllowed ? 1 : 0);
        result = result * 31 + updated.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label here is spelled projectid, in lower case, unlike the field name.
        return "ExpensePolicy(id=" + expenseId + ", webId=" + webId + ", projectid=" + projectId + ", description=" + description + ", allItemsAllowed=" + allItemsAllowed + ", updated=" + updated + ")";
    }
}
