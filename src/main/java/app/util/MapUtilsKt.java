/*
 * Map helpers: putAllMissing adds to target only the keys it lacks, and getIfPresent reads a value
 * only when its key exists.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;

import y6.n_2;

public abstract class MapUtilsKt {
   public static final void putAllMissing(Map target, Map map) {
      n_2.k(target, "<this>");
      n_2.k(map, "map");
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         Object value = entry.getValue();
         // A key already in target keeps its value even if that value is null: {a=1} merged with
         // {a=2, b=3} becomes {a=1, b=3}.
         if (!target.containsKey(key)) {
            target.put(key, value);
         }
      }

   }

   public static final Object getIfPresent(Map map, Object key) {
      n_2.k(map, "<this>");
      Object value;
      // An absent key and a key mapped to null both give null.
      if (map.containsKey(key)) {
         value = map.get(key);
      } else {
         value = null;
      }

      return value;
   }
}
