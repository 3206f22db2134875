/*
 * Three login methods with integer codes 0 to 2 and a companion lookup that turns a code back into
 * a constant.
 */
package app.model2;

public enum LoginMethod {
   LOGIN_SSO_IdP(0),
   LOGIN_OAUTH(1),
   LOGIN_NO_AUTH(2);

   private static final kotlin.enums.EnumEntries $ENTRIES;
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Codes follow declaration order: LOGIN_SSO_IdP 0, LOGIN_OAUTH 1, LOGIN_NO_AUTH 2.
    */
   private final int _value;

   static {
      $ENTRIES = r6.b_2.a(values());
   }

   private LoginMethod(int value) {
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

      // Unknown values fall back to LOGIN_NO_AUTH
      public final LoginMethod fromValue(int value) {
         // Linear scan for a matching code; fromValue(1) returns LOGIN_OAUTH, while fromValue(-1)
         // or fromValue(3) find no match and get the fallback, so unlike EntryTimeMode.fromValue
         // this never throws.
         LoginMethod[] methods = LoginMethod.values();
         int length = methods.length;
         LoginMethod match = null;

         for (int index = 0; index < length; ++index) {
            LoginMethod method = methods[index];
            if (method.getValue() == value) {
               match = method;
               break;
            }
         }

         LoginMethod result;
         if (match != null) {
            result = match;
         } else {
            result = LoginMethod.LOGIN_NO_AUTH;
         }

         return result;
      }
   }
}
