/*
 * Finds which timesheet line a time card belongs to and renders that line's grouping fields as a
 * label. getCardStatus reads the configured grouping field ids and collects the card's values for
 * them. It then scans the lines produced by the injected TimesheetTextFormatter for one whose
 * non-zero-id fields include every card value, and joins the chosen fields as sorted "id:value"
 * pairs. Both injected fields must be set before getCardStatus runs, and the constructor offers
 * the instance to ComponentRegistry when one exists.
 */
package app.timesheet;

import app.core.CardStatusProvider;
import app.core.ItemListProvider;
import app.core.TimesheetTextFormatter;
import app.di.ComponentRegistry;
import app.model2.IdField;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import timeentry.TimeCardGroupingField;

public final class TimeCardGroupingResolver implements CardStatusProvider {
    public TimesheetTextFormatter defaultPerRowUseCase;
    public ItemListProvider timeCardGroupingFieldUseCase;

    public TimeCardGroupingResolver() {
        ComponentRegistry componentRegistry = ComponentRegistry.Companion.getInstance();
        if (componentRegistry != null) {
            componentRegistry.register(this);
        }
    }

    @Override // app.core.CardStatusProvider
    public String getCardStatus(Timesheet timesheet, TimeCard timeCard) {
        String str;
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        // Only the ids of the configured grouping fields are kept. Their order does not affect the
        // result, because matching uses containsAll and the output is sorted.
        Iterable<TimeCardGroupingField> allItems = getTimeCardGroupingFieldUseCase().getAllItems();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allItems, 10));
        Iterator<TimeCardGroupingField> it = allItems.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(it.next().getFieldId()));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            int iIntValue = ((Number) it2.next()).intValue();
            String propertyValue = timeCard.getProperties().getStringById(iIntValue);
            // A property the card lacks becomes an empty value, so that field can still match a
            // line whose value for the same id is empty.
            arrayList2.add(new IdField(iIntValue, propertyValue != null ? propertyValue : ""));
        }
        // Fields with an empty value keep their id but get an empty value
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (IdField idField : (ArrayList<IdField>) arrayList2) {
            if (idField.isEmptyValue()) {
                // The same normalization is applied to each line below, so values that
                // isEmptyValue reports as empty compare equal on both sides of containsAll.
                idField = IdField.copy(idField, 0, "", 1, null);
            }
            arrayList3.add(idField);
        }
        Iterable<Set<IdField>> groups = getDefaultPerRowUseCase().toFormModel(timesheet).getLines();
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator<Set<IdField>> it3 = groups.iterator();
        while (it3.hasNext()) {
            Iterable<IdField> iterable = (Set) it3.next();
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (IdField idField2 : iterable) {
                if (idField2.isEmptyValue()) {
                    idField2 = IdField.copy(idField2, 0, "", 1, null);
                }
                arrayList5.add(idField2);
            }
            arrayList4.add(CollectionsKt.toSet(arrayList5));
        }
        // objectRef ends up holding the last matching line, because the loop never breaks; it
        // stays null when no line matches.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Iterator it4 = arrayList4.iterator();
        while (it4.hasNext()) {
            Set set = (Set) it4.next();
            Iterable listOf = CollectionsKt.toList(set);
            ArrayList arrayList6 = new ArrayList();
            Iterator it5 = listOf.iterator();
            while (it5.hasNext()) {
                Object next = it5.next();
                if (((IdField) next).getFieldId() != 0) {
                    arrayList6.add(next);
                }
            }
            // Id 0 entries are removed from the line before the comparison, so a grouping field
            // with id 0 can never be matched. An empty list of grouping fields matches every line,
            // which selects the last one.
            if (arrayList6.containsAll(arrayList3)) {
                Iterable listOf2 = CollectionsKt.toList(set);
                Collection arrayList7 = new ArrayList();
                Iterator it6 = listOf2.iterator();
                while (it6.hasNext()) {
                    Object next2 = it6.next();
                    if (((IdField) next2).getFieldId() != 0) {
                        arrayList7.add(next2);
                    }
                }
                // The stored set again leaves out id 0 entries, so they never appear in the label.
                objectRef.element = CollectionsKt.toSet(arrayList7);
            }
        }
        Set set2 = (Set) objectRef.element;
        // Fields are sorted by id and joined with commas, with no limit: for example, {(7, "B"),
        // (3, "A")} gives "3:A,7:B". With no match the label is the empty string.
        if (set2 == null || (str = CollectionsKt.joinToString(CollectionsKt.sortedWith(set2, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object t2, Object t3) {
                return ComparisonsKt.compareValues(Integer.valueOf(((IdField) t2).getFieldId()), Integer.valueOf(((IdField) t3).getFieldId()));
            }
        }), ",", "", "", -1, "...", GroupLabelMapper.INSTANCE)) == null) {
            str = "";
        }
        return str;
    }

    public final TimesheetTextFormatter getDefaultPerRowUseCase() {
        TimesheetTextFormatter timesheetTextFormatter = this.defaultPerRowUseCase;
        if (timesheetTextFormatter != null) {
            return timesheetTextFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("defaultPerRowUseCase");
        return null;
    }

    public final ItemListProvider getTimeCardGroupingFieldUseCase() {
        ItemListProvider itemListProvider = this.timeCardGroupingFieldUseCase;
        if (itemListProvider != null) {
            return itemListProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeCardGroupingFieldUseCase");
        return null;
    }
}
