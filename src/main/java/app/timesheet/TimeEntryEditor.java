/*
 * Saves time entry and time card edits and then rewrites the stored timesheet to match them. Each
 * plan method first saves entries through ResultSource. If that succeeds, it builds a form model
 * and formats the cards with TimesheetTextFormatter. It then writes the text with
 * TimesheetDao.getTimesheetsByKey and combines both outcomes into one XmlApiResult. Most paths
 * finish by setting the DAO flags from the final success. Dependencies are held in public fields,
 * which either ComponentRegistry or TimeEntryEditorInjector fills.
 */
package app.timesheet;

import app.di.ComponentRegistry;
import app.core.TimeCardUpdater;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TimesheetSyncPlanner;
import app.core.TimesheetTextFormatter;
import app.forms.EntityRepository2;
import app.forms.ResultSource;
import app.forms.SyncApi;
import app.forms.TimesheetDao;
import app.model2.CustomFieldValue;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.IdField;
import app.model2.PermissionFlag;
import app.model2.SelectableValue;
import data.timecard.TimeCardStore;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import timeentry.TimeEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class TimeEntryEditor implements TimesheetSyncPlanner {

    public ResultSource timeEntryRepository;
    public TimesheetDao timesheetRepository;
    public EntityRepository2 customFieldsRepository;
    public TimesheetTextFormatter defaultPerRowUseCase;
    public TimesheetService staticDataUseCase;
    public TimeCardUpdater timesheetUseCase;
    public TimesheetRepository readTimesheetUseCase;
    public TimesheetStatus readFlagsUseCase;

    /**
     * Example: entries with timesheet ids 0, 0 and 8 resolve to id 8. When every id is 0 or
     * negative, the method fails before anything is saved.
     */
    @Override
    public SyncApi.XmlApiResult planSync(List<TimeEntry> timeEntries, FieldContainer filterProperties) {
        if (timeEntries.isEmpty()) {
            // An empty list reports success with nothing saved and the flags left untouched.
            return new SyncApi.XmlApiResult(true, null, null, false, 14, null);
        }

        // take the timesheet id from the first entry that has one
        var timesheetId = timeEntries.stream().filter((it) -> (it.getTimesheetId() > 0)).findFirst().map((it) -> it.getTimesheetId()).orElse(null);
        if (timesheetId == null) {
            return new SyncApi.XmlApiResult(false, null, null, false, 14, null);
        }

        var changesResult = this.saveTimeEntries(timeEntries, true);
        if (changesResult.isSuccess()) {
            var optTimesheet = getReadTimesheetUseCase().getTimesheet(timesheetId);
            // If the timesheet cannot be read after the save, the saved entries stay in place and
            // a failure is returned without setting the flags.
            if (optTimesheet == null) {
                return new SyncApi.XmlApiResult(false, null, null, false, 14, null);
            }
            var tcs = new kotlin.jvm.internal.Ref.ObjectRef();
            tcs.element = l6.s_2.F0(optTimesheet.getTimeCards());
            // drop the cards that match the filter properties
            if (filterProperties != null) {
                var remainingCards = new ArrayList<TimeCard>();
                for (Object card : (Iterable) tcs.element) {
                    // matchesProperties leaves out empty-valued fields on both sides. A card is
                    // dropped when hasSameLayout accepts its non-empty keys against those of the
                    // filter.
                    if (!companion.matchesProperties(((TimeCard) card).getProperties(), filterProperties)) {
                        remainingCards.add((TimeCard) card);
                    }
                }
                tcs.element = remainingCards;
            }
            // create a form model
            var formModel = getDefaultPerRowUseCase().toFormModel(optTimesheet);
            // format the remaining time cards
            var formattedTS = getDefaultPerRowUseCase().formatEntries(formModel, (List) tcs.element);
            // store the formatted timesheet and combine both results
            var result = getTimesheetRepository().getTimesheetsByKey(timesheetId, formattedTS, optTimesheet.getWaiting());
            // This branch runs only after the entry save succeeded, so success now depends on the
            // timesheet write alone. The errors of both steps are passed in.
            changesResult = new SyncApi.XmlApiResult(result.isSuccess(), null, l6.s_2.T(l6.s_2.p0(changesResult.getErrors(), result.getErrors())), false, 10, null);
        }
        // The flags are set only on success; a failed sync leaves them as they were.
        if (changesResult.isSuccess()) {
            getTimesheetRepository().setFlags(true, false);
        }
        return changesResult;
    }

    /**
     * The formatted text is built only when hasMatchingTimeCard finds no existing row for the
     * target. When a row does match, the text stays null and applyTimeEntryUpdate saves only the
     * entries.
     */
    @Override
    public SyncApi.XmlApiResult planSubmission(Timesheet timesheetWithOriginalTimeCards, TimeCard targetTimeCard) {
        var hasMatchingContainer = hasMatchingTimeCard(timesheetWithOriginalTimeCards, targetTimeCard);
        var formModel = getDefaultPerRowUseCase().toFormModel(timesheetWithOriginalTimeCards);
        var formattedTimesheet = !hasMatchingContainer ? getDefaultPerRowUseCase().formatForCard(formModel, timesheetWithOriginalTimeCards.getTimeCards(), targetTimeCard) : null;

        return applyTimeEntryUpdate(timesheetWithOriginalTimeCards.getTimesheetid(), targetTimeCard, formattedTimesheet, timesheetWithOriginalTimeCards.getWaiting());
    }

    /**
     * Category defaulting runs first, so both the matching check and the formatting see the
     * target's final category. The target is passed to formatWithCard as null when an existing row
     * already matches it.
     */
    @Override
    public SyncApi.XmlApiResult planMove(Timesheet timesheetWithOriginalTimeCards, TimeCard sourceTimeCard, TimeCard targetTimeCard) {
        applyProjectTaskCategory(targetTimeCard);

        var hasMatchingContainer = hasMatchingTimeCard(timesheetWithOriginalTimeCards, targetTimeCard);
        var formModel = getDefaultPerRowUseCase().toFormModel(timesheetWithOriginalTimeCards);
        var formattedTimesheet = getDefaultPerRowUseCase().formatWithCard(formModel, timesheetWithOriginalTimeCards.getTimeCards(), sourceTimeCard.getProperties(), hasMatchingContainer ? null : targetTimeCard);

        return applyTimeEntryUpdate(timesheetWithOriginalTimeCards.getTimesheetid(), targetTimeCard, formattedTimesheet, timesheetWithOriginalTimeCards.getWaiting());
    }

    /**
     * Order matters here. The card's entries are merged first, then saveTimeCard rewrites the
     * timesheet. The card is deleted from TimeCardStore only when both steps succeed, so a failed
     * write keeps the local card. A missing timesheet fails before any entry is touched and
     * without setting the flags.
     */
    @Override
    public SyncApi.XmlApiResult planRemoval(TimeCard timeCard) {
        var timesheet = getReadTimesheetUseCase().getTimesheet(timeCard.getTimesheetId());
        if (timesheet == null) {
            return new SyncApi.XmlApiResult(false, null, null, false, 14, null);
        }
        var changesResult = mergeCardEntries(l6.s_2.e(timeCard));
        if (changesResult.isSuccess()) {
            var result = saveTimeCard(this, timesheet, timeCard);
            changesResult = new SyncApi.XmlApiResult(changesResult.isSuccess() && result.isSuccess(), null, l6.s_2.T(l6.s_2.p0(changesResult.getErrors(), result.getErrors())), false, 10, null);
        }
        if (changesResult.isSuccess()) {
            getTimeCardStore().deleteById(timeCard.getId());
        }
        // The flags follow the final outcome: (true, false) on success and (false, true) on
        // failure.
        getTimesheetRepository().setFlags(changesResult.isSuccess(), !changesResult.isSuccess());
        return changesResult;
    }

    /**
     * No entries are saved on this path. The form model comes from the timesheet passed in, but
     * the card list comes from a fresh read by id. If that read finds nothing, an empty list is
     * used. The waiting value still comes from the timesheet that was passed in.
     */
    @Override
    public kotlin.Pair observeState(Timesheet timesheet, TimeCard timeCard) {
        applyProjectTaskCategory(timeCard);

        var formModel = getDefaultPerRowUseCase().toFormModel(timesheet);
        // retrieve the current version of the timesheet
        var optTimesheet = getReadTimesheetUseCase().getTimesheet(timesheet.getTimesheetid());
        var originalTimeSheet = optTimesheet != null ? optTimesheet.getTimeCards() : null;
        if (originalTimeSheet == null) {
            originalTimeSheet = new ArrayList<>();
        }
        var formattedTimesheet = getDefaultPerRowUseCase().formatForCard(formModel, originalTimeSheet, timeCard);

        var result = getTimesheetRepository().getTimesheetsByKey(timesheet.getTimesheetid(), formattedTimesheet, timesheet.getWaiting());
        getTimesheetRepository().setFlags(result.isSuccess(), !result.isSuccess());
        return new kotlin.Pair(timeCard, result);
    }

    /**
     * Applies the target card's property fields to each of its entries before they are saved. The
     * timesheet is written only when the save succeeds and formattedTimesheet is not null. Both
     * callers pass the timesheet's waiting value as onlyCurrentTimeCard.
     */
    private SyncApi.XmlApiResult applyTimeEntryUpdate(int timesheetId, TimeCard target, String formattedTimesheet, boolean onlyCurrentTimeCard) {
        var timeEntries = target.getTimeEntries();
        for (TimeEntry entry : timeEntries) {
            entry.applyProperties(target.getProperties().getFields());
        }
        var timesheetItems = timeEntries;
        var changesResult = this.saveTimeEntries(timesheetItems, false);
        if (changesResult.isSuccess() && formattedTimesheet != null) {
            var result = getTimesheetRepository().getTimesheetsByKey(timesheetId, formattedTimesheet, onlyCurrentTimeCard);
            changesResult = new SyncApi.XmlApiResult(result.isSuccess(), null, l6.s_2.T(l6.s_2.p0(changesResult.getErrors(), result.getErrors())), false, 10, null);
        }
        getTimesheetRepository().setFlags(changesResult.isSuccess(), !changesResult.isSuccess());
        return changesResult;
    }

    /**
     * Splits entries into non-blank ones, which are updated, and blank ones, which are removed.
     * mergeResults runs on the removals before filterResults runs on the updates, and
     * filterResults is skipped when the merge fails. redirectByProperties is true only when
     * planSync is the caller.
     */
    private SyncApi.XmlApiResult saveTimeEntries(List<TimeEntry> timeCards, boolean redirectByProperties) {
        if (timeCards.isEmpty()) {
            // Returns before any entry is read for its timesheet id.
            return new SyncApi.XmlApiResult(true, null, null, false, 14, null);
        }

        var updatedTimeCards = timeCards.stream().filter((it) -> !it.isBlank()).collect(Collectors.toList());
        var removedTimeCards = timeCards.stream().filter((it) -> it.isBlank()).collect(Collectors.toList());
        // One timesheet id serves the custom-field lookup for every entry, so the batch is
        // expected to come from a single timesheet.
        var timesheetId = ((TimeEntry) l6.s_2.Y(timeCards)).getTimesheetId();

        // An entry is a candidate when at least one of its nonEmptyFields gives true from
        // SelectableValue.isEmpty$default. selectCardsWithCustomFields applies the same test to
        // each entry.
        var cardsWithProperties = updatedTimeCards.stream().filter((it) -> {
            var selection = it.getProperties().nonEmptyFields();
            return selection.stream().anyMatch((selectableFieldModel) -> SelectableValue.isEmpty$default(((Field2) selectableFieldModel).getFieldValue(), false, 1, null));
        }).collect(Collectors.toList());
        boolean usePropertyApi = !cardsWithProperties.isEmpty();

        if (usePropertyApi) {
            var propertiesResults = selectCardsWithCustomFields(cardsWithProperties, timesheetId);
            if (!propertiesResults.isEmpty()) {
                // Example: updated entries A, B and C, where only A has a stored value.
                // mergeResults gets the blank entries together with A, A's local db id becomes 0,
                // and filterResults then runs on A, B and C.
                var updatableEntries = l6.s_2.p0(removedTimeCards, propertiesResults);
                var entryResult = getTimeEntryRepository().mergeResults(updatableEntries);

                // reset the local id of the entries that have stored custom field values
                var propertiesIds = propertiesResults.stream().map((timeCard) -> timeCard.getLocalId()).collect(Collectors.toList());
                var standardCards = new ArrayList<TimeEntry>(l6.s_2.w(updatedTimeCards, 10));
                for (TimeEntry card : updatedTimeCards) {
                    // newCard is the same object as card, so the reset also changes the entry in
                    // the caller's list.
                    var newCard = card;
                    if (propertiesIds.contains(card.getLocalId())) {
                        newCard.setLocalDbId(0);
                    }
                    standardCards.add(newCard);
                }

                if (entryResult.isSuccess()) {
                    entryResult = getTimeEntryRepository().filterResults(standardCards, redirectByProperties);
                }
                return entryResult;
            }
        }

        // no entry with stored custom field values
        var entryResult = getTimeEntryRepository().mergeResults(removedTimeCards);
        if (entryResult.isSuccess()) {
            entryResult = getTimeEntryRepository().filterResults(updatedTimeCards, redirectByProperties);
        }
        return entryResult;
    }

    /**
     * mappedEntries is filled from each card's time entries and sent in a single mergeResults
     * call; planRemoval is the only caller.
     */
    private SyncApi.XmlApiResult mergeCardEntries(List<TimeCard> cards) {
        var mappedEntries = new ArrayList<TimeEntry>();
        for (TimeCard card : cards) {
            l6.s_2.C(mappedEntries, card.getTimeEntries());
        }
        return getTimeEntryRepository().mergeResults(mappedEntries);
    }

    /**
     * Formats the timesheet's cards with formatWithFilter and the removed card's properties, then
     * writes the text under the timesheet's id with its waiting value.
     */
    private static SyncApi.XmlApiResult saveTimeCard(TimeEntryEditor useCase, Timesheet timesheet, TimeCard timeCard) {
        var formModel = useCase.getDefaultPerRowUseCase().toFormModel(timesheet);
        var formatted = useCase.getDefaultPerRowUseCase().formatWithFilter(formModel, timesheet.getTimeCards(), timeCard.getProperties());
        return useCase.getTimesheetRepository().getTimesheetsByKey(timesheet.getTimesheetid(), formatted, timesheet.getWaiting());
    }

    /**
     * True whenever applyTimeCard returns any non-null value; the returned value itself is not
     * used.
     */
    private boolean hasMatchingTimeCard(Timesheet timesheet, TimeCard timeCard) {
        var rowSelection = getTimesheetUseCase().applyTimeCard(timesheet, timeCard);
        return rowSelection != null;
    }

    // looks the store up in the dependency container, falling back to its root scope
    private TimeCardStore getTimeCardStore() {
        o5.a_2 context = o5.a_2.a;
        Object instance = context.e().i(y6.B_2.b(TimeCardStore.class), null, null);
        return (TimeCardStore) (instance == null ? context.b().f().d().e(y6.B_2.b(TimeCardStore.class), null, null) : instance);
    }

    /**
     * Keeps an entry when one of its candidate fields has a stored CustomFieldValue, looked up by
     * the entry's local id. Example: a candidate field with id 42 is kept if the stored list holds
     * a definitionWebId of 42. Entries with no stored list are skipped.
     */
    private List<TimeEntry> selectCardsWithCustomFields(List<TimeEntry> timeCards, int timesheetId) {
        var selectedCards = new ArrayList<TimeEntry>();
        var storedProperties = getCustomFieldsRepository().getMap(timesheetId);
        for (TimeEntry card : timeCards) {
            var availableFields = card.getProperties().nonEmptyFields();
            List<Field2> selectableFields = (List<Field2>) availableFields.stream().filter((model) -> SelectableValue.isEmpty$default(((Field2) model).getFieldValue(), false, 1, null)).collect(Collectors.toList());
            if (selectableFields.isEmpty()) {
                continue;
            }
            var containsField = false;
            var storedCard = (List<CustomFieldValue>) storedProperties.get(card.getLocalId());
            for (Field2 field : (List<Field2>) selectableFields) {
                var property = storedCard != null ? storedCard.stream().filter((it) -> it.getDefinitionWebId() == field.getFieldId()).findFirst().orElse(null) : null;
                if (property != null) {
                    containsField = true;
                    break;
                }
            }
            if (containsField) {
                selectedCards.add(card);
            }
        }
        return selectedCards;
    }

    /**
     * Every dependency getter below follows this pattern: it returns the field when it is set.
     * Otherwise it passes the field's name to y6.n_2.w and returns null.
     */
    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        y6.n_2.w("readFlagsUseCase");
        return null;
    }

    public final TimeCardUpdater getTimesheetUseCase() {
        TimeCardUpdater dayNoteSourceApi = this.timesheetUseCase;
        if (dayNoteSourceApi != null) {
            return dayNoteSourceApi;
        }
        y6.n_2.w("timesheetUseCase");
        return null;
    }

    public final ResultSource getTimeEntryRepository() {
        ResultSource resultSource = this.timeEntryRepository;
        if (resultSource != null) {
            return resultSource;
        }
        y6.n_2.w("timeEntryRepository");
        return null;
    }

    public final TimesheetDao getTimesheetRepository() {
        TimesheetDao dao = this.timesheetRepository;
        if (dao != null) {
            return dao;
        }
        y6.n_2.w("timesheetRepository");
        return null;
    }

    public final TimesheetTextFormatter getDefaultPerRowUseCase() {
        TimesheetTextFormatter formatter = this.defaultPerRowUseCase;
        if (formatter != null) {
            return formatter;
        }
        y6.n_2.w("defaultPerRowUseCase");
        return null;
    }

    public final EntityRepository2 getCustomFieldsRepository() {
        EntityRepository2 entityRepository2 = this.customFieldsRepository;
        if (entityRepository2 != null) {
            return entityRepository2;
        }
        y6.n_2.w("customFieldsRepository");
        return null;
    }

    /**
     * If the registry is absent, the fields stay null until TimeEntryEditorInjector sets them.
     * TimeEntryEditorFactory assigns its values after this constructor runs, so they replace any
     * that the registry set.
     */
    public TimeEntryEditor() {
        var component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectTimeEntryEditor(this);
        }
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = this.staticDataUseCase;
        if (timesheetService != null) {
            return timesheetService;
        }
        y6.n_2.w("staticDataUseCase");
        return null;
    }

    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository repository = this.readTimesheetUseCase;
        if (repository != null) {
            return repository;
        }
        y6.n_2.w("readTimesheetUseCase");
        return null;
    }

    /**
     * Runs only when ta_service_from_project_task is editable, ta_force_service_from_project_task
     * and require_ta_category are not, the category is 0 and the project task is not 0. Example:
     * project task 17 with default category 5 sets the category to 5. A default of 0, or no task
     * found, leaves the card as it is.
     */
    public final void applyProjectTaskCategory(TimeCard timeCard) {
        if (getReadFlagsUseCase().isEditable(PermissionFlag.ta_service_from_project_task) && !getReadFlagsUseCase().isEditable(PermissionFlag.ta_force_service_from_project_task) && !getReadFlagsUseCase().isEditable(PermissionFlag.require_ta_category) && timeCard.getCategoryid() == 0 && timeCard.getProjecttaskid() != 0) {
            var projectTask = getStaticDataUseCase().getDetail(timeCard.getProjecttaskid());
            Integer categoryId = projectTask != null ? projectTask.getDefaultCategory() : null;
            if (categoryId != null && categoryId == 0) {
                // regard 0-category as invalid
                categoryId = null;
            }
            if (categoryId != null) {
                timeCard.setCategoryid(categoryId.intValue());
            }
        }
    }

    public static final class TimeCardComparator {

        public TimeCardComparator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private TimeCardComparator() {
        }

        /**
         * Compares the keys of the properties of both time cards and returns whether they are similar.
         */
        public final boolean matchesProperties(FieldContainer tc1, FieldContainer tc2) {
            // Fields with empty values are dropped from both sides before comparing, so a field
            // that is set on only one card is left out of the comparison.
            var keys1 = new ArrayList<IdField>();
            for (Object field : FieldContainer.excludeFields$default(tc1, null, 1, null)) {
                if (!((IdField) field).isEmptyValue()) {
                    keys1.add((IdField) field);
                }
            }
            var keys2 = new ArrayList<IdField>();
            for (Object field2 : FieldContainer.excludeFields$default(tc2, null, 1, null)) {
                if (!((IdField) field2).isEmptyValue()) {
                    keys2.add((IdField) field2);
                }
            }
            return DprFormatter.companion.hasSameLayout(keys1, keys2);
        }
    }

    public static final TimeCardComparator companion = new TimeCardComparator(null);
}
