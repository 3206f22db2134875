/*
 * Builds TimeEntryDraftFormUseCase instances for dependency injection. get creates a use case with
 * no dependencies and then sets five of them through FormFieldMapperInjector, each taken from one
 * of the stored providers.
 */
package app.draft.forms;

import app.forms.FormScreenProvider;
import app.forms.SyncState;
import app.forms.TimesheetRepository;

import app.core.TimesheetService;

import app.timesheet.FormFieldMapperInjector;

import javax.inject.Provider;

public final class TimeEntryDraftFormUseCaseProvider implements Provider {
   private final Provider attachmentProvider;
   private final Provider draftStoreProvider;
   private final Provider entityProvider;
   private final Provider fieldsProvider;
   private final Provider formUseCaseProvider;

   /**
    * The providers are only stored here; none is called before get.
    */
   public TimeEntryDraftFormUseCaseProvider(Provider draftStoreProvider, Provider fieldsProvider, Provider entityProvider, Provider formUseCaseProvider, Provider attachmentProvider) {
      this.draftStoreProvider = draftStoreProvider;
      this.fieldsProvider = fieldsProvider;
      this.entityProvider = entityProvider;
      this.formUseCaseProvider = formUseCaseProvider;
      this.attachmentProvider = attachmentProvider;
   }

   public static TimeEntryDraftFormUseCaseProvider create(Provider draftStoreProvider, Provider fieldsProvider, Provider entityProvider, Provider formUseCaseProvider, Provider attachmentProvider) {
      return new TimeEntryDraftFormUseCaseProvider(draftStoreProvider, fieldsProvider, entityProvider, formUseCaseProvider, attachmentProvider);
   }

   /**
    * Creates the use case with none of the injected dependencies set.
    */
   public static TimeEntryDraftFormUseCase newInstance() {
      return new TimeEntryDraftFormUseCase();
   }

   @Override
   public TimeEntryDraftFormUseCase get() {
      // All five providers are asked again on each call. The draft store provider supplies the
      // field repository, the fields provider the field type repository, the entity provider the
      // form definition repository, the form use case provider the read-timesheet use case, and
      // the attachment provider the field-state use case.
      TimeEntryDraftFormUseCase useCase = newInstance();
      FormFieldMapperInjector.injectFieldRepository(useCase, (SyncState)this.draftStoreProvider.get());
      FormFieldMapperInjector.injectFieldTypeRepository(useCase, (TimesheetRepository)this.fieldsProvider.get());
      FormFieldMapperInjector.injectFormDefinitionRepository(useCase, (FormScreenProvider)this.entityProvider.get());
      FormFieldMapperInjector.injectReadTimesheetUseCase(useCase, (app.core.TimesheetRepository)this.formUseCaseProvider.get());
      FormFieldMapperInjector.injectFieldStateUseCase(useCase, (TimesheetService)this.attachmentProvider.get());
      return useCase;
   }
}
