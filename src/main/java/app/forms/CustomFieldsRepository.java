/*
 * Reads custom field definitions and their stored values from the local database, and deletes
 * definitions that are no longer listed. It builds parameterised SQL and maps each cursor row
 * through the DEFINITION or VALUE function via readDataset. Entities are matched under two
 * association spellings and two type spellings, and field names with or without a "__c" suffix,
 * all lower-cased. The helpers that build argument lists must therefore add values in the same
 * order as the placeholders. Only active definitions are ever returned, ordered by seq and then
 * webid.
 */
package app.forms;

import android.database.Cursor;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.di.MemberInjection;
import app.model2.CustomFieldValue;
import app.query.Query;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import model2.CustomFieldDefinition;
import model2.CustomFieldKind;

/**
 * Custom field definitions (table custfield, keyed by association) and their values (table
 * CustomFieldValue, keyed by the owner's local id in assoc_item_cntr and the field name with "__c").
 */
public final class CustomFieldsRepository extends DatabaseRepository implements EntityRepository2 {
   /**
    * DEFINITION reads each of these columns by name with getColumnIndexOrThrow, so dropping a
    * column from this list makes the mapping throw.
    */
   private static final String DEFINITION_COLUMNS = "webid, name, picker, seq, required, title, description, hint, divider, "
         + "valuelist, pick_source, defnow, checked, decpos, size, hidden_data_entry, association, never_copy, maxlength";

   // a value row belongs to a definition when its name is the definition's name, with or without "__c"
   private static final String VALUES_OF_DEFINITIONS = "FROM CustomFieldValue v INNER JOIN custfield d"
         + " ON lower(v.name) IN (lower(d.name), lower(d.name || '__c')) AND lower(d.association) IN (?, ?)"
         + " WHERE lower(v.type) IN (?, ?)";

   public CustomFieldsRepository() {
      MemberInjection.inject(this);
   }

   /**
    * Null becomes empty text, so every bound argument is a string. Locale.ROOT keeps lower-casing
    * the same whatever the device locale is.
    */
   private static String lower(String text) {
      return text == null ? "" : text.toLowerCase(Locale.ROOT);
   }

   // definitions name their entity by the lower-cased base name or the API name; values by the base name or raw value
   private static List<Object> associationArgs(EntityType entity) {
      List<Object> args = new ArrayList<>();
      args.add(lower(entity.getBaseName()));
      args.add(lower(entity.getApiName()));
      return args;
   }

   /**
    * Order matters here. The first two values fill the association placeholders of
    * VALUES_OF_DEFINITIONS and the last two fill its type placeholders; callers append their own
    * arguments after these four.
    */
   private static List<Object> typeArgs(EntityType entity) {
      List<Object> args = associationArgs(entity);
      args.add(lower(entity.getBaseName()));
      args.add(lower(entity.getRawValue()));
      return args;
   }

   private static String text(Cursor cursor, String column) {
      String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
      return value == null ? "" : value;
   }

   /**
    * Example: "1", "TRUE" and "On" read as true; "yes", "0" and a null column read as false.
    */
   private static boolean flag(Cursor cursor, String column) {
      String value = text(cursor, column);
      return value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("on");
   }

   /**
    * The text is trimmed first, so " 12 " gives 12. Empty or non-integer text such as "2.5" gives
    * null.
    */
   private static Integer number(Cursor cursor, String column) {
      return StringsKt.toIntOrNull(text(cursor, column).trim());
   }

   /**
    * The picker is matched case-insensitively against each kind key. An unknown or empty picker
    * falls back to the text kind.
    */
   private static CustomFieldKind kind(String picker) {
      for (CustomFieldKind kind : CustomFieldKind.values()) {
         if (kind.getKey().equalsIgnoreCase(picker)) {
            return kind;
         }
      }
      return CustomFieldKind.text;
   }

   /**
    * The id passed first is the stored name plus "__c". A missing or non-numeric seq becomes 0,
    * and any non-empty divider text turns the divider flag on.
    */
   private static final Function1<Object, CustomFieldDefinition> DEFINITION = row -> {
      Cursor cursor = (Cursor) row;
      String name = text(cursor, "name");
      Integer order = number(cursor, "seq");
      String divider = text(cursor, "divider");
      return new CustomFieldDefinition(name + "__c", name, kind(text(cursor, "picker")), order == null ? 0 : order.intValue(),
            flag(cursor, "required"), text(cursor, "title"), text(cursor, "description"), text(cursor, "hint"),
            !divider.isEmpty(), divider, text(cursor, "valuelist"), null, text(cursor, "pick_source"),
            flag(cursor, "defnow"), flag(cursor, "checked"), cursor.getInt(cursor.getColumnIndexOrThrow("webid")),
            number(cursor, "decpos"), number(cursor, "size"), "", flag(cursor, "hidden_data_entry"),
            text(cursor, "association"), flag(cursor, "never_copy"), number(cursor, "maxlength"));
   };

   /**
    * Columns are read by position: column 0 must be the definition webid and column 1 the value.
    * This is why every value query selects d.webid, v.val first.
    */
   private static final Function1<Object, CustomFieldValue> VALUE = row -> {
      Cursor cursor = (Cursor) row;
      return new CustomFieldValue(cursor.getInt(0), cursor.getString(1));
   };

   /**
    * The where fragment is spliced in as given, and args must fill its placeholders in order.
    * Ordering by seq, then webid makes "first match" stable for callers that take element 0.
    */
   private List<CustomFieldDefinition> definitions(String where, List<Object> args) {
      return this.readDataset(new Query.ParamQuery("SELECT " + DEFINITION_COLUMNS + " FROM custfield WHERE active = 1 AND "
            + where + " ORDER BY seq, webid", args), DEFINITION);
   }

   /**
    * The id is bound as the only placeholder. If several active rows share one webid, the one with
    * the lowest seq wins.
    */
   private CustomFieldDefinition definition(int fieldId) {
      List<CustomFieldDefinition> found = definitions("webid = ?", new ArrayList<>(Arrays.asList(fieldId)));
      return found.isEmpty() ? null : found.get(0);
   }

   /** Drops the definitions of the entity's association that are not among the given web ids. */
   @Override
   public void saveAll(EntityType entity, List fields) {
      List<Object> args = associationArgs(entity);
      // With an empty list there is no NOT IN clause, so every definition of the entity's
      // association is deleted.
      String notIn = fields.isEmpty() ? "" : " AND webid NOT IN (" + this.toPlaceholders(fields) + ")";
      args.addAll(fields);
      this.executeSql(new Query.ParamQuery("DELETE FROM custfield WHERE lower(association) IN (?, ?)" + notIn, args));
   }

   @Override
   public CustomFieldDefinition findByName(String name, EntityType entityType) {
      // The same lowered name fills both tests, so "region" and "region__c" both find a definition
      // stored as region.
      List<Object> args = new ArrayList<>(Arrays.asList(lower(name), lower(name)));
      String where = "(lower(name) = ? OR lower(name || '__c') = ?)";
      // Without an entity type, the search spans all associations and the first row by seq, then
      // webid, wins.
      if (entityType != null) {
         args.addAll(associationArgs(entityType));
         where += " AND lower(association) IN (?, ?)";
      }
      List<CustomFieldDefinition> found = definitions(where, args);
      return found.isEmpty() ? null : found.get(0);
   }

   @Override
   public CustomFieldDefinition findById(int fieldId) {
      return definition(fieldId);
   }

   @Override
   public boolean exists(int fieldId) {
      return definition(fieldId) != null;
   }

   /** The names of the entity's custom fields. */
   @Override
   public List listAll(EntityType entityType) {
      List<String> names = new ArrayList<>();
      for (CustomFieldDefinition definition : definitions("lower(association) IN (?, ?)", associationArgs(entityType))) {
         names.add(definition.getName());
      }
      return names;
   }

   /** The field's maximum length. */
   @Override
   public Integer getSize(int fieldId) {
      // Returns null both when there is no active definition and when its maxlength is not a
      // number.
      CustomFieldDefinition definition = definition(fieldId);
      return definition == null ? null : definition.getMaxLength();
   }

   /** The values of the entity with the given web id. */
   @Override
   public List listByOwner(int ownerId, EntityType entity) {
      List<Object> args = typeArgs(entity);
      args.add(ownerId);
      // A subquery on the entity's own table turns the owner's web id into its local id. When no
      // row has that web id, the comparison is with NULL and the list is empty.
      return this.readDataset(new Query.ParamQuery("SELECT d.webid, v.val " + VALUES_OF_DEFINITIONS
            + " AND v.assoc_item_cntr = (SELECT id FROM " + entity.getBaseName() + " WHERE webid = ?)", args), VALUE);
   }

   /** The field's decimal places (the fewest digits after the point). */
   @Override
   public Integer getCountById(int fieldId) {
      CustomFieldDefinition definition = definition(fieldId);
      return definition == null ? null : definition.getDecimalPositions();
   }

   /** The values of the entity with the given local id. */
   @Override
   public List listFor(int ownerId, EntityType entity) {
      List<Object> args = typeArgs(entity);
      args.add(ownerId);
      // Here the owner id is the local id, compared directly with assoc_item_cntr without a
      // subquery.
      return this.readDataset(new Query.ParamQuery("SELECT d.webid, v.val " + VALUES_OF_DEFINITIONS
            + " AND v.assoc_item_cntr = ?", args), VALUE);
   }

   /** The entity's custom field definitions. */
   @Override
   public List countAll(EntityType entity) {
      // Returns the definitions themselves, ordered by seq and then webid.
      return definitions("lower(association) IN (?, ?)", associationArgs(entity));
   }

   /** The field's decimal places (the most digits after the point). */
   @Override
   public Integer getCountFor(int fieldId) {
      return getCountById(fieldId);
   }

   /** The values of the time entries of the timesheet with the given local id, by time entry local id. */
   @Override
   public Map getMap(int fieldId) {
      EntityType entry = EntityType.timeEntry;
      List<Object> args = typeArgs(entry);
      // The argument fills the timesheetid_c placeholder, which comes after the four type
      // arguments.
      args.add(fieldId);
      // LinkedHashMap keeps owners in the order their first value row arrives. Owners without
      // values get no entry.
      Map<Integer, List<CustomFieldValue>> map = new LinkedHashMap<>();
      this.readDataset(new Query.ParamQuery("SELECT d.webid, v.val, v.assoc_item_cntr " + VALUES_OF_DEFINITIONS
            + " AND v.assoc_item_cntr IN (SELECT id FROM " + entry.getBaseName() + " WHERE timesheetid_c = ?)", args), row -> {
         Cursor cursor = (Cursor) row;
         // Column 2 is the owner's local id. The lambda returns null because only this side effect
         // is used, and readDataset's own result is discarded.
         map.computeIfAbsent(cursor.getInt(2), owner -> new ArrayList<>()).add(VALUE.invoke(row));
         return null;
      });
      return map;
   }

   /** A reference is a field's web id when it is a number, otherwise its name. */
   @Override
   public Pair findByKey(String key) {
      // Examples: " 42 " gives (42, null), "region" gives (null, "region"), and blank text gives
      // (null, null).
      String reference = key.trim();
      if (reference.isEmpty()) {
         return new Pair(null, null);
      }
      Integer webId = StringsKt.toIntOrNull(reference);
      return webId != null ? new Pair(webId, null) : new Pair(null, reference);
   }

   @Override
   public boolean isDeleted(int fieldId) {
      // An absent definition counts as deleted, and so does an inactive one, because definition
      // only reads rows with active = 1.
      return !exists(fieldId);
   }

   /** The value of the named field of the entity with the given web id, or null. */
   @Override
   public String lookupName(EntityType entityType, int fieldId, String alternate) {
      // Arguments follow the placeholders: the four type values, the lowered name twice for the
      // with-or-without "__c" test, then the owner web id for the subquery.
      List<Object> args = typeArgs(entityType);
      args.add(lower(alternate));
      args.add(lower(alternate));
      args.add(fieldId);
      List values = this.readDataset(new Query.ParamQuery("SELECT d.webid, v.val " + VALUES_OF_DEFINITIONS
            + " AND (lower(d.name) = ? OR lower(d.name || '__c') = ?)"
            + " AND v.assoc_item_cntr = (SELECT id FROM " + entityType.getBaseName() + " WHERE webid = ?)", args), VALUE);
      // The query has no ORDER BY, so when several rows match, which value comes first is up to
      // the database.
      return values.isEmpty() ? null : ((CustomFieldValue) values.get(0)).getValue();
   }
}
