/*
 * Static setters store each dependency into the matching public field of the envelope list
 * service, with one setter for each of its ten injected fields. They do no checks and can run in
 * any order. The date-range use case is not among them, because the service's constructor builds
 * it from its argument. Until a setter has run, the service's getter for that field throws. The
 * class is abstract and holds only static members.
 */
package app.ticket;

import app.core.EntityListView;
import app.core.Formatter;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.forms.AttachmentDao;
import app.forms.FormDataStore;
import app.forms.Labeler;
import dagger.MembersInjector;

public abstract class EnvelopeUseCaseInjector implements MembersInjector {
   public static void setCompanyUseCase(EnvelopeListService service, RecordSource companyUseCase) {
      service.companyUseCase = companyUseCase;
   }

   public static void setCustomFieldUseCase(EnvelopeListService service, TimesheetRepository2 customFieldUseCase) {
      service.customFieldUseCase = customFieldUseCase;
   }

   public static void setEnvelopeRepository(EnvelopeListService service, AttachmentDao envelopeRepository) {
      service.envelopeRepository = envelopeRepository;
   }

   public static void setEnvelopeSettings(EnvelopeListService service, FormDataStore envelopeSettings) {
      service.envelopeSettings = envelopeSettings;
   }

   public static void setFormatterUseCase(EnvelopeListService service, Formatter formatterUseCase) {
      service.formatterUseCase = formatterUseCase;
   }

   public static void setPersistentSynchronizationErrorUseCase(EnvelopeListService service, EntityListView persistentSynchronizationErrorUseCase) {
      service.persistentSynchronizationErrorUseCase = persistentSynchronizationErrorUseCase;
   }

   public static void setReadFlagsUseCase(EnvelopeListService service, TimesheetStatus readFlagsUseCase) {
      service.readFlagsUseCase = readFlagsUseCase;
   }

   public static void setReadUserUseCase(EnvelopeListService service, SelectionProvider readUserUseCase) {
      service.readUserUseCase = readUserUseCase;
   }

   public static void setStaticDataUseCase(EnvelopeListService service, TimesheetService staticDataUseCase) {
      service.staticDataUseCase = staticDataUseCase;
   }

   public static void setStringRepository(EnvelopeListService service, Labeler stringRepository) {
      service.stringRepository = stringRepository;
   }
}
