/*
 * Converts between time cards and a per-row text format. In that format each line is a key
 * followed by comma-separated values, the i-th value of every line together describes row i, and
 * cp_id lines carry customerId:projectId pairs. On the write side, the format methods pick cards,
 * buildRows orders them by the sort mode from readFlagsUseCase into one field set per row, and
 * serializeDprLines writes at most one line per grouping field. On the read side, parseRowSets
 * splits the text into DprLine objects and transposes them into row sets, which toFormModel wraps
 * with the grouping fields. Companion compares rows by layout, ignoring zeroed, empty and excluded
 * fields. The constructor fills the injected use-case fields through ComponentRegistry, and they
 * must be present before any method that reads them runs.
 */
package app.timesheet;

import app.core.ItemListProvider;
import app.core.RowSortMode;
import app.core.TimeEntryCreator;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TimesheetTextFormatter;
import app.di.ComponentRegistry;
import timesheet.RowItemMapper;
import timesheet.DefaultPerRowItem;
import app.forms.EntityRepository2;
import app.model.EntityCode;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.IdField;
import app.model2.Selectable;
import app.model2.SelectableId;
import app.model2.SelectableValue;
import app.util.StringUtilsKt;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import timeentry.TimeCardGroupingField;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.comparisons.ComparisonsKt;

/**
 * Holds no per-call state; every format and parse path reads the grouping field list from
 * timeCardGroupingFieldUseCase, so injection has to have happened before any of them is used.
 */
public final class DprFormatter implements TimesheetTextFormatter {
    /**
     * Fallback id written into cp_id values that are blank or cannot be read as numbers; nothing
     * in this class assigns it after its initializer, so that fallback is 0.
     */
    private static int defaultIndex = 0;
    /**
     * Shared, stateless helper instance used for layout comparison in buildRows and formatWithCard
     * and for grouping fields in toFormModel.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Source of getSortMode, which selects the ordering branch in buildRows.
     */
    public TimesheetStatus readFlagsUseCase;

    /**
     * Looked up by assignClientProjectNames to resolve customer and project ids into names.
     */
    public TimesheetService staticDataUseCase;

    /**
     * Provides the TimeCardGroupingField items that decide which keys serializeDprLines writes,
     * which field id a parsed key maps to, and which ids toFormModel builds grouping fields from.
     */
    public ItemListProvider timeCardGroupingFieldUseCase;

    public TimeEntryCreator dprUseCase;

    public EntityRepository2 sourceRepository;

    /**
     * One parsed text line: the key before the first comma and its per-row string values. Position
     * i in every line's values belongs to row i, so lines of different lengths leave later rows
     * without a value for the shorter keys.
     */
    public static final class DprLine {
        private String key;
        private List values;

        /**
         * The given values list is stored as is, not copied, so parseClientProjectLine can keep
         * appending to it through getValues after construction.
         */
        public DprLine(String key, List values) {
            y6.n_2.k(key, "key");
            y6.n_2.k(values, "values");
            this.key = key;
            this.values = values;
        }

        public final String getKey() {
            return this.key;
        }

        public final List getValues() {
            return this.values;
        }

        /**
         * Two lines are equal when both the key check and the values check pass, consistent with
         * hashCode below, which combines the key hash times 31 with the values hash.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DprLine)) {
                return false;
            }
            DprLine dprLine = (DprLine) obj;
            if (!y6.n_2.f(this.key, dprLine.key)) {
                return false;
            }
            if (!y6.n_2.f(this.values, dprLine.values)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.key.hashCode() * 31) + this.values.hashCode();
        }

        @Override
        public String toString() {
            return "DprLine(key=" + this.key + ", values=" + this.values + ")";
        }
    }

    /**
     * Injection runs only when ComponentRegistry returns an instance; otherwise the use-case
     * fields stay null, and the getters at the end of the class reach their y6.n_2.w call instead
     * of returning a value.
     */
    public DprFormatter() {
        ComponentRegistry.Companion registryCompanion = ComponentRegistry.Companion;
        ComponentRegistry registry = registryCompanion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
    }

    /**
     * Size of the longest values list among the parsed lines, which buildRowSets uses as the
     * number of rows. An empty list gives 0. Example: lines holding 3, 1 and 2 values give 3.
     */
    private final int maxRowCount(List list) {
        int max = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int size = ((DprLine) it.next()).getValues().size();
            if (size > max) {
                max = size;
            }
        }
        return max;
    }

    /**
     * Sets each card's client/project name and returns the same card objects in input order.
     * Customer ids and project ids are each gathered once for all cards and sent in one
     * filterItems call per field, then every card scans the returned items for the first one whose
     * id matches its own.
     */
    private final List<TimeCard> assignClientProjectNames(List list) {
        Object customer;
        Object project;
        List customerIds = new ArrayList(l6.s_2.w(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            customerIds.add(((TimeCard) it.next()).getCustomerid());
        }
        List distinctCustomerIds = l6.s_2.T(customerIds);
        List projectIds = new ArrayList(l6.s_2.w(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            projectIds.add(((TimeCard) it2.next()).getProjectid());
        }
        List distinctProjectIds = l6.s_2.T(projectIds);
        // One lookup per field covers every card, instead of one lookup per card.
        Iterable customers = getStaticDataUseCase().filterItems(FieldKey.customerid, distinctCustomerIds);
        Iterable projects = getStaticDataUseCase().filterItems(FieldKey.projectid, distinctProjectIds);
        ArrayList result = new ArrayList(l6.s_2.w(list, 10));
        for (Object obj : list) {
            Iterator it3 = customers.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    customer = null;
                    break;
                }
                customer = it3.next();
                // The first item with a matching id wins; if the scan runs out, customer is null
                // and the name falls back to empty below.
                if (((SelectableId) customer).getId() == ((TimeCard) obj).getCustomerid()) {
                    break;
                }
            }
            Selectable selectedCustomer = (SelectableId) customer;
            String customerName = selectedCustomer != null ? selectedCustomer.getName() : null;
            Iterator it4 = projects.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    project = null;
                    break;
                }
                project = it4.next();
                if (((SelectableId) project).getId() == ((TimeCard) obj).getProjectid()) {
                    break;
                }
            }
            Selectable selectedProject = (SelectableId) project;
            String projectName = selectedProject != null ? selectedProject.getName() : null;
            // Null names become empty, so the joined text never contains the word null. Example:
            // no customer found and project named Build gives a space followed by Build before the
            // H6.m_2.M0 step.
            if (customerName == null) {
                customerName = "";
            }
            if (projectName == null) {
                projectName = "";
            }
            ((TimeCard) obj).setClientProjectName(H6.m_2.M0(customerName + " " + projectName).toString());
            result.add((TimeCard) obj);
        }
        return result;
    }

    // One field set per time row of each card, at least one per card.
    private final List expandByRowCount(List list) {
        ArrayList rowCounts = new ArrayList(l6.s_2.w(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TimeCard timeCard = (TimeCard) it.next();
            // The count is chosen from the card's time-row count and 1. Example: a card with 3
            // time rows yields 3 identical field sets, and a card with none yields 1.
            Integer[] counts = new Integer[2];
            counts[0] = Integer.valueOf(timeCard.getTimeRows().size());
            counts[1] = 1;
            Integer max = (Integer) l6.s_2.l0(l6.s_2.p(counts));
            rowCounts.add(new kotlin.Pair(timeCard.getProperties(), Integer.valueOf(max != null ? max.intValue() : 0)));
        }
        ArrayList rows = new ArrayList();
        Iterator it2 = rowCounts.iterator();
        while (it2.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) it2.next();
            if (((Number) pair.getSecond()).intValue() > 0) {
                int count = ((Number) pair.getSecond()).intValue();
                if (1 <= count) {
                    int i = 1;
                    while (true) {
                        // Each copy comes from a fresh excludeFields$default call on the card
                        // properties, passed through l6.s_2.J0. These per-row sets are what the
                        // preserveRowsOrdering branch matches against saved lines.
                        rows.add(l6.s_2.J0(FieldContainer.excludeFields$default((FieldContainer) pair.getFirst(), null, 1, null)));
                        if (i == count) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        return rows;
    }

    // Filled cards ordered by their sorting row numbers, followed by empty cards.
    private final List orderFilledFirst(List list) {
        ArrayList filledCards = new ArrayList();
        for (Object obj : list) {
            if (!((TimeCard) obj).getTimeEntries().isEmpty()) {
                filledCards.add(obj);
            }
        }
        ArrayList emptyCards = new ArrayList();
        for (Object obj2 : list) {
            if (((TimeCard) obj2).getTimeEntries().isEmpty()) {
                emptyCards.add(obj2);
            }
        }
        // Each empty card adds exactly one row, in input order, whatever its row numbers are.
        ArrayList emptyRows = new ArrayList(l6.s_2.w(emptyCards, 10));
        Iterator it = emptyCards.iterator();
        while (it.hasNext()) {
            emptyRows.add(l6.s_2.J0(FieldContainer.excludeFields$default(((TimeCard) it.next()).getProperties(), null, 1, null)));
        }
        ArrayList cardRowNumbers = new ArrayList(l6.s_2.w(filledCards, 10));
        Iterator it2 = filledCards.iterator();
        while (it2.hasNext()) {
            TimeCard card = (TimeCard) it2.next();
            // A filled card contributes one pair per entry in its sorting row numbers, so a card
            // listed at rows 2 and 5 is emitted twice.
            cardRowNumbers.add(new kotlin.Pair(card.getProperties(), card.getSortingRowNumber()));
        }
        ArrayList<List> rowsPerCard = new ArrayList(l6.s_2.w(cardRowNumbers, 10));
        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) cardRowNumbers) {
            Iterable rowNumbers = (Iterable) pair.getSecond();
            ArrayList cardRows = new ArrayList(l6.s_2.w(rowNumbers, 10));
            Iterator it3 = rowNumbers.iterator();
            while (it3.hasNext()) {
                cardRows.add(new kotlin.Pair(pair.getFirst(), (Integer) it3.next()));
            }
            rowsPerCard.add(cardRows);
        }
        ArrayList allRows = new ArrayList();
        Iterator it4 = rowsPerCard.iterator();
        while (it4.hasNext()) {
            l6.s_2.C(allRows, (List) it4.next());
        }
        // Sorting is by row number across all cards, so rows from different cards interleave.
        // Example: card A at rows 1 and 4 and card B at row 2 give A, B, A.
        List sortedRows = l6.s_2.w0(allRows, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                kotlin.Pair firstPair = (kotlin.Pair) first;
                kotlin.Pair secondPair = (kotlin.Pair) second;
                return ComparisonsKt.compareValues((Integer) firstPair.getSecond(), (Integer) secondPair.getSecond());
            }
        });
        ArrayList filledRows = new ArrayList(l6.s_2.w(sortedRows, 10));
        for (kotlin.Pair pair : (List<kotlin.Pair>) sortedRows) {
            filledRows.add(l6.s_2.J0(FieldContainer.excludeFields$default((FieldContainer) pair.getFirst(), null, 1, null)));
        }
        return l6.s_2.p0(filledRows, emptyRows);
    }

    /**
     * Maps a parsed key to a grouping field id. All grouping fields whose DPR field name passes
     * the check against str are collected, their ids are reduced by l6.s_2.a0, and a null result
     * falls back to 0, which is also what an unknown key gets. The full item list is fetched on
     * every call.
     */
    private final int findGroupingFieldIndex(String str) {
        Iterable allItems = getTimeCardGroupingFieldUseCase().getAllItems();
        ArrayList matching = new ArrayList();
        for (Object obj : allItems) {
            if (y6.n_2.f(((TimeCardGroupingField) obj).getDprFieldName(), str)) {
                matching.add(obj);
            }
        }
        ArrayList fieldIds = new ArrayList(l6.s_2.w(matching, 10));
        Iterator it = matching.iterator();
        while (it.hasNext()) {
            fieldIds.add(((TimeCardGroupingField) it.next()).getFieldId());
        }
        Integer num = (Integer) l6.s_2.a0(fieldIds);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Renders the field with the given id as text. A string value is used as is, with null
     * becoming empty. An int value goes through String.valueOf, so 42 gives "42". A boolean gives
     * "1" only when it is TRUE. A false boolean, a missing field or any other value type gives
     * empty, and serializeDprLines treats empty as no value.
     */
    private final String formatFieldValue(int fieldId, FieldContainer fieldContainer) {
        Object next;
        Iterator it = fieldContainer.sortedFields().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Field2) next).getFieldId() == fieldId) {
                break;
            }
        }
        Field2 field = (Field2) next;
        SelectableValue fieldValue = field != null ? field.getFieldValue() : null;
        String result = "";
        if (fieldValue instanceof SelectableValue.StringValue) {
            String text = (String) field.getUnwrappedValue();
            if (text != null) {
                result = text;
            }
        } else if (fieldValue instanceof SelectableValue.IntValue) {
            result = String.valueOf(field.getUnwrappedValue());
        } else if (fieldValue instanceof SelectableValue.BoolValue && y6.n_2.f(field.getUnwrappedValue(), Boolean.TRUE)) {
            result = "1";
        }
        return result;
    }

    /**
     * Returns the value at index from the first line that passes the key check and has more than
     * index values. A line that is too short is skipped in favour of a later line with the same
     * key, and if none qualifies the result is empty. Example: key x with values [a, b] at index 2
     * gives "".
     */
    private final String getLineValue(List list, String str, int index) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DprLine dprLine = (DprLine) it.next();
            if (y6.n_2.f(dprLine.getKey(), str) && index < dprLine.getValues().size()) {
                return (String) dprLine.getValues().get(index);
            }
        }
        return "";
    }

    // Values after "cp_id," are "customerId:projectId" pairs.
    private final List<DprLine> parseClientProjectLine(String str) {
        ArrayList result = new ArrayList();
        // Both checks on str must pass; otherwise the result stays empty and the line adds nothing
        // to the parsed output.
        if (H6.m_2.J(str, "cp_id,", false, 2, null) && H6.m_2.J(str, ":", false, 2, null)) {
            DprLine clientLine = new DprLine("clientid", new ArrayList());
            DprLine projectLine = new DprLine("projectid", new ArrayList());
            Iterator it = H6.m_2.u0(H6.m_2.l0(str, "cp_id,"), new String[]{","}, false, 0, 6, null).iterator();
            while (it.hasNext()) {
                String pair = (String) it.next();
                // An empty pair still adds a value to both lines, so client and project values
                // stay aligned with the row index. Both values are defaultIndex.
                if (y6.n_2.f(pair, "")) {
                    clientLine.getValues().add(String.valueOf(defaultIndex));
                    projectLine.getValues().add(String.valueOf(defaultIndex));
                } else {
                    List parts = H6.m_2.u0(pair, new String[]{":"}, false, 0, 6, null);
                    int clientId = defaultIndex;
                    int projectId = defaultIndex;
                    // With fewer than two parts, both ids stay at defaultIndex even if the single
                    // part is a number. With parts 12 and 34 the ids become 12 and 34. A part for
                    // which H6.m_2.k returns null also leaves its id at defaultIndex.
                    if (parts.size() > 1) {
                        Number parsedClientId = H6.m_2.k((String) parts.get(0));
                        if (parsedClientId != null) {
                            clientId = parsedClientId.intValue();
                        }
                        Number parsedProjectId = H6.m_2.k((String) parts.get(1));
                        if (parsedProjectId != null) {
                            projectId = parsedProjectId.intValue();
                        }
                    }
                    clientLine.getValues().add(String.valueOf(clientId));
                    projectLine.getValues().add(String.valueOf(projectId));
                }
            }
            // The client line is added before the project line. Each pair adds one value to each
            // line, so the two lines always have equal length.
            result.add(clientLine);
            result.add(projectLine);
        }
        return result;
    }

    /**
     * Builds DprLines from the whole text. Each element of H6.m_2.d0(str) is split at commas, and
     * elements with fewer than two parts are dropped. A first part of cp_id yields the client and
     * project lines. Any other first part becomes the key, with values from splitAttributes.
     * Repeated keys produce separate DprLines, and getLineValue later prefers the first of them.
     */
    private final List<DprLine> parseDprLines(String str) {
        ArrayList result = new ArrayList();
        if (!y6.n_2.f(str, "")) {
            Iterable lines = H6.m_2.d0(str);
            ArrayList lineResults = new ArrayList(l6.s_2.w(lines, 10));
            for (String line : (Iterable<String>) lines) {
                List parts = H6.m_2.u0(line, new String[]{","}, false, 0, 6, null);
                if (parts.size() > 1) {
                    if (y6.n_2.f(parts.get(0), "cp_id")) {
                        result.addAll(parseClientProjectLine(line));
                    } else {
                        result.add(new DprLine((String) parts.get(0), l6.s_2.H0(splitAttributes(line, (String) parts.get(0)))));
                    }
                }
                lineResults.add(k6.v_2.a);
            }
        }
        return result;
    }

    /**
     * Produces one field set per output row, in the order chosen by the sort mode. Names are
     * assigned before the switch because two of the modes sort by client/project name.
     */
    private final List<Set<IdField>> buildRows(DefaultPerRow defaultPerRow, List list) {
        RowSortMode sortMode = getReadFlagsUseCase().getSortMode();
        ArrayList rows = new ArrayList();
        List<TimeCard> namedCards = assignClientProjectNames(list);
        switch (sortMode) {
            // All cards are sorted by name, and each card adds one row per time row, so a card
            // without time rows adds nothing here, unlike expandByRowCount.
            // assignClientProjectNames has just set every name, so none is null in the comparison.
            case sortByCp:
                for (TimeCard timeCard : (List<TimeCard>) l6.s_2.w0(namedCards, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return ComparisonsKt.compareValues(((TimeCard) first).getClientProjectName(), ((TimeCard) second).getClientProjectName());
                    }
                })) {
                    for (List timeRow : timeCard.getTimeRows()) {
                        rows.add(l6.s_2.J0(FieldContainer.excludeFields$default(timeCard.getProperties(), null, 1, null)));
                    }
                }
                return rows;
            // Cards with time entries are sorted by name, then cards without entries are sorted by
            // name. Each card in the combined list adds one row per time row, so a card that has
            // entries but no time rows contributes no row.
            case sortEmptyAndFilledSeparatelyByCP: {
                ArrayList filledCards = new ArrayList();
                for (Object card : namedCards) {
                    if (!((TimeCard) card).getTimeEntries().isEmpty()) {
                        filledCards.add(card);
                    }
                }
                List sortedFilledCards = l6.s_2.w0(filledCards, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return ComparisonsKt.compareValues(((TimeCard) first).getClientProjectName(), ((TimeCard) second).getClientProjectName());
                    }
                });
                ArrayList emptyCards = new ArrayList();
                for (Object card : namedCards) {
                    if (((TimeCard) card).getTimeEntries().isEmpty()) {
                        emptyCards.add(card);
                    }
                }
                for (TimeCard timeCard : (List<TimeCard>) l6.s_2.p0(sortedFilledCards, l6.s_2.w0(emptyCards, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return ComparisonsKt.compareValues(((TimeCard) first).getClientProjectName(), ((TimeCard) second).getClientProjectName());
                    }
                }))) {
                    for (List timeRow : timeCard.getTimeRows()) {
                        rows.add(l6.s_2.J0(FieldContainer.excludeFields$default(timeCard.getProperties(), null, 1, null)));
                    }
                }
                return rows;
            }
            case preserveRowsOrdering: {
                // Rows matching a saved line come first in saved order; the rest follow.
                Iterable lines = defaultPerRow.getLines();
                List remainingRows = l6.s_2.H0(expandByRowCount(namedCards));
                for (Set set : (Iterable<Set>) lines) {
                    // Linear search for the first remaining row with the same layout as the saved
                    // line. index becomes -1 when nothing matches, and that saved line then adds
                    // no row.
                    Iterator rowIterator = remainingRows.iterator();
                    int index = 0;
                    while (true) {
                        if (rowIterator.hasNext()) {
                            Set candidate = (Set) rowIterator.next();
                            if (!companion.hasSameLayoutAsSet(candidate, set)) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        break;
                    }
                    if (index >= 0) {
                        // Removing the match means each generated row is claimed by at most one
                        // saved line. Example: saved lines L1 and L2 and rows R1, R2, R3, where R3
                        // matches L1 and R1 matches L2, give R3, R1 and then the leftover R2.
                        rows.add((Set) remainingRows.remove(index));
                    }
                }
                return l6.s_2.p0(rows, remainingRows);
            }
            // Here the cards' sorting row numbers decide the order, not their names.
            case sortOnlyFilledByTE:
                return orderFilledFirst(namedCards);
            // A sort mode not covered above throws.
            default:
                throw new k6.j_2();
        }
    }

    /**
     * Static accessor for defaultIndex, read by Companion.getDefaultIndex.
     */
    public static final int access$getDefaultIndex$cp() {
        return defaultIndex;
    }

    /**
     * Transposes parsed lines into rows. For each row index, the set holds one DefaultPerRowItem
     * per line, built from the line's key, the key's grouping field id and the value at that
     * index. Example: at row index 1 with lines a=[1, 2] and b=[x], the set gets a with 2 and b
     * with an empty value.
     */
    private final List<Set<DefaultPerRowItem>> buildRowSets(List list) {
        ArrayList rowSets = new ArrayList();
        Iterator it = E6.k_2.v(0, maxRowCount(list)).iterator();
        while (it.hasNext()) {
            int rowIndex = ((kotlin.collections.IntIterator) it).nextInt();
            Set rowSet = new LinkedHashSet();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                DprLine dprLine = (DprLine) it2.next();
                // The value is looked up by key rather than taken from dprLine, so two lines
                // sharing a key both receive the first line's value. findGroupingFieldIndex runs
                // once per line per row.
                rowSet.add(new DefaultPerRowItem(dprLine.getKey(), findGroupingFieldIndex(dprLine.getKey()), getLineValue(list, dprLine.getKey(), rowIndex)));
            }
            rowSets.add(rowSet);
        }
        return rowSets;
    }

    @Override
    public String formatEntries(DefaultPerRow dpr, List timeCardsIncludingModifiedTimeEntries) {
        y6.n_2.k(dpr, "dpr");
        y6.n_2.k(timeCardsIncludingModifiedTimeEntries, "timeCardsIncludingModifiedTimeEntries");
        return serializeDprLines(buildRows(dpr, timeCardsIncludingModifiedTimeEntries));
    }

    @Override
    public String formatWithCard(DefaultPerRow dpr, List originalTimeCards, FieldContainer sourceTimeCardFields, TimeCard timeCard) {
        y6.n_2.k(dpr, "dpr");
        y6.n_2.k(originalTimeCards, "originalTimeCards");
        y6.n_2.k(sourceTimeCardFields, "sourceTimeCardFields");
        ArrayList differentCards = new ArrayList();
        for (Object obj : originalTimeCards) {
            Companion lineComparer = companion;
            Iterable cardFields = FieldContainer.excludeFields$default(((TimeCard) obj).getProperties(), null, 1, null);
            ArrayList filledCardFields = new ArrayList();
            for (Object obj2 : cardFields) {
                // Fields reporting isEmptyValue are removed before comparison; normalizeFields
                // then also blanks zero values and negative project ids.
                if (!((IdField) obj2).isEmptyValue()) {
                    filledCardFields.add(obj2);
                }
            }
            Iterable sourceFields = FieldContainer.excludeFields$default(sourceTimeCardFields, null, 1, null);
            ArrayList filledSourceFields = new ArrayList();
            for (Object obj3 : sourceFields) {
                if (!((IdField) obj3).isEmptyValue()) {
                    filledSourceFields.add(obj3);
                }
            }
            if (!lineComparer.hasSameLayout(filledCardFields, filledSourceFields)) {
                differentCards.add(obj);
            }
        }
        return serializeDprLines(buildRows(dpr, timeCard != null ? l6.s_2.q0(differentCards, timeCard) : differentCards));
    }

    @Override
    public DefaultPerRow toFormModel(Timesheet timesheet) {
        y6.n_2.k(timesheet, "timesheet");
        Iterable allItems = getTimeCardGroupingFieldUseCase().getAllItems();
        ArrayList fieldIds = new ArrayList(l6.s_2.w(allItems, 10));
        Iterator it = allItems.iterator();
        while (it.hasNext()) {
            fieldIds.add(((TimeCardGroupingField) it.next()).getFieldId());
        }
        Set groupingFields = companion.buildGroupingFields(fieldIds, timesheet);
        Iterable rowSets = parseRowSets(timesheet.getDefaultPerRow());
        ArrayList lines = new ArrayList(l6.s_2.w(rowSets, 10));
        for (LinkedHashSet rowSet : (Iterable<LinkedHashSet>) rowSets) {
            lines.add(RowItemMapper.toRowModels(rowSet));
        }
        return new DefaultPerRow(groupingFields, lines, timesheet.getDefaultPerRow());
    }

    @Override
    public String formatWithFilter(DefaultPerRow dpr, List originalTimeCards, FieldContainer timeCardFields) {
        y6.n_2.k(dpr, "dpr");
        y6.n_2.k(originalTimeCards, "originalTimeCards");
        y6.n_2.k(timeCardFields, "timeCardFields");
        return formatWithCard(dpr, originalTimeCards, timeCardFields, null);
    }

    /**
     * Zero-length text yields an empty list without reaching parseDprLines or any injected use
     * case; any other text is parsed into lines and then transposed into rows.
     */
    public List<Set<DefaultPerRowItem>> parseRowSets(String dpr) {
        y6.n_2.k(dpr, "dpr");
        return dpr.length() == 0 ? new ArrayList() : buildRowSets(parseDprLines(dpr));
    }

    @Override
    public String formatForCard(DefaultPerRow dpr, List originalTimeCards, TimeCard timeCard) {
        y6.n_2.k(dpr, "dpr");
        y6.n_2.k(originalTimeCards, "originalTimeCards");
        y6.n_2.k(timeCard, "timeCard");
        return serializeDprLines(buildRows(dpr, l6.s_2.q0(originalTimeCards, timeCard)));
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Drops excluded and empty fields, treats "0" and negative project ids as empty, sorts by field id.
        private final List normalizeFields(List list) {
            List excludedFieldIds = TimeCard.CREATOR.getExcludeFieldsForComparison();
            ArrayList normalized = new ArrayList(l6.s_2.w(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IdField idField = (IdField) it.next();
                int fieldId = idField.getFieldId();
                String fieldValue = idField.getFieldValue();
                // Example: field 5 with value "0" becomes field 5 with an empty value and is
                // dropped below, so a field set to 0 and an absent field compare alike.
                if (y6.n_2.f(fieldValue, "0") || (fieldId == FieldKey.projectid.getId() && H6.m_2.E(idField.getFieldValue(), "-", false, 2, null))) {
                    fieldValue = "";
                }
                normalized.add(new IdField(fieldId, fieldValue));
            }
            ArrayList kept = new ArrayList();
            Iterator it2 = normalized.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                IdField normalizedField = (IdField) next;
                // Fields whose ids appear in TimeCard.CREATOR.getExcludeFieldsForComparison never
                // take part in a layout comparison.
                if (!excludedFieldIds.contains(normalizedField.getFieldId()) && !y6.n_2.f(normalizedField.getFieldValue(), "")) {
                    kept.add(next);
                }
            }
            // Sorting by field id makes the comparison independent of the order in which fields
            // arrive.
            return l6.s_2.w0(kept, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ComparisonsKt.compareValues(((IdField) first).getFieldId(), ((IdField) second).getFieldId());
                }
            });
        }

        /**
         * Compares the two normalized, id-sorted lists, so lines with the same non-empty values
         * under different input orders count as the same layout.
         */
        public final boolean hasSameLayout(List firstLine, List secondLine) {
            y6.n_2.k(firstLine, "firstLine");
            y6.n_2.k(secondLine, "secondLine");
            return y6.n_2.f(normalizeFields(firstLine), normalizeFields(secondLine));
        }

        /**
         * Set variant used by the preserveRowsOrdering branch; both sets go through l6.s_2.F0 and
         * then the list comparison.
         */
        public final boolean hasSameLayoutAsSet(Set firstLine, Set secondLine) {
            y6.n_2.k(firstLine, "firstLine");
            y6.n_2.k(secondLine, "secondLine");
            return hasSameLayout(l6.s_2.F0(firstLine), l6.s_2.F0(secondLine));
        }

        /**
         * Builds one IdField per grouping field id. Without a timesheet, positive ids get an empty
         * value and zero or negative ids get "0". With a timesheet, ids in its default fields take
         * the timesheet's integer value as text, or empty when it has none, and other ids get the
         * same placeholders. Example: ids 7 and -2, with 7 defaulted to 15, give (7, "15") and
         * (-2, "0").
         */
        public final Set buildGroupingFields(List timeCardGroupingFieldIds, Timesheet timesheet) {
            y6.n_2.k(timeCardGroupingFieldIds, "timeCardGroupingFieldIds");
            ArrayList emptyFields = new ArrayList(l6.s_2.w(timeCardGroupingFieldIds, 10));
            Iterator it = timeCardGroupingFieldIds.iterator();
            while (it.hasNext()) {
                int fieldId = ((Number) it.next()).intValue();
                emptyFields.add(fieldId > 0 ? new IdField(fieldId, "") : new IdField(fieldId, "0"));
            }
            if (timesheet == null) {
                return l6.s_2.J0(emptyFields);
            }
            ArrayList fields = new ArrayList(l6.s_2.w(timeCardGroupingFieldIds, 10));
            Iterator it2 = timeCardGroupingFieldIds.iterator();
            while (it2.hasNext()) {
                int fieldId = ((Number) it2.next()).intValue();
                if (timesheet.getDefaultFields().contains(fieldId)) {
                    Integer integerById = timesheet.getProperties().getIntegerById(fieldId);
                    String str;
                    if (integerById == null || (str = integerById.toString()) == null) {
                        str = "";
                    }
                    fields.add(new IdField(fieldId, str));
                } else {
                    fields.add(fieldId > 0 ? new IdField(fieldId, "") : new IdField(fieldId, "0"));
                }
            }
            return l6.s_2.J0(fields);
        }

        public final int getDefaultIndex() {
            return DprFormatter.access$getDefaultIndex$cp();
        }
    }

    /**
     * Splits one attribute line into its values and cleans each one. Every part is XML-unescaped,
     * its run of leading quote characters is counted, and the part goes through the H6.m_2.y step.
     * The values keep the order of the parts, so the i-th value belongs to row i.
     */
    public final List<String> splitAttributes(String dprAttributes, String replacePrefix) {
        y6.n_2.k(dprAttributes, "dprAttributes");
        y6.n_2.k(replacePrefix, "replacePrefix");
        List<String> parts = H6.m_2.u0(H6.m_2.l0(dprAttributes, replacePrefix + ","), new String[]{","}, false, 0, 6, null);
        ArrayList values = new ArrayList(l6.s_2.w(parts, 10));
        for (String part : parts) {
            String cleaned = StringUtilsKt.unescapeXml(part);
            kotlin.collections.CharIterator charIterator = H6.m_2.W(cleaned);
            int quoteCount = 0;
            // Only the quote characters at the very start are counted; the loop stops at the first
            // other character.
            while (charIterator.hasNext() && charIterator.nextChar() == '\"') {
                quoteCount++;
            }
            String value = H6.m_2.y(cleaned, "\"\"", "\"", false, 4, null);
            // An odd number of leading quotes means the value itself is quoted.
            if (quoteCount % 2 == 1) {
                // Drops the first and last character of the value produced by the H6.m_2.y step.
                value = value.substring(1, value.length() - 1);
                y6.n_2.j(value, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            values.add(value);
        }
        return values;
    }

    /**
     * Writes rows back to text. For each grouping field, in provider order, one line
     * "key,v1,v2,..." is written with one value per row, and the line is left out when every row
     * gave empty text. The customer field writes cp_id pairs, the project field writes nothing on
     * its own, fields with negative ids write integers, and all other fields use formatFieldValue.
     */
    public String serializeDprLines(List dprLines) {
        y6.n_2.k(dprLines, "dprLines");
        ArrayList containers = new ArrayList(l6.s_2.w(dprLines, 10));
        Iterator it = dprLines.iterator();
        while (it.hasNext()) {
            // Each row set is wrapped in a FieldContainer so its values can be read by field key
            // or by id.
            containers.add(new FieldContainer(FieldListUtil.toModuleList((Set) it.next(), EntityCode.timesheet)));
        }
        Iterator it2 = getTimeCardGroupingFieldUseCase().getAllItems().iterator();
        String value = "";
        while (it2.hasNext()) {
            TimeCardGroupingField timeCardGroupingField = (TimeCardGroupingField) it2.next();
            Iterator it3 = containers.iterator();
            String key = "";
            String valuesText = "";
            while (it3.hasNext()) {
                FieldContainer fieldContainer = (FieldContainer) it3.next();
                // The customer field stands for the whole pair. The key becomes cp_id only if some
                // row has a non-zero customer or project id, but every row still adds a pair.
                // Example: rows with 3/8 and no ids give ",3:8,0:0".
                if (timeCardGroupingField.getFieldId() == FieldKey.customerid.getId()) {
                    Integer integer = fieldContainer.getInteger(FieldKey.customerid);
                    int customerId = integer != null ? integer.intValue() : 0;
                    Integer integer2 = fieldContainer.getInteger(FieldKey.projectid);
                    int projectId = integer2 != null ? integer2.intValue() : 0;
                    if (customerId != 0 || projectId != 0) {
                        key = "cp_id";
                    }
                    valuesText = valuesText + "," + customerId + ":" + projectId;
                } else if (timeCardGroupingField.getFieldId() != FieldKey.projectid.getId()) {
                    String str;
                    if (timeCardGroupingField.getFieldId() < 0) {
                        // A negative-id field is read as an integer with 0 when absent, so its
                        // text is never empty and it always sets the key once there is at least
                        // one row.
                        Integer integerById = fieldContainer.getIntegerById(timeCardGroupingField.getFieldId());
                        str = String.valueOf(integerById != null ? integerById.intValue() : 0);
                    } else {
                        str = formatFieldValue(timeCardGroupingField.getFieldId(), fieldContainer);
                    }
                    if (!y6.n_2.f(str, "")) {
                        key = timeCardGroupingField.getDprFieldName();
                    }
                    // A "0" is written as an empty value, even though it still counted as
                    // non-empty when the key was chosen above.
                    String str2 = (y6.n_2.f(str, "0") ? "" : str).toString();
                    valuesText = valuesText + "," + str2;
                }
            }
            // A field whose rows all gave empty text leaves key empty and gets no line.
            if (key.length() > 0) {
                // Any written line is at least its key plus one comma, so a length over 1 means a
                // line is already present and a separator is needed.
                if (value.length() > 1) {
                    value = value + "\n";
                }
                value = value + key + valuesText;
            }
        }
        return value;
    }

    /**
     * Read only by buildRows, to pick the sort mode.
     */
    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        y6.n_2.w("readFlagsUseCase");
        return null;
    }

    /**
     * Read only by assignClientProjectNames.
     */
    public final TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = this.staticDataUseCase;
        if (timesheetService != null) {
            return timesheetService;
        }
        y6.n_2.w("staticDataUseCase");
        return null;
    }

    /**
     * Read by findGroupingFieldIndex, toFormModel and serializeDprLines, each of which fetches the
     * full item list again.
     */
    public final ItemListProvider getTimeCardGroupingFieldUseCase() {
        ItemListProvider itemListProvider = this.timeCardGroupingFieldUseCase;
        if (itemListProvider != null) {
            return itemListProvider;
        }
        y6.n_2.w("timeCardGroupingFieldUseCase");
        return null;
    }
}
