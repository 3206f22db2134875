/*
 * Resolves custom field definitions through an injected repository and turns them into typed form
 * fields filled with stored or default values. Four lookups go through the inherited getCached
 * with a named cache and a key: definitions by reference, by web id and per entity type, and a
 * per-field size value. Other queries go straight to the repository. filterByEntity is the central
 * step: it walks the definitions of an entity type, matches each one to a stored value by
 * definition web id, builds the field with buildEntity and sets its text. The repository field
 * must be set before any method runs, either by the registry in the constructor or by the members
 * injector afterwards.
 */
package app.timesheet;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.CachedUseCase;
import dates.DateFormats;
import model2.CustomFieldDefinition;
import app.di.ComponentRegistry;
import app.model.EntityCode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.model2.BoolItem;
import app.model2.CustomFieldValue;
import app.model2.DateField;
import app.model2.DecimalField;
import app.model2.Field2;
import app.model2.PairItem;
import app.model2.SelectableCsvValue;
import app.model2.SelectableList;
import app.model2.StringField;
import app.forms.EntityRepository2;
import app.core.TimesheetRepository2;
import app.core.SyncCoordinator;

/**
 * Extends CachedUseCase, whose constructor receives the sync coordinator; every getCached call
 * below is inherited from it.
 */
public final class CustomFieldsManager extends CachedUseCase implements TimesheetRepository2 {
   /**
    * Set after construction and read only through getCustomFieldsRepository, which throws while
    * the field is still null.
    */
   public EntityRepository2 customFieldsRepository;

   public CustomFieldsManager(SyncCoordinator syncNotificationUseCase) {
      super(syncNotificationUseCase);
      Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");

      // The registry may be absent. Then the repository stays unset here, and
      // CustomFieldsManagerFactory.get sets it through the members injector right after
      // construction.
      ComponentRegistry instance = ComponentRegistry.Companion.instance();
      if (instance != null) {
         instance.injectCustomFieldsManager(this);
      }

   }

   /**
    * Resolves a reference string to a definition, cached under "CustomFieldDefinition" by the
    * reference alone. entityType is not part of the key, so findByName and findByKey with the same
    * reference use the same cache key.
    */
   private final CustomFieldDefinition findCustomFieldDefinition(String customFieldReference, EntityType entityType) {
      Function0<CustomFieldDefinition> loader = new Function0<CustomFieldDefinition>() {
         @Override
         public final CustomFieldDefinition invoke() {
            // a reference resolves either to a web id or to a field name
            Pair reference = CustomFieldsManager.this.getCustomFieldsRepository().findByKey(customFieldReference);
            Integer webId = (Integer) reference.component1();
            String name = (String) reference.component2();
            CustomFieldDefinition definition;
            // A web id wins over a name; with neither, the loader yields null. Example: a pair
            // (42, null) loads findById(42), and a pair (null, "Region") loads
            // findByName("Region", entityType).
            if (webId != null) {
               definition = CustomFieldsManager.this.getCustomFieldsRepository().findById(webId.intValue());
            } else if (name != null) {
               definition = CustomFieldsManager.this.getCustomFieldsRepository().findByName(name, entityType);
            } else {
               definition = null;
            }

            return definition;
         }
      };
      return (CustomFieldDefinition) this.getCached("CustomFieldDefinition", customFieldReference, loader);
   }

   /**
    * Throws UninitializedPropertyAccessException when the field was never injected; the trailing
    * return null is never reached.
    */
   public final EntityRepository2 getCustomFieldsRepository() {
      EntityRepository2 repository = this.customFieldsRepository;
      if (repository != null) {
         return repository;
      }

      Intrinsics.throwUninitializedPropertyAccessException("customFieldsRepository");
      return null;
   }

   @Override
   public Integer getMinDigits(int count) {
      // Passes the argument unchanged to the repository's getCountById, with no caching.
      return this.getCustomFieldsRepository().getCountById(count);
   }

   @Override
   public List listAll(EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      List values = new ArrayList();
      Iterator customFields = this.listEntities(entityType).iterator();
      while(customFields.hasNext()) {
         CustomFieldDefinition customField = (CustomFieldDefinition) customFields.next();
         values.add(buildEntity(customField));
      }
      return values;
   }

   @Override
   public Field2 buildEntity(CustomFieldDefinition definition) {
      Intrinsics.checkNotNullParameter(definition, "definition");

      // Chooses the field class by value type. The six numeric types share a DecimalField with a
      // null value, date starts as today only when isNowDefault is set, and dropdown, droptext and
      // radio start as an empty string. Any type not listed falls to a StringField holding null.
      switch(definition.getValueType()) {
         case check:
            return new BoolItem(
               definition.getWebid(),
               definition.getName(),
               definition.isChecked());
         case currency:
         case days:
         case hours:
         case numeric:
         case percent:
         case ratio:
            return new DecimalField(definition.getWebid(), null);
         case date:
            return new DateField(
               definition.getWebid(),
               definition.isNowDefault() ? DateFormats.INSTANCE.today() : (Date) null);
         case dropdown:
         case droptext:
         case radio:
            return new StringField(definition.getWebid(), "");
         // For pick, isPick selects a PairItem with both ints 0 and EntityCode.general; otherwise
         // it builds a SelectableList with 0, fed by the definition's pick source.
         case pick:
            return definition.isPick() ?
               new PairItem(
                  definition.getWebid(), 0, 0, EntityCode.general) :
               new SelectableList(
                  definition.getWebid(), 0,
                  definition.getPickSource());
         case selector:
            return new SelectableCsvValue(definition.getWebid(), "");
         default:
            return new StringField(definition.getWebid(), null);
      }
   }

   @Override
   public List listByEntity(int webId, EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      // Loads the stored values for one owner and entity type, then shapes them through
      // filterByEntity. The result therefore has one field per definition, not one per stored
      // value.
      return this.filterByEntity(this.getCustomFieldsRepository().listByOwner(webId, entityType), entityType);
   }

   @Override
   public boolean isLocked(int customFieldId) {
      // Delegates to the repository's isDeleted.
      return this.getCustomFieldsRepository().isDeleted(customFieldId);
   }

   @Override
   public CustomFieldDefinition findByName(String customFieldReference, EntityType entityType) {
      Intrinsics.checkNotNullParameter(customFieldReference, "customFieldReference");
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      return this.findCustomFieldDefinition(customFieldReference, entityType);
   }

   @Override
   public String lookupFieldValue(EntityType entityType, int webId, String customFieldReference) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      Intrinsics.checkNotNullParameter(customFieldReference, "customFieldReference");
      // Resolves the reference with findByName, then asks the repository for the value by the
      // definition's name. An unknown reference gives null without any repository lookup.
      CustomFieldDefinition definition = this.findByName(customFieldReference, entityType);
      String value;
      if (definition != null) {
         value = this.getCustomFieldsRepository().lookupName(entityType, webId, definition.getName());
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public Map getFieldMap(int webId) {
      Map valuesByKey = this.getCustomFieldsRepository().getMap(webId);
      // Each entry's list is filtered against the time-entry definitions, whatever entity the
      // values came from. Keys keep the repository map's iteration order because the copy is a
      // LinkedHashMap sized by mapCapacity.
      Map result = new LinkedHashMap(MapsKt.mapCapacity(valuesByKey.size()));
      Iterator iterator = valuesByKey.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         result.put(entry.getKey(), this.filterByEntity((List) entry.getValue(), EntityType.timeEntry));
      }

      return result;
   }

   @Override
   public CustomFieldDefinition findByKey(String customFieldReference) {
      Intrinsics.checkNotNullParameter(customFieldReference, "customFieldReference");
      // Passes a null entity type, so a reference that resolves only to a name is looked up by
      // name with no entity type.
      return this.findCustomFieldDefinition(customFieldReference, null);
   }

   @Override
   public List filterByEntity(List customFieldValues, EntityType entityType) {
      Intrinsics.checkNotNullParameter(customFieldValues, "customFieldValues");
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      // Definitions come straight from the repository here, not from the cached listEntities, so
      // every call reads them again.
      Iterable definitions = this.getCustomFieldsRepository().countAll(entityType);
      ArrayList fields = new ArrayList(CollectionsKt.collectionSizeOrDefault(definitions, 10));
      Iterator definitionIterator = definitions.iterator();

      while(definitionIterator.hasNext()) {
         CustomFieldDefinition definition = (CustomFieldDefinition) definitionIterator.next();
         // Linear search for the first value whose definition web id matches. Values with no
         // matching definition are dropped, and among duplicates only the first is used.
         Iterator valueIterator = customFieldValues.iterator();

         Object match;
         while(true) {
            if (valueIterator.hasNext()) {
               match = valueIterator.next();
               if (((CustomFieldValue) match).getDefinitionWebId() == definition.getWebid()) {
                  break;
               }

               continue;
            }

            match = null;
            break;
         }

         CustomFieldValue value = (CustomFieldValue) match;
         Field2 field = this.buildEntity(definition);
         String text;
         if (value != null) {
            text = value.getValue();
         } else {
            text = null;
         }

         // A stored value is kept even when it is an empty string; only a missing value or null
         // text falls to the defaults. Example: definitions [amount (numeric), note (text)] with
         // values [note="x"] give amount "0.0" and note "x".
         if (text != null) {
            text = value.getValue();
         } else {
            // fields without a stored value get a type-specific default
            defaultText: {
               switch(definition.getValueType()) {
                  case currency:
                  case days:
                  case hours:
                  case numeric:
                  case percent:
                  case ratio:
                     text = "0.0";
                     break defaultText;
               }

               text = "";
            }
         }

         field.setFromText(text);
         // The list follows definition order, so its size equals the number of definitions.
         fields.add(field);
      }

      return fields;
   }

   @Override
   public List listRelated(int owner, EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      // Same shaping as listByEntity, but the stored values come from the repository's listFor.
      return this.filterByEntity(this.getCustomFieldsRepository().listFor(owner, entityType), entityType);
   }

   @Override
   public Integer getFieldPosition(int customFieldId) {
      // Cached per custom field id under "CustomFieldMaxLength"; the loader reads the repository's
      // getSize.
      Function0<Integer> loader = new Function0<Integer>() {
         @Override
         public final Integer invoke() {
            return CustomFieldsManager.this.getCustomFieldsRepository().getSize(customFieldId);
         }
      };
      return (Integer) this.getCached("CustomFieldMaxLength", customFieldId, loader);
   }

   @Override
   public Integer getMaxDigits(int customFieldId) {
      // Not cached, unlike getFieldPosition.
      return this.getCustomFieldsRepository().getCountFor(customFieldId);
   }

   @Override
   public CustomFieldDefinition findById(int webId) {
      // Cached under "CustomFieldDefinitionByWebId", separate from the by-reference cache, so the
      // same definition can be held under both keys.
      Function0<CustomFieldDefinition> loader = new Function0<CustomFieldDefinition>() {
         @Override
         public final CustomFieldDefinition invoke() {
            return CustomFieldsManager.this.getCustomFieldsRepository().findById(webId);
         }
      };
      return (CustomFieldDefinition) this.getCached("CustomFieldDefinitionByWebId", webId, loader);
   }

   @Override
   public List listEntities(EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      // Cached per entity type under "CustomFieldDefinitionByEntity"; listAll builds on this list.
      Function0<List> loader = new Function0<List>() {
         @Override
         public final List invoke() {
            return CustomFieldsManager.this.getCustomFieldsRepository().countAll(entityType);
         }
      };
      return (List) this.getCached("CustomFieldDefinitionByEntity", entityType, loader);
   }

   @Override
   public boolean isCustomField(int customFieldId) {
      // Delegates to the repository's exists.
      return this.getCustomFieldsRepository().exists(customFieldId);
   }
}
