/*
 * Builds the option list for a picker screen. load reads the picker type from PickerParams and
 * dispatches to one private builder, and each builder returns a Pair of the rows to show and a
 * preselected row. Builders fetch data from the injected services and sort it with the comparators
 * in this package. Many append the current value when no row matches it, and call withEmptyHint
 * last when the picker is not required. Only cpOptions, projectTaskOptions and dateRangeOptions
 * return a non-null second element. The injected fields must be set before load runs, since every
 * getter for them throws while its field is null.
 */
package app.timesheet;

import app.core.*;
import app.data.contracts.FeedRepository;
import app.drafts.DateRangeCalculator;
import app.di.ServiceLocator;
import app.draft2.TicketDraftItem;
import app.envelope.Envelope;
import app.envelope.EnvelopeHeaderDetails;
import app.envelope.Ticket;
import app.envelope.TicketHeaderDetails;
import app.envelope.TicketHeaderDetailsBuilder;
import app.forms.ListDataSource;
import app.model.AttachmentEntityType;
import app.model.AttachmentParent;
import app.model.AttachmentThumbnail;
import app.model2.*;
import app.di.ComponentRegistry;
import app.timecard.forms.ValueFormatter;
import app.util.StringUtilsKt;
import com.oracle.openair.android.model.TimeCardPickerPayload;
import com.oracle.openair.android.model.field.PickerParams;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import com.oracle.openair.mobile.EntityType;
import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import timesheet.TimesheetOverview;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PickerDataSource implements PickerSource {
    /**
     * Injected collaborators; each is read only through its getter below, which throws while the
     * field is null.
     */
    @Inject public TimesheetService staticDataUseCase;
    @Inject public TimesheetRepository readTimesheetUseCase;
    @Inject public DateFormatter readCustomFieldUseCase;
    @Inject public EntityLocalizer readResourceStringUseCase;
    @Inject public DateRangesSelector dateRangesUseCaseFactory;
    @Inject public TimesheetStatus readFlagsUseCase;
    @Inject public TimesheetRepository2 customFieldsUseCase;
    @Inject public RangeLabeler timesheetTitlesUseCase;
    @Inject public PeriodProvider cloneTimesheetUseCase;
    @Inject public PageSource readExpenseItemUseCase;
    @Inject public ListDataSource itemRepository;
    @Inject public FeedRepository envelopeUseCase;
    @Inject public TreeNodeOperations ticketUseCase;
    @Inject public ItemListView attachmentUseCase;
    @Inject public CardLabelProvider readTimeCardTitleUseCase;
    @Inject public TicketHeaderDetailsBuilder headerDetailsFactory;

    public PickerDataSource() {
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }
    }

    /**
     * Lists the rows of the table named by pickerParams, sorted by name with RecordCodeComparator,
     * which casts every row to SelectableId and so fails on any other row type. No current-value
     * row is added, and the second element is always null.
     */
    private Pair<List<Selectable>, Selectable> recordTableOptions(PickerParams pickerParams) {
        List unsortedOptions = getStaticDataUseCase().getSelectableList(pickerParams.getTableName());
        List sortedOptions = CollectionsKt.sortedWith(unsortedOptions, new RecordCodeComparator());
        List<Selectable> options = sortedOptions;
        // The empty hint is prepended after sorting so it stays at the top; every builder that
        // calls withEmptyHint keeps this order.
        if (!pickerParams.getRequired()) {
            options = withEmptyHint(options, pickerParams);
        }

        return new Pair<>(options, null);
    }

    /**
     * Lists the named list's entries and makes sure a numeric selectedValue appears among them. A
     * non-numeric value, including the empty string, adds nothing, because toIntOrNull returns
     * null for it.
     */
    private Pair<List<Selectable>, Selectable> registerOptions(final String selectedValue, PickerParams pickerParams) {
        List unsortedOptions = getStaticDataUseCase().listForName(pickerParams.getListName());
        List sortedOptions = unsortedOptions;
        Integer selectedId = StringsKt.toIntOrNull(selectedValue);
        if (selectedId != null) {
            int id = selectedId;
            // The match compares each row's label with the raw selectedValue text, not with the
            // parsed id.
            Selectable selection = (Selectable) CollectionsKt.firstOrNull(
                unsortedOptions,
                new Function1<Object, Boolean>() {
                    @Override
                    public Boolean invoke(Object element) {
                        return Intrinsics.areEqual(((Selectable) element).getLabel(), selectedValue);
                    }
                }
            );

            if (selection == null) {
                String listName = pickerParams.getListName();
                String label;
                // Without a list name no lookup is made, and the fallback below yields a label
                // such as " record #7" with a leading space.
                if (listName.length() > 0) {
                    label = getStaticDataUseCase().getValueForKey(listName, id);
                } else {
                    label = "";
                }

                // An empty lookup result also falls back; list "Region" and id 7 give "Region
                // record #7".
                if (label.length() == 0) {
                    label = listName+" record #"+id;
                }

                SelectableId identifiable = new SelectableId(id, label, null, null, null, null, 60, null);
                // plus returns a new list, leaving the service's list unchanged; the added row is
                // placed by the sort below.
                sortedOptions = CollectionsKt.plus(unsortedOptions, identifiable);
            }
        }

        // PairLabelComparator orders by name with nulls first and case sensitive, so "b" sorts
        // after "Z".
        sortedOptions = CollectionsKt.sortedWith(sortedOptions, new PairLabelComparator());
        List<Selectable> options = sortedOptions;
        if (!pickerParams.getRequired()) {
            options = withEmptyHint(options, pickerParams);
        }

        return new Pair<>(options, null);
    }

    /**
     * Turns the custom field definition found by fieldId into one plain row per line of its values
     * text. An unknown field or a null values text gives an empty list, which still receives the
     * empty hint when the picker is not required.
     */
    private Pair<List<Selectable>, Selectable> customFieldTextOptions(int fieldId, PickerParams pickerParams) {
        List options;
        model2.CustomFieldDefinition field = getCustomFieldsUseCase().findById(fieldId);
        String values;
        if (field != null && (values = field.getValues()) != null) {
            // Kotlin split keeps empty pieces, so values "A\nB\n" give rows "A", "B" and an empty
            // one.
            List choices = StringsKt.split(values, new String[]{"\n"}, false, 0);
            if (choices != null) {
                Iterable determineOptions = choices;
                List options2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(determineOptions, 10));

                for (String element : (Iterable<String>)determineOptions) {
                    Selectable item = new Selectable(element, null, null, null, null, 30, null);
                    options2.add(item);
                }

                options = options2;
            } else {
                options = CollectionsKt.emptyList();
            }
        } else {
            options = CollectionsKt.emptyList();
        }

        List list = options;
        // Multi-selection pickers keep the definition's line order; only single-selection ones are
        // sorted by name.
        if (!pickerParams.getMultiSelection()) {
            list = CollectionsKt.sortedWith(list, new SelectionLabelComparator());
        }

        List resultItems = list;
        if (!pickerParams.getRequired()) {
            resultItems = withEmptyHint(resultItems, pickerParams);
        }

        return new Pair<>(resultItems, null);
    }

    /**
     * Builds rows from the newline-separated values in pickerParams and adds any currently
     * selected value that has no row, so a saved value missing from the list still shows.
     */
    private Pair<List<Selectable>, Selectable> textOptions(String selectedValue, PickerParams pickerParams) {
        // The separator is quote, comma, quote: a multi-selection value stored as "A","B" loses
        // its outer quotes via removeSurrounding and then splits into A and B.
        String mergeSeparatorQuoted = "\"" + "," + "\"";
        List<String> values = StringsKt.split(pickerParams.getValues(), new String[]{"\n"}, false, 0);

        List<Selectable> options = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (String value : values) {
            options.add(new Selectable(value, null, null, null, null, 30, null));
        }

        if (selectedValue.length() > 0) {
            // A single-selection value is taken whole, even if it contains commas or quotes.
            List selection = CollectionsKt.listOf(selectedValue);
            if (pickerParams.getMultiSelection()) {
                selection = StringsKt.split(
                        StringsKt.removeSurrounding(selectedValue, "\""),
                        new String[]{mergeSeparatorQuoted},
                        false,
                        0
                );
            }

            for (Object element : (List<?>)selection) {
                final String value = (String)element;
                Selectable entry = CollectionsKt.firstOrNull(
                    options,
                    new Function1<Object, Boolean>() {
                        @Override
                        public Boolean invoke(Object candidate) {
                            return Intrinsics.areEqual(((Selectable) candidate).getLabel(), value);
                        }
                    }
                );

                if (entry == null) {
                    Selectable value2 = new Selectable(value, null, null, null, null, 30, null);
                    // options is reassigned here, so a value repeated in the selection is appended
                    // only once.
                    options = CollectionsKt.plus(options, value2);
                }
            }
        }

        // Sorting runs after the additions so added values fall into name order; the matching
        // above uses labels while this sort uses names.
        options = CollectionsKt.sortedWith(options, new ValueLabelComparator());
        List selectionList = options;
        if (!pickerParams.getRequired()) {
            selectionList = withEmptyHint(selectionList, pickerParams);
        }

        return new Pair<>(selectionList, null);
    }

    /**
     * Envelopes are visited in the order getAll returns them. Envelopes without tickets contribute
     * no rows at all, not even a header row. Ticket rows are ReportSummaryItem and the envelope
     * row is a SelectableTicketTotal built with selected set to true.
     */
    private Pair<List<Selectable>, Selectable> ticketOptions() throws IOException {
        Iterable items = getEnvelopeUseCase().getAll();
        Collection entries = new ArrayList();
        // every envelope that has tickets yields its own row followed by one row per ticket
        for (Object element : items) {
            Envelope envelope = (Envelope)element;
            Ticket[] ticketsList = getTicketUseCase().getChildrenOf(envelope.getId());

            List result;
            if (ticketsList.length != 0) {
                result = new ArrayList(ticketsList.length);

                for (Ticket ticket : ticketsList) {
                    TicketHeaderDetails header = getHeaderDetailsFactory().buildDetails(
                            ticket,
                            null,
                            envelope,
                            false
                    );

                    int id = ticket.getTicketId();
                    String label = header.getTicketName().getText();
                    // A ticket name that is empty or only whitespace is replaced by the UNNAMED
                    // message.
                    if (StringsKt.isBlank(label)) {
                        label = getReadResourceStringUseCase().getTitleById(MessageKey.UNNAMED);
                    }

                    String client = header.getClient();
                    String project = header.getProject();
                    String task = header.getTask().getText();
                    String total = header.getTotal();
                    String notes = header.getNotes();
                    // Ticket rows take the parent id and the status from the envelope, not from
                    // the ticket.
                    int parentId = envelope.getId();
                    String status = envelope.getStatus();
                    // A null envelope status is treated as the code "O" before formatting;
                    // envelopeOptions uses the same default.
                    if (status == null) {
                        status = "O";
                    }

                    String statusLabel = formatStatusLabel(status);
                    ReportSummaryItem item = new ReportSummaryItem(
                            id,
                            label,
                            client,
                            project,
                            task,
                            total,
                            notes,
                            parentId,
                            null,
                            null,
                            statusLabel,
                            768,
                            null
                    );

                    result.add(item);
                }

                // The header row is built after the ticket rows but placed in front of them by
                // copying it into a new list and appending the tickets.
                EnvelopeHeaderDetails entryStatus = getEnvelopeUseCase().getEntryStatus(envelope);
                int id = envelope.getId();
                String label = entryStatus.getEnvelopeName();
                String client = entryStatus.getClient();
                String project = entryStatus.getProject().getText();
                boolean selected = true;
                String date = entryStatus.getDate();
                String total = entryStatus.getTotal();
                String numTickets = String.valueOf(entryStatus.getTicketsTotal());
                String numAttachments = String.valueOf(entryStatus.getAttachmentsTotal());
                String statusLabel = envelope.getStatus();
                if (statusLabel == null) {
                    statusLabel = "O";
                }

                String formatStatusLabel = formatStatusLabel(statusLabel);
                Collection entities = CollectionsKt.listOf(
                    new SelectableTicketTotal(id, label, client, project, date, total, numTickets, numAttachments, selected, null, null, formatStatusLabel, 1536, null)
                );

                List entity = new ArrayList(entities);
                entity.addAll(result);
                result = entity;
            } else {
                // null marks an envelope without tickets, so it is left out of entries.
                result = null;
            }

            if (result != null) {
                entries.add(result);
            }
        }

        // flatten joins the per-envelope lists into one list, keeping envelope order.
        List options = CollectionsKt.flatten(entries);
        return new Pair<>(options, null);
    }

    /**
     * Returns exactly two fixed rows, non-reimbursable first, keyed by each type's code and
     * labelled through the resource string for its key; there is no sorting and no empty hint.
     */
    private Pair<List<Selectable>, Selectable> ticketStatusOptions() {
        Iterable values = CollectionsKt.listOf(new ReimbursementType[]{ReimbursementType.nonReimbursable, ReimbursementType.reimbursable});
        Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));

        for (Object element : (Iterable<?>)values) {
            ReimbursementType statusType = (ReimbursementType)element;
            String label = StringUtilsKt.readResourceString(statusType.getKey(), getReadResourceStringUseCase());
            String id = statusType.getCode();
            Selectable item = new SelectableKeyValue(id, label, false, null, null, null, 56, null);

            options.add(item);
        }

        List selectableTotals = (List)options;
        return new Pair<>(selectableTotals, null);
    }

    /**
     * Lists the unpinned time cards of the timesheet named in the picker payload. Each row's id is
     * its position in that list, starting at 0, so an id identifies a card only within this
     * result.
     */
    private Pair<List<Selectable>, Selectable> timeCardOptions(PickerParams pickerParams) {
        TimeCardPickerPayload pickerPayload = (TimeCardPickerPayload)TimeCardPickerPayload.CREATOR.fromExtraParams(pickerParams.getExtraParams());
        int timesheetId = pickerPayload.getTimesheetId();
        Timesheet timesheet = getReadTimesheetUseCase().getTimesheet(timesheetId);
        // Throws when no timesheet exists for the id, so the payload must name an existing
        // timesheet.
        Intrinsics.checkNotNull(timesheet);
        Iterable timeCards = timesheet.getUnpinnedTimeCards();
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeCards, 10));
        int index = 0;

        for (Object element : (Iterable<?>)timeCards) {
            // Guards the int counter: after overflow it turns negative and this throws instead of
            // producing negative ids.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            TimeCard timeCard = (TimeCard)element;
            // Subtitle and title are joined with no separator between them.
            String title = getReadTimeCardTitleUseCase().getCardSubtitle(timeCard) + getReadTimeCardTitleUseCase().getCardTitle(timeCard);
            TimeCardPickerItem timeCardItem = new TimeCardPickerItem(index, title, null, null, null, timeCard, timesheet, pickerPayload, 28, null);
            result.add(timeCardItem);
            ++index;
        }

        return new Pair<>((List)result, null);
    }

    /**
     * Converts the repository's default timesheet overviews into rows through toTimesheetLabels,
     * with no filtering and no empty hint.
     */
    private Pair<List<Selectable>, Selectable> timesheetOptions() {
        List defaults = TimesheetRepository.Defaults.getTimesheetOverviewDefaults(getReadTimesheetUseCase(), null, 1, null);
        List options = toTimesheetLabels(defaults);
        return new Pair<>(options, null);
    }

    /**
     * Open and Rejected timesheets are always offered; Submitted ones only when the flags allow
     * editing a submitted timesheet.
     */
    private Pair<List<Selectable>, Selectable> draftTimesheetOptions() {
        // mutableListOf is needed because a flag may be added below.
        List statusFlags = CollectionsKt.mutableListOf(new StatusFlag[]{StatusFlag.Open, StatusFlag.Rejected});
        if (getReadFlagsUseCase().canEditEntity(StatusFlag.Submitted, EntityType.timeSheet)) {
            statusFlags.add(StatusFlag.Submitted);
        }

        List defaults = getReadTimesheetUseCase().getTimesheetOverviewForCurrentUser(statusFlags);
        List options = toTimesheetLabels(defaults);
        return new Pair<>(options, null);
    }

    /**
     * Returns a new list with an EmptyOption first and the given rows after it, leaving the input
     * untouched. A hint that is empty or only whitespace is replaced by the
     * default_emptyPickerItemHint resource string.
     */
    private List withEmptyHint(List options, PickerParams pickerParams) {
        String emptyItemHint = pickerParams.getEmptyPickerItemHint();
        if (StringsKt.isBlank(emptyItemHint)) {
            emptyItemHint = StringUtilsKt.readResourceString("default_emptyPickerItemHint", getReadResourceStringUseCase());
        }

        Selectable entry = new EmptyOption(emptyItemHint);
        List entity = CollectionsKt.listOf(entry);
        return CollectionsKt.plus(entity, options);
    }

    /**
     * Turns a status code into a label of the form "<status name> <ITEM title>". The code is
     * mapped to a StatusFlag, and the first character of its label is title-cased if lowercase.
     * The ITEM message is appended after one space. For a name "open" and an ITEM title "Item" the
     * result is "Open Item"; an empty name gives " Item".
     */
    private String formatStatusLabel(String code) {
        StatusFlag result = StatusFlag.Companion.fromCode(code);
        String name = StatusFlag.Companion.labelFor(result.getFlag());
        if ((name.length() > 0)) {
            StringBuilder target = new StringBuilder();
            char single = name.charAt(0);
            String firstLetter;
            // Only a lowercase first letter changes; titlecase uses the default locale, and the
            // rest of the name is kept as is.
            if (Character.isLowerCase(single)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                firstLetter = CharsKt.titlecase(single, locale);
            } else {
                firstLetter = String.valueOf(single);
            }

            target.append(firstLetter);
            String rest = name.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            name = target.append(rest).toString();
        }

        String format = "%s %s";
        Object[] args = new Object[]{name, getReadResourceStringUseCase().getTitleById(MessageKey.ITEM)};
        String format2 = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }

    /**
     * Takes the rows from cpOptions and replaces every PersonItem with a SelectablePerson carrying
     * the same fields plus a locked flag read from itemRepository for its minor value. Other rows
     * pass through unchanged and in the same order. Unlike cpOptions, the second element is always
     * null.
     */
    private Pair<List<Selectable>, Selectable> cpEpOptions(String selectedValue, PickerParams pickerParams) {
        Pair cpOptionsResult = cpOptions(selectedValue, pickerParams);
        Iterable options = (List)cpOptionsResult.component1();
        Collection cpEpOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

        for (Selectable item : (Iterable<Selectable>)options) {
            Selectable mappedItem;
            if (item instanceof PersonItem) {
                ListDataSource itemRepo = getItemRepository();
                PersonItem person = (PersonItem)item;
                boolean locked = itemRepo.isItemLocked(person.getMinor());
                mappedItem = new SelectablePerson(
                        person.getMajor(),
                        person.getMinor(),
                        person.getName(),
                        person.getFirstName(),
                        person.getSecondName(),
                        locked,
                        person.getLongId(),
                        person.getParentId(),
                        person.getDescription()
                );
            } else {
                mappedItem = item;
            }

            cpEpOptions.add(mappedItem);
        }

        return new Pair<>((List)cpEpOptions, null);
    }

    /**
     * Finds the row whose label equals selectedValue, or uses an EmptyOption, and returns it as
     * the second element beside the sorted rows; a value naming a level can pull extra entries
     * into the list.
     */
    private Pair<List<Selectable>, Selectable> cpOptions(String selectedValue, PickerParams pickerParams) {
        int level;
        int entryId;
        // the selected value has the form "<level>:<entryId>"
        if (selectedValue.length() > 0) {
            // Parts that are missing or not numbers become 0: "3:42" gives level 3 and entry 42,
            // "3" gives level 3 and entry 0, "x:5" gives level 0 and entry 5, and parts after the
            // second are ignored.
            List values = new Regex(":").split(selectedValue, 0);
            Integer levelInt = !values.isEmpty() ? StringsKt.toIntOrNull((String)values.get(0)) : null;
            level = levelInt != null ? levelInt : 0;
            if (values.size() > 1) {
                Integer entryIdInt = StringsKt.toIntOrNull((String)values.get(1));
                entryId = entryIdInt != null ? entryIdInt : 0;
            } else {
                entryId = 0;
            }
        } else {
            entryId = 0;
            level = entryId;
        }

        List options = getStaticDataUseCase().listForFilter(pickerParams.getModule());

        Selectable entryFound = null;
        for (Object element : (Iterable<?>)options) {
            Selectable item2 = (Selectable)element;
            if (Intrinsics.areEqual(item2.getLabel(), selectedValue)) {
                entryFound = item2;
                break;
            }
        }

        Selectable selection;
        if (entryFound == null) {
            selection = new EmptyOption(null, 1, null);
        } else {
            selection = entryFound;
        }

        // Level 0 loads nothing extra; otherwise, with no matching row, the entries from
        // loadEntries for that level, entry id and module are appended before sorting.
        if (level != 0 && selection instanceof EmptyOption) {
            Selectable existing = null;
            Iterator iterator = options.iterator();

            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (Intrinsics.areEqual(((Selectable) candidate).getLabel(), selectedValue)) {
                    existing = (Selectable) candidate;
                    break;
                }
            }

            if (existing == null) {
                options = CollectionsKt.plus(options, getStaticDataUseCase().loadEntries(level, entryId, pickerParams.getModule()));
            }
        }

        // Sorting runs after any appended entries, so they take their place among the existing
        // rows.
        List sortedOptions = CollectionsKt.sortedWith(options, new TranslatedLabelComparator());
        List resultItems = sortedOptions;
        if (!pickerParams.getRequired()) {
            resultItems = withEmptyHint(sortedOptions, pickerParams);
        }

        return new Pair<>(resultItems, selection);
    }

    /**
     * Passes the provider's rows through unchanged: no sorting, no current-value row and no empty
     * hint.
     */
    private Pair<List<Selectable>, Selectable> cloneTimesheetOptions() {
        List options = getCloneTimesheetUseCase().getRows();
        return new Pair<>(options, null);
    }

    /**
     * Lists the items under the picker's parent id, using 0 when it is null, sorted by name with
     * ItemCodeComparator, which requires every item to be a SelectableId.
     */
    private Pair<List<Selectable>, Selectable> itemOptions(PickerParams pickerParams) {
        Iterable items = getReadExpenseItemUseCase().getItems(pickerParams.getParentId() != null ? pickerParams.getParentId() : 0);
        List options = CollectionsKt.sortedWith(items, new ItemCodeComparator());
        List listSelectionItems = (List)options;
        if (!pickerParams.getRequired()) {
            listSelectionItems = withEmptyHint(listSelectionItems, pickerParams);
        }

        return new Pair<>(listSelectionItems, null);
    }

    /**
     * pickerForeignCurrency reads listAvailable; any other type, which from load means
     * pickerCurrency, reads listPending. A selected value matches when a label starts with it,
     * case sensitive, so "EUR" matches a label "EUR - Euro"; with no match the value is added as
     * its own row. This builder never adds the empty hint, whatever the required flag says.
     */
    private Pair<List<Selectable>, Selectable> currencyOptions(final String selectedValue, PickerParams pickerParams) {
        List options = pickerParams.getPickerType() == PickerType.pickerForeignCurrency ? getStaticDataUseCase().listAvailable() : getStaticDataUseCase().listPending();
        if (selectedValue.length() > 0) {
            Iterator iterator = options.iterator();

            Object match;
            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    Selectable entry = (Selectable)candidate;
                    if (!StringsKt.startsWith(entry.getLabel(), selectedValue, false)) {
                        continue;
                    }

                    match = candidate;
                    break;
                }

                match = null;
                break;
            }

            if ((Selectable)match == null) {
                Selectable entity = new Selectable(selectedValue, null, null, null, null, 30, null);
                options = CollectionsKt.plus(options, entity);
            }
        }

        options = CollectionsKt.sortedWith(options, new LabelComparator());
        return new Pair<>(options, null);
    }

    /**
     * Rows are every range of the module's provider, each valued by its start date and labelled by
     * formatRange with true, while the selection is labelled with false. selectedValue must be
     * empty or start with a date in MM/dd/yyyy form, otherwise parse throws ParseException.
     */
    private Pair<List<Selectable>, Selectable> dateRangeOptions(String selectedValue, PickerParams pickerParams) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date dateSelection = selectedValue.length() > 0 ? dateFormat.parse(selectedValue) : null;
        DateRangeProvider rangesSelector = getDateRangesUseCaseFactory().getDateRangesUseCase(pickerParams.getModule());
        Iterable options = rangesSelector.getAllRanges();
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

        for (Object element : (Iterable<?>)options) {
            PeriodRange it = (PeriodRange)element;
            String label = rangesSelector.formatRange(new PeriodRange(new DateInterval(it.getInterval().getStart(), it.getInterval().getEnd()), it.isAlreadyUsed()), true);
            SelectableDate entry = new SelectableDate(it.getInterval().getStart(), label, null, null, null, 28, null);

            items.add(entry);
        }

        Selectable selection = new EmptyOption(null, 1, null);
        // Only a parsed date after the epoch start selects a range; the range nearest to it
        // becomes the selection, and when none is found the EmptyOption remains.
        if (selectedValue.length() > 0 && dateSelection != null && dateSelection.getTime() > 0L) {
            PeriodRange dateRange = DateRangeProvider.DefaultImpls.nearestDateRange$default(rangesSelector, dateSelection, false, 2, null);
            if (dateRange != null) {
                String label = rangesSelector.formatRange(new PeriodRange(new DateInterval(dateRange.getInterval().getStart(), dateRange.getInterval().getEnd()), dateRange.isAlreadyUsed()), false);
                selection = new SelectableDate(dateRange.getInterval().getStart(), label, null, null, null, 28, null);
            }
        }

        List selectableDates = (List)items;
        return new Pair<>(selectableDates, selection);
    }

    /**
     * Builds one SelectableTotalItem per draft from getTicketSource, in source order, with date
     * and amount formatted through getLocalizer and an attachment thumbnail for the draft. Each
     * row is wrapped in a one-item list and the lists are flattened, which still yields one row
     * per draft.
     */
    private Pair<List<Selectable>, Selectable> draftOptions() {
        Iterable options = getTicketSource().getDrafts();
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

        for (Object element : (Iterable<?>)options) {
            TicketDraftItem it = (TicketDraftItem)element;
            int id = it.getId();
            String label = it.getName();
            // getLocalizer resolves the formatter from Koin on every call, so each draft makes two
            // lookups.
            String dateStr = getLocalizer().formatDate(it.getDate());
            String notes = it.getNotes();
            String total = getLocalizer().formatAmount(it.getTotal(), it.getCurrency());

            String textCounter = String.valueOf(it.getAttachmentCounter());
            AttachmentThumbnail thumbnail = getAttachmentUseCase().getFormField(
                new AttachmentParent(it.getId(), AttachmentEntityType.TicketDraft),
                it.getAttachmentCounter()
            );

            Selectable entity = new SelectableTotalItem(
                id,
                label,
                dateStr,
                notes,
                "",
                total,
                textCounter,
                true,
                thumbnail,
                null,
                null,
                    "",
                    1536,
                null
            );

            Collection entities = CollectionsKt.listOf(entity);
            List entityList = new ArrayList(entities);
            items.add(entityList);
        }

        List entries = CollectionsKt.flatten(items);
        return new Pair<>(entries, null);
    }

    /**
     * PickerEnvelopeCloneable lists envelopes in the Open, Rejected, Submitted or Approved states,
     * PickerEnvelopeEditable lists all of them, and any other type throws
     * IllegalArgumentException.
     */
    private Pair<List<Selectable>, Selectable> envelopeOptions(PickerParams pickerParams) {
        Iterable items;
        switch (pickerParams.getPickerType()) {
            case PickerEnvelopeCloneable:
                items = getEnvelopeUseCase().filterItems(CollectionsKt.listOf(new StatusFlag[]{StatusFlag.Open, StatusFlag.Rejected, StatusFlag.Submitted, StatusFlag.Approved}));
                break;
            case PickerEnvelopeEditable:
                items = getEnvelopeUseCase().getAll();
                break;
            default:
                throw new IllegalArgumentException("Unsupported picker type " + pickerParams.getPickerType());
        }

        Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object element : items) {
            Envelope envelope = (Envelope)element;
            EnvelopeHeaderDetails details = getEnvelopeUseCase().getEntryStatus(envelope);
            String client;
            String project;
            // Client and project are shown only when the one-project-per-envelope flag is
            // editable; otherwise both are empty strings.
            if (getReadFlagsUseCase().isEditable(PermissionFlag.te_one_project_per_envelope)) {
                client = details.getClient();
                project = details.getProject().getText();
            } else {
                client = "";
                project = "";
            }

            String statusLabel = envelope.getStatus();
            if (statusLabel == null) {
                statusLabel = "O";
            }

            String formatStatusLabel = formatStatusLabel(statusLabel);
            // These rows are not marked selected, unlike the envelope header rows in
            // ticketOptions.
            Selectable entry = new SelectableTicketTotal(
                    envelope.getId(),
                details.getEnvelopeName(),
                    client,
                    project,
                details.getDate(),
                details.getTotal(),
                    String.valueOf(details.getTicketsTotal()),
                    String.valueOf(details.getAttachmentsTotal()),
                    false,
                null,
                null,
                    formatStatusLabel,
                    1536,
                null
            );

            options.add(entry);
        }

        return new Pair<>((List)options, null);
    }

    /**
     * Maps pickerParams' key/value pairs to rows in their given order, turning null keys or values
     * into empty strings. Rows are marked selected only for PickerPairValue, not for
     * PickerPairValueKey. Null pairs give an empty list, and there is no sorting and no empty
     * hint.
     */
    private Pair<List<Selectable>, Selectable> pairValueOptions(PickerParams pickerParams) {
        boolean selected = pickerParams.getPickerType() == PickerType.PickerPairValue;
        Iterable values = pickerParams.getKeyValues();
        if (values != null) {
            Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));

            for (Object element : values) {
                PickerKeyValueItem it = (PickerKeyValueItem)element;
                SelectableKeyValue entity = new SelectableKeyValue(it.getKey() == null ? "" : it.getKey(), it.getValue() == null ? "" : it.getValue(), selected, null, null, null, 56, null);
                options.add(entity);
            }

            values = (Iterable)((List)options);
        } else {
            values = (Iterable)CollectionsKt.emptyList();
        }

        return new Pair<>((List<Selectable>)values, null);
    }

    /**
     * Loads the rows for the parent id, 0 when null, and the module. The row whose label equals
     * selectedValue, or an EmptyOption, becomes the second element. filterPickerItems then does
     * the sorting, the current-value row and the hint. Every row must be a SelectionItem for the
     * cast in the search.
     */
    private Pair<List<Selectable>, Selectable> projectTaskOptions(final String selectedValue, PickerParams pickerParams) {
        Iterable options = getStaticDataUseCase().listByIdAndFilter(pickerParams.getParentId() != null ? pickerParams.getParentId() : 0, pickerParams.getModule());
        Iterator iterator = options.iterator();
        Object selection;
        while (true) {
            if (iterator.hasNext()) {
                selection = iterator.next();
                if (!Intrinsics.areEqual(((SelectionItem)selection).getLabel(), selectedValue)) {
                    continue;
                }

                break;
            }

            selection = null;
            break;
        }

        Selectable selectedItem = (Selectable)selection;
        if ((Selectable)selection == null) {
            selectedItem = new EmptyOption(null, 1, null);
        }

        List resultItems = filterPickerItems(selectedValue, pickerParams, (List)options);
        return new Pair<>(resultItems, selectedItem);
    }

    /**
     * Like every getter over an injected field, returns the field or throws
     * UninitializedPropertyAccessException naming it while it is null; the return after the throw
     * is never reached. Used only by timeCardOptions.
     */
    public final CardLabelProvider getReadTimeCardTitleUseCase() {
        CardLabelProvider provider = this.readTimeCardTitleUseCase;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readTimeCardTitleUseCase");
            return null;
        }
    }


    /**
     * Reads the timesheet for timeCardOptions, the overviews for both timesheet pickers, and the
     * month dates in toTimesheetLabels.
     */
    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository repository = this.readTimesheetUseCase;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
            return null;
        }
    }


    /**
     * Serves recordTableOptions, registerOptions, cpOptions, currencyOptions, projectTaskOptions
     * and filterPickerItems, so an unset field breaks all of those picker types.
     */
    public final TimesheetService getStaticDataUseCase() {
        TimesheetService service = this.staticDataUseCase;
        if (service != null) {
            return service;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
            return null;
        }
    }




    /**
     * Used only by ticketOptions to list each envelope's tickets.
     */
    public final TreeNodeOperations getTicketUseCase() {
        TreeNodeOperations operations = this.ticketUseCase;
        if (operations != null) {
            return operations;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ticketUseCase");
            return null;
        }
    }

    /**
     * Used only by toTimesheetLabels for each row's name and label.
     */
    public final RangeLabeler getTimesheetTitlesUseCase() {
        RangeLabeler labeler = this.timesheetTitlesUseCase;
        if (labeler != null) {
            return labeler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timesheetTitlesUseCase");
            return null;
        }
    }

    /**
     * Makes one DurationItem per overview, in input order, with the id, a name and a label from
     * the titles labeler, the total minutes, and a month heading. The heading formats the first
     * element of loadTimesheets for the overview's start, end and month value. The pattern MMMM
     * yyyy gives a full month name and a four-digit year in the default locale. That element must
     * be a Date or the cast throws.
     */
    public final List toTimesheetLabels(List listOfTimesheets) {
        Intrinsics.checkNotNullParameter(listOfTimesheets, "listOfTimesheets");
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        Iterable timesheets = listOfTimesheets;
        Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOfTimesheets, 10));

        for (Object element : (Iterable<?>)timesheets) {
            TimesheetOverview overview = (TimesheetOverview)element;
            labels.add(new DurationItem(
                overview.getTimesheetId(),
                RangeLabeler.Defaults.getNameDefaults(getTimesheetTitlesUseCase(), overview, null, 2, null),
                getTimesheetTitlesUseCase().getLabel(overview, null),
                overview.getTotalMinutes(),
                null,
                null,
                dateFormat.format((Date) getReadTimesheetUseCase().loadTimesheets(overview.getStarts(), overview.getEnds(), overview.getStart_end_month_ts(), null).getFirst()),
                    48,
                null
            ));
        }

        return (List)labels;
    }

    /**
     * Sorts the rows, sets each SelectionItem's selected flag, appends the current value when no
     * row carries it, and prepends the empty hint when the picker is not required. The sorted list
     * is new, but the selected flags are set on the row objects passed in.
     */
    @Override
    public List filterPickerItems(final String selectedValue, PickerParams pickerParams, List input) {
        Intrinsics.checkNotNullParameter(selectedValue, "selectedValue");
        Intrinsics.checkNotNullParameter(pickerParams, "pickerParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Iterable options;
        List optionsWithSelection;
        // With sort_pt_dropdown_alpha the order is by name ignoring case; otherwise it is by
        // optional id and then id, and compareBy puts null keys first.
        if (getReadFlagsUseCase().isEditable(PermissionFlag.sort_pt_dropdown_alpha) ) {
            options = CollectionsKt.sortedWith(input, new NameIgnoreCaseComparator());
        } else {
            options = CollectionsKt.sortedWith(input,
                    ComparisonsKt.compareBy(
                            PrimaryKeySelector.INSTANCE,
                            SecondaryKeySelector.INSTANCE
                    )
            );
        }

        // Every SelectionItem gets the same value, true or false, from show_phase_on_pt_popup,
        // overwriting what it had.
        boolean showPhase = getReadFlagsUseCase().isEditable(PermissionFlag.show_phase_on_pt_popup);

        for (Object element : (Iterable<?>)options) {
            Selectable selection = (Selectable)element;
            if (selection instanceof SelectionItem) {
                ((SelectionItem) selection).setSelected(showPhase);
            }
        }

        optionsWithSelection = (List)options;
        // An empty value or "0" means no selection, so nothing is added.
        if ((selectedValue.length() > 0) && !Intrinsics.areEqual(selectedValue, "0")) {
            Selectable selectableId = null;
            Iterator iterator = options.iterator();

            // The loop runs at most once: it stops at the first label match, or after the lookup
            // below when none matched.
            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    Selectable option = (Selectable) candidate;
                    if (!Intrinsics.areEqual(option.getLabel(), selectedValue)) {
                        continue;
                    }

                    selectableId = option;
                    break;
                }

                if (selectableId == null) {
                    // selectedValue must be a decimal integer here, since parseInt throws
                    // NumberFormatException otherwise. A found detail is appended after the sorted
                    // rows, not in sort order; a missing one adds nothing.
                    ProjectTask selection = getStaticDataUseCase().getDetail(Integer.parseInt(selectedValue));
                    if (selection != null) {
                        SelectableId newOption = new SelectableId(selection.getId(), selection.getName(), null, null,null, null, 60, null);
                        optionsWithSelection = CollectionsKt.plus(optionsWithSelection, newOption);
                    }
                }
                break;
            }
        }

        List options2;
        if (!pickerParams.getRequired()) {
            options2 = withEmptyHint(optionsWithSelection, pickerParams);
        } else {
            options2 = optionsWithSelection;
        }

        return options2;
    }

    /**
     * Dispatches on the picker type, and several types share one builder; only the custom-field
     * builders use fieldId. ticketOptions declares IOException and dateRangeOptions
     * ParseException, which load passes on.
     */
    @Override
    public Pair load(int fieldId, String selectedValue, PickerParams pickerParams) throws IOException, ParseException {
        Intrinsics.checkNotNullParameter(selectedValue, "selectedValue");
        Intrinsics.checkNotNullParameter(pickerParams, "pickerParams");
        Pair result;
        switch (pickerParams.getPickerType()) {
            case pickerCP:
                result = cpOptions(selectedValue, pickerParams);
                break;
            case pickerProjectTask:
                result = projectTaskOptions(selectedValue, pickerParams);
                break;
            case pickerTimesheetDateRange:
                result = dateRangeOptions(selectedValue, pickerParams);
                break;
            case pickerRecordTable:
                result = recordTableOptions(pickerParams);
                break;
            case pickerText:
                result = textOptions(selectedValue, pickerParams);
                break;
            case pickerTextCustom:
                result = textOptions(selectedValue, pickerParams);
                break;
            case pickerTextMulti:
                result = textOptions(selectedValue, pickerParams);
                break;
            case pickerTimesheet:
                result = timesheetOptions();
                break;
            case pickerCloneTimesheetOption:
                result = cloneTimesheetOptions();
                break;
            case pickerRegister:
                result = registerOptions(selectedValue, pickerParams);
                break;
            case pickerItem:
                result = itemOptions(pickerParams);
                break;
            case pickerCurrency:
                result = currencyOptions(selectedValue, pickerParams);
                break;
            case pickerForeignCurrency:
                result = currencyOptions(selectedValue, pickerParams);
                break;
            case pickerTextCustomField:
                result = customFieldTextOptions(fieldId, pickerParams);
                break;
            case pickerTextCustomCustomField:
                result = customFieldTextOptions(fieldId, pickerParams);
                break;
            case pickerTextMultiCustomField:
                result = customFieldTextOptions(fieldId, pickerParams);
                break;
            case pickerTicketStatus:
                result = ticketStatusOptions();
                break;
            case pickerEnvelopeDateRange:
                result = dateRangeOptions(selectedValue, pickerParams);
                break;
            case pickerCpEp:
                result = cpEpOptions(selectedValue, pickerParams);
                break;
            case PickerPairValue:
                result = pairValueOptions(pickerParams);
                break;
            case PickerEnvelopeCloneable:
                result = envelopeOptions(pickerParams);
                break;
            case PickerEnvelopeEditable:
                result = envelopeOptions(pickerParams);
                break;
            // PickerTimesheetForDraft falls through to the PickerTimesheetEditable branch.
            case PickerTimesheetForDraft:

            case  PickerTimesheetEditable:
                result = draftTimesheetOptions();
                break;
            case PickerTicket:
                result = ticketOptions();
                break;
            case PickerDraft:
                result = draftOptions();
                break;
            case PickerPairValueKey:
                result = pairValueOptions(pickerParams);
                break;
            case PickerTimeCard:
                result = timeCardOptions(pickerParams);
                break;
            // pickerDate has no option list and is rejected; a type with no case here throws
            // NoWhenBranchMatchedException.
            case pickerDate:
                throw new IllegalArgumentException("Unsupported picker type " + pickerParams.getPickerType());
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Used only by draftOptions for draft thumbnails.
     */
    public final ItemListView getAttachmentUseCase() {
        ItemListView view = this.attachmentUseCase;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentUseCase");
            return null;
        }
    }

    /**
     * Used only by cloneTimesheetOptions.
     */
    public final PeriodProvider getCloneTimesheetUseCase() {
        PeriodProvider provider = this.cloneTimesheetUseCase;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cloneTimesheetUseCase");
            return null;
        }
    }


    /**
     * Used only by customFieldTextOptions to find definitions by id.
     */
    public final TimesheetRepository2 getCustomFieldsUseCase() {
        TimesheetRepository2 repository = this.customFieldsUseCase;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
            return null;
        }
    }

    /**
     * Used only by dateRangeOptions, which asks it for the range provider of the picker's module.
     */
    public final DateRangesSelector getDateRangesUseCaseFactory() {
        DateRangesSelector selector = this.dateRangesUseCaseFactory;
        if (selector != null) {
            return selector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateRangesUseCaseFactory");
            return null;
        }
    }


    /**
     * Used by ticketOptions and envelopeOptions for envelope lists and header details.
     */
    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository repository = this.envelopeUseCase;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
            return null;
        }
    }



    /**
     * Resolves the ValueFormatter from Koin on each call instead of an injected field: getOrNull
     * first, then the root scope's get as fallback. Nothing is cached.
     */
    public final ValueFormatter getLocalizer() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object instance = locator.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(ValueFormatter.class), null, null);
        if (instance == null) {
            instance = locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ValueFormatter.class), null, null);
        }

        return (ValueFormatter)instance;
    }

    /**
     * Same Koin lookup as getLocalizer, here for the source of drafts read by draftOptions.
     */
    public final DateRangeCalculator getTicketSource() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object instance = locator.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
        if (instance == null) {
            instance = locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
        }

        return (DateRangeCalculator)instance;
    }

    /**
     * Used only by ticketOptions to build each ticket's header details.
     */
    public final TicketHeaderDetailsBuilder getHeaderDetailsFactory() {
        TicketHeaderDetailsBuilder builder = this.headerDetailsFactory;
        if (builder != null) {
            return builder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerDetailsFactory");
            return null;
        }
    }

    /**
     * Used only by cpEpOptions to read the locked flag of person rows.
     */
    public final ListDataSource getItemRepository() {
        ListDataSource repository = this.itemRepository;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemRepository");
            return null;
        }
    }

    /**
     * Used only by itemOptions.
     */
    public final PageSource getReadExpenseItemUseCase() {
        PageSource source = this.readExpenseItemUseCase;
        if (source != null) {
            return source;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readExpenseItemUseCase");
            return null;
        }
    }


    /**
     * Supplies the permission and edit checks used by draftTimesheetOptions, envelopeOptions and
     * filterPickerItems.
     */
    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus status = this.readFlagsUseCase;
        if (status != null) {
            return status;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
            return null;
        }
    }


    /**
     * Supplies message titles and resource strings for the empty hint, status labels, ticket
     * status labels and unnamed tickets.
     */
    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer localizer = this.readResourceStringUseCase;
        if (localizer != null) {
            return localizer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
            return null;
        }
    }


}
