/*
 * Builds TrackingValue instances from a ValueType. defaultValue gives each kind's empty value, and
 * parseValue turns optional text into the matching kind. parseValue falls back to that default
 * whenever the text is null or the lookup yields null. intOne makes an integer one.
 */
package app.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackingValuesKt {
   @NotNull
   public static final TrackingValue defaultValue(@NotNull ValueType $this$defaultValue) {
      Intrinsics.checkNotNullParameter($this$defaultValue, "<this>");
      TrackingValue defaultValue;
      switch ($this$defaultValue) {
         case Int:
            defaultValue = (TrackingValue)(new TrackingValue.IntValue(0));
            break;
         case Decimal:
            defaultValue = (TrackingValue)(new TrackingValue.DecimalValue((double)0.0F));
            break;
         case String:
            defaultValue = (TrackingValue)(new TrackingValue.StringValue(""));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return defaultValue;
   }

   @NotNull
   public static final TrackingValue parseValue(@NotNull ValueType $this$parseValue, @Nullable String text) {
      Intrinsics.checkNotNullParameter($this$parseValue, "<this>");
      TrackingValue parsed = null;
      switch ($this$parseValue) {
         case Int:
            Number parsedInt;
            if (text != null) {
               // A null result here leaves parsed null, so the default below is used instead.
               parsedInt = H6.m_2.k(text);
               if (parsedInt != null) {
                  int intValue = parsedInt.intValue();
                  parsed = (TrackingValue)(new TrackingValue.IntValue(intValue));
               }
            }
            break;
         case Decimal:
            Number parsedDouble;
            if (text != null) {
               parsedDouble = H6.m_2.j(text);
               if (parsedDouble != null) {
                  double doubleValue = parsedDouble.doubleValue();
                  parsed = (TrackingValue)(new TrackingValue.DecimalValue(doubleValue));
               }
            }
            break;
         case String:
            // Any non-null text is kept verbatim, including an empty string.
            if (text != null) {
               parsed = (TrackingValue)(new TrackingValue.StringValue(text));
            }
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Example: Int with null text gives IntValue 0, and String with "abc" gives StringValue
      // "abc".
      return (TrackingValue)(parsed == null ? defaultValue($this$parseValue) : parsed);
   }

   @NotNull
   public static final TrackingValue.IntValue intOne() {
      // Returns a fresh instance on each call, unlike the shared constants held on IntValue.
      return new TrackingValue.IntValue(1);
   }
}
