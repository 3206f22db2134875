/*
 * Three expense modes carrying integer codes 1 to 3, with companion helpers that map a mode onto
 * an ExpenseType category and decode a possibly null integer code into a mode.
 */
package app.model2;

public enum ExpenseMode {
   regular(1),
   foreignCurrency(2),
   mileage(3);

   private static final kotlin.enums.EnumEntries $ENTRIES;
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   private final int _value;

   static {
      $ENTRIES = r6.b_2.a(values());
   }

   private ExpenseMode(int value) {
      this._value = value;
   }

   public final int getValue() {
      return this._value;
   }

   public static final class Companion {
      private Companion() {
      }

      // Constructor taking the default-constructor marker
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * regular and foreignCurrency both collapse to ExpenseType.regular, so the category drops
       * the currency distinction; mileage and the default branch give ExpenseType.mileage.
       */
      public final ExpenseType toCategory(ExpenseMode mode) {
         y6.n_2.k(mode, "<this>");
         switch (mode) {
            case regular:
               return ExpenseType.regular;
            case foreignCurrency:
               return ExpenseType.regular;
            case mileage:
            default:
               return ExpenseType.mileage;
         }
      }

      // Unknown or missing values fall back to regular
      public final ExpenseMode fromValue(Integer v) {
         // Tests the foreignCurrency code 2 first, then the mileage code 3, and only otherwise
         // settles on regular: fromValue(3) gives mileage, while fromValue(1), fromValue(9) and
         // fromValue(null) all give regular.
         ExpenseMode mode = ExpenseMode.foreignCurrency;
         int foreignCurrencyValue = mode.getValue();
         if (v == null || v.intValue() != foreignCurrencyValue) {
            mode = ExpenseMode.mileage;
            int mileageValue = mode.getValue();
            if (v == null || v.intValue() != mileageValue) {
               mode = ExpenseMode.regular;
            }
         }

         return mode;
      }
   }
}
