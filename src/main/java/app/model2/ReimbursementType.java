/*
 * Two reimbursement types, each with a one-letter code and a key string, plus a companion lookup
 * from code to constant.
 */
package app.model2;

public enum ReimbursementType {
   nonReimbursable("N", "non_reimbursable"),
   reimbursable("R", "reimbursable");

   private static final kotlin.enums.EnumEntries $ENTRIES;
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * One-letter code, "N" for nonReimbursable and "R" for reimbursable; fromCode matches against
    * this, not against key.
    */
   private final String code;
   private final String key;

   static {
      $ENTRIES = r6.b_2.a(values());
   }

   private ReimbursementType(String code, String key) {
      this.code = code;
      this.key = key;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getKey() {
      return this.key;
   }

   public static final class Companion {
      private Companion() {
      }

      // Constructor taking the default-constructor marker
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Checks the constants in declaration order by passing each code and the argument to
       * y6.n_2.f and returns the first that passes; when the loop ends without one, the method
       * returns null rather than throwing, so callers must handle null.
       */
      public final ReimbursementType fromCode(String code) {
         ReimbursementType[] types = ReimbursementType.values();
         int index = 0;

         ReimbursementType type;
         for(int length = types.length; index < length; ++index) {
            type = types[index];
            if (y6.n_2.f(type.getCode(), code)) {
               return type;
            }
         }

         type = null;
         return type;
      }
   }
}
