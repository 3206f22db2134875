/*
 * Extends RecordReader with a generic query reader and a typed record lookup by id. The reader
 * takes a function from an Integer and a Cursor to each list element.
 */
package app.forms;

import app.query.Query;
import app.database.RecordReader;
import model.Record;

import android.database.Cursor;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface RecordSource extends RecordReader {

   <T> List<T> readQueryDataset(Query query, boolean first, boolean last, Function2<? super Integer, ? super Cursor, ? extends T> function);

   <T extends Record> T getRecordWithId(Class<T> recordType, int recordId);

   abstract class DefaultImpls {
      /**
       * Fills in omitted arguments: mask bit 2 marks first as omitted and bit 4 marks last, and
       * each omitted one becomes false. Mask 6 therefore calls with both false. A non-null obj
       * throws instead.
       */
      public static List readQueryDataset$default(RecordSource recordSource, Query query, boolean first, boolean last, Function2 function, int mask, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readQueryDataset");
         }
         return recordSource.readQueryDataset(query, (mask & 2) != 0 ? false : first, (mask & 4) != 0 ? false : last, function);
      }
   }
}
