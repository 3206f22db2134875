/*
 * A closed family of mutable value holders for form fields: booleans, dates, strings, doubles,
 * ints and id pairs. Each holder can be copied, cleared in place and asked whether it is empty.
 * The zeroIsValue flag decides whether zero or false still counts as a value. Equality and hashing
 * follow the held contents, and setters and clear mutate those contents, so a holder's hash
 * changes after a set or clear, including while it sits in a hash-based collection.
 */
package app.model2;

import java.io.Serializable;
import java.util.Date;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class SelectableValue implements Serializable {
    /**
     * The nested subclasses pass null as the marker, which is not read.
     */
    public SelectableValue(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each subclass returns a new holder of its own kind built from its current contents.
     */
    public abstract SelectableValue copy();

    /**
     * When zeroIsValue is true, a stored 0 or false counts as filled; when false, it counts as
     * empty. The date and string holders ignore the flag, and the pair holder always treats zeros
     * as empty.
     */
    public abstract boolean isEmpty(boolean zeroIsValue);

    // zeroIsValue defaults to true.
    public final boolean isEmpty() {
        return isEmpty(true);
    }

    private SelectableValue() {
    }

    // Calls isEmpty with zeroIsValue defaulting to true when bit 0 of mask is set.
    public static boolean isEmpty$default(SelectableValue value, boolean zeroIsValue, int mask, Object marker) {
        // A non-null marker signals a super call with default arguments, which this target does
        // not support.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isEmpty");
        }
        // Mask bit 1 means the caller omitted zeroIsValue, so true is used. For example,
        // isEmpty$default(v, false, 1, null) checks with true.
        return value.isEmpty((mask & 1) != 0 ? true : zeroIsValue);
    }

    /**
     * Sets the held value or values to null, which every subclass's isEmpty then reports as empty.
     */
    public abstract void clear();

    /**
     * Nullable Boolean holder where null is always empty.
     */
    public static final class BoolValue extends SelectableValue {
        private Boolean value;

        public BoolValue(Boolean bool) {
            super((DefaultConstructorMarker) null);
            this.value = bool;
        }

        public final Boolean getValue() {
            return this.value;
        }

        @Override
        public void clear() {
            this.value = null;
        }

        @Override
        public boolean isEmpty(boolean zeroIsValue) {
            Boolean bool = this.value;
            if (bool == null) {
                return true;
            }
            // With zeroIsValue false, FALSE counts as empty. FALSE is filled under true but empty
            // under false, and TRUE is never empty.
            if (zeroIsValue || !Intrinsics.areEqual(bool, Boolean.FALSE)) {
                return false;
            }
            return true;
        }

        @Override
        public SelectableValue copy() {
            return new BoolValue(this.value);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BoolValue)) {
                return false;
            }
            BoolValue boolValue = (BoolValue) obj;
            if (!Intrinsics.areEqual((Object) this.value, (Object) boolValue.value)) {
                return false;
            }
            return true;
        }

        public final void setValue(Boolean bool) {
            this.value = bool;
        }

        @Override
        public int hashCode() {
            Boolean bool = this.value;
            if (bool == null) {
                // Null hashes to 0, matching equals, which treats two nulls as equal.
                return 0;
            }
            return bool.hashCode();
        }

        @Override
        public String toString() {
            return "Bool(value=" + this.value + ")";
        }
    }

    /**
     * Nullable Date holder whose setter and constructor store the given Date reference as is.
     */
    public static final class DateValue extends SelectableValue {
        private Date value;

        public DateValue(Date date) {
            super((DefaultConstructorMarker) null);
            this.value = date;
        }

        public final Date getValue() {
            return this.value;
        }

        @Override
        public void clear() {
            this.value = null;
        }

        @Override
        public boolean isEmpty(boolean zeroIsValue) {
            Date date = this.value;
            // The epoch instant new Date(0) is also empty regardless of zeroIsValue, so a date of
            // 0 ms reads as unset.
            return date == null || Intrinsics.areEqual((Object) date, (Object) new Date(0));
        }

        @Override
        public SelectableValue copy() {
            long time;
            Date date = this.value;
            if (date != null) {
                time = date.getTime();
            } else {
                time = 0;
            }
            // A time of 0, from a null or an epoch date, copies as a null date. Any other time
            // gets a new Date, so the copy and the original do not share one mutable Date object.
            if (time != 0) {
                return new DateValue(new Date(time));
            }
            return new DateValue((Date) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DateValue)) {
                return false;
            }
            DateValue dateValue = (DateValue) obj;
            // Date.equals compares millisecond instants, and two null dates are equal.
            if (!Intrinsics.areEqual((Object) this.value, (Object) dateValue.value)) {
                return false;
            }
            return true;
        }

        public final void setValue(Date date) {
            this.value = date;
        }

        @Override
        public int hashCode() {
            Date date = this.value;
            if (date == null) {
                return 0;
            }
            return date.hashCode();
        }

        @Override
        public String toString() {
            return "Date(value=" + this.value + ")";
        }
    }

    /**
     * Nullable String holder where null and "" are both treated as no value.
     */
    public static final class StringValue extends SelectableValue {
        private String value;

        public StringValue(String str) {
            super((DefaultConstructorMarker) null);
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public void clear() {
            this.value = null;
        }

        @Override
        public boolean isEmpty(boolean zeroIsValue) {
            CharSequence charSequence = this.value;
            // Null and "" are empty, while whitespace such as " " is not; zeroIsValue plays no
            // part.
            return charSequence == null || charSequence.length() == 0;
        }

        @Override
        public SelectableValue copy() {
            return new StringValue(this.value);
        }

        @Override
        public boolean equals(Object obj) {
            // Two empty strings count as equal, whether null or "".
            return obj instanceof StringValue
                    && (isEmpty$default(this, false, 1, (Object) null) && isEmpty$default((SelectableValue) obj, false, 1, (Object) null)
                    || Intrinsics.areEqual((Object) this.value, (Object) ((StringValue) obj).value));
        }

        public final void setValue(String str) {
            this.value = str;
        }

        @Override
        public int hashCode() {
            // The hash of null is 0, and "".hashCode() is also 0, so the rule that null equals ""
            // keeps equal holders' hashes equal.
            String str = this.value;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "String(value=" + this.value + ")";
        }
    }

    /**
     * Nullable Double holder where null is always empty.
     */
    public static final class DecimalValue extends SelectableValue {
        private Double value;

        public DecimalValue(Double d) {
            super((DefaultConstructorMarker) null);
            this.value = d;
        }

        public final Double getValue() {
            return this.value;
        }

        @Override
        public void clear() {
            this.value = null;
        }

        @Override
        public boolean isEmpty(boolean zeroIsValue) {
            Double d = this.value;
            if (d == null) {
                return true;
            }
            // A stored 0.0 is empty only when zeroIsValue is false, and 0.5 is never empty.
            if (zeroIsValue || !Intrinsics.areEqual(d, 0.0d)) {
                return false;
            }
            return true;
        }

        @Override
        public SelectableValue copy() {
            return new DecimalValue(this.value);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DecimalValue)) {
                return false;
            }
            DecimalValue decimalValue = (DecimalValue) obj;
            // Both values are cast to Object, so Double.equals decides. NaN then equals NaN while
            // 0.0 and -0.0 differ, which matches Double.hashCode.
            if (!Intrinsics.areEqual((Object) this.value, (Object) decimalValue.value)) {
                return false;
            }
            return true;
        }

        public final void setValue(Double d) {
            this.value = d;
        }

        @Override
        public int hashCode() {
            Double d = this.value;
            if (d == null) {
                return 0;
            }
            return d.hashCode();
        }

        @Override
        public String toString() {
            return "Decimal(value=" + this.value + ")";
        }
    }

    /**
     * Nullable Integer holder where null is always empty.
     */
    public static final class IntValue extends SelectableValue {
        private Integer value;

        public IntValue(Integer num) {
            super((DefaultConstructorMarker) null);
            this.value = num;
        }

        public final Integer getValue() {
            return this.value;
        }

        @Override
        public void clear() {
            this.value = null;
        }

        @Override
        public boolean isEmpty(boolean zeroIsValue) {
            Integer num = this.value;
            // Zero is empty only when zeroIsValue is false: 0 with true is filled, 0 with false is
            // empty, and 5 is always filled.
            return num == null || (!zeroIsValue && num != null && num.intValue() == 0);
        }

        @Override
        public SelectableValue copy() {
            return new IntValue(this.value);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntValue)) {
                return false;
            }
            IntValue intValue = (IntValue) obj;
            if (!Intrinsics.areEqual((Object) this.value, (Object) intValue.value)) {
                return false;
            }
            return true;
        }

        public final void setValue(Integer num) {
            this.value = num;
        }

        @Override
        public int hashCode() {
            Integer num = this.value;
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        @Override
        public String toString() {
            return "Int(value=" + this.value + ")";
        }
    }

    /**
     * Holds two nullable ids that are treated as a unit, empty only when both are missing.
     */
    public static final class IntPairValue extends SelectableValue {
        private Integer firstId;
        private Integer secondId;

        public IntPairValue(Integer num, Integer num2) {
            super((DefaultConstructorMarker) null);
            this.firstId = num;
            this.secondId = num2;
        }

        public final Integer getFirstId() {
            return this.firstId;
        }

        public final Integer getSecondId() {
            return this.secondId;
        }

        @Override
        public void clear() {
            // Passes a null pair, which setPair turns into two null ids.
            setPair((Pair) null);
        }

        @Override
        public boolean isEmpty(boolean zeroIsValue) {
            Integer num = this.firstId;
            // Each id counts as missing when it is null or 0, independent of zeroIsValue. So (0,
            // null) is empty but (0, 5) is not.
            if (num == null || (num != null && num.intValue() == 0)) {
                Integer num2 = this.secondId;
                if (num2 == null || (num2 != null && num2.intValue() == 0)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public SelectableValue copy() {
            return new IntPairValue(this.firstId, this.secondId);
        }

        public final Pair<Integer, Integer> toPair() {
            Integer num;
            Integer num2;
            // Missing ids become 0, so (null, 7) gives the pair (0, 7); the result never holds
            // nulls.
            return new Pair((num = this.firstId) != null ? num.intValue() : 0, (num2 = this.secondId) != null ? num2.intValue() : 0);
        }

        public final void setFirstId(Integer num) {
            this.firstId = num;
        }

        /**
         * A null pair nulls both ids. Otherwise each component must be an Integer or null, or the
         * cast throws ClassCastException.
         */
        public final void setPair(Pair pair) {
            Integer num;
            Integer num2 = null;
            if (pair != null) {
                num = (Integer) pair.getFirst();
            } else {
                num = null;
            }
            this.firstId = num;
            if (pair != null) {
                num2 = (Integer) pair.getSecond();
            }
            this.secondId = num2;
        }

        public final void setSecondId(Integer num) {
            this.secondId = num;
        }

        @Override
        public boolean equals(Object obj) {
            // Both ids must match as boxed Integers, so (0, 0) and (null, null) are unequal even
            // though both are empty.
            if (!(obj instanceof IntPairValue) || !Intrinsics.areEqual((Object) this.firstId, (Object) ((IntPairValue) obj).firstId) || !Intrinsics.areEqual((Object) this.secondId, (Object) ((IntPairValue) obj).secondId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int firstHash;
            int hashCode = 0;
            Integer num = this.firstId;
            int secondHash = 0;
            if (num != null) {
                firstHash = num.hashCode();
            } else {
                firstHash = 0;
            }
            // The hash is 31 * hash(first) + hash(second), with null counted as 0. For example,
            // (1, 2) gives 31 + 2 = 33.
            int combined = (hashCode + firstHash) * 31;
            Integer num2 = this.secondId;
            if (num2 != null) {
                secondHash = num2.hashCode();
            }
            return combined + secondHash;
        }

        @Override
        public String toString() {
            Integer num = this.firstId;
            Integer num2 = this.secondId;
            return "PairId(firstId=" + num + ", secondId=" + num2 + ")";
        }
    }
}
