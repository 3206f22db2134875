/*
 * An immutable snapshot of expense totals: project, web and type ids, an item count, an update
 * date, a total and a balance. Only the item count, the total and the balance are exposed, plus
 * hasBalance, which is derived from the balance.
 */
package expense;

import java.util.Date;

import y6.Intrinsics;

public final class ExpenseTotals {
    private final int projectId;
    private final int webId;
    private final int typeId;
    private final int itemCount;
    private final Date updated;
    private final double total;
    private final double balance;

    public ExpenseTotals(
            final int projectId,
            final int webId,
            final int typeId,
            final int itemCount,
            final Date updated,
            final double total,
            final double balance
    ) {

        // updated is the only reference-typed parameter, so it is the only one checked for null.
        Intrinsics.checkNotNullParameter(updated, "updated");

        this.projectId = projectId;
        this.webId = webId;
        this.typeId = typeId;
        this.itemCount = itemCount;
        this.updated = updated;
        this.total = total;
        this.balance = balance;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final double getTotal() {
        return this.total;
    }

    /**
     * Gets whether the balance is greater than 0
     */
    public final boolean hasBalance() {
        // The comparison is strict, so a balance of exactly 0 or below returns false. The float
        // literal is widened to the double 0.0 before comparing.
        return this.balance > 0f;
    }
}
