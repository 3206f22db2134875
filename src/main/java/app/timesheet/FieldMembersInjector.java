/*
 * Static setters, each storing one dependency into a field of a SessionStatusRepository. Each call
 * overwrites only its own field, so the calls can come in any order, and a repeated call replaces
 * the earlier value. Parameter names follow the target field, not the parameter type:
 * injectSettingsRepository takes an AttachmentDao and injectWorkflowRepository an EntryRecord. The
 * class is abstract, so callers use the static methods directly.
 */
package app.timesheet;

import app.forms.AttachmentDao;
import app.forms.DataStatus;
import app.forms.EntityDataSource;
import app.forms.EntryRecord;
import app.forms.RecordView;
import app.forms.TimesheetDao;
import dagger.MembersInjector;

public abstract class FieldMembersInjector implements MembersInjector<SessionStatusRepository> {

  public static void injectSynchronizationRepository(
      SessionStatusRepository instance, EntityDataSource synchronizationRepository) {
    instance.synchronizationRepository = synchronizationRepository;
  }

  public static void injectSettingsRepository(
      SessionStatusRepository instance, AttachmentDao settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectTimesheetRepository(
      SessionStatusRepository instance, TimesheetDao timesheetRepository) {
    instance.timesheetRepository = timesheetRepository;
  }

  public static void injectWorkflowRepository(
      SessionStatusRepository instance, EntryRecord workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }

  public static void injectConstantsRepository(
      SessionStatusRepository instance, RecordView constantsRepository) {
    instance.constantsRepository = constantsRepository;
  }

  public static void injectLoginRepository(
      SessionStatusRepository instance, DataStatus loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
