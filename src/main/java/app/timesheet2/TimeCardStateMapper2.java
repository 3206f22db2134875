/*
 * Turns a TimeCard and its Timesheet into a TimeCardViewModel. createTimeRow builds week rows from
 * two date ranges, reads the title and subtitle, and collects tag errors and form-field errors,
 * then chooses a Collapsed or Full layout from those errors. Collaborators sit in public fields.
 * The instance initializer asks ViewModelRegistry to inject into this instance, and
 * StateMapperFieldInjector can also set the fields. Each getter throws a not-initialized exception
 * while its field is null. Form errors come from a throwaway TimeCardFormViewModel whose sections
 * are read through a callback.
 */
package app.timesheet2;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import app.core.CalendarSource;
import app.core.CardLabelProvider;
import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.core.TimeCardComparator;
import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import app.di.ViewModelRegistry;
import app.form3.FormField2;
import app.form3.FormSection;
import app.model2.StatusFlag;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * createTimeRow is the TimeRowFactory entry point; the private methods and getters only serve it.
 */
public final class TimeCardStateMapper2 implements TimeRowFactory {
    /**
     * Public so the package's injector can write them directly; reads go through the getters,
     * which reject null.
     */
    public CalendarSource calendarUseCase;
    public TimeEntryCreator createTimeEntryUseCase;
    public LifecycleBinding networkUseCase;
    public TimesheetRepository readTimesheetUseCase;
    public SyncCoordinator timeRowsUseCase;
    public TimeCardStateProvider timeCardDateRestrictionUseCase;
    public TimeCardComparator timeCardUseCase;
    public CustomFieldErrorMapper timeCardTagsFactory;
    public CalendarStateBuilder timeRowsViewModelFactory;
    public CardLabelProvider titlesUseCase;
    public TimesheetStatus timeEntryUseCase;
    
    public TimeCardStateMapper2() {
        super();
    }
    
    /**
     * Passes two ranges to buildWeeks: the timesheet range from loadTimesheet, called with a null
     * second argument, and the range loadRange derives from the timesheet's start and end dates.
     */
    private final List buildTimeRows(TimeCard timeCard, Timesheet timesheet, boolean editable) {
        Pair<Date, Date> loadTimesheet = getReadTimesheetUseCase().loadTimesheet(timesheet, null);
        Date timesheetFrom = loadTimesheet.component1();
        Date timesheetTo = loadTimesheet.component2();
        Pair<Date, Date> loadRange = getCalendarUseCase().loadRange(timesheet.getStarts(), timesheet.getEnds());
        Date rangeFrom = loadRange.component1();
        Date rangeTo = loadRange.component2();
        return getTimeRowsViewModelFactory().buildWeeks(rangeFrom, rangeTo, timesheetFrom, timesheetTo, timeCard, getCreateTimeEntryUseCase(), getTimeCardDateRestrictionUseCase(), timesheet, editable);
    }
    
    /**
     * Returns whether the card's form is valid, together with the titles of the fields that fail.
     */
    private final TimeCardValidationResult loadTimeCardEntries(TimeCard timeCard) {
        // A card that already has time entries counts as valid with no error titles, and no form
        // is built for it.
        if (timeCard.getHasTimeEntries()) {
            return new TimeCardValidationResult(true, CollectionsKt.emptyList());
        }
        // Builds a form for the card and collects the titles of its fields that have errors.
        TimeCardFormViewModel rowViewModel = new TimeCardFormViewModel();
        // The timesheet id is set before the form is reset with a one-element list holding the
        // card.
        rowViewModel.setTimesheetId(timeCard.getTimesheetId());
        rowViewModel.getInput().getResetForm().h(CollectionsKt.listOf(timeCard));
        // An ObjectRef lets the anonymous callback replace the list, which a captured local could
        // not, since captured locals must be effectively final.
        final Ref.ObjectRef<List<String>> errorsTags = new Ref.ObjectRef<List<String>>();
        errorsTags.element = CollectionsKt.emptyList();
        // The error titles are read right after m0 returns. If the callback runs later, errorsTags
        // still holds the empty list and the card is reported as valid.
        rowViewModel.getOutput().getSections().r0(1L).m0(new S5.e_2() {
            public final void collectActiveTimeRows(List list) {
                // Invalid fields from all sections are flattened into one list, in section order
                // and then field order.
                ArrayList invalidFields = new ArrayList();
                for (Object item : list) {
                    FormSection section = (FormSection) item;
                    Iterable fields = section.getFields();
                    Collection sectionInvalidFields = new ArrayList();
                    for (Object field : fields) {
                        if (!((FormField2) field).hasNoErrors()) {
                            sectionInvalidFields.add(field);
                        }
                    }
                    CollectionsKt.addAll(invalidFields, sectionInvalidFields);
                }
                // The capacity is the invalid field count, with 10 used only when the size is
                // unknown. For example, two invalid fields give capacity 2 and a list of their two
                // titles.
                Collection titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(invalidFields, 10));
                Iterator iterator = invalidFields.iterator();
                while (iterator.hasNext()) {
                    titles.add(((FormField2) iterator.next()).getFieldTitle());
                }
                errorsTags.element = (List<String>) titles;
            }

            @Override
            public void a(Object rows) {
                collectActiveTimeRows((List) rows);
            }
        });
        // Valid exactly when no title was collected. For example, one failing field yields (false,
        // [that field's title]).
        return new TimeCardValidationResult(errorsTags.element.isEmpty(), errorsTags.element);
    }
    
    @Override
    public TimeCardViewModel createTimeRow(TimeCard timeCard, Timesheet timesheet, boolean editable) {
        List timeRows = this.buildTimeRows(timeCard, timesheet, editable);
        // The local title holds getCardSubtitle and sub holds getCardTitle, and the constructor
        // receives sub before title.
        String title = this.getTitlesUseCase().getCardSubtitle(timeCard);
        String sub = this.getTitlesUseCase().getCardTitle(timeCard);
        List tagsStatus = this.getTimeCardTagsFactory().collectTagErrors(timeCard);
        TimeCardValidationResult timeCardErrors = this.loadTimeCardEntries(timeCard);
        // Collapsed only when both the tag errors and the form error titles are empty; a single
        // error of either kind gives Full.
        TabLayoutMode layout = ((tagsStatus.isEmpty() && timeCardErrors.getTagErrors().isEmpty())) ? TabLayoutMode.Collapsed : TabLayoutMode.Full;
        String status = timesheet.getStatus();
        // A null status becomes the empty string before lookup, so fromCode is never called with
        // null.
        if (status == null) status = "";
        StatusFlag flag = StatusFlag.Companion.fromCode(status);
        // The second-to-last flag argument is the editable value passed in. The last flag is false
        // whenever the status flag is Await, even when the card is editable. The network binding's
        // isActive is read at construction time.
        TimeCardViewModel timeCardViewModel = new TimeCardViewModel(timeCard, timesheet, timeRows, sub, title, tagsStatus, layout, timeCardErrors.isValid(), timeCardErrors.getTagErrors(), false, false, null, null, null, this.getNetworkUseCase().isActive(), editable, flag != StatusFlag.Await && editable, 15872, null);
        // An invalid card returns the result of editRowsWhere with FreeSlotPredicate instead of
        // the model as built.
        if (!timeCardErrors.isValid()) {
            return timeCardViewModel.editRowsWhere(FreeSlotPredicate.INSTANCE);
        } else {
            return timeCardViewModel;
        }
    }
    
    /**
     * Each getter returns its field or throws through throwUninitializedPropertyAccessException
     * with the field's name; the return null after the throw is never reached.
     */
    public final CalendarSource getCalendarUseCase() {
        CalendarSource calendarUseCase = this.calendarUseCase;
        if (calendarUseCase != null) {
            return calendarUseCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calendarUseCase");
            return null;
        }
    }
    
    public final TimeEntryCreator getCreateTimeEntryUseCase() {
        TimeEntryCreator createTimeEntryUseCase = this.createTimeEntryUseCase;
        if (createTimeEntryUseCase != null) {
            return createTimeEntryUseCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("createTimeEntryUseCase");
            return null;
        }
    }
    
    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding networkUseCase = this.networkUseCase;
        if (networkUseCase != null) {
            return networkUseCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
            return null;
        }
    }
    
    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository readTimesheetUseCase = this.readTimesheetUseCase;
        if (readTimesheetUseCase != null) {
            return readTimesheetUseCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
            return null;
        }
    }
    
    public final TimeCardStateProvider getTimeCardDateRestrictionUseCase() {
        TimeCardStateProvider timeCardDateRestrictionUseCase = this.timeCardDateRestrictionUseCase;
        if (timeCardDateRestrictionUseCase != null) {
            return timeCardDateRestrictionUseCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeCardDateRestrictionUseCase");
            return null;
        }
    }
    
    public final CustomFieldErrorMapper getTimeCardTagsFactory() {
        CustomFieldErrorMapper timeCardTagsFactory = this.timeCardTagsFactory;
        if (timeCardTagsFactory != null) {
            return timeCardTagsFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeCardTagsFactory");
            return null;
        }
    }
    
    public final CalendarStateBuilder getTimeRowsViewModelFactory() {
        CalendarStateBuilder timeRowsViewModelFactory = this.timeRowsViewModelFactory;
        if (timeRowsViewModelFactory != null) {
            return timeRowsViewModelFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeRowsViewModelFactory");
            return null;
        }
    }
    
    public final CardLabelProvider getTitlesUseCase() {
        CardLabelProvider titlesUseCase = this.titlesUseCase;
        if (titlesUseCase != null) {
            return titlesUseCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titlesUseCase");
            return null;
        }
    }
    
    {
        // Runs on every instance before the constructor body. If getInstance returns null, nothing
        // is injected and the getters throw until the fields are set another way.
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) companion.inject(this);
    }
}
