/*
 * State types for a restriction outcome: form warnings or errors with a count and a button title,
 * an entity-type and action pair, and three cases that carry no data. Subclasses reach the private
 * constructor through the public marker constructor, passing null as the marker. The data-carrying
 * variants compare and hash by all their fields, and each of the other three is a singleton
 * reached through INSTANCE.
 */
package app.restriction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public abstract class RestrictionState {
    private RestrictionState() {
    }

    public /* synthetic */ RestrictionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Equal to another FormWarnings only when errorCount and acceptButtonTitle both match; a
     * FormErrors with the same values never compares equal because of the instanceof check.
     */
    public static final class FormWarnings extends RestrictionState {
        private final int errorCount;
        private final String acceptButtonTitle;

        public FormWarnings(int i, String str) {
            super((DefaultConstructorMarker) null);
            // Because a null title is rejected here, hashCode can call acceptButtonTitle.hashCode
            // without a null check.
            Intrinsics.k(str, "acceptButtonTitle");
            this.errorCount = i;
            this.acceptButtonTitle = str;
        }

        public final String getAcceptButtonTitle() {
            return this.acceptButtonTitle;
        }

        public final int getErrorCount() {
            return this.errorCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FormWarnings)) {
                return false;
            }
            FormWarnings formWarnings = (FormWarnings) obj;
            // The count is compared first, and the titles go through Intrinsics.f only when the
            // counts match.
            if (this.errorCount != formWarnings.errorCount) {
                return false;
            }
            if (!Intrinsics.f(this.acceptButtonTitle, formWarnings.acceptButtonTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: errorCount 2 and title "OK" give 2 * 31 + "OK".hashCode() = 62 + 2524 =
            // 2586.
            return (Integer.hashCode(this.errorCount) * 31) + this.acceptButtonTitle.hashCode();
        }

        @Override
        public String toString() {
            return "FormWarnings(errorCount=" + this.errorCount + ", acceptButtonTitle=" + this.acceptButtonTitle + ")";
        }
    }

    /**
     * Same shape and rules as FormWarnings but a separate type, so FormErrors(2, "OK") and
     * FormWarnings(2, "OK") share a hash code yet are not equal.
     */
    public static final class FormErrors extends RestrictionState {
        private final int errorCount;
        private final String acceptButtonTitle;

        public FormErrors(int i, String str) {
            super((DefaultConstructorMarker) null);
            Intrinsics.k(str, "acceptButtonTitle");
            this.errorCount = i;
            this.acceptButtonTitle = str;
        }

        public final String getAcceptButtonTitle() {
            return this.acceptButtonTitle;
        }

        public final int getErrorCount() {
            return this.errorCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FormErrors)) {
                return false;
            }
            FormErrors formErrors = (FormErrors) obj;
            if (this.errorCount != formErrors.errorCount) {
                return false;
            }
            if (!Intrinsics.f(this.acceptButtonTitle, formErrors.acceptButtonTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.errorCount) * 31) + this.acceptButtonTitle.hashCode();
        }

        @Override
        public String toString() {
            return "FormErrors(errorCount=" + this.errorCount + ", acceptButtonTitle=" + this.acceptButtonTitle + ")";
        }
    }

    public static final class InsufficientPermission extends RestrictionState {
        private final String action;
        private final String entityType;

        /**
         * Arguments come as entityType, then action, and both must be non-null; toString keeps
         * that order.
         */
        public InsufficientPermission(String str, String str2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.k(str, "entityType");
            Intrinsics.k(str2, "action");
            this.entityType = str;
            this.action = str2;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getEntityType() {
            return this.entityType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InsufficientPermission)) {
                return false;
            }
            InsufficientPermission insufficientPermission = (InsufficientPermission) obj;
            if (!Intrinsics.f(this.entityType, insufficientPermission.entityType)) {
                return false;
            }
            if (!Intrinsics.f(this.action, insufficientPermission.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: entityType "A" and action "B" give 65 * 31 + 66 = 2081.
            return (this.entityType.hashCode() * 31) + this.action.hashCode();
        }

        @Override
        public String toString() {
            return "InsufficientPermission(entityType=" + this.entityType + ", action=" + this.action + ")";
        }
    }

    public static final class ApprovalRestriction extends RestrictionState {
        /**
         * The private constructor makes this the only instance created here; equals still accepts
         * any ApprovalRestriction through instanceof.
         */
        public static final ApprovalRestriction INSTANCE = new ApprovalRestriction();

        private ApprovalRestriction() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApprovalRestriction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals treating every ApprovalRestriction as equal.
            return -2146435756;
        }

        @Override
        public String toString() {
            return "ApprovalRestriction";
        }
    }

    public static final class NoInternet extends RestrictionState {
        /**
         * Singleton like ApprovalRestriction: it equals any NoInternet, has a constant hash code
         * and uses its class name as toString.
         */
        public static final NoInternet INSTANCE = new NoInternet();

        private NoInternet() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoInternet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -442120201;
        }

        @Override
        public String toString() {
            return "NoInternet";
        }
    }

    public static final class ExchangeRateUpdate extends RestrictionState {
        /**
         * The third singleton case, with the same equality, hash and toString pattern as
         * NoInternet.
         */
        public static final ExchangeRateUpdate INSTANCE = new ExchangeRateUpdate();

        private ExchangeRateUpdate() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExchangeRateUpdate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -542253279;
        }

        @Override
        public String toString() {
            return "ExchangeRateUpdate";
        }
    }
}
