/*
 * Two entry time modes, each tied to an integer code, with a lookup from code back to constant
 * that rejects unknown codes.
 */
package app.model2;

public enum EntryTimeMode {
   CurrentTime(0),
   AfterLast(1);

   private static final kotlin.enums.EnumEntries $ENTRIES;
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Integer code read by getValue and matched by fromValue; CurrentTime is 0 and AfterLast is 1.
    */
   private final int _value;

   static {
      $ENTRIES = r6.b_2.a(values());
   }

   private EntryTimeMode(int value) {
      this._value = value;
   }

   /**
    * Static entry point that forwards to the companion's lookup, so callers need not go through
    * Companion.
    */
   public static EntryTimeMode fromValue(int value) { return Companion.fromValue(value); }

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
       * Scans the constants in declaration order and returns the first whose code equals value;
       * fromValue(1) yields AfterLast, while fromValue(7) finds no match and throws
       * IllegalArgumentException with the message "Wrong value 7".
       */
      public final EntryTimeMode fromValue(int value) {
         EntryTimeMode[] modes = EntryTimeMode.values();
         int length = modes.length;
         EntryTimeMode match = null;

         for (int index = 0; index < length; ++index) {
            EntryTimeMode mode = modes[index];
            if (mode.getValue() == value) {
               match = mode;
               break;
            }
         }

         if (match != null) {
            return match;
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Wrong value ");
            message.append(value);
            throw new IllegalArgumentException(message.toString());
         }
      }
   }
}
