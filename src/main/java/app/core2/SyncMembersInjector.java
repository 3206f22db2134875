/*
 * Assigns dependencies into fields of a TimesheetRepository, one static method per field, with no
 * null checks or required call order. Several method names differ from the field they set:
 * injectDataSource fills mapper, and injectHandler fills synchronizationErrorRepository.
 */
package app.core2;

import K5.b_2;
import app.core.SyncCoordinator;
import app.forms.EntityQueries;
import app.forms.Labeler;
import app.forms.ProjectDao;
import app.forms.ResultSource;
import app.forms.SyncState;
import app.mappers.TimesheetMapper;

public abstract class SyncMembersInjector implements b_2 {

    public static void injectFlagsRepository(TimesheetRepository instance, SyncState flagsRepository) {
        instance.flagsRepository = flagsRepository;
    }

    public static void injectDataSource(TimesheetRepository instance, TimesheetMapper dataSource) {
        instance.mapper = dataSource;
    }

    /**
     * injectService stores the Labeler in stringRepository, and injectUseCase stores the
     * SyncCoordinator in syncHelper.
     */
    public static void injectService(TimesheetRepository instance, Labeler service) {
        instance.stringRepository = service;
    }

    public static void injectUseCase(TimesheetRepository instance, SyncCoordinator useCase) {
        instance.syncHelper = useCase;
    }

    public static void injectHandler(TimesheetRepository instance, EntityQueries handler) {
        instance.synchronizationErrorRepository = handler;
    }

    public static void injectRepository(TimesheetRepository instance, ResultSource repository) {
        instance.timeEntryRepository = repository;
    }

    public static void injectUserRepository(TimesheetRepository instance, ProjectDao userRepository) {
        instance.userRepository = userRepository;
    }
}
