/*
 * Holds a list of Field2 values and offers lookups by id, typed getters, and operations that build
 * new containers by merging, replacing or clearing fields. Most derived lists are sorted by field
 * id. exportFields keeps only exportable, non-empty fields, and normalizeFields then swaps the
 * combined customer/project and date range fields for their separate forms. Equality and hashing
 * ignore list order: equals compares id-sorted lists and hashCode sums element hashes. The
 * transforming methods put the same Field2 objects into the new container rather than copying
 * them, so calls they make on those objects also act on fields this container holds.
 */
package app.model2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldContainer implements Serializable {
    /**
     * Replaceable through setFields; every lookup and transform reads this list at call time.
     */
    private List<Field2> fields;

    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * here.
     */
    public FieldContainer(List<Field2> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    /**
     * Default-argument bridge: bit 0 of the mask marks z as omitted and sets it to true. For
     * example, mask 1 with z false still exports with z true. The trailing Object is never read.
     */
    static public List exportFields$default(FieldContainer fieldContainer, boolean z, int i, Object obj) {
        if ((i & 1) != 0)
            z = true;
        return fieldContainer.exportFields(z);
    }

    /**
     * Same scheme: with bit 0 set, the exclusion list becomes empty, so excludeFields keeps every
     * field.
     */
    static public List excludeFields$default(FieldContainer fieldContainer, List list, int i, Object obj) {
        if ((i & 1) != 0)
            list = CollectionsKt.emptyList();
        return fieldContainer.excludeFields(list);
    }

    /**
     * Returns a new list in ascending field-id order and leaves the stored list as is; the sort is
     * stable, so fields sharing an id keep their relative order.
     */
    public final List sortedFields() {
        return CollectionsKt.sortedWith(this.fields, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(Integer.valueOf(((Field2) obj).getFieldId()), Integer.valueOf(((Field2) obj2).getFieldId()));
            }
        });
    }

    // Replaces the combined customer/project and date range fields with separate id and date fields.
    private final List normalizeFields(List list) {
        // These lookups read this.fields, not the list passed in, so replacements come from the
        // whole container whatever filtering produced the list. The casts throw ClassCastException
        // if the field under customer_project or dateRange has another type.
        PairItem idFieldFindField = (PairItem) findField(FieldKey.customer_project);
        Field2 idFieldFindField2 = findField(FieldKey.customerid);
        Field2 idFieldFindField3 = findField(FieldKey.projectid);
        Field2 idFieldFindField4 = findField(FieldKey.date);
        DateRangeField dateRangeField = (DateRangeField) findField(FieldKey.dateRange);
        Iterable<Field2> iterable = list;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            Field2 field = (Field2) obj;
            // Drops every field with one of the five id and date ids, whatever form it came in, so
            // each of those ids is added back at most once below.
            if (field.getFieldId() != FieldKey.customer_project.getId() && field.getFieldId() != FieldKey.customerid.getId() && field.getFieldId() != FieldKey.projectid.getId() && field.getFieldId() != FieldKey.dateRange.getId() && field.getFieldId() != FieldKey.date.getId()) {
                arrayList.add(obj);
            }
        }
        List listH0 = CollectionsKt.toMutableList((List) arrayList);
        // A combined customer/project field takes precedence: its pair becomes two IntFields,
        // customer from the first element and project from the second. If the pair is null,
        // nothing is added, and the separate customerid and projectid fields are not used either.
        if (idFieldFindField != null) {
            Pair pair = (Pair) idFieldFindField.getUnwrappedValue();
            if (pair != null) {
                listH0.add(new IntField(FieldKey.customerid.getId(), (Integer) pair.getFirst()));
                listH0.add(new IntField(FieldKey.projectid.getId(), (Integer) pair.getSecond()));
            }
        } else {
            if (idFieldFindField2 != null)
                listH0.add(idFieldFindField2);
            if (idFieldFindField3 != null)
                listH0.add(idFieldFindField3);
        }
        // Likewise a date range wins over a plain date field; the range's unwrapped value is cast
        // to a single Date and stored under the date id.
        if (dateRangeField != null) {
            listH0.add(new DateField(FieldKey.date.getId(), (Date) dateRangeField.getUnwrappedValue()));
        } else if (idFieldFindField4 != null) {
            listH0.add(idFieldFindField4);
        }
        // Sorted again because the replacement fields were appended at the end.
        return CollectionsKt.sortedWith(listH0, new Comparator() {
            @Override
            public final int compare(Object obj2, Object obj3) {
                return ComparisonsKt.compareValues(Integer.valueOf(((Field2) obj2).getFieldId()), Integer.valueOf(((Field2) obj3).getFieldId()));
            }
        });
    }

    /**
     * Keeps every field in its original order and calls clear() on the value of each field the
     * condition accepts, acting on the same Field2 objects this container holds.
     */
    public final FieldContainer updateWhere(Function1 condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        Iterable<Field2> iterable = this.fields;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Field2 field : iterable) {
            Field2 idField = field;
            if (((Boolean) condition.invoke(idField)).booleanValue())
                idField.getFieldValue().clear();
            arrayList.add(idField);
        }
        return new FieldContainer((List) arrayList);
    }

    /**
     * Linear scan that returns the first field with id i, or null if none exists; later fields
     * with the same id are never reached.
     */
    public final Field2 findById(int i) {
        Iterator<Field2> it = this.fields.iterator();
        Field2 field = null;
        while (it.hasNext()) {
            Field2 next = it.next();
            if (next.getFieldId() == i) {
                field = next;
                break;
            }
        }
        return field;
    }

    public final Date getDate(FieldKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getDateById(key.getId());
    }

    /**
     * Returns null both when no field has the id and when its value is not a DateValue, so callers
     * cannot tell a missing field from one of another type.
     */
    public final Date getDateById(int i) {
        Field2 fieldFindById = findById(i);
        Object fieldValue = fieldFindById != null ? fieldFindById.getFieldValue() : null;
        return fieldValue instanceof SelectableValue.DateValue ? (Date) fieldFindById.getUnwrappedValue() : null;
    }

    public final Field2 findField(FieldKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return findById(key.getId());
    }

    public final List<Field2> getFields() {
        return this.fields;
    }

    public final void setFields(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.fields = list;
    }

    public final Integer getInteger(FieldKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getIntegerById(key.getId());
    }

    /**
     * Same pattern: null unless the field exists and holds an IntValue.
     */
    public final Integer getIntegerById(int i) {
        Field2 fieldFindById = findById(i);
        Object fieldValue = fieldFindById != null ? fieldFindById.getFieldValue() : null;
        return fieldValue instanceof SelectableValue.IntValue ? (Integer) fieldFindById.getUnwrappedValue() : null;
    }

    public final Boolean getBoolean(FieldKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getBooleanById(key.getId());
    }

    /**
     * Same pattern: null unless the field exists and holds a BoolValue.
     */
    public final Boolean getBooleanById(int i) {
        Field2 fieldFindById = findById(i);
        Object fieldValue = fieldFindById != null ? fieldFindById.getFieldValue() : null;
        return fieldValue instanceof SelectableValue.BoolValue ? (Boolean) fieldFindById.getUnwrappedValue() : null;
    }

    public final String getString(FieldKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getStringById(key.getId());
    }

    /**
     * Int and boolean values go through String.valueOf, so an IntValue of 42 gives "42", true
     * gives "true", and a null unwrapped value gives the text "null". A missing field or an
     * unlisted value type gives null.
     */
    public final String getStringById(int i) {
        Field2 fieldFindById = findById(i);
        Object fieldValue = fieldFindById != null ? fieldFindById.getFieldValue() : null;
        String str = null;
        if ((fieldValue instanceof SelectableValue.StringValue)) {
            str = (String) fieldFindById.getUnwrappedValue();
        } else if ((fieldValue instanceof SelectableValue.IntValue)) {
            str = String.valueOf(fieldFindById.getUnwrappedValue());
        } else if ((fieldValue instanceof SelectableValue.BoolValue)) {
            str = String.valueOf(fieldFindById.getUnwrappedValue());
        } else if ((fieldValue instanceof SelectableValue.DecimalValue)) {
            str = (String) fieldFindById.getUnwrappedValue();
        }
        return str;
    }

    public final Double getDouble(FieldKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getDoubleById(key.getId());
    }

    /**
     * Called only by getDouble; returns null unless the field holds a DecimalValue.
     */
    private final Double getDoubleById(int i) {
        Field2 fieldFindById = findById(i);
        Object fieldValue = fieldFindById != null ? fieldFindById.getFieldValue() : null;
        return fieldValue instanceof SelectableValue.DecimalValue ? (Double) fieldFindById.getUnwrappedValue() : null;
    }

    /**
     * Two passes. First, every field whose id matches gets the new value, including duplicates,
     * not just the first. Then the given field is appended only if no id matched. For ids [1,3],
     * field 2 gives [1,3,2], while field 3 gives [1,3] with the old field 3 object carrying the
     * new value.
     */
    public final FieldContainer withField(Field2 field) {
        Intrinsics.checkNotNullParameter(field, "field");
        Iterable<Field2> iterable = this.fields;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Field2 field2 : iterable) {
            Field2 field3 = field2;
            if (field3.getFieldId() == field.getFieldId())
                field3.setFieldValue(field.getFieldValue());
            arrayList.add(field2);
        }
        List listH0 = CollectionsKt.toMutableList((List) arrayList);
        // Repeats the id match on the updated list to decide whether to append.
        Iterator it = listH0.iterator();
        Object existing;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((Field2) next).getFieldId() == field.getFieldId()) {
                    existing = next;
                    break;
                }
            } else {
                existing = null;
                break;
            }
        }
        if (((Field2) existing) == null)
            listH0.add(field);
        return new FieldContainer(listH0);
    }

    // Replaces fields by the ones with the same id from fromFields and appends the remaining ones.
    public final FieldContainer mergeFields(List fromFields) {
        Object next;
        Intrinsics.checkNotNullParameter(fromFields, "fromFields");
        Iterable<Field2> iterable = this.fields;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Field2 field : iterable) {
            // Picks the first fromFields entry with the same id; if there is none, the own field
            // stays, so before the appends the result keeps this container's order and size.
            Iterator it = fromFields.iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (((Field2) next).getFieldId() == field.getFieldId())
                        break;
                } else {
                    next = null;
                    break;
                }
            }
            Field2 field2 = (Field2) next;
            if (field2 != null)
                field = field2;
            arrayList.add(field);
        }
        List listH0 = CollectionsKt.toMutableList((List) arrayList);
        Iterable iterable2 = fromFields;
        Collection arrayList2 = new ArrayList();
        for (Object obj : iterable2) {
            Field2 field3 = (Field2) obj;
            // Appends fromFields entries whose id occurs nowhere in this container, in fromFields
            // order, including every duplicate of such an id. For example, own ids [1,2] with
            // fromFields [2',5] gives [1,2',5].
            Iterable iterable3 = this.fields;
            boolean z = false;
            // An empty own collection skips the scan, leaving z false, so every from-field is
            // appended.
            if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                Iterator it2 = iterable3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (((Field2) it2.next()).getFieldId() == field3.getFieldId()) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (!z)
                arrayList2.add(obj);
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            listH0.add((Field2) it3.next());
        }
        return new FieldContainer(listH0);
    }

    /**
     * Keeps fields with a positive id plus the single emptyCustomField id; zero and negative ids
     * other than that one are dropped.
     */
    public final List<Field2> nonEmptyFields() {
        Iterable iterable = this.fields;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            Field2 field = (Field2) obj;
            if (field.getFieldId() > 0 || field.getFieldId() == FieldKey.emptyCustomField.getId())
                arrayList.add(obj);
        }
        return (List) arrayList;
    }

    /**
     * Pipeline: sort by id, keep ids FieldKey.Companion.isExportable accepts, drop fields whose
     * isEmptyValue(z) is true, then normalize. z is passed straight to isEmptyValue.
     */
    public final List<Field2> exportFields(boolean z) {
        Iterable iterableSortedFields = sortedFields();
        Collection arrayList = new ArrayList();
        for (Object obj : iterableSortedFields) {
            Field2 field = (Field2) obj;
            if (FieldKey.Companion.isExportable(field.getFieldId()))
                arrayList.add(obj);
        }
        Iterable iterable = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        for (Object obj2 : iterable) {
            if (!((Field2) obj2).isEmptyValue(z))
                arrayList2.add(obj2);
        }
        return normalizeFields((List) arrayList2);
    }

    /**
     * Compares exported forms rather than raw lists, so containers that differ only in
     * non-exportable or empty fields, or in combined versus separate forms, may compare equal.
     * Mask 1 makes both exports use z = true, not the false passed.
     */
    public final boolean hasSameFields(FieldContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return Intrinsics.areEqual(exportFields$default(this, false, 1, null), exportFields$default(container, false, 1, null));
    }

    /**
     * Drops fields whose id is in exceptFields, turns each remaining field into its toSnapshot()
     * form, and sorts the snapshots by id. The comparator casts each snapshot to IdField.
     */
    public final List excludeFields(List exceptFields) {
        Intrinsics.checkNotNullParameter(exceptFields, "exceptFields");
        Iterable iterable = this.fields;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!exceptFields.contains(Integer.valueOf(((Field2) obj).getFieldId())))
                arrayList.add(obj);
        }
        Iterable iterable2 = (List) arrayList;
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (it.hasNext())
            arrayList2.add(((Field2) it.next()).toSnapshot());
        return CollectionsKt.sortedWith((List) arrayList2, new Comparator() {
            @Override
            public final int compare(Object obj2, Object obj3) {
                return ComparisonsKt.compareValues(Integer.valueOf(((IdField) obj2).getFieldId()), Integer.valueOf(((IdField) obj3).getFieldId()));
            }
        });
    }

    @Override
    public int hashCode() {
        // Independent of list order, matching equals, which compares sorted lists.
        Iterator it = this.fields.iterator();
        // Integer addition wraps on overflow, and the sum stays the same for any order of the same
        // fields.
        int iHashCode = 0;
        while (it.hasNext())
            iHashCode = iHashCode + ((Field2) it.next()).hashCode();
        return iHashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FieldContainer))
            return false;
        FieldContainer fieldContainer = (FieldContainer) obj;
        // A size mismatch returns false before this list is sorted.
        if (this.fields.size() != fieldContainer.sortedFields().size())
            return false;
        Iterable iterableSortedFields = sortedFields();
        List otherSorted = fieldContainer.sortedFields();
        int index = 0;
        for (Object next : iterableSortedFields) {
            int nextIndex = index + 1;
            // Throws if the index counter wraps negative.
            if (index < 0)
                CollectionsKt.throwIndexOverflow();
            // Element-wise comparison in id order; because the sort is stable, fields with
            // duplicate ids held in a different relative order make the containers unequal.
            if (!Intrinsics.areEqual(otherSorted.get(index), next))
                return false;
            index = nextIndex;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FieldContainer(fields=" + this.fields + ")";
    }
}
