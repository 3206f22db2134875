/*
 * Value-style view model for one time card. It holds the card, its timesheet, row view models,
 * display text and UI flags. Each change method returns a new instance built through
 * copyWith$default, whose bit mask keeps this instance's value for every set bit. The constructor
 * asks ViewModelRegistry to inject use cases into public fields, which the getters read and which
 * throw when unset. Permission-like getters combine editable, menuIsHidden and the card id.
 */
package app.timesheet2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import app.core.CalendarSource;
import app.core.EntityLocalizer;
import app.core.TimeCardStateProvider;
import app.core.TimesheetStatus;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;
import app.core.TimesheetTextFormatter;
import app.history2.BaseViewModel;
import app.model2.OperationResult;
import app.model2.PermissionFlag;
import app.di.ViewModelRegistry;
import app.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeCardViewModel extends app.history2.BaseViewModel {
    /**
     * Created anew in every constructor call, including each copy; it is not compared in equals,
     * hashed or carried over by copyWith.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.CoroutineScope scope;
    @org.jetbrains.annotations.NotNull()
    private final com.oracle.openair.android.model.timesheet.timeCard.TimeCard timeCard;
    @org.jetbrains.annotations.NotNull()
    private final com.oracle.openair.android.model.timesheet.Timesheet timesheet;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List timeRowViewModels;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String projectTitle;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String task;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List tags;
    @org.jetbrains.annotations.NotNull()
    private final app.timesheet2.TabLayoutMode displayMode;
    private final boolean formValid;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List errorTags;
    /**
     * When true, isCloneVisible, canEdit, canEditNew, canEditExisting and isMenuVisible all return
     * false; the pin and unpin getters ignore it.
     */
    private final boolean menuIsHidden;
    private final boolean selected;
    @org.jetbrains.annotations.NotNull()
    private final app.model2.OperationResult canReceiveEvent;
    /**
     * When the mask constructor defaults it, it is timeCard.clone(), a separate object from
     * timeCard; the copy helpers carry it over unchanged.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.oracle.openair.android.model.timesheet.timeCard.TimeCard originalTimeCard;
    @org.jetbrains.annotations.Nullable()
    private final com.oracle.openair.android.model.timesheet.timeCard.TimeCard.TimeCardAction pendingOperation;
    private final boolean deleteEnabled;
    private final boolean editable;
    /**
     * Raw flag; isCloneVisible also requires the menu not to be hidden.
     */
    private final boolean cloneVisible;
    /**
     * These fields stay null when ViewModelRegistry has no instance, and the matching getters then
     * throw UninitializedPropertyAccessException.
     */
    @javax.inject.Inject()
    public app.core.TimesheetStatus readFlagsUseCase;
    @javax.inject.Inject()
    public app.core.TimesheetSyncPlanner timesheetUseCase;
    @javax.inject.Inject()
    public app.core.TimeEntryCreator createTimeEntryUseCase;
    @javax.inject.Inject()
    public app.core.TimeCardStateProvider timeCardDateRestrictionUseCase;
    @javax.inject.Inject()
    public app.core.CalendarSource calendarUseCase;
    @javax.inject.Inject()
    public app.core.EntityLocalizer readResourceStringUseCase;
    @javax.inject.Inject()
    public app.timesheet2.CalendarStateBuilder timeRowsViewModelFactory;
    @javax.inject.Inject()
    public app.core.TimesheetRepository timeCardUseCase;
    @javax.inject.Inject()
    public app.core.TimesheetTextFormatter timeEntryUseCase;
    
    public TimeCardViewModel(@org.jetbrains.annotations.NotNull()
    com.oracle.openair.android.model.timesheet.timeCard.TimeCard timeCard, @org.jetbrains.annotations.NotNull()
    com.oracle.openair.android.model.timesheet.Timesheet timesheet, @org.jetbrains.annotations.NotNull()
    java.util.List timeRowViewModels, @org.jetbrains.annotations.NotNull()
    java.lang.String projectTitle, @org.jetbrains.annotations.NotNull()
    java.lang.String task, @org.jetbrains.annotations.NotNull()
    java.util.List tags, @org.jetbrains.annotations.NotNull()
    app.timesheet2.TabLayoutMode displayMode, boolean formValid, @org.jetbrains.annotations.NotNull()
    java.util.List errorTags, boolean menuIsHidden, boolean selected, @org.jetbrains.annotations.NotNull()
    app.model2.OperationResult canReceiveEvent, @org.jetbrains.annotations.NotNull()
    com.oracle.openair.android.model.timesheet.timeCard.TimeCard originalTimeCard, @org.jetbrains.annotations.Nullable()
    com.oracle.openair.android.model.timesheet.timeCard.TimeCard.TimeCardAction pendingOperation, boolean deleteEnabled, boolean editable, boolean cloneVisible) {
        super();
        this.timeCard = timeCard;
        this.timesheet = timesheet;
        this.timeRowViewModels = timeRowViewModels;
        this.projectTitle = projectTitle;
        this.task = task;
        this.tags = tags;
        this.displayMode = displayMode;
        this.formValid = formValid;
        this.errorTags = errorTags;
        this.menuIsHidden = menuIsHidden;
        this.selected = selected;
        this.canReceiveEvent = canReceiveEvent;
        this.originalTimeCard = originalTimeCard;
        this.pendingOperation = pendingOperation;
        this.deleteEnabled = deleteEnabled;
        this.editable = editable;
        this.cloneVisible = cloneVisible;
        // Injection runs after all final fields are set, so injected code sees a fully built
        // model.
        ViewModelRegistry component = ViewModelRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
        // The SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
        // work launched here runs on the IO dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
    }
    
    /**
     * Default-argument constructor: each set mask bit replaces the argument with its default, so
     * 0x200 gives menuIsHidden false, 0x400 selected false, 0x800 OperationResult.None, 0x1000 a
     * clone of timeCard as the original, and 0x2000 a null pending operation.
     */
    public TimeCardViewModel(TimeCard timeCard, Timesheet timesheet, List timeRowViewModels, String projectTitle,
            String task, List tags, TabLayoutMode displayMode, boolean formValid, List errorTags, boolean menuIsHidden,
            boolean selected, OperationResult canReceiveEvent, TimeCard originalTimeCard,
            TimeCard.TimeCardAction pendingOperation, boolean deleteEnabled, boolean editable, boolean cloneVisible,
            int mask, DefaultConstructorMarker marker) {
        this(timeCard, timesheet, timeRowViewModels, projectTitle, task, tags, displayMode, formValid, errorTags,
                (mask & 0x200) != 0 ? false : menuIsHidden, (mask & 0x400) != 0 ? false : selected,
                (mask & 0x800) != 0 ? OperationResult.None : canReceiveEvent,
                (mask & 0x1000) != 0 ? timeCard.clone() : originalTimeCard,
                (mask & 0x2000) != 0 ? null : pendingOperation, deleteEnabled, editable, cloneVisible);
    }
    
    /**
     * Adds the term only if it has a non-whitespace character and is not already in the list, so "
     * " and a second "Design" are both skipped.
     */
    private final void addSearchTerm(String term, List terms) {
        if (term.length() != 0 && !StringsKt.isBlank(term) && !terms.contains(term)) {
            terms.add(term);
        }
    }
    
    /**
     * Bits 0x1 through 0x10000 follow the 17 parameters in order; a set bit takes this model's
     * value and a clear bit takes the argument. The full mask 0x1FFFF (131071) keeps everything,
     * so callers clear only the bits of the fields they change. The marker argument is ignored.
     */
    public static TimeCardViewModel copyWith$default(TimeCardViewModel viewModel, TimeCard timeCard,
            Timesheet timesheet, List timeRowViewModels, String projectTitle, String task, List tags,
            TabLayoutMode displayMode, boolean formValid, List errorTags, boolean menuIsHidden, boolean selected,
            OperationResult canReceiveEvent, TimeCard originalTimeCard, TimeCard.TimeCardAction pendingOperation,
            boolean deleteEnabled, boolean editable, boolean cloneVisible, int mask, Object marker) {
        return viewModel.copyWith((mask & 1) != 0 ? viewModel.timeCard : timeCard,
                (mask & 2) != 0 ? viewModel.timesheet : timesheet,
                (mask & 4) != 0 ? viewModel.timeRowViewModels : timeRowViewModels,
                (mask & 8) != 0 ? viewModel.projectTitle : projectTitle, (mask & 0x10) != 0 ? viewModel.task : task,
                (mask & 0x20) != 0 ? viewModel.tags : tags, (mask & 0x40) != 0 ? viewModel.displayMode : displayMode,
                (mask & 0x80) != 0 ? viewModel.formValid : formValid,
                (mask & 0x100) != 0 ? viewModel.errorTags : errorTags,
                (mask & 0x200) != 0 ? viewModel.menuIsHidden : menuIsHidden,
                (mask & 0x400) != 0 ? viewModel.selected : selected,
                (mask & 0x800) != 0 ? viewModel.canReceiveEvent : canReceiveEvent,
                (mask & 0x1000) != 0 ? viewModel.originalTimeCard : originalTimeCard,
                (mask & 0x2000) != 0 ? viewModel.pendingOperation : pendingOperation,
                (mask & 0x4000) != 0 ? viewModel.deleteEnabled : deleteEnabled,
                (mask & 0x8000) != 0 ? viewModel.editable : editable,
                (mask & 0x10000) != 0 ? viewModel.cloneVisible : cloneVisible);
    }
    
    private final TimeCardViewModel withSelected(boolean selected) {
        // 130047 is 131071 minus 0x400, so only selected is replaced.
        return copyWith$default(this, null, null, null, null, null, null, null, false, null, false, selected, null,
                null, null, false, false, false, 130047, null);
    }
    
    /**
     * Appends a new time row numbered one past the highest existing row number.
     */
    @org.jetbrains.annotations.NotNull()
    public final TimeCardViewModel addTimeRow() {
        // Finds the highest row number by a linear scan, keeping the first maximum; an empty row
        // list leaves it null.
        Iterator iterator = timeRowViewModels.iterator();
        Integer maxRowNumber;
        if (!iterator.hasNext()) {
            maxRowNumber = null;
        } else {
            maxRowNumber = ((TimeRowViewModel) iterator.next()).getRowNumber();
            while (iterator.hasNext()) {
                Integer rowNumber = ((TimeRowViewModel) iterator.next()).getRowNumber();
                if (maxRowNumber.compareTo(rowNumber) < 0) {
                    maxRowNumber = rowNumber;
                }
            }
        }
        // A null maximum becomes -1 so the first row gets 0; rows numbered 0, 2 and 1 give a new
        // row number of 3.
        int rowNumber = (maxRowNumber != null ? maxRowNumber.intValue() : -1) + 1;
        // The calendar use case turns the timesheet's start and end into a date pair, which is
        // unpacked into start and end for the row factory.
        Pair dateRange = getCalendarUseCase().loadRange(timesheet.getStarts(), timesheet.getEnds());
        Date start = (Date) dateRange.component1();
        Date end = (Date) dateRange.component2();
        TimeRowViewModel row = getTimeRowsViewModelFactory().createWeekState(rowNumber, timeCard, start, end,
                timesheet.getStarts(), timesheet.getEnds(), getCreateTimeEntryUseCase(),
                getTimeCardDateRestrictionUseCase(), timesheet);
        // 131067 is 131071 minus 0x4, so only the row list changes, to a new list with the row
        // appended last.
        return copyWith$default(this, null, null, CollectionsKt.plus(timeRowViewModels, row), null, null, null, null,
                false, null, false, false, null, null, null, false, false, false, 131067, null);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final TimeCardViewModel deselect() {
        return withSelected(false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final TimeCardViewModel select() {
        return withSelected(true);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.oracle.openair.android.model.timesheet.timeCard.TimeCard getTimeCard() {
        return timeCard;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.oracle.openair.android.model.timesheet.Timesheet getTimesheet() {
        return timesheet;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<TimeRowViewModel> getTimeRowViewModels() {
        return timeRowViewModels;
    }
    
    /**
     * The project title, or the "no customer/project selected" text when the card has neither
     * and the grid is set to show customer and project.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getProjectTitle() {
        // Both conditions must hold: a card with customer and project ids both 0 shows the
        // localized placeholder only when the show_cp_on_ta_grid flag reports editable; otherwise
        // the stored title is returned, even when empty.
        return isCustomerProjectEmpty() && getReadFlagsUseCase().isEditable(PermissionFlag.show_cp_on_ta_grid)
                ? getReadResourceStringUseCase().escapeValue("no_customer_project_selected") : projectTitle;
    }
    
    public final boolean isCustomerProjectEmpty() {
        // Zero is the "not set" id here; a card with only a customer or only a project set is not
        // empty.
        return timeCard.getCustomerid() == 0 && timeCard.getProjectid() == 0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTask() {
        return task;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List getTags() {
        return tags;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.timesheet2.TabLayoutMode getDisplayMode() {
        return displayMode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List getErrorTags() {
        return errorTags;
    }
    
    public final boolean isSelected() {
        return selected;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.model2.OperationResult getCanReceiveEvent() {
        return canReceiveEvent;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.oracle.openair.android.model.timesheet.timeCard.TimeCard getOriginalTimeCard() {
        return originalTimeCard;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.oracle.openair.android.model.timesheet.timeCard.TimeCard.TimeCardAction getPendingOperation() {
        return pendingOperation;
    }
    
    public final boolean isDeleteEnabled() {
        return deleteEnabled;
    }
    
    public final boolean isEditable() {
        return editable;
    }
    
    public final boolean isCloneVisible() {
        // The menu being hidden overrides the stored flag.
        return cloneVisible && !menuIsHidden;
    }
    
    public final boolean canEditNew() {
        // A card id of zero or below counts as new; together with canEditExisting this splits
        // every id into exactly one of the two cases.
        return editable && timeCard.getId() <= 0 && !menuIsHidden;
    }
    
    public final boolean canEditExisting() {
        return editable && timeCard.getId() > 0 && !menuIsHidden;
    }
    
    public final boolean canEdit() {
        // Ignores the card id, so it is true whenever either canEditNew or canEditExisting is
        // true.
        return editable && !menuIsHidden;
    }
    
    public final boolean isFormValid() {
        return formValid;
    }
    
    public final boolean isMenuHidden() {
        return menuIsHidden;
    }
    
    public final boolean isMenuVisible() {
        return !menuIsHidden;
    }
    
    public final boolean isMenuCloneVisible() {
        // Delegates so the menu and the clone check always agree.
        return isCloneVisible();
    }
    
    /**
     * A card with id 0 is unpinned (see Timesheet.getUnpinnedTimeCards), so it offers Pin and a
     * pinned card offers Unpin.
     */
    public final boolean isMenuPinVisible() {
        return timeCard.getId() == 0;
    }
    
    public final boolean isMenuUnpinVisible() {
        // Exact complement of isMenuPinVisible, so exactly one of pin and unpin shows; a negative
        // id shows Unpin here, while canEditNew treats it as new.
        return timeCard.getId() != 0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.core.TimesheetStatus getReadFlagsUseCase() {
        // Every injected getter follows this pattern: return the field if set, otherwise throw
        // naming the field; the trailing return is never reached because the call always throws.
        TimesheetStatus readFlagsUseCase = this.readFlagsUseCase;
        if (readFlagsUseCase != null) {
            return readFlagsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.core.TimeEntryCreator getCreateTimeEntryUseCase() {
        TimeEntryCreator createTimeEntryUseCase = this.createTimeEntryUseCase;
        if (createTimeEntryUseCase != null) {
            return createTimeEntryUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createTimeEntryUseCase");
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.core.TimeCardStateProvider getTimeCardDateRestrictionUseCase() {
        TimeCardStateProvider timeCardDateRestrictionUseCase = this.timeCardDateRestrictionUseCase;
        if (timeCardDateRestrictionUseCase != null) {
            return timeCardDateRestrictionUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeCardDateRestrictionUseCase");
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.core.CalendarSource getCalendarUseCase() {
        CalendarSource calendarUseCase = this.calendarUseCase;
        if (calendarUseCase != null) {
            return calendarUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarUseCase");
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.core.EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer readResourceStringUseCase = this.readResourceStringUseCase;
        if (readResourceStringUseCase != null) {
            return readResourceStringUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.timesheet2.CalendarStateBuilder getTimeRowsViewModelFactory() {
        CalendarStateBuilder timeRowsViewModelFactory = this.timeRowsViewModelFactory;
        if (timeRowsViewModelFactory != null) {
            return timeRowsViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeRowsViewModelFactory");
        return null;
    }
    
    /**
     * Switches the display mode between collapsed and full.
     */
    @org.jetbrains.annotations.NotNull()
    public final app.timesheet2.TimeCardViewModel toggleCollapsed() {
        // Only Collapsed maps to Full; any other mode maps to Collapsed.
        TabLayoutMode displayMode = this.displayMode;
        TabLayoutMode collapsed = TabLayoutMode.Collapsed;
        // 131007 is 131071 minus 0x40, so only displayMode is replaced.
        return copyWith$default(this, null, null, null, null, null, null,
                displayMode == collapsed ? TabLayoutMode.Full : collapsed, false, null, false, false, null, null, null,
                false, false, false, 131007, null);
    }
    
    /**
     * True when the card has tags or error tags.
     */
    public final boolean hasTagsOrErrors() {
        return !tags.isEmpty() || !errorTags.isEmpty();
    }
    
    /**
     * Collects the entries of all rows of this card.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<timeentry.TimeEntry> getRowEntries() {
        // Flattens rows in list order, each row's entries kept in the order that row returns them.
        Iterable rows = this.timeRowViewModels;
        ArrayList entries = new ArrayList<>();
        for (TimeRowViewModel row : (Iterable<TimeRowViewModel>) rows) {
            CollectionsKt.addAll(entries, row.getTimeEntries());
        }
        return entries;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final TimeCardViewModel aggregate() {
        Iterable rows = this.timeRowViewModels;
        // The new list has one recalculated row per existing row, in the same order; only the row
        // list is replaced in the copy.
        ArrayList newRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (TimeRowViewModel row : (Iterable<TimeRowViewModel>) rows) {
            newRows.add(row.recalculate(timeCard, timesheet));
        }
        return copyWith$default(this, null, null, newRows, null, null, null, null, false, null, false, false, null,
                null, null, false, false, false, 131067, null);
    }
    
    /**
     * True when the search text is empty or is found in the task, the project title or a tag.
     */
    public final boolean matchesSearch(@org.jetbrains.annotations.NotNull()
    java.lang.String searchText) {
        // An empty search matches every card without building any terms.
        if (searchText.length() == 0) {
            return true;
        }
        ArrayList terms = new ArrayList<>();
        addSearchTerm(task, terms);
        // The stored projectTitle field is read directly rather than getProjectTitle, so the
        // placeholder is searched whenever the stored title is empty, whatever the permission
        // flag.
        if (projectTitle.length() == 0) {
            addSearchTerm(getReadResourceStringUseCase().escapeValue("no_customer_project_selected"), terms);
        } else {
            addSearchTerm(projectTitle, terms);
        }
        Iterator tagIterator = tags.iterator();
        while (tagIterator.hasNext()) {
            addSearchTerm((String) tagIterator.next(), terms);
        }
        // A card with no usable task, title or tag text matches any search.
        if (terms.isEmpty()) {
            return true;
        }
        // Search and terms are both lowercased, so the test is a case-insensitive substring check;
        // "DES" matches a task "Design" because "design" contains "des".
        String normalizedSearch = StringUtilsKt.lowercaseDefault(searchText);
        ArrayList normalizedTerms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(terms, 10));
        Iterator termIterator = terms.iterator();
        while (termIterator.hasNext()) {
            normalizedTerms.add(StringUtilsKt.lowercaseDefault((String) termIterator.next()));
        }
        // normalizedTerms has one entry per term, so it is non-empty here; the loop returns true
        // at the first term containing the search and false when none does.
        if (!normalizedTerms.isEmpty()) {
            Iterator normalizedIterator = normalizedTerms.iterator();
            do {
                if (!normalizedIterator.hasNext()) {
                    return false;
                }
            } while (!StringsKt.contains((String) normalizedIterator.next(), normalizedSearch, false));
            return true;
        }
        return false;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final TimeCardViewModel resetRowEdits() {
        // Each row's cancelEditing result replaces it in order; only the row list changes.
        Iterable rows = this.timeRowViewModels;
        ArrayList newRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (TimeRowViewModel row : (Iterable<TimeRowViewModel>) rows) {
            newRows.add(row.cancelEditing());
        }
        return copyWith$default(this, null, null, newRows, null, null, null, null, false, null, false, false, null,
                null, null, false, false, false, 131067, null);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final TimeCardViewModel applyRowEdits() {
        // Each row's disableAll result replaces it in order; only the row list changes.
        Iterable rows = this.timeRowViewModels;
        ArrayList newRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (TimeRowViewModel row : (Iterable<TimeRowViewModel>) rows) {
            newRows.add(row.disableAll());
        }
        return copyWith$default(this, null, null, newRows, null, null, null, null, false, null, false, false, null,
                null, null, false, false, false, 131067, null);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final TimeCardViewModel editRowsWhere(@org.jetbrains.annotations.NotNull()
    Function1 condition) {
        // The same condition is handed to every row's editWhere, and its results replace the rows
        // in order.
        Iterable rows = this.timeRowViewModels;
        ArrayList newRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (TimeRowViewModel row : (Iterable<TimeRowViewModel>) rows) {
            newRows.add(row.editWhere(condition));
        }
        return copyWith$default(this, null, null, newRows, null, null, null, null, false, null, false, false, null,
                null, null, false, false, false, 131067, null);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.timesheet2.TimeCardViewModel copyWith(@org.jetbrains.annotations.NotNull()
    com.oracle.openair.android.model.timesheet.timeCard.TimeCard timeCard, @org.jetbrains.annotations.NotNull()
    com.oracle.openair.android.model.timesheet.Timesheet timesheet, @org.jetbrains.annotations.NotNull()
    java.util.List timeRowViewModels, @org.jetbrains.annotations.NotNull()
    java.lang.String projectTitle, @org.jetbrains.annotations.NotNull()
    java.lang.String task, @org.jetbrains.annotations.NotNull()
    java.util.List tags, @org.jetbrains.annotations.NotNull()
    app.timesheet2.TabLayoutMode displayMode, boolean formValid, @org.jetbrains.annotations.NotNull()
    java.util.List errorTags, boolean menuIsHidden, boolean selected, @org.jetbrains.annotations.NotNull()
    app.model2.OperationResult canReceiveEvent, @org.jetbrains.annotations.NotNull()
    com.oracle.openair.android.model.timesheet.timeCard.TimeCard originalTimeCard, @org.jetbrains.annotations.Nullable()
    com.oracle.openair.android.model.timesheet.timeCard.TimeCard.TimeCardAction pendingOperation, boolean deleteEnabled, boolean editable, boolean cloneVisible) {
        // Goes through the primary constructor, so every copy is injected again and gets its own
        // coroutine scope.
        return new TimeCardViewModel(timeCard, timesheet, timeRowViewModels, projectTitle, task, tags, displayMode,
                formValid, errorTags, menuIsHidden, selected, canReceiveEvent, originalTimeCard, pendingOperation,
                deleteEnabled, editable, cloneVisible);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        // Compares all 17 constructor values; displayMode, canReceiveEvent and pendingOperation
        // are compared by reference, the rest by equals, and the scope and injected fields are
        // ignored.
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TimeCardViewModel)) {
            return false;
        }
        TimeCardViewModel other = (TimeCardViewModel) p0;
        if (!Intrinsics.areEqual(timeCard, other.timeCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(timesheet, other.timesheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeRowViewModels, other.timeRowViewModels)) {
            return false;
        }
        if (!Intrinsics.areEqual(projectTitle, other.projectTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(task, other.task)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, other.tags)) {
            return false;
        }
        if (displayMode != other.displayMode) {
            return false;
        }
        if (formValid != other.formValid) {
            return false;
        }
        if (!Intrinsics.areEqual(errorTags, other.errorTags)) {
            return false;
        }
        if (menuIsHidden != other.menuIsHidden) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (canReceiveEvent != other.canReceiveEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(originalTimeCard, other.originalTimeCard)) {
            return false;
        }
        if (pendingOperation != other.pendingOperation) {
            return false;
        }
        if (deleteEnabled != other.deleteEnabled) {
            return false;
        }
        if (editable != other.editable) {
            return false;
        }
        return cloneVisible == other.cloneVisible;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the same 17 values with multiplier 31 in declaration order, booleans as 1 or 0 and
        // a null pendingOperation as 0, matching the fields equals compares.
        int result = ((((((timeCard.hashCode() * 31 + timesheet.hashCode()) * 31 + timeRowViewModels.hashCode()) * 31
                + projectTitle.hashCode()) * 31 + task.hashCode()) * 31 + tags.hashCode()) * 31
                + displayMode.hashCode()) * 31;
        result = ((result + (formValid ? 1 : 0)) * 31 + errorTags.hashCode()) * 31;
        result = (result + (menuIsHidden ? 1 : 0)) * 31;
        result = (((result + (selected ? 1 : 0)) * 31 + canReceiveEvent.hashCode()) * 31
                + originalTimeCard.hashCode()) * 31;
        result = (result + (pendingOperation == null ? 0 : pendingOperation.hashCode())) * 31;
        result = (result + (deleteEnabled ? 1 : 0)) * 31;
        result = (result + (editable ? 1 : 0)) * 31;
        return result + (cloneVisible ? 1 : 0);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        // Prints raw field values: the isCloneVisible entry shows the stored flag, not the
        // isCloneVisible() result that also checks menuIsHidden.
        return "TimeCardViewModel(timeCard=" + timeCard + ", timesheet=" + timesheet + ", timeRowViewModels="
                + timeRowViewModels + ", projectTitle=" + projectTitle + ", task=" + task + ", tags=" + tags
                + ", displayMode=" + displayMode + ", isFormValid=" + formValid + ", errorTags=" + errorTags
                + ", menuIsHidden=" + menuIsHidden + ", selected=" + selected + ", canReceiveEvent=" + canReceiveEvent
                + ", originalTimeCard=" + originalTimeCard + ", pendingOperation=" + pendingOperation
                + ", isDeleteEnabled=" + deleteEnabled + ", isEditable=" + editable + ", isCloneVisible="
                + cloneVisible + ")";
    }
}
