/*
 * Holds a job code's id, web id, name and integer active value as an immutable record. Only the
 * name can be read, and all four fields decide equality and hashing.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class JobCode {
    /**
     * This is an int rather than a boolean, so any value is stored and compared exactly as given.
     */
    private final int active;

    private final int id;

    private final String name;

    private final int webId;

    public JobCode(int id, int webId, String name, int active) {
        super();
        this.id = id;
        this.webId = webId;
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.active = active;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JobCode)) {
            return false;
        }
        JobCode jobCode = (JobCode) other;
        if (this.id != jobCode.id) {
            return false;
        }
        if (this.webId != jobCode.webId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, jobCode.name)) {
            return false;
        }
        if (this.active != jobCode.active) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, id 1, webId 2, name "" (hash 0) and active 1 give ((1*31+2)*31+0)*31+1 =
        // 31714.
        return ((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.webId)) * 31 + this.name.hashCode()) * 31) + Integer.hashCode(this.active);
    }

    public String toString() {
        // Prints the web id under the lowercase label webid.
        return "JobCode(id=" + this.id + ", webid=" + this.webId + ", name=" + this.name + ", active=" + this.active + ")";
    }
}
