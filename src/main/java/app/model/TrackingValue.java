/*
 * Models a tracked value as one of three immutable kinds, decimal, string or integer, behind a
 * common set of combining operations. Each operation returns a new instance and leaves both
 * operands untouched. The argument is cast to the receiver's own kind, so mixing kinds throws
 * ClassCastException. Each instance fixes its display text at construction, and asString returns
 * that text. equals and hashCode compare only the wrapped value, which lets Tracking.equals
 * compare values by content.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TrackingValue {
   /**
    * Private, so construction goes through the marker constructor below, which the nested
    * subclasses call with null.
    */
   private TrackingValue() {
   }

   @NotNull
   public abstract TrackingValue add(@NotNull TrackingValue newValue);

   @NotNull
   public abstract TrackingValue average(@NotNull TrackingValue newValue);

   @NotNull
   public abstract TrackingValue maxWith(@NotNull TrackingValue newValue);

   @NotNull
   public abstract TrackingValue minWith(@NotNull TrackingValue newValue);

   @NotNull
   public abstract String asString();

   public TrackingValue(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class DecimalValue extends TrackingValue {
      private double value;
      @NotNull
      private final String text;

      /**
       * text is fixed here by String.valueOf, so 2 shows as "2.0" and 1.5 as "1.5".
       */
      public DecimalValue(double value) {
         super((DefaultConstructorMarker)null);
         this.value = value;
         this.text = String.valueOf(value);
      }

      @NotNull
      public String asString() {
         return this.text;
      }

      @NotNull
      public TrackingValue.DecimalValue add(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         // Throws ClassCastException when newValue is a string or integer value rather than a
         // decimal.
         return new TrackingValue.DecimalValue(this.value + ((DecimalValue)newValue).value);
      }

      @NotNull
      public TrackingValue.DecimalValue minWith(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         return new TrackingValue.DecimalValue(Math.min(this.value, ((DecimalValue)newValue).value));
      }

      @NotNull
      public TrackingValue.DecimalValue maxWith(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         return new TrackingValue.DecimalValue(Math.max(this.value, ((DecimalValue)newValue).value));
      }

      @NotNull
      public TrackingValue.DecimalValue average(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         // Averages only the pair, not a running mean: folding 2, 4 and then 8 gives (3+8)/2 = 5.5
         // rather than 14/3.
         return new TrackingValue.DecimalValue((this.value + ((DecimalValue)newValue).value) / (double)2);
      }

      @NotNull
      public String toString() {
         return "Decimal(value=" + this.value + ")";
      }

      public int hashCode() {
         return Double.hashCode(this.value);
      }

      /**
       * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Double.hashCode
       * follows the same rule, keeping the two methods consistent.
       */
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackingValue.DecimalValue)) {
            return false;
         } else {
            TrackingValue.DecimalValue otherValue = (TrackingValue.DecimalValue)other;
            return Double.compare(this.value, otherValue.value) == 0;
         }
      }
   }

   public static final class StringValue extends TrackingValue {
      @NotNull
      private String value;
      @NotNull
      private final String text;

      public StringValue(@NotNull String value) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
         // Display text is the string itself, with no wrapping or quoting.
         this.text = value;
      }

      @NotNull
      public String asString() {
         return this.text;
      }

      @NotNull
      public TrackingValue.StringValue add(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         // Concatenates in receiver-first order, e.g. "ab" added to "c" gives "abc".
         return new StringValue(this.value + ((StringValue)newValue).value);
      }

      @NotNull
      public TrackingValue.StringValue minWith(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         // Picks the shorter string. On equal length the strict comparison falls through to
         // newValue, so "ab" against "cd" yields "cd".
         return new TrackingValue.StringValue(this.value.length() < ((StringValue)newValue).value.length() ? this.value : ((StringValue)newValue).value);
      }

      @NotNull
      public TrackingValue.StringValue maxWith(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         // Picks the longer string, again preferring newValue when the lengths tie.
         return new TrackingValue.StringValue(this.value.length() > ((StringValue)newValue).value.length() ? this.value : ((StringValue)newValue).value);
      }

      // Strings have no average; concatenates the same way as add.
      @NotNull
      public TrackingValue.StringValue average(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         return new StringValue(this.value + ((StringValue)newValue).value);
      }

      @NotNull
      public String toString() {
         return "String(value=" + this.value + ")";
      }

      public int hashCode() {
         return this.value.hashCode();
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof StringValue)) {
            return false;
         } else {
            StringValue otherValue = (StringValue)other;
            if (!Intrinsics.areEqual(this.value, otherValue.value)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public static final class IntValue extends TrackingValue {
      private int value;
      @NotNull
      private final String text;
      /**
       * Shared instances held for the class lifetime, built in the static block and reached
       * through Companion.
       */
      @NotNull
      private static final TrackingValue.IntValue MINUS_ONE;
      @NotNull
      private static final TrackingValue.IntValue MINUS_TWO;
      @NotNull
      public static final TrackingValue.IntValue.Companion Companion = new TrackingValue.IntValue.Companion((DefaultConstructorMarker)null);

      public IntValue(int value) {
         super((DefaultConstructorMarker)null);
         this.value = value;
         this.text = String.valueOf(value);
      }

      @NotNull
      public String asString() {
         return this.text;
      }

      @NotNull
      public TrackingValue.IntValue add(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         // int addition wraps on overflow: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
         return new TrackingValue.IntValue(this.value + ((IntValue)newValue).value);
      }

      @NotNull
      public TrackingValue.IntValue minWith(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         return new TrackingValue.IntValue(Math.min(this.value, ((IntValue)newValue).value));
      }

      @NotNull
      public TrackingValue.IntValue maxWith(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         return new TrackingValue.IntValue(Math.max(this.value, ((IntValue)newValue).value));
      }

      @NotNull
      public TrackingValue.IntValue average(@NotNull TrackingValue newValue) {
         Intrinsics.checkNotNullParameter(newValue, "newValue");
         // The sum is formed before halving, so it can wrap for large operands. Integer division
         // truncates toward zero: 3 and 4 give 3, while -3 and -4 give -3.
         return new TrackingValue.IntValue((this.value + ((IntValue)newValue).value) / 2);
      }

      @NotNull
      public String toString() {
         return "Int(value=" + this.value + ")";
      }

      public int hashCode() {
         return Integer.hashCode(this.value);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof IntValue)) {
            return false;
         } else {
            IntValue otherValue = (IntValue)other;
            return this.value == otherValue.value;
         }
      }

      static {
         MINUS_ONE = new TrackingValue.IntValue(-1);
         MINUS_TWO = new TrackingValue.IntValue(-2);
      }

      /**
       * Holds no state; its getters return the two static constants, so every call returns the
       * same object.
       */
      public static final class Companion {
         private Companion() {
         }

         @NotNull
         public final TrackingValue.IntValue getMINUS_ONE() {
            return IntValue.MINUS_ONE;
         }

         @NotNull
         public final TrackingValue.IntValue getMINUS_TWO() {
            return IntValue.MINUS_TWO;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }
}
