/*
 * Static helpers over sets of IdField and collections of IdProvider. selectByIds lines fields up
 * with a list of ids and fills gaps with empty-valued fields, and withoutHidden drops fields that
 * report an empty value. The find methods and the ById lookups return the first element with a
 * given id, or a fallback when none has it, and toModuleList turns each field into its
 * module-specific form. Every lookup is a linear scan, so a call costs fields × ids in the worst
 * case.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import app.model.EntityCode;

public abstract class FieldListUtil {
    // One field per id in the order of allIds; ids without a field get an empty one.
    public static final Set selectByIds(Set fields, List allIds) {
        y6.n_2.k(fields, "<this>");
        y6.n_2.k(allIds, "allIds");
        Collection selected = new ArrayList(l6.s_2.w(allIds, 10));

        Iterator idIterator = allIds.iterator();
        while (idIterator.hasNext()) {
            // Ids are read through Number, so Integer and Long entries both work; any other type
            // throws ClassCastException.
            int id = ((Number) idIterator.next()).intValue();
            boolean containsId = false;
            if (!fields.isEmpty()) {
                Iterator fieldIterator = fields.iterator();
                while (fieldIterator.hasNext()) {
                    if (((IdField) fieldIterator.next()).getFieldId() == id) {
                        containsId = true;
                        break;
                    }
                }
            }

            IdField field;
            // A second scan fetches the first field with this id: for example, a set holding a
            // field with id 3 and allIds [3, 5] yields that field followed by a new IdField(5,
            // "").
            if (containsId) {
                Iterator matchIterator = fields.iterator();
                do {
                    if (!matchIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    field = (IdField) matchIterator.next();
                } while (field.getFieldId() != id);
            } else {
                field = new IdField(id, "");
            }

            selected.add(field);
        }

        return l6.s_2.J0(selected);
    }

    public static final Set withoutHidden(Set fields) {
        y6.n_2.k(fields, "<this>");
        Collection visible = new ArrayList();
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Keeps only fields whose isEmptyValue() is false; an empty set gives an empty result.
            if (!((IdField) item).isEmptyValue()) {
                visible.add(item);
            }
        }

        return l6.s_2.J0(visible);
    }

    public static final <T extends IdProvider> T find(Collection<T> providers, int id) {
        y6.n_2.k(providers, "<this>");
        Iterator iterator = providers.iterator();

        // Returns the first provider with a matching id, or null when none matches or the
        // collection is empty.
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (((IdProvider) element).getId() != id);

        return (T) element;
    }

    public static final <T extends IdProvider> T find(Collection<T> providers, FieldKey keyFieldId) {
        y6.n_2.k(providers, "<this>");
        y6.n_2.k(keyFieldId, "keyFieldId");
        // Delegates to the int overload with the key's id, so both overloads return the same
        // element for the same id.
        return find(providers, keyFieldId.getId());
    }

    public static final Integer findIntValueById(Set fields, int id) {
        y6.n_2.k(fields, "<this>");
        Iterator iterator = fields.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (((IdField) element).getFieldId() != id);

        IdField field = (IdField) element;
        // When no field has the id, the result is null here, whereas findNameById falls back to an
        // empty string.
        return field != null ? H6.m_2.k(field.getFieldValue()) : null;
    }

    public static final String findNameById(Set fields, int id) {
        y6.n_2.k(fields, "<this>");
        Iterator iterator = fields.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (((IdField) element).getFieldId() != id);

        IdField field = (IdField) element;
        if (field != null) {
            return field.getFieldValue();
        }

        return "";
    }

    public static final List toModuleList(Set fields, EntityCode module) {
        y6.n_2.k(fields, "<this>");
        y6.n_2.k(module, "module");
        ArrayList moduleFields = new ArrayList(l6.s_2.w(fields, 10));
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            // Converts in the set's iteration order; the list has one entry per field, and an
            // empty set gives an empty list.
            moduleFields.add(((IdField) iterator.next()).toField(module));
        }

        return moduleFields;
    }
}
