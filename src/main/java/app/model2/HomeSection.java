/*
 * Four home sections, numbered 1 to 4 in declaration order and read through getValue.
 */
package app.model2;

public enum HomeSection {
   Favorite(1),
   Main(2),
   Envelope(3),
   Timesheet(4);

   private static final kotlin.enums.EnumEntries $ENTRIES;
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   private final int _value;

   static {
      $ENTRIES = r6.b_2.a(values());
   }

   private HomeSection(int value) {
      this._value = value;
   }

   public final int getValue() {
      return this._value;
   }

   /**
    * Unlike the other coded enums here, the companion offers no fromValue, so this class cannot
    * turn a number back into a section.
    */
   public static final class Companion {
      private Companion() {
      }

      // Constructor taking the default-constructor marker
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
