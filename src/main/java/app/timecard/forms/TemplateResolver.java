/*
 * Defines string formatting by template with a list of values, by pair, and by escaping. The
 * nested defaults helper formats a single value by wrapping it in a one-element list and passing
 * it to formatTemplate.
 */
package app.timecard.forms;

import java.util.List;

import kotlin.collections.CollectionsKt;

import y6.Intrinsics;

public interface TemplateResolver {
   String formatTemplate(String template, List values);

   String formatPair(String first, String second);

   String escapeValue(String value);

   public abstract static class TemplateResolverDefaults {
      public static String resolveValue(TemplateResolver resolver, String resourceValue, String value) {
         Intrinsics.k(resourceValue, "resourceValue");
         Intrinsics.k(value, "value");
         return resolver.formatTemplate(resourceValue, CollectionsKt.listOf(value));
      }
   }
}
