/*
 * An immutable value built from seven constructor arguments, of which only the item id, the two
 * prices and the fixed flag are read back. The id, webid, expensePolicyId and updated values are
 * stored but have no getters.
 */
package app.expense;

import java.util.Date;

/**
 * One line of an expense policy: the item it covers, with its maximum price and its fixed price
 * (0 when the item has none). A line with a fixed price is a fixed-price line.
 */
public final class ExpensePolicyItem {
    private final int id;
    private final int webid;
    private final int expensePolicyId;
    private final int itemId;
    private final Date updated;
    private final double priceMax;
    private final double priceFixed;

    public ExpensePolicyItem(int id, int webid, int expensePolicyId, int itemId, Date updated, double priceMax, double priceFixed) {
        this.id = id;
        this.webid = webid;
        this.expensePolicyId = expensePolicyId;
        this.itemId = itemId;
        this.updated = updated;
        this.priceMax = priceMax;
        this.priceFixed = priceFixed;
    }

    /** The id of the item (expense type) the line covers. */
    public int getLabelId() {
        return itemId;
    }

    public double getMaxPrice() {
        return priceMax;
    }

    public double getFixedPrice() {
        return priceFixed;
    }

    public boolean isFixed() {
        // Any nonzero fixed price counts. A price of 12.5 gives true, while 0.0 and -0.0 both give
        // false, because Java compares them as equal.
        return priceFixed != 0.0;
    }
}
