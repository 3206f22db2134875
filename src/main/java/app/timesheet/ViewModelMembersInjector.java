/*
 * Provides static setters that write nine dependencies into public fields of
 * ProjectDataRepository, one field per method, with no checks or return values. Several method
 * names differ from the field they write. injectItemRepository sets itemsRepository and
 * injectResourceStringUseCase sets readResourceStringUseCase. injectSessionUseCase sets
 * readSessionUseCase and injectStaticDataRepository sets staticDataRepo.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.ReleasableSource;
import app.core.TimeEntryInfo;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import app.forms.ListDataSource;
import app.forms.ProjectDao;
import app.forms.TimesheetRepository;
import dagger.MembersInjector;
import com.google.gson.Gson;

public abstract class ViewModelMembersInjector implements MembersInjector {
    public static void injectCustomFieldsUseCase(ProjectDataRepository projectDataRepository, TimesheetRepository2 customFieldsUseCase) {
        projectDataRepository.customFieldsUseCase = customFieldsUseCase;
    }

    public static void injectGson(ProjectDataRepository projectDataRepository, Gson gson) {
        projectDataRepository.gson = gson;
    }

    public static void injectItemRepository(ProjectDataRepository projectDataRepository, ListDataSource itemsRepository) {
        projectDataRepository.itemsRepository = itemsRepository;
    }

    public static void injectReadFlagsUseCase(ProjectDataRepository projectDataRepository, TimesheetStatus timesheetStatus) {
        projectDataRepository.readFlagsUseCase = timesheetStatus;
    }

    public static void injectResourceStringUseCase(ProjectDataRepository projectDataRepository, EntityLocalizer entityLocalizer) {
        projectDataRepository.readResourceStringUseCase = entityLocalizer;
    }

    public static void injectSessionUseCase(ProjectDataRepository projectDataRepository, ReleasableSource releasableSource) {
        projectDataRepository.readSessionUseCase = releasableSource;
    }

    public static void injectSettingsUseCase(ProjectDataRepository projectDataRepository, TimeEntryInfo timeEntryInfo) {
        projectDataRepository.settingsUseCase = timeEntryInfo;
    }

    public static void injectStaticDataRepository(ProjectDataRepository projectDataRepository, TimesheetRepository timesheetRepository) {
        projectDataRepository.staticDataRepo = timesheetRepository;
    }

    /**
     * A ProjectDao is stored in the field named userRepository.
     */
    public static void injectUserRepository(ProjectDataRepository projectDataRepository, ProjectDao projectDao) {
        projectDataRepository.userRepository = projectDao;
    }
}
