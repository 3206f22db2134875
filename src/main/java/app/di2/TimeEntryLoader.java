/*
 * Loads time entries and merges their custom fields into each entry's properties. getEntryAt
 * handles one record, and getEntries handles a whole client, fetching its custom fields once as a
 * map keyed by local id. Both dependencies are set by the component registry in the constructor or
 * by the factory's injector afterwards.
 */
package app.di2;

import app.core.EntryProvider;
import app.core.TimesheetRepository2;
import app.forms.ResultSource;
import app.di.ComponentRegistry;

import com.oracle.openair.mobile.EntityType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timeentry.TimeEntry;

import java.util.List;
import java.util.Map;

public final class TimeEntryLoader implements EntryProvider {
   public TimesheetRepository2 customFieldsUseCase;
   public ResultSource timeEntryRepository;

   public TimeEntryLoader() {
      ComponentRegistry componentRegistry = ComponentRegistry.Companion.getInstance();
      if (componentRegistry != null) {
         componentRegistry.register(this);
      }

   }

   @Override
   public TimeEntry getEntryAt(int recordId) {
      // A missing entry is returned as null without querying custom fields.
      TimeEntry result = this.getTimeEntryRepository().getResult(recordId);
      if (result != null) {
         List customFields = this.getCustomFieldsUseCase().listByEntity(recordId, EntityType.timeEntry);
         // An empty custom field list leaves the stored properties untouched.
         if (customFields.size() > 0) {
            result.setProperties(result.getProperties().mergeFields(customFields));
         }
      }

      return result;
   }

   @Override
   public List getEntries(int clientId) {
      // The returned entries are changed in place, and the same list is returned.
      List entries = this.getTimeEntryRepository().getResultIds(clientId);
      Map entriesFields = this.getCustomFieldsUseCase().getFieldMap(clientId);

      for(Object element : entries) {
         TimeEntry e = (TimeEntry)element;
         List customFields = (List)entriesFields.get(e.getLocalId());
         if (customFields == null) {
            // An entry with no key in the map is treated as having no custom fields.
            customFields = CollectionsKt.emptyList();
         }

         if (!customFields.isEmpty()) {
            e.setProperties(e.getProperties().mergeFields(customFields));
         }
      }

      return entries;
   }

   public final TimesheetRepository2 getCustomFieldsUseCase() {
      TimesheetRepository2 useCase = this.customFieldsUseCase;
      if (useCase == null) {
         // Throws when no injection set the field.
         Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
         return null;
      } else {
         return useCase;
      }
   }

   public final ResultSource getTimeEntryRepository() {
      ResultSource repository = this.timeEntryRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timeEntryRepository");
         return null;
      } else {
         return repository;
      }
   }
}
