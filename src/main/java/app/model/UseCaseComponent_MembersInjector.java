/*
 * Assigns UseCaseComponent's public fields through static methods, one per field, each overwriting
 * any earlier value without checks. The factory calls all eight after construction. A null
 * argument stores null, and the component's getter then throws on first read.
 */
package app.model;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.ItemListView;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.timecard.forms.ContextSource;
import dagger.MembersInjector;

/**
 * Declared abstract, so it cannot be instantiated directly; the factory calls only its static
 * methods.
 */
public abstract class UseCaseComponent_MembersInjector implements MembersInjector<UseCaseComponent> {
  public static void injectAttachmentUseCase(UseCaseComponent instance, ItemListView attachmentUseCase) {
    instance.attachmentUseCase = attachmentUseCase;
  }

  public static void injectFormatterUseCase(UseCaseComponent instance, Formatter formatterUseCase) {
    instance.formatterUseCase = formatterUseCase;
  }

  public static void injectDateTimeUseCaseShared(UseCaseComponent instance,
      ContextSource dateTimeUseCaseShared) {
    // Sets the field behind both getDateTimeUseCaseShared and getDateTime.
    instance.dateTimeUseCaseShared = dateTimeUseCaseShared;
  }

  public static void injectReadFlagsUseCase(UseCaseComponent instance,
      TimesheetStatus readFlagsUseCase) {
    instance.readFlagsUseCase = readFlagsUseCase;
  }

  public static void injectReadResourceStringUseCase(UseCaseComponent instance,
      EntityLocalizer readResourceStringUseCase) {
    instance.readResourceStringUseCase = readResourceStringUseCase;
  }

  public static void injectReadSettingsUseCase(UseCaseComponent instance,
      TimeEntryInfo readSettingsUseCase) {
    instance.readSettingsUseCase = readSettingsUseCase;
  }

  public static void injectExtraUseCase(UseCaseComponent instance, DownloadSource extraUseCase) {
    instance.extraUseCase = extraUseCase;
  }

  public static void injectStaticDataUseCase(UseCaseComponent instance,
      TimesheetService staticDataUseCase) {
    instance.staticDataUseCase = staticDataUseCase;
  }
}
