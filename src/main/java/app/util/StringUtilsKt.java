/*
 * String helpers: conversion between the five characters & " ' > < and their XML entities, lists
 * parsed from delimited text, truthiness and number normalization, lowercasing and resource-name
 * lookup. parseQuotedList and unescapeQuoted end in unescapeXml, and ListUtilsKt.toBooleanList and
 * ListUtilsKt.normalizedNumbers call isTruthy and normalizedNumber.
 */
package app.util;

import H6.m_2;

import app.core.EntityLocalizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import l6.s_2;

import y6.n_2;

public abstract class StringUtilsKt {
   public static final String escapeXml(String value) {
      n_2.k(value, "<this>");
      // The "&" replacement runs innermost, before those that produce "&" themselves, so "<"
      // becomes "&lt;" and not "&amp;lt;".
      return m_2.y(m_2.y(m_2.y(m_2.y(m_2.y(value, "&", "&amp;", false, 4, null), "\"", "&quot;", false, 4, null), "'", "&apos;", false, 4, null), ">", "&gt;", false, 4, null), "<", "&lt;", false, 4, null);
   }

   public static final String substringBeforeColon(String value) {
      String empty = "";
      String result = empty;
      // A null value gives the empty string, and so does a null from the m_2.J0 or m_2.M0 step.
      if (value != null) {
         value = m_2.J0(value, ":", null, 2, null);
         result = empty;
         if (value != null) {
            value = m_2.M0(value).toString();
            result = empty;
            if (value != null) {
               result = value;
            }
         }
      }

      return result;
   }

   public static final String substringBeforeDot(String value) {
      n_2.k(value, "<this>");
      return (String)m_2.u0(value, new String[]{"."}, false, 0, 6, null).get(0);
   }

   public static final String substringAfterColon(String value) {
      String empty = "";
      String result = empty;
      // Same null handling as substringBeforeColon, with m_2.D0 in place of m_2.J0.
      if (value != null) {
         value = m_2.D0(value, ":", null, 2, null);
         result = empty;
         if (value != null) {
            value = m_2.M0(value).toString();
            result = empty;
            if (value != null) {
               result = value;
            }
         }
      }

      return result;
   }

   public static final List parseQuotedList(String value) {
      List result;
      // Null or empty input skips parsing and returns s_2.m().
      if (value != null && value.length() != 0) {
         // The whole string passes through unescapeQuoted before m_2.u0 runs with the ","
         // separator between quotes, and each part passes through it again, so entity decoding
         // runs twice on every piece.
         Iterable parts = m_2.u0(unescapeQuoted(value), new String[]{"\",\""}, false, 0, 6, null);
         Collection items = new ArrayList(s_2.w(parts, 10));
         Iterator iterator = parts.iterator();

         while(iterator.hasNext()) {
            items.add(unescapeQuoted((String)iterator.next()));
         }

         result = (List)items;
      } else {
         result = s_2.m();
      }

      return result;
   }

   public static final String readResourceString(String value, EntityLocalizer readResourceStringUseCase) {
      n_2.k(value, "<this>");
      n_2.k(readResourceStringUseCase, "readResourceStringUseCase");
      // The value names a string resource; its text is localized (an unknown name stays as is).
      android.content.Context context = com.oracle.openair.android.OpenAirApplication.getInstance();
      // The lookup uses the application's package name, and getIdentifier returns 0 when no string
      // resource has that name; localize runs on the chosen text in both cases.
      int id = context.getResources().getIdentifier(value, "string", context.getPackageName());
      return readResourceStringUseCase.localize(id != 0 ? context.getString(id) : value);
   }

   public static final List toIntList(String value) {
      n_2.k(value, "<this>");
      Iterable parts = m_2.u0(value, new String[]{","}, false, 0, 6, null);
      Collection nonEmpty = new ArrayList();
      Iterator iterator = parts.iterator();

      Object part;
      while(iterator.hasNext()) {
         part = iterator.next();
         // Zero-length parts are dropped. Every other part goes through Integer.parseInt, which
         // throws NumberFormatException on text such as "a" or " 1", so one bad part fails the
         // whole call.
         if (((String)part).length() > 0) {
            nonEmpty.add(part);
         }
      }

      Iterable filtered = (Iterable)nonEmpty;
      Collection numbers = new ArrayList(s_2.w(filtered, 10));

      for(iterator = filtered.iterator(); iterator.hasNext(); numbers.add(Integer.parseInt((String)part))) {
         part = iterator.next();
      }

      return (List)numbers;
   }

   public static final boolean isTruthy(String value) {
      n_2.k(value, "<this>");
      Locale locale = Locale.ROOT;
      n_2.j(locale, "ROOT");
      String lower = value.toLowerCase(locale);
      n_2.j(lower, "this as java.lang.String).toLowerCase(locale)");
      // Accepts "1", "y", "on" and "true", ignoring case
      boolean result;
      // As in any Java string switch, hashCode picks the case and equals confirms it, so another
      // string with the same hash still gives false. Lowercasing with Locale.ROOT maps "TRUE" to
      // "true" under every device locale.
      switch(lower.hashCode()) {
      case 49:
         if (lower.equals("1")) {
            result = true;
         } else {
            result = false;
         }
         break;
      case 121:
         if (lower.equals("y")) {
            result = true;
         } else {
            result = false;
         }
         break;
      case 3551:
         if (lower.equals("on")) {
            result = true;
         } else {
            result = false;
         }
         break;
      case 3569038:
         if (lower.equals("true")) {
            result = true;
         } else {
            result = false;
         }
         break;
      default:
         result = false;
      }

      return result;
   }

   public static final String lowercaseDefault(String value) {
      n_2.k(value, "<this>");
      // Uses the device's default locale, so results can differ; under Turkish rules "I"
      // lowercases to a dotless "ı".
      Locale locale = Locale.getDefault();
      n_2.j(locale, "getDefault(...)");
      value = value.toLowerCase(locale);
      n_2.j(value, "this as java.lang.String).toLowerCase(locale)");
      return value;
   }

   public static final String unescapeXml(String value) {
      n_2.k(value, "<this>");
      // "&amp;" is decoded first, so "&amp;lt;" becomes "&lt;" and then "<".
      return m_2.y(m_2.y(m_2.y(m_2.y(m_2.y(value, "&amp;", "&", false, 4, null), "&quot;", "\"", false, 4, null), "&apos;", "'", false, 4, null), "&gt;", ">", false, 4, null), "&lt;", "<", false, 4, null);
   }

   public static final String unescapeQuoted(String value) {
      n_2.k(value, "<this>");
      // m_2.m0 is applied with the quote character before the entity decoding.
      return unescapeXml(m_2.m0(value, "\""));
   }

   /**
    * A number in its plain form, so "1.50" and "1.5" compare equal; text that is not a number is
    * returned as it is.
    */
   public static final String normalizedNumber(String value) {
      n_2.k(value, "<this>");
      try {
         // Whitespace is trimmed before parsing, so " 2.0 " gives "2". "100" stays "100" because
         // toPlainString avoids the "1E+2" form that stripTrailingZeros yields. Text that fails to
         // parse comes back untrimmed.
         return new java.math.BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
      } catch (NumberFormatException e) {
         return value;
      }
   }
}
