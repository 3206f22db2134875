/*
 * Static setters, each writing one dependency straight into a public field of a
 * TimeCardStateMapper, in the style of a Dagger MembersInjector. The class is abstract and holds
 * no state; every method is static. The mapper's getters throw until the matching field has been
 * assigned, so the dependencies it reads must be set through these setters before its build
 * methods are called.
 */
package app.timesheet2;

import app.core.CalendarSource;
import app.core.CardLabelProvider;
import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.TimesheetService;
import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class TimeCardMapperInjector implements MembersInjector {
    /**
     * Each setter overwrites any earlier value without checks, so passing null leaves the mapper's
     * getter throwing as if the field were unset.
     */
    public static void setCalendarUseCase(TimeCardStateMapper timeCardStateMapper, CalendarSource calendarSource) {
        timeCardStateMapper.calendarUseCase = calendarSource;
    }

    public static void setFormatterUseCasePlatform(TimeCardStateMapper timeCardStateMapper, Formatter formatter) {
        timeCardStateMapper.formatterUseCasePlatform = formatter;
    }

    public static void setReadFlagsUseCase(TimeCardStateMapper timeCardStateMapper, TimesheetStatus timesheetStatus) {
        timeCardStateMapper.readFlagsUseCase = timesheetStatus;
    }

    public static void setReadFormatterUseCase(TimeCardStateMapper timeCardStateMapper, TimeEntryCreator timeEntryCreator) {
        timeCardStateMapper.readFormatterUseCase = timeEntryCreator;
    }

    public static void setReadOrderUseCase(TimeCardStateMapper timeCardStateMapper, TimesheetRepository timesheetRepository) {
        timeCardStateMapper.readOrderUseCase = timesheetRepository;
    }

    public static void setReadResourceStringUseCase(TimeCardStateMapper timeCardStateMapper, EntityLocalizer entityLocalizer) {
        timeCardStateMapper.readResourceStringUseCase = entityLocalizer;
    }

    public static void setReadTimeCardTitleUseCase(TimeCardStateMapper timeCardStateMapper, CardLabelProvider cardLabelProvider) {
        timeCardStateMapper.readTimeCardTitleUseCase = cardLabelProvider;
    }

    /**
     * Go by the parameter and field types here: readTimeCardTypeUseCase is typed
     * CalendarStateBuilder, setReadFlagsUseCase stores a TimesheetStatus, and
     * setTimeCardTagsFactory stores a CustomFieldErrorMapper.
     */
    public static void setReadTimeCardTypeUseCase(TimeCardStateMapper timeCardStateMapper, CalendarStateBuilder calendarStateBuilder) {
        timeCardStateMapper.readTimeCardTypeUseCase = calendarStateBuilder;
    }

    public static void setReadTimeCardUseCase(TimeCardStateMapper timeCardStateMapper, TimeCardStateProvider timeCardStateProvider) {
        timeCardStateMapper.readTimeCardUseCase = timeCardStateProvider;
    }

    public static void setStaticDataUseCase(TimeCardStateMapper timeCardStateMapper, TimesheetService staticDataUseCase) {
        timeCardStateMapper.staticDataUseCase = staticDataUseCase;
    }

    public static void setTimeCardTagsFactory(TimeCardStateMapper timeCardStateMapper, CustomFieldErrorMapper customFieldErrorMapper) {
        timeCardStateMapper.timeCardTagsFactory = customFieldErrorMapper;
    }

    public static void setTimeCardViewModelFactory(TimeCardStateMapper timeCardStateMapper, TimeRowFactory timeRowFactory) {
        timeCardStateMapper.timeCardViewModelFactory = timeRowFactory;
    }
}
