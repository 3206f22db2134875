/*
 * Names eight API operation kinds as plain constants with no attached data.
 */
package app.model2;

public enum ApiOperation {
   Server,
   Read,
   Delete,
   Add,
   Auth,
   Login,
   CreateUser,
   Submit;

   private static final kotlin.enums.EnumEntries $ENTRIES;

   static {
      $ENTRIES = r6.b_2.a(values());
   }
}
