/*
 * Holds a project: its id, name, customer, three filter lists and further attributes, set once
 * through the constructor. The mask constructor lets callers leave optional trailing values at
 * their defaults. equals, hashCode and toString each cover all fourteen fields in declaration
 * order, so a difference in a field other than id can still make two instances unequal.
 */
package app.model2;

import java.util.Date;
import java.util.List;

public final class Project {
    private final int id;
    private final String name;
    private final int customerId;
    /**
     * The three lists are stored without copying, and the getters return those same objects, so
     * changes made through them show up in equals and hashCode.
     */
    private final List categoryFilter;
    private final List timetypeFilter;
    private final String active;
    private final int teInclude;
    private final int taInclude;
    private final List payrollTypeFilter;
    private final String customerName;
    private final String currency;
    private final Integer stageId;
    /**
     * The Date is kept by reference like the lists, so mutating it from outside changes this
     * project's equality and hash.
     */
    private final Date updated;
    private final int webid;

    /**
     * name and the three lists are dereferenced in hashCode without a null check, so they must be
     * non-null; active, customerName, currency, stageId and updated may be null.
     */
    public Project(int id, String name, int customerId, List categoryFilter, List timetypeFilter, String active, int teInclude, int taInclude, List payrollTypeFilter, String customerName, String currency, Integer stageId, Date updated, int webid) {
        y6.n_2.k(name, "name");
        y6.n_2.k(categoryFilter, "categoryFilter");
        y6.n_2.k(timetypeFilter, "timetypeFilter");
        y6.n_2.k(payrollTypeFilter, "payroll_type_filter");
        this.id = id;
        this.name = name;
        this.customerId = customerId;
        this.categoryFilter = categoryFilter;
        this.timetypeFilter = timetypeFilter;
        this.active = active;
        this.teInclude = teInclude;
        this.taInclude = taInclude;
        this.payrollTypeFilter = payrollTypeFilter;
        this.customerName = customerName;
        this.currency = currency;
        this.stageId = stageId;
        this.updated = updated;
        this.webid = webid;
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public Project(int id, String name, int customerId, List categoryFilter, List timetypeFilter, String active, int teInclude, int taInclude, List payrollTypeFilter, String customerName, String currency, Integer stageId, Date updated, int webid, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Only bits 32 to 4096 are read. For example, mask 96 (32 + 64) sets active to null and
        // teInclude to 0 and keeps the rest. id, name, customerId, the first two filters and webid
        // always pass through, and bit 256 replaces payrollTypeFilter with l6.s_2.m().
        this(id, name, customerId, categoryFilter, timetypeFilter, (mask & 32) != 0 ? null : active, (mask & 64) != 0 ? 0 : teInclude, (mask & 128) != 0 ? 0 : taInclude, (mask & 256) != 0 ? l6.s_2.m() : payrollTypeFilter, (mask & 512) != 0 ? null : customerName, (mask & 1024) != 0 ? null : currency, (mask & 2048) != 0 ? null : stageId, (mask & 4096) != 0 ? null : updated, webid);
    }

    public final String getActive() {
        return this.active;
    }

    public final List getCategoryFilter() {
        return this.categoryFilter;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    @Override
    public boolean equals(Object object) {
        // Identity returns true at once; null or any non-Project returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof Project)) {
            return false;
        }
        Project that = (Project) object;
        // Checks stop at the first difference, so two projects with the same id but a different
        // customerId are unequal.
        if (this.id != that.id) {
            return false;
        }
        if (!y6.n_2.f(this.name, that.name)) {
            return false;
        }
        if (this.customerId != that.customerId) {
            return false;
        }
        if (!y6.n_2.f(this.categoryFilter, that.categoryFilter)) {
            return false;
        }
        if (!y6.n_2.f(this.timetypeFilter, that.timetypeFilter)) {
            return false;
        }
        if (!y6.n_2.f(this.active, that.active)) {
            return false;
        }
        if (this.teInclude != that.teInclude) {
            return false;
        }
        if (this.taInclude != that.taInclude) {
            return false;
        }
        if (!y6.n_2.f(this.payrollTypeFilter, that.payrollTypeFilter)) {
            return false;
        }
        if (!y6.n_2.f(this.customerName, that.customerName)) {
            return false;
        }
        if (!y6.n_2.f(this.currency, that.currency)) {
            return false;
        }
        if (!y6.n_2.f(this.stageId, that.stageId)) {
            return false;
        }
        if (!y6.n_2.f(this.updated, that.updated)) {
            return false;
        }
        return this.webid == that.webid;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List getPayrollTypeFilter() {
        return this.payrollTypeFilter;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals, each step being 31 × previous + field hash;
        // the five nullable fields contribute 0 when null.
        int code = Integer.hashCode(this.id);
        code = 31 * code + this.name.hashCode();
        code = 31 * code + Integer.hashCode(this.customerId);
        code = 31 * code + this.categoryFilter.hashCode();
        code = 31 * code + this.timetypeFilter.hashCode();
        code = 31 * code + (this.active == null ? 0 : this.active.hashCode());
        code = 31 * code + Integer.hashCode(this.teInclude);
        code = 31 * code + Integer.hashCode(this.taInclude);
        code = 31 * code + this.payrollTypeFilter.hashCode();
        code = 31 * code + (this.customerName == null ? 0 : this.customerName.hashCode());
        code = 31 * code + (this.currency == null ? 0 : this.currency.hashCode());
        code = 31 * code + (this.stageId == null ? 0 : this.stageId.hashCode());
        code = 31 * code + (this.updated == null ? 0 : this.updated.hashCode());
        return 31 * code + Integer.hashCode(this.webid);
    }

    public final Integer getStageId() {
        return this.stageId;
    }

    public final List getTimetypeFilter() {
        return this.timetypeFilter;
    }

    public final int getWebid() {
        return this.webid;
    }

    @Override
    public String toString() {
        // Labels use customerid, te_include, ta_include, payroll_type_filter and customer_name
        // rather than the field names, so text searches of this output must use those labels.
        return "Project(id=" + this.id + ", name=" + this.name + ", customerid=" + this.customerId + ", categoryFilter=" + this.categoryFilter + ", timetypeFilter=" + this.timetypeFilter + ", active=" + this.active + ", te_include=" + this.teInclude + ", ta_include=" + this.taInclude + ", payroll_type_filter=" + this.payrollTypeFilter + ", customer_name=" + this.customerName + ", currency=" + this.currency + ", stageId=" + this.stageId + ", updated=" + this.updated + ", webid=" + this.webid + ")";
    }
}
