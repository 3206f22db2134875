/*
 * Matches and cleans up time cards. applyTimeCard compares a target card's non-empty fields with
 * those of each card in a timesheet and returns the first card with the same layout.
 * validateEntries syncs a set of timesheets and records the outcome through setFlags. On success
 * it deletes the stored time card items of those timesheets together with their widgets. The two
 * repositories come from injection, while the store, the widget list and the widget saver are
 * looked up from the service container on each use.
 */
package app.di2;

import app.core.TimeCardUpdater;
import app.core2.TimesheetRepository;
import app.di.ServiceLocator;
import app.forms.SyncApi;
import app.injection3.AppComponent2;
import app.model.EntityKind;
import app.model2.FieldContainer;
import app.model2.IdField;
import data.timecard.TimeCardItem;
import data.timecard.TimeCardStore;
import app.timesheet.DprFormatter;
import app.widget.WidgetSaver;
import app.widget.WidgetSuggestions;
import app.widget2.Widget;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TimeCardResolver implements TimeCardUpdater {
   public app.core.TimesheetRepository readTimesheetUseCase;
   public TimesheetRepository timesheetRepository;

   public TimeCardResolver() {
      // Registration happens only when the application component exists; the factory's setters run
      // after this and overwrite both fields.
      AppComponent2 component = OpenAirApplication.koinApplication;
      if (component != null) {
         component.register(this);
      }

   }

   // Looks the store up in the container first, then falls back to the root scope.
   private final TimeCardStore resolveTimeCardStore() {
      ServiceLocator container = ServiceLocator.INSTANCE;
      Object instance = container.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(TimeCardStore.class), null, null);
      return (TimeCardStore)(instance == null ? container.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimeCardStore.class), null, null) : instance);
   }

   /**
    * Uses the same container-then-root-scope lookup as resolveTimeCardStore, here for the widget
    * list.
    */
   public final WidgetSuggestions resolveTimesheetCache() {
      ServiceLocator container = ServiceLocator.INSTANCE;
      Object instance = container.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null);
      return (WidgetSuggestions)(instance == null ? container.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null) : instance);
   }

   /**
    * Uses the same lookup, here for the object whose save() stores the widget list.
    */
   public final WidgetSaver resolveTimesheetDeleter() {
      ServiceLocator container = ServiceLocator.INSTANCE;
      Object instance = container.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null);
      return (WidgetSaver)(instance == null ? container.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null) : instance);
   }

   @Override
   public TimeCard applyTimeCard(Timesheet timesheetWithTimeCards, TimeCard targetTimeCard) {
      Intrinsics.checkNotNullParameter(timesheetWithTimeCards, "timesheetWithTimeCards");
      Intrinsics.checkNotNullParameter(targetTimeCard, "targetTimeCard");
      // Cards are tried in timesheet order and the first layout match wins; an empty timesheet or
      // no match returns null.
      Iterator cardIterator = timesheetWithTimeCards.getTimeCards().iterator();

      while(cardIterator.hasNext()) {
         TimeCard card = (TimeCard)cardIterator.next();
         DprFormatter.Companion formatter = DprFormatter.companion;
         // Fields left after the default exclusion are kept only when they hold a value, so empty
         // fields never affect the comparison.
         Iterable cardFields = FieldContainer.excludeFields$default(card.getProperties(), (List)null, 1, (Object)null);
         List from = new ArrayList();

         for(Object field : cardFields) {
            if (!((IdField)field).isEmptyValue()) {
               from.add(field);
            }
         }

         // The target's filtered list is rebuilt for each card and is the same in every iteration.
         Iterable targetFields = FieldContainer.excludeFields$default(targetTimeCard.getProperties(), (List)null, 1, (Object)null);
         List to = new ArrayList();

         for(Object field : targetFields) {
            if (!((IdField)field).isEmptyValue()) {
               to.add(field);
            }
         }

         if (formatter.hasSameLayout(from, to)) {
            return card;
         }
      }

      return null;
   }

   @Override
   public boolean validateEntries(List ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      // Holds one web id per input id, in the same order. A timesheet not found locally
      // contributes 0, so ids [3, 9] with 9 missing give [web id of 3, 0], and store items whose
      // timesheet web id is 0 also match below.
      List timesheetWebIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
      Iterator idIterator = ids.iterator();

      while(idIterator.hasNext()) {
         int id = ((Number)idIterator.next()).intValue();
         Timesheet timesheet = this.getReadTimesheetUseCase().getTimesheetById(id);
         timesheetWebIds.add(timesheet != null ? timesheet.getWebIdValue() : 0);
      }

      // The sync uses the original local ids. The flags record the success value and its negation,
      // so exactly one of the two is true.
      SyncApi.XmlApiResult result = this.getTimesheetRepository().syncPlanForIds(ids);
      this.getTimesheetRepository().setFlags(result.isSuccess(), result.isSuccess() ^ true);
      boolean success = result.isSuccess();
      if (success) {
         // Read once before any deletion; later deletions do not re-read this list.
         Iterable adjustments = this.resolveTimeCardStore().getAll();
         List matchingAdjustments = new ArrayList();

         for(Object element : adjustments) {
            // Only items whose timesheet web id is among those collected above are deleted; items
            // of other timesheets stay.
            if (timesheetWebIds.contains(((TimeCardItem)element).getTimesheetWebId())) {
               matchingAdjustments.add(element);
            }
         }

         for(Object element : matchingAdjustments) {
            TimeCardItem adjustment = (TimeCardItem)element;
            Collection relatedAdjustments = new ArrayList();

            for(Object other : adjustments) {
               if (((TimeCardItem)other).getTimesheetWebId() == adjustment.getTimesheetWebId()) {
                  relatedAdjustments.add(other);
               }
            }

            // Each matching item is deleted by its own id. The widget list is then re-read and
            // saved without that item's time card widget, once per item.
            this.resolveTimeCardStore().deleteById(adjustment.getId());
            WidgetSaver widgetSaver = this.resolveTimesheetDeleter();
            Iterable widgets = this.resolveTimesheetCache().getExistingWidgets();
            List remainingWidgets = new ArrayList();

            for(Object widgetElement : widgets) {
               Widget widget = (Widget)widgetElement;
               // The widget of this time card (its entity id is the card's id) is dropped; the
               // remaining list replaces the saved widgets.
               if (widget.getType() != EntityKind.TimeCard || widget.getEntityWebId() != adjustment.getId()) {
                  remainingWidgets.add(widgetElement);
               }
            }

            widgetSaver.save(remainingWidgets);
         }
      }

      // Returns the sync outcome; on failure nothing is deleted.
      return success;
   }

   public final app.core.TimesheetRepository getReadTimesheetUseCase() {
      app.core.TimesheetRepository useCase = this.readTimesheetUseCase;
      if (useCase == null) {
         // Throws when neither the component nor the factory set the field.
         Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
         return null;
      } else {
         return useCase;
      }
   }

   public final TimesheetRepository getTimesheetRepository() {
      TimesheetRepository repository = this.timesheetRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timesheetRepository");
         return null;
      } else {
         return repository;
      }
   }
}
