/*
 * Three outcomes an operation can report: Error, Ok, or None.
 */
package app.model2;

public enum OperationResult {
   Error,
   Ok,
   None;

   private static final kotlin.enums.EnumEntries $ENTRIES;

   static {
      $ENTRIES = r6.b_2.a(values());
   }
}
