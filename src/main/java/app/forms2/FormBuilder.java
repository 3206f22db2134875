/*
 * Base class for the forms here: it keeps the entity type given at construction and turns that
 * type's custom field definitions into form fields, while subclasses build their fixed sections in
 * entries(). For each custom field, resolveFieldType picks the widget, resolvePicker picks the
 * picker and resolveDefaultValue picks an optional preset. The registry sets both dependencies
 * inside the constructor; if no registry exists they stay null and their getters throw on first
 * use.
 */
package app.forms2;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;
import model2.CustomFieldDefinition;
import app.model2.FieldType2;
import app.model2.MessageKey;
import app.model2.PickerType;
import app.di.ComponentRegistry;
import app.text.StringUtils;
import dates.DateFormats;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.timesheet.TimeCardSource;

import com.oracle.openair.mobile.EntityType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class FormBuilder implements TimeCardSource {
   /**
    * Set once in the constructor and used as the key for listEntities in buildCustomFields;
    * nothing here changes it afterwards.
    */
   private EntityType entityType;
   public TimesheetRepository2 customFieldsUseCase;
   public EntityLocalizer readResourceStringUseCase;

   public FormBuilder(EntityType entityTpe) {
      Intrinsics.checkNotNullParameter(entityTpe, "entityTpe");
      this.entityType = entityTpe;
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.injectFormBuilder(this);
      }

   }

   /**
    * Returns the text a new field should start with, or null for no preset. A check field gives
    * "1" when checked and "0" otherwise. A date field gives today's date only when it defaults to
    * now. Every other kind gives null.
    */
   private final String resolveDefaultValue(CustomFieldDefinition field) {
      String value = null;
      switch(field.getValueType()) {
      case check:
         value = field.isChecked() ? "1" : "0";
         break;
      case date:
         // Locale.US, as the definition parses the default with, gives Latin digits and the
         // Gregorian year whatever the device locale. For example, today could produce "2000-01-31".
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
         if (field.isNowDefault()) {
            value = format.format(DateFormats.INSTANCE.today());
         }
         break;
      default:
         value = null;
      }

      return value;
   }

   /**
    * Maps each custom field kind to a widget type, falling back to plain text for any kind not
    * listed. A pick field becomes a pair-id picker when isPick() is true and a register picker
    * otherwise.
    */
   private final FieldType2 resolveFieldType(CustomFieldDefinition field) {
      FieldType2 fieldType;
      switch(field.getValueType()) {
      case check:
         fieldType = FieldType2.switcher;
         break;
      case date:
         fieldType = FieldType2.datePicker;
         break;
      // All six numeric kinds get the same decimal widget type, so, for example, a currency field
      // and a percent field look alike on the form.
      case numeric:
      case days:
      case hours:
      case ratio:
      case percent:
      case currency:
         fieldType = FieldType2.numericDecimal;
         break;
      case pick:
         fieldType = field.isPick() ? FieldType2.pairIdPicker : FieldType2.registerPicker;
         break;
      case dropdown:
      case radio:
      case droptext:
         fieldType = FieldType2.textPicker;
         break;
      case textarea:
         fieldType = FieldType2.textArea;
         break;
      case selector:
         fieldType = FieldType2.textSelector;
         break;
      default:
         fieldType = FieldType2.text;
      }

      return fieldType;
   }

   /**
    * Returns null for kinds that have no picker, and that null is passed unchanged to the
    * FormFieldDefinition constructor. Unlike resolveFieldType, this switch matches on ordinals, so
    * reordering the kind enum silently changes which picker a kind gets while resolveFieldType
    * keeps its mapping.
    */
   private final PickerType resolvePicker(CustomFieldDefinition field) {
      PickerType picker;
      // the picker is chosen by the kind's position in its declaration order
      switch(field.getValueType().ordinal()) {
      case 3:
         picker = PickerType.pickerDate;
         break;
      case 13:
         picker = PickerType.pickerTextMultiCustomField;
         break;
      case 7:
         picker = field.isPick() ? PickerType.pickerCP : PickerType.pickerRegister;
         break;
      case 0:
      case 14:
         picker = PickerType.pickerTextCustomField;
         break;
      case 2:
         picker = PickerType.pickerTextCustomCustomField;
         break;
      default:
         picker = null;
      }

      return picker;
   }

   public final TimesheetRepository2 getCustomFieldsUseCase() {
      TimesheetRepository2 current = this.customFieldsUseCase;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
      }

      return current;
   }

   /**
    * Reads every custom field for the entity type and returns a new mutable list of definitions in
    * source order, with presets applied. An empty source gives an empty list.
    */
   public final List buildCustomFields() {
      Iterable customFields = (Iterable)this.getCustomFieldsUseCase().listEntities(this.entityType);
      Collection definitions = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(customFields, 10)));
      Iterator iterator = customFields.iterator();

      FormFieldDefinition definition;
      // The add sits in the loop's update clause, so each definition is added only after its
      // preset has been applied.
      for(; iterator.hasNext(); definitions.add(definition)) {
         CustomFieldDefinition field = (CustomFieldDefinition)iterator.next();
         definition = new FormFieldDefinition(field.getWebid(), field.getTitle(), this.resolveFieldType(field), null, this.resolvePicker(field), field.getPickSource(), field.getValues(), null, null, false, null, 1928, null);
         String defaultValue = this.resolveDefaultValue(field);
         if (defaultValue != null) {
            definition.applyDefaultValue(defaultValue);
         }
      }

      return CollectionsKt.toMutableList((Iterable)((List)definitions));
   }

   /**
    * Splits the comma-separated keys and looks up each one with findByKey, keeping the results in
    * reference order. Keys are passed on unchanged. A key that is given twice and found yields two
    * definitions. Unlike buildCustomFields, this method applies no preset values.
    */
   public final List buildFieldsByReferences(String filteredByReferences) {
      Intrinsics.checkNotNullParameter(filteredByReferences, "filteredByReferences");
      Iterable references = (Iterable)StringUtils.split(filteredByReferences, new String[]{","}, false, 0, 6, (Object)null);
      Collection foundFields = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(references, 10)));
      Iterator referenceIterator = references.iterator();

      Object item;
      while(referenceIterator.hasNext()) {
         String reference = (String)referenceIterator.next();
         item = this.getCustomFieldsUseCase().findByKey(reference);
         foundFields.add(item);
      }

      // Lookups that returned null are dropped here, so for "a,b,c" with no match for "b" the
      // result holds two definitions.
      Iterable existingFields = CollectionsKt.filterNotNull((List)foundFields);
      Collection definitions = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(existingFields, 10)));
      Iterator fieldIterator = existingFields.iterator();

      while(fieldIterator.hasNext()) {
         item = fieldIterator.next();
         CustomFieldDefinition field = (CustomFieldDefinition)item;
         FormFieldDefinition definition = new FormFieldDefinition(field.getWebid(), field.getTitle(), this.resolveFieldType(field), null, this.resolvePicker(field), field.getPickSource(), field.getValues(), null, null, false, null, 1928, null);
         definitions.add(definition);
      }

      return CollectionsKt.toMutableList((Iterable)((List)definitions));
   }

   /**
    * Wraps buildCustomFields in a section titled by the customFieldsSection message; the section
    * is returned even when it holds no fields.
    */
   public final FormFieldSectionDefinition buildCustomFieldsSection() {
      List fields = this.buildCustomFields();
      return new FormFieldSectionDefinition(this.getReadResourceStringUseCase().getTitleById(MessageKey.customFieldsSection), fields);
   }

   public final EntityLocalizer getReadResourceStringUseCase() {
      EntityLocalizer current = this.readResourceStringUseCase;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
      }

      return current;
   }
}
