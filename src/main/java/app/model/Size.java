/*
 * Three size constants, each carrying an integer code from 1 for Small to 3 for Big.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Size {
   Small(1),
   Medium(2),
   Big(3);

   private final int code;
   private static final EnumEntries ALL_SIZES = EnumEntriesKt.enumEntries(values());

   private Size(int code) {
      this.code = code;
   }
}
