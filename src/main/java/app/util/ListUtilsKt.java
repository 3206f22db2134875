/*
 * List helpers, several of them over lists of Maps with String values. valuesForKey collects a
 * key's values, and groupByKeyValue and intValuesForKey build on it; filterByValue applies the
 * same key test with a value match. The others merge, reorder, transpose or index lists, or
 * convert elements through StringUtilsKt. removeAtOrNull changes the list passed in, and
 * mergeDistinct may return one of its inputs itself.
 */
package app.util;

import H6.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import l6.s_2;

import kotlin.jvm.functions.Function2;

import y6.n_2;

public abstract class ListUtilsKt {
   /**
    * The items of the first list, then those of the second not already present; each value once.
    */
   public static final List unionDistinct(List first, List second) {
      n_2.k(first, "<this>");
      n_2.k(second, "other");
      // Example: first [1, 2] and second [2, 3, 1] give [1, 2, 3].
      return kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus((Collection) first, (Iterable) second));
   }

   public static final List<Boolean> toBooleanList(List<?> list) {
      n_2.k(list, "<this>");
      Iterable iterable = list;
      // Each element is cast to String, so a non-string element throws ClassCastException; ["Y",
      // "no", "1"] maps to true, false, true before s_2.T is applied.
      ArrayList result = new ArrayList(s_2.w(list, 10));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         result.add(StringUtilsKt.isTruthy((String)iterator.next()));
      }

      return s_2.T(result);
   }

   public static final List groupByKeyValue(List list, String key) {
      n_2.k(list, "<this>");
      n_2.k(key, "key");
      // valuesForKey keeps duplicates, so a value shared by several maps yields one pair per
      // occurrence: [{k=a}, {k=a}] gives two pairs, each holding a and both maps. Every value also
      // rescans the whole list in filterByValue.
      Iterable values = valuesForKey(list, key);
      ArrayList result = new ArrayList(s_2.w(values, 10));
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         String value = (String)iterator.next();
         result.add(new Pair(value, filterByValue(list, key, value)));
      }

      return result;
   }

   public static final List filterByValue(List list, String key, String value) {
      n_2.k(list, "<this>");
      n_2.k(key, "key");
      n_2.k(value, "value");
      ArrayList result = new ArrayList();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         // Every element must be a Map; any other type throws ClassCastException.
         Map map = (Map)iterator.next();
         // Keeps only maps that contain the key with exactly this value
         if (!map.containsKey(key) || !n_2.f(map.get(key), value)) {
            map = null;
         }

         if (map != null) {
            result.add(map);
         }
      }

      return result;
   }

   public static final String toCommaSeparated(List list) {
      n_2.k(list, "<this>");
      // Separator ",", no prefix or postfix and a limit of -1, so nothing is cut and the "..."
      // marker never appears: [1, 2, 3] becomes "1,2,3".
      return kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", IndexTextMapper.instance);
   }

   public static final List intValuesForKey(List list, String key) {
      n_2.k(list, "<this>");
      n_2.k(key, "key");
      Iterable values = valuesForKey(list, key);
      Collection result = new ArrayList();
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         // Strings for which m_2.k returns null are dropped, so the result can be shorter than the
         // values found for the key.
         Integer number = m_2.k((String)iterator.next());
         if (number != null) {
            result.add(number);
         }
      }

      return (List)result;
   }

   public static final List mergeDistinct(List list, List second) {
      n_2.k(list, "<this>");
      n_2.k(second, "second");
      // When one list is empty the other is returned as the same object, not a copy, and when both
      // are empty second is returned; only when both have items is s_2.d0 followed by s_2.F0.
      List merged = list.isEmpty() ? second : (second.isEmpty() ? list : s_2.F0(s_2.d0(list, second)));
      return merged;
   }

   public static final Object reduceOrNull(List list, Function2 operation) {
      n_2.k(list, "<this>");
      n_2.k(operation, "operation");
      Object accumulator;
      // An empty list gives null without calling operation, and a single element is returned as it
      // is; with [1, 2, 3] and addition the steps are 1+2=3, then 3+3=6.
      if (list.isEmpty()) {
         accumulator = null;
      } else {
         Iterator iterator = list.iterator();
         if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
         }

         accumulator = iterator.next();

         while(iterator.hasNext()) {
            accumulator = operation.invoke(accumulator, iterator.next());
         }
      }

      return accumulator;
   }

   public static final Object getOrNull(List list, Integer index) {
      n_2.k(list, "<this>");
      if (index == null) {
         return null;
      }

      // A negative index passes both checks and reaches list.get, which throws
      // IndexOutOfBoundsException.
      if (index >= list.size()) {
         return null;
      }

      return list.get(index);
   }

   public static final Object removeAtOrNull(List list, Integer index) {
      n_2.k(list, "<this>");
      if (index == null) {
         return null;
      }

      if (index >= list.size()) {
         return null;
      }

      // intValue() selects List.remove(int), removal by position; passing the Integer itself would
      // call List.remove(Object) and remove by value.
      return list.remove(index.intValue());
   }

   public static final List moveItem(List list, int toIndex, int fromIndex) {
      n_2.k(list, "<this>");
      List copy = s_2.H0(list);
      // The element is removed before it is inserted, so toIndex counts positions in the shortened
      // list: [a, b, c, d] with toIndex 3 and fromIndex 0 gives [b, c, d, a].
      copy.add(toIndex, copy.remove(fromIndex));
      return copy;
   }

   public static final List transpose(List list) {
      n_2.k(list, "<this>");
      if (list.isEmpty()) {
         return s_2.m();
      } else {
         // The first row decides how many columns there are
         int columnCount = ((List)list.get(0)).size();
         // Example: rows [[1, 2], [3, 4], [5, 6]] give columns [[1, 3, 5], [2, 4, 6]]. A row
         // shorter than the first leaves later columns short, and a longer row throws
         // IndexOutOfBoundsException at columns.get.
         ArrayList columns = new ArrayList(columnCount);

         int column;
         for(column = 0; column < columnCount; ++column) {
            columns.add(new ArrayList());
         }

         Iterator rows = list.iterator();

         while(rows.hasNext()) {
            Iterator cells = ((List)rows.next()).iterator();
            column = 0;

            while(cells.hasNext()) {
               Object cell = cells.next();
               ((List)columns.get(column)).add(cell);
               ++column;
            }
         }

         return columns;
      }
   }

   public static final List valuesForKey(List list, String key) {
      n_2.k(list, "<this>");
      n_2.k(key, "key");
      Iterator iterator = list.iterator();
      // The first pass keeps maps that contain the key; the second takes their values cast to
      // String and drops nulls, keeping duplicates and order. Example: [{k=a}, {k=null}, {},
      // {k=a}] gives [a, a].
      Collection withKey = new ArrayList();

      while(iterator.hasNext()) {
         Object map = iterator.next();
         if (((Map)map).containsKey(key)) {
            withKey.add(map);
         }
      }

      list = (List)withKey;
      Collection values = new ArrayList();
      Iterator mapIterator = list.iterator();

      while(mapIterator.hasNext()) {
         String value = (String)((Map)mapIterator.next()).get(key);
         if (value != null) {
            values.add(value);
         }
      }

      list = (List)values;
      return list;
   }

   /**
    * Each value in its plain number form, as StringUtilsKt.normalizedNumber gives it.
    */
   public static final List normalizedNumbers(List values) {
      n_2.k(values, "<this>");
      List result = new ArrayList(values.size());
      Iterator iterator = values.iterator();
      while(iterator.hasNext()) {
         // String.valueOf turns a null element into "null", which is not a number and so stays as
         // it is; ["1.50", 2] gives ["1.5", "2"].
         result.add(StringUtilsKt.normalizedNumber(String.valueOf(iterator.next())));
      }
      return result;
   }

   /**
    * A new list in which the element at index {@code to} is taken out and put back at index
    * {@code from}; the others keep their order. Every caller passes the drop position first and
    * the drag origin second, e.g. moveElement([a, b, c, d], 0, 2) gives [c, a, b, d].
    */
   public static final List moveElement(List list, int from, int to) {
      n_2.k(list, "<this>");
      List result = new ArrayList(list);
      // Removal comes first, so from is a position in the shortened list and may range from 0 to
      // the original size minus one.
      result.add(from, result.remove(to));
      return result;
   }
}
