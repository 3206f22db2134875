/*
 * Turns each element into text for ListUtilsKt.toCommaSeparated: 7 becomes "7", and because of the
 * cast to Number, a non-numeric element throws ClassCastException.
 */
package app.util;

import app.functions.l_2;

import y6.o_2;

final class IndexTextMapper extends o_2 implements l_2 {
   public static final IndexTextMapper instance = new IndexTextMapper();

   IndexTextMapper() {
      super(1);
   }

   @Override
   public Object S(Object value) {
      return this.indexToText(((Number)value).intValue());
   }

   public final CharSequence indexToText(int index) {
      return String.valueOf(index);
   }
}
