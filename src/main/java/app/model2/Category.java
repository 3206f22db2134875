/*
 * Immutable category record holding two integer ids, a required name and an integer active value;
 * equality and hashing cover all four fields, though only name and webId have getters.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    private final int active;
    private final int id;
    private final String name;
    private final int webId;

    public Category(int id, int webId, String name, int active) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.webId = webId;
        this.name = name;
        this.active = active;
    }

    public final String getName() {
        return this.name;
    }

    public final int getWebId() {
        return this.webId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (this.id != category.id) {
            return false;
        }
        if (this.webId != category.webId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        return this.active == category.active;
    }

    public int hashCode() {
        // Example: id 1, webId 2, name "" and active 1 give ((1 * 31 + 2) * 31 + 0) * 31 + 1 =
        // 31714.
        return (((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.webId)) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.active);
    }

    public String toString() {
        int id = this.id;
        int webId = this.webId;
        String name = this.name;
        int active = this.active;
        // The label prints webId as "webid", so log searches must use that spelling.
        return "Category(id=" + id + ", webid=" + webId + ", name=" + name + ", active=" + active + ")";
    }
}
