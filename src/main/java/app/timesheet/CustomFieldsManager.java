package app.timesheet;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.BaseSyncManager;
import dates.DateFormats;
import customfield.CustomField;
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
import model.ReportingEngineSelection;
import app.model2.SelectableCsvValue;
import app.model2.SelectableList;
import app.model2.StringField;
import app.forms.EntityRepository2;
import app.core.TimesheetRepository2;
import usecase.TimesheetSyncCoordinator;

/**
 * Custom-field lookups for timesheets. Definitions are cached by key through getCached, and values
 * are mapped to typed form fields.
 */
public final class CustomFieldsManager extends BaseSyncManager implements TimesheetRepository2 {
   public EntityRepository2 customFieldsRepository;

   public CustomFieldsManager(TimesheetSyncCoordinator syncNotificationUseCase) {
      Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
      super(syncNotificationUseCase);

      ComponentRegistry instance = ComponentRegistry.Companion.instance();
      if (instance != null) {
         instance.injectCustomFieldsManager(this);
      }

   }

   private final CustomField findCustomFieldDefinition(String customFieldReference, EntityType entityType) {
      // The loader runs only on a cache miss. Results are cached under the reference string,
      // whatever entity type is passed.
      Function0<CustomField> loader = new Function0<CustomField>() {
         @Override
         public final CustomField invoke() {
            // a reference resolves either to a web id or to a field name
            Pair reference = CustomFieldsManager.this.getCustomFieldsRepository().parseReference(customFieldReference);
            Integer webId = (Integer) reference.component1();
            String name = (String) reference.component2();
            CustomField definition;
            // A web id wins over a name. A reference that yields neither resolves to null.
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
      return (CustomField) this.getCached("CustomFieldDefinition", customFieldReference, loader);
   }

   public final EntityRepository2 getCustomFieldsRepository() {
      EntityRepository2 repository = this.customFieldsRepository;
      if (repository != null) {
         return repository;
      }

      Intrinsics.throwUninitializedPropertyAccessException("customFieldsRepository");
      return null;
   }

   @Override
   public Integer getCountById(int count) {
      return this.getCustomFieldsRepository().getCountById(count);
   }

   @Override
   public List listAll(EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      List values = new ArrayList();
      Iterator customFields = this.listEntities(entityType).iterator();
      while(customFields.hasNext()) {
         CustomField customField = (CustomField) customFields.next();
         values.add(buildEntity(customField));
      }
      return values;
   }

   @Override
   public Field2 buildEntity(CustomField definition) {
      Intrinsics.checkNotNullParameter(definition, "definition");

      switch(definition.getType()) {
         case check:
            return new BoolItem(
               definition.getId(),
               definition.getName(),
               definition.getDefaultValue());
         case currency:
         case days:
         case hours:
         case numeric:
         case percent:
         case ratio:
            return new DecimalField(definition.getId(), null);
         case date:
            return new DateField(
               definition.getId(),
               definition.isDefaultToday() ? DateFormats.INSTANCE.today() : (Date) null);
         case dropdown:
         case droptext:
         case radio:
            return new StringField(definition.getId(), "");
         case pick:
            return definition.isEntityPicker() ?
               new ReportingEngineSelection(
                  definition.getId(), 0, 0, EntityCode.general) :
               new SelectableList(
                  definition.getId(), 0,
                  definition.getOptions());
         case selector:
            return new SelectableCsvValue(definition.getId(), "");
         default:
            return new StringField(definition.getId(), null);
      }
   }

   @Override
   public List listByEntity(int webId, EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      return this.filterByEntity(this.getCustomFieldsRepository().listByOwner(webId, entityType), entityType);
   }

   @Override
   public boolean isLocked(int customFieldId) {
      return this.getCustomFieldsRepository().isLocked(customFieldId);
   }

   @Override
   public CustomField findByName(String customFieldReference, EntityType entityType) {
      Intrinsics.checkNotNullParameter(customFieldReference, "customFieldReference");
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      return this.findCustomFieldDefinition(customFieldReference, entityType);
   }

   @Override
   public String lookupFieldValue(EntityType entityType, int webId, String customFieldReference) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      Intrinsics.checkNotNullParameter(customFieldReference, "customFieldReference");
      CustomField definition = this.findByName(customFieldReference, entityType);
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
      Map result = new LinkedHashMap(MapsKt.mapCapacity(valuesByKey.size()));
      Iterator iterator = valuesByKey.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         result.put(entry.getKey(), this.filterByEntity((List) entry.getValue(), EntityType.timeEntry));
      }

      return result;
   }

   @Override
   public CustomField findByKey(String customFieldReference) {
      Intrinsics.checkNotNullParameter(customFieldReference, "customFieldReference");
      return this.findCustomFieldDefinition(customFieldReference, null);
   }

   @Override
   public List filterByEntity(List customFieldValues, EntityType entityType) {
      Intrinsics.checkNotNullParameter(customFieldValues, "customFieldValues");
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      Iterable definitions = this.getCustomFieldsRepository().listEntities(entityType);
      ArrayList fields = new ArrayList(CollectionsKt.collectionSizeOrDefault(definitions, 10));
      Iterator definitionIterator = definitions.iterator();

      while(definitionIterator.hasNext()) {
         CustomField definition = (CustomField) definitionIterator.next();
         Iterator valueIterator = customFieldValues.iterator();

         Object match;
         while(true) {
            if (valueIterator.hasNext()) {
               match = valueIterator.next();
               if (((CustomFieldValue) match).getFieldId() == definition.getId()) {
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
            text = value.getText();
         } else {
            text = null;
         }

         if (text != null) {
            text = value.getText();
         } else {
            // fields without a stored value get a type-specific default
            defaultText: {
               switch(definition.getType()) {
                  case currency:
                  case days:
                  case hours:
                  case numeric:
                  case percent:
                  case ratio:
                     // Numeric types get "0.0" so setFromText always gets a parsable number. Every
                     // other type gets "".
                     text = "0.0";
                     break defaultText;
               }

               text = "";
            }
         }

         field.setFromText(text);
         fields.add(field);
      }

      return fields;
   }

   @Override
   public List listRelated(int owner, EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      return this.filterByEntity(this.getCustomFieldsRepository().listRelatedValues(owner, entityType), entityType);
   }

   @Override
   public Integer getSortOrder(int customFieldId) {
      Function0<Integer> loader = new Function0<Integer>() {
         @Override
         public final Integer invoke() {
            return CustomFieldsManager.this.getCustomFieldsRepository().getSortOrder(customFieldId);
         }
      };
      // Results are cached per field id under this key.
      return (Integer) this.getCached("CustomFieldMaxLength", customFieldId, loader);
   }

   @Override
   public Integer getPosition(int customFieldId) {
      return this.getCustomFieldsRepository().getPosition(customFieldId);
   }

   @Override
   public CustomField findById(int webId) {
      Function0<CustomField> loader = new Function0<CustomField>() {
         @Override
         public final CustomField invoke() {
            return CustomFieldsManager.this.getCustomFieldsRepository().findById(webId);
         }
      };
      return (CustomField) this.getCached("CustomFieldDefinitionByWebId", webId, loader);
   }

   @Override
   public List listEntities(EntityType entityType) {
      Intrinsics.checkNotNullParameter(entityType, "entityType");
      Function0<List> loader = new Function0<List>() {
         @Override
         public final List invoke() {
            return CustomFieldsManager.this.getCustomFieldsRepository().listEntities(entityType);
         }
      };
      return (List) this.getCached("CustomFieldDefinitionByEntity", entityType, loader);
   }

   @Override
   public boolean exists(int customFieldId) {
      return this.getCustomFieldsRepository().exists(customFieldId);
   }
}
