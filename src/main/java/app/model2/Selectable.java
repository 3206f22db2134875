/*
 * An option a field can select, identified by its name for equality and hashing, with an optional
 * id, parent id, description and webId. Subclasses change the label, group status or emptiness,
 * and matching and searching build on getLabel and getSearchKey. The name can change through
 * setName and remove, which also changes the hash.
 */
package app.model2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Selectable
{
    /**
     * Set only by the constructors; there is no setter.
     */
    private String webId;

    public final String getWebId() {
        return this.webId;
    }

    private  Long id;
    private  String description;
    private String name;
    private Long parentId;

    public final Long getLongId() {
        return id;
    }
    public final String getDescription() {
        return description;
    }
    public final Long getParentId() {
        return this.parentId;
    }

    public Selectable(String name, Long id , Long parentId, String description, String webId) {
        y6.n_2.k(name, "name");
        this.name = name;
        this.id = id;
        this.parentId = parentId;
        this.description = description;
        this.webId = webId;
    }

    // Parameters whose bit is set in mask fall back to null.
    public Selectable(String name, Long id ,Long parentId , String description, String webId , int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 is not read, so the name is always taken. BoolSelectable passes mask 16, which
        // keeps id, parentId and description and sets webId to null.
        this(name,    (mask & 2)!= 0 ? null : id,        (mask & 4)!= 0 ? null :parentId,     (mask & 8)!= 0 ? null :description, (mask & 16)!= 0 ? null :webId);
    }

    public final String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.name;
    }

    public String getSearchKey() {
        String currentName = this.name;
        Locale locale = Locale.getDefault();
        y6.n_2.j(locale, "getDefault(...)");
        // Lower-cased with the default locale, so the key can differ between device locales.
        String searchKey = currentName.toLowerCase(locale);
        y6.n_2.j(searchKey, "this as java.lang.String).toLowerCase(locale)");
        return searchKey;
    }

    public boolean isGroup() {
        return false;
    }

    // The display text; a field that is not text-valued stores this.
    public String getText() {
        return getLabel();
    }

    // The value a field stores or a limit list names for this option.
    public String toKey() {
        return this.name;
    }

    // An option without a name selects nothing; the "not selected" option overrides this.
    public boolean isEmpty() {
        return this.name.length() == 0;
    }

    // Picking an empty option clears the field.
    public final boolean isClear() {
        return isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        // Only the names are compared; id, parentId and description do not count, so options with
        // equal names and different ids are equal.
        String currentName = this.name;
        return y6.n_2.f(currentName, other instanceof Selectable ? ((Selectable)other).name : null);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; changing the name of an option already stored in a hash-based
        // collection leaves it in the wrong bucket.
        return this.name.hashCode();
    }

    public boolean matches(Selectable value) {
        y6.n_2.k(value, "value");
        // A group value matches only a group option, and a non-group value matches any option with
        // the same label.
        if (!value.isGroup() && y6.n_2.f(this.getLabel(), value.getLabel()) || value.isGroup() && this.isGroup()) {
            return true;
        } else {
            return false;
        }
    }

    // Every space-separated word of the search text must occur in the search key.
    public final boolean matchesSearch(String searchText) {
        y6.n_2.k(searchText, "searchText");
        if (H6.m_2.s(searchText)) {
            return true;
        } else {
            Locale locale = Locale.getDefault();
            y6.n_2.j(locale, "getDefault(...)");
            // The text is lower-cased with the same locale as the search key, so case does not
            // affect matching.
            String terms = searchText.toLowerCase(locale);
            y6.n_2.j(terms, "this as java.lang.String).toLowerCase(locale)");
            List words = H6.m_2.u0(terms, new String[]{" "}, false, 0, 6, null);
            String currentName = this.getSearchKey();
            if (words instanceof Collection && words.isEmpty()) {
                return true;
            }

            Iterator wordIterator = words.iterator();

            do {
                if (!wordIterator.hasNext()) {
                    // Returns true once all words pass, and false at the first word the key does
                    // not satisfy.
                    return true;
                }
            } while(H6.m_2.J(currentName, (String) wordIterator.next(), false, 2, null));

            return false;
        }
    }

    public void remove(String value) {
        y6.n_2.k(value, "value");
        // Only an exact match clears the name, after which isEmpty and isClear become true.
        if (y6.n_2.f(this.name, value)){
            this.name = "";
        }
    }

    public final void setLongId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        y6.n_2.k(name, "<set-?>");
        this.name = name;
    }

    @Override
    public String toString() {
        String currentName = this.name;
        return "Selectable(name='" + currentName + "')";
    }
}
