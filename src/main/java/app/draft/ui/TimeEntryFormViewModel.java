package app.draft.ui;

import app.scheduling.DependencyHolder;

import app.core.EntryUpdater;

import app.di.ServiceLocator;

import app.draft2.Draft;
import app.draft2.DraftStore;

import app.drafts.DateRangeCalculator;

import app.form.FormResultField;

import app.model2.PropertiesHolder;

import com.oracle.openair.mobile.DraftType;
import com.oracle.openair.mobile.FormName;

import draft.TimeEntryDraft;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Form view model for editing time entry drafts. It loads the selected draft into the form and
 * saves every form change back as a draft.
 */
public final class TimeEntryFormViewModel extends TimeEntryPresenter {
   private final app.timesheet2.TimeEntryFormViewModel timeEntryFormState;

   public TimeEntryFormViewModel() {
      this((FormName)null, 1, (DefaultConstructorMarker)null);
   }

   public TimeEntryFormViewModel(FormName formName) {
      super(formName);
      Intrinsics.checkNotNullParameter(formName, "formName");
      this.timeEntryFormState = this.createFormController();
      P5.l_2 selections = this.getInput().getResetFormWithEntityId().G(PositiveIdPredicate.INSTANCE).x();
      DependencyHolder.Companion dependencies = DependencyHolder.Companion;
      // Draft loading runs on the io scheduler: the app allows no database work on the main thread.
      // The subscription is added to the disposables so it ends with this view model.
      Q5.b_2 selectionSubscription = selections.b0(dependencies.getSchedulers().getIo()).m0(new S5.e_2() {
         @Override
         public void a(Object value) {
            selectDraft((Integer)value);
         }

         // Loads the selected time entry draft into the form.
         public final void selectDraft(Integer id) {
            DateRangeCalculator lookup = (DateRangeCalculator) ServiceLocator.INSTANCE.getScope().get(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
            Intrinsics.checkNotNull(id);
            Draft draft = lookup.findDraft(id, DraftType.TimeEntry);
            // An id with no stored draft loads nothing, so the form keeps what it shows.
            if (draft != null) {
               PropertiesHolder entity = TimeEntryFormViewModel.this.getDraftMapper().toEntity(draft);
               TimeEntryFormViewModel.this.getInput().getResetForm().onNext(CollectionsKt.listOf(entity));
            }
         }
      });
      Intrinsics.checkNotNullExpressionValue(selectionSubscription, "subscribe(...)");
      Z5.Q_2.b(selectionSubscription, this.getDisposables());
      // Changes are stored on the io scheduler, for the same reason.
      P5.l_2 changes = this.getOutput().getConfirmedFields().b0(dependencies.getSchedulers().getIo());
      Intrinsics.checkNotNullExpressionValue(changes, "observeOn(...)");
      // Changes observed on the io scheduler are combined with the selections. Each result pairs
      // the changed field list with a selected id.
      Q5.b_2 changeSubscription = d6.c_2.a(changes, this.getInput().getResetFormWithEntityId()).m0(new S5.e_2() {
         @Override
         public void a(Object value) {
            onFormData((Pair)value);
         }

         // Stores the changed fields as a time entry draft for the selected id.
         public final void onFormData(Pair formData) {
            Intrinsics.checkNotNullParameter(formData, "<name for destructuring parameter 0>");
            Iterable fields = (List)formData.component1();
            Integer id = (Integer)formData.component2();
            Intrinsics.checkNotNull(id);
            int draftId = id;
            // The draft is built only from the changed fields, so values missing from the list are
            // not carried over from the stored draft.
            TimeEntryDraft entity = new TimeEntryDraft(draftId);
            EntryUpdater formUseCase = TimeEntryFormViewModel.this.getFormUseCase();
            Intrinsics.checkNotNull(fields);
            ArrayList updatedFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
            for (FormResultField field : (Iterable<FormResultField>)fields) {
               updatedFields.add(field.getField());
            }
            formUseCase.updateEntries(entity, updatedFields);
            Draft draft = TimeEntryFormViewModel.this.getDraftMapper().toDraft(entity);
            DraftStore store = (DraftStore) ServiceLocator.INSTANCE.getScope().get(Reflection.getOrCreateKotlinClass(DraftStore.class), null, null);
            // A draft not stored yet is inserted; its new id is published once the insert returns.
            if (draftId == 0) {
               TimeEntryFormViewModel.this.getInput().getResetFormWithEntityId().onNext(store.insert(draft));
            } else {
               store.update(draft);
            }
            TimeEntryFormViewModel.this.reportSave(draftId);
         }
      });
      Intrinsics.checkNotNullExpressionValue(changeSubscription, "subscribe(...)");
      Z5.Q_2.b(changeSubscription, this.getDisposables());
   }

   // Kotlin default-argument constructor: bit 0 selects the default form name.
   public TimeEntryFormViewModel(FormName formName, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? FormName.editTimeEntryDraft : formName);
   }

   @Override
   public app.timesheet2.TimeEntryFormViewModel getFormLayout() {
      return this.timeEntryFormState;
   }
}
