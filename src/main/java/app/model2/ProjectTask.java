/*
 * Holds one task of a project: its ids, parent link, name, filter list, three flags and two
 * calculated dates. Only the constructor assigns the fields, so they are not reassigned
 * afterwards. equals and hashCode use all thirteen fields in the same order, and toString prints
 * them all.
 */
package app.model2;

import java.util.Date;
import java.util.List;

public final class ProjectTask {
    private  int id;
    /**
     * webid, allCanAssign and isAPhase have no getters here, but they still take part in equals
     * and hashCode.
     */
    private  int webid;
    private  String name;
    private  int projectId;
    private  int defaultCategory;
    private  List timetypeFilter;
    private  String idNumber;
    private  int parentId;
    private  boolean allCanAssign;
    private  boolean closed;
    private  boolean isAPhase;
    private  Date calculatedStarts;
    private  Date calculatedFinishes;

    /**
     * name, timetypeFilter, idNumber and both dates are dereferenced in hashCode without null
     * checks, so all five must be non-null.
     */
    public ProjectTask(int id, int webid, String name, int projectId, int defaultCategory, List timetypeFilter, String idNumber, int parentId, boolean allCanAssign, boolean closed, boolean isAPhase, Date calculatedStarts, Date calculatedFinishes) {
        y6.n_2.k(name, "name");
        y6.n_2.k(timetypeFilter, "timetypeFilter");
        y6.n_2.k(idNumber, "idNubmer");
        y6.n_2.k(calculatedStarts, "calculatedStarts");
        y6.n_2.k(calculatedFinishes, "calculatedFinishes");
        this.id = id;
        this.webid = webid;
        this.name = name;
        this.projectId = projectId;
        this.defaultCategory = defaultCategory;
        this.timetypeFilter = timetypeFilter;
        this.idNumber = idNumber;
        this.parentId = parentId;
        this.allCanAssign = allCanAssign;
        this.closed = closed;
        this.isAPhase = isAPhase;
        // Both dates and the list are kept by reference, so mutating them from outside changes
        // this task's equality and hash.
        this.calculatedStarts = calculatedStarts;
        this.calculatedFinishes = calculatedFinishes;
    }

    public final Date getCalculatedFinishes() {
        return this.calculatedFinishes;
    }

    public final Date getCalculatedStarts() {
        return this.calculatedStarts;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final int getDefaultCategory() {
        return this.defaultCategory;
    }

    public final int getId() {
        return this.id;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // null and non-ProjectTask objects are unequal; the checks then stop at the first
        // differing field.
        if (!(object instanceof ProjectTask)) {
            return false;
        }
        ProjectTask that = (ProjectTask) object;
        if (this.id != that.id) {
            return false;
        }
        if (this.webid != that.webid) {
            return false;
        }
        if (!y6.n_2.f(this.name, that.name)) {
            return false;
        }
        if (this.projectId != that.projectId) {
            return false;
        }
        if (this.defaultCategory != that.defaultCategory) {
            return false;
        }
        if (!y6.n_2.f(this.timetypeFilter, that.timetypeFilter)) {
            return false;
        }
        if (!y6.n_2.f(this.idNumber, that.idNumber)) {
            return false;
        }
        // A task with the same id and projectId but a different parentId is unequal, since every
        // field counts.
        if (this.parentId != that.parentId) {
            return false;
        }
        if (this.allCanAssign != that.allCanAssign) {
            return false;
        }
        if (this.closed != that.closed) {
            return false;
        }
        if (this.isAPhase != that.isAPhase) {
            return false;
        }
        if (!y6.n_2.f(this.calculatedStarts, that.calculatedStarts)) {
            return false;
        }
        if (!y6.n_2.f(this.calculatedFinishes, that.calculatedFinishes)) {
            return false;
        }
        return true;
    }

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final int getParentId() {
        return this.parentId;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each step is 31 × previous + field hash, with booleans mapped to 1 or 0
        // rather than Boolean.hashCode values.
        int code = Integer.hashCode(this.id);
        code = 31 * code + Integer.hashCode(this.webid);
        code = 31 * code + this.name.hashCode();
        code = 31 * code + Integer.hashCode(this.projectId);
        code = 31 * code + Integer.hashCode(this.defaultCategory);
        code = 31 * code + this.timetypeFilter.hashCode();
        code = 31 * code + this.idNumber.hashCode();
        code = 31 * code + Integer.hashCode(this.parentId);
        code = 31 * code + (this.allCanAssign ? 1 : 0);
        code = 31 * code + (this.closed ? 1 : 0);
        // Two tasks that differ only in closed get codes 31³ = 29791 apart, because three more
        // fields are folded in after it.
        code = 31 * code + (this.isAPhase ? 1 : 0);
        code = 31 * code + this.calculatedStarts.hashCode();
        return 31 * code + this.calculatedFinishes.hashCode();
    }

    public final List getTimetypeFilter() {
        return this.timetypeFilter;
    }

    @Override
    public String toString() {
        // Labels idNumber as idNubmer and parentId as parentid, so text searches of this output
        // must use those spellings.
        return "ProjectTask(id=" + this.id + ", webid=" + this.webid + ", name=" + this.name + ", projectId=" + this.projectId + ", defaultCategory=" + this.defaultCategory + ", timetypeFilter=" + this.timetypeFilter + ", idNubmer=" + this.idNumber + ", parentid=" + this.parentId + ", allCanAssign=" + this.allCanAssign + ", closed=" + this.closed + ", isAPhase=" + this.isAPhase + ", calculatedStarts=" + this.calculatedStarts + ", calculatedFinishes=" + this.calculatedFinishes + ")";
    }
}
