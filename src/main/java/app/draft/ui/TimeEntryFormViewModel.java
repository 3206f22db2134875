package app.draft.ui;

import app.scheduling.DependencyHolder;

import app.core.EntryUpdater;

import app.draft2.Draft;

import app.drafts.DateRangeCalculator;

import app.form.FormResultField;

import app.model2.PropertiesHolder;

import app.timesheet2.FormLayout;

import com.oracle.openair.mobile.DraftType;
import com.oracle.openair.mobile.FormName;

import draft.TimeEntryDraft;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Form view model for editing time entry drafts. It loads the selected draft into the form and
 * saves every form change back as a draft.
 */
public final class TimeEntryFormViewModel extends TimeEntryPresenter {
   private final FormLayout timeEntryFormState;

   public TimeEntryFormViewModel() {
      this((FormName)null, 1, (DefaultConstructorMarker)null);
   }

   public TimeEntryFormViewModel(FormName formName) {
      Intrinsics.checkNotNullParameter(formName, "formName");
      super(formName);
      this.timeEntryFormState = this.createFormController();
      P5.l_2 selections = this.getInput().getSelections().G(PositiveIdPredicate.INSTANCE).x();
      DependencyHolder.Companion dependencies = DependencyHolder.Companion;
      // Draft loading runs on the main scheduler. The subscription is added to the disposables so
      // it ends with this view model.
      Q5.b_2 selectionSubscription = selections.b0(dependencies.getSchedulers().getMainScheduler()).m0(new S5.e_2() {
         @Override
         public void a(Object value) {
            selectDraft((Integer)value);
         }

         // Loads the selected time entry draft into the form.
         public final void selectDraft(Integer id) {
            DateRangeCalculator lookup = TimeEntryFormViewModel.this.getDraftViewModel();
            Intrinsics.checkNotNull(id);
            Draft draft = lookup.findDraft(id, DraftType.TimeEntry);
            // An id with no stored draft loads nothing, so the form keeps what it shows.
            if (draft != null) {
               PropertiesHolder entity = TimeEntryFormViewModel.this.getTimeEntryMapper().toEntity(draft);
               TimeEntryFormViewModel.this.getInput().getLoadedEntity().accept(entity);
            }
         }
      });
      Intrinsics.checkNotNullExpressionValue(selectionSubscription, "subscribe(...)");
      Z5.Q_2.b(selectionSubscription, this.getDisposables());
      P5.l_2 changes = this.getOutput().getChanges().b0(dependencies.getSchedulers().getMainScheduler());
      Intrinsics.checkNotNullExpressionValue(changes, "observeOn(...)");
      // Changes observed on the main scheduler are combined with the selections. Each result pairs
      // the changed field list with a selected id.
      Q5.b_2 changeSubscription = d6.c_2.a(changes, this.getInput().getSelections()).m0(new S5.e_2() {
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
            Draft draft = TimeEntryFormViewModel.this.getTimeEntryMapper().toDraft(entity);
            TimeEntryFormViewModel.this.getDraftStore().save(draft);
            // Publishes the saved draft's id once the save call returns.
            TimeEntryFormViewModel.this.getInput().getSavedDraftId().accept(draft.getId());
         }
      });
      Intrinsics.checkNotNullExpressionValue(changeSubscription, "subscribe(...)");
      Z5.Q_2.b(changeSubscription, this.getDisposables());
   }

   // Kotlin default-argument constructor: bit 0 selects the default form name.
   public TimeEntryFormViewModel(FormName formName, int defaultsMask, DefaultConstructorMarker marker) {
      if ((defaultsMask & 1) != 0) {
         formName = FormName.editTimeEntryDraft;
      }

      this(formName);
   }

   @Override
   public FormLayout getFormLayout() {
      return this.timeEntryFormState;
   }
}
