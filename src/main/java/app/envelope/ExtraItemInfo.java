/*
 * Pairs a formatted item label with an optional short policy text for one expense item. The
 * factory, reached through Companion, builds the label with Formatter.formatCurrency. When a
 * positive fixed amount or maximum is given, it fills a localized resource template with the
 * formatted policy value; otherwise the policy text is null. ExtraItemInfo itself only stores the
 * two strings and gives them value equality.
 */
package app.envelope;

import app.core.Formatter;
import app.core.EntityLocalizer;
import app.util.StringUtilsKt;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraItemInfo {
    public static final ExtraItemInfoFactory Companion = new ExtraItemInfoFactory(null);
    private final String itemNameExtended;
    private final String policyDescription;

    public static final class ExtraItemInfoFactory {
        private ExtraItemInfoFactory() {
        }

        public /* synthetic */ ExtraItemInfoFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Choice of policy text, traced: policyAmount 12.5 with policyMax 100 uses the fixed
         * template with 12.5; policyAmount 0 with policyMax 100 uses the max template with 100.
         * Values of zero, negative or NaN for both leave the description null, because NaN > 0 is
         * false. amount only feeds the label and is never compared with the policy values.
         */
        public final ExtraItemInfo create(EntityLocalizer readResourceStringUseCase, Formatter formatter, double amount, String itemName, String itemCurrency, String unit, double policyAmount, double policyMax) {
            Intrinsics.checkNotNullParameter(readResourceStringUseCase, "readResourceStringUseCase");
            Intrinsics.checkNotNullParameter(formatter, "formatter");
            Intrinsics.checkNotNullParameter(itemName, "itemName");
            Intrinsics.checkNotNullParameter(itemCurrency, "itemCurrency");
            Intrinsics.checkNotNullParameter(unit, "unit");
            String itemNameExtended = formatter.formatCurrency(amount, itemName, itemCurrency, unit);
            // Stays null unless one of the branches below assigns it; the constructor accepts null
            // for this field.
            String format = null;
            // A fixed policy amount takes precedence over a maximum amount
            if (policyAmount > 0.0d) {
                String fixedTemplate = StringUtilsKt.readResourceString("expense_policy_fixed_short", readResourceStringUseCase);
                Object[] args = new Object[1];
                args[0] = formatter.formatAmount(policyAmount, itemCurrency);
                // String.format applies the default locale. The one-element args array is copied
                // and passed as the varargs, so the template receives exactly the formatted policy
                // amount.
                String fixedDescription = String.format(fixedTemplate, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(fixedDescription, "format(this, *args)");
                format = fixedDescription;
            } else if (policyMax > 0.0d) {
                String maxTemplate = StringUtilsKt.readResourceString("expense_policy_max_short", readResourceStringUseCase);
                Object[] maxArgs = new Object[1];
                maxArgs[0] = formatter.formatAmount(policyMax, itemCurrency);
                String maxDescription = String.format(maxTemplate, Arrays.copyOf(maxArgs, maxArgs.length));
                Intrinsics.checkNotNullExpressionValue(maxDescription, "format(this, *args)");
                format = maxDescription;
            }
            return new ExtraItemInfo(itemNameExtended, format);
        }
    }

    /**
     * Only the label is null-checked. A null policyDescription is allowed, and the factory
     * produces it when neither policy value is positive.
     */
    public ExtraItemInfo(String itemNameExtended, String policyDescription) {
        Intrinsics.checkNotNullParameter(itemNameExtended, "itemNameExtended");
        this.itemNameExtended = itemNameExtended;
        this.policyDescription = policyDescription;
    }

    /**
     * Returns the same value as getItemNameExtended. Only the first field has a componentN
     * accessor, so Kotlin destructuring yields only the label.
     */
    public final String component1() {
        return this.itemNameExtended;
    }

    public final String getItemNameExtended() {
        return this.itemNameExtended;
    }

    public final String getPolicyDescription() {
        return this.policyDescription;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraItemInfo)) {
            return false;
        }
        ExtraItemInfo extraItemInfo = (ExtraItemInfo) obj;
        if (!Intrinsics.areEqual(this.itemNameExtended, extraItemInfo.itemNameExtended)) {
            return false;
        }
        return Intrinsics.areEqual(this.policyDescription, extraItemInfo.policyDescription);
    }

    /**
     * The label's hash times 31, plus the description's hash, or plus 0 when the description is
     * null. For example, a label hash of 2 with a null description gives 62.
     */
    public int hashCode() {
        int hash = this.itemNameExtended.hashCode() * 31;
        String description = this.policyDescription;
        return hash + (description == null ? 0 : description.hashCode());
    }

    public String toString() {
        return "ExtraItemInfo(itemNameExtended=" + this.itemNameExtended + ", policyDescription=" + this.policyDescription + ")";
    }
}
