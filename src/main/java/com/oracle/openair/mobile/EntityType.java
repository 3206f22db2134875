/*
 * Maps each kind of record the mobile client handles to the strings and relations other code needs
 * for it: a raw value, several spellings of its name (base, simple, display, API, resource, table,
 * URL path), a parent/child link between time sheets and entries and between envelopes and
 * receipts, and an EntityCode category. Every lookup is a switch on the constant, so each mapping
 * is fixed at compile time, and the only per-constant state is the constructor string. The
 * companion turns strings back into constants in three ways: by raw value (findOrDefault), by
 * table name (findByValue) and by simple name (fromName). Each of the three has its own fallback.
 * findByValue and findOrDefault scan ENTRIES in declaration order, so when more than one constant
 * matches a string, the one declared first wins.
 */
package com.oracle.openair.mobile;

import app.model.EntityCode;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EntityType {
    /**
     * The string passed to each constant is its raw value, which getValue and getRawValue return
     * and findOrDefault matches. It usually equals the constant name but not always: userLocation
     * has "user_location" and tracking has "Tracking", so findOrDefault("userLocation", x) returns
     * x rather than userLocation.
     */
    all("all"),
    general("general"),
    timeCard("timeCard"),
    timeEntry("timeEntry"),
    timeSheet("timeSheet"),
    envelope("envelope"),
    submit_timesheet("submit_timesheet"),
    submit_envelope("submit_envelope"),
    approval("approval"),
    reject("reject"),
    receipt("receipt"),
    user("user"),
    cloneTimesheet("cloneTimesheet"),
    cloneEnvelope("cloneEnvelope"),
    project("project"),
    projectTask("projectTask"),
    attachment("attachment"),
    customer("customer"),
    vendor("vendor"),
    item("item"),
    userLocation("user_location"),
    taxLocation("tax_location"),
    login("login"),
    session("session"),
    time("time"),
    terminology("terminology"),
    formPermissionField("formPermissionField"),
    viewFilter("viewFilter"),
    viewFilterRule("viewFilterRule"),
    customFieldDefinition("customFieldDefinition"),
    currencyRate("currencyRate"),
    currency("currency"),
    service("service"),
    timeType("timeType"),
    payrollType("payrollType"),
    paymentType("paymentType"),
    jobCode("jobCode"),
    booking("booking"),
    expensePolicy("expensePolicy"),
    expensePolicyItem("expensePolicyItem"),
    company("company"),
    flag("flag"),
    history("history"),
    module("module"),
    jobCodeUsed("jobCodeUsed"),
    projectTaskAssign("projectTaskAssign"),
    projectTaskAssignmentPackage("projectTaskAssignmentPackage"),
    summaryView("summaryView"),
    itemToUserLocation("itemToUserLocation"),
    customFieldValue("customFieldValue"),
    preference("preference"),
    remoteAuth("remoteAuth"),
    compact("compact"),
    role("role"),
    projectStage("projectstage"),
    bookingType("bookingType"),
    costCenter("costcenter"),
    /**
     * These five constants carry raw values "category_1" to "category_5", which are also their
     * table names, so both findOrDefault and findByValue reach service1Line from "category_1".
     */
    service1Line("category_1"),
    service2Line("category_2"),
    service3Line("category_3"),
    service4Line("category_4"),
    service5Line("category_5"),
    agreement("agreement"),
    contact("contact"),
    customerPo("customerpo"),
    department("department"),
    issueStage("issueStage"),
    projectTaskType("projecttaskType"),
    submit("submit"),
    pickList("pickList"),
    synchronizationError("synchronizationError"),
    operationStatus("operationStatus"),
    unknown("unknown"),
    tracking("Tracking"),
    timeEntryDraft("TimeEntryDraft"),
    ticketDraft("TicketDraft");

    /**
     * Built once from values(), so it holds the constants in declaration order; both companion
     * searches iterate it and return the first match, which makes that order part of their result.
     */
    private static final EnumEntries<EntityType> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The single instance through which the string-to-constant lookups are reached.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    private final String value;

    EntityType(String value) {
        this.value = value;
    }

    /**
     * Returns the same shared entry list on every call instead of the fresh array that values()
     * builds each time.
     */
    public static EnumEntries<EntityType> getEntries() {
        return ENTRIES;
    }

    /**
     * True for five constants: timeSheet, timeEntry, envelope, receipt and attachment.
     * isTimeTracked lists the same five, so the two methods currently agree for every constant,
     * but each keeps its own list.
     */
    public final boolean isTimeRelated() {
        switch (this) {
            case timeSheet:
            case timeEntry:
            case envelope:
            case receipt:
            case attachment:
                return true;
            default:
                return false;
        }
    }

    /**
     * Gives the child of each of the two parent types, timeSheet to timeEntry and envelope to
     * receipt, and null for every other constant. getParentType holds the reverse pairs, so for
     * these four constants a parent lookup followed by a child lookup returns the starting
     * constant.
     */
    public final EntityType getChildType() {
        switch (this) {
            case timeSheet:
                return timeEntry;
            case envelope:
                return receipt;
            default:
                return null;
        }
    }

    /**
     * Only projectTask differs from getBaseName here, giving "project_task" instead of
     * "ProjectTask". Every other constant returns its base name, including the empty string for
     * those that getBaseName maps to empty.
     */
    public final String getResourceName() {
        switch (this) {
            case projectTask:
                return "project_task";
            default:
                return getBaseName();
        }
    }

    /**
     * Returns the same field as getRawValue.
     */
    public final String getValue() {
        return value;
    }

    // Lower-case object name per entity; anything not listed maps to an empty string
    public final String getApiName() {
        // Letter case varies per entry: timeEntry gives "Task" but timeCard gives "task". Some
        // names also differ from getBaseName beyond case, for example time gives "servertime"
        // against the base name "ServerTime", so this name can't be derived by case-folding
        // another one. module and projectTaskAssignmentPackage are listed explicitly but return
        // the same empty string as the default.
        switch (this) {
            case preference:
                return "preference";
            case timeCard:
                return "task";
            case submit:
                return "Submit";
            case timeSheet:
                return "Timesheet";
            case timeEntry:
                return "Task";
            case envelope:
                return "Envelope";
            case receipt:
                return "Ticket";
            case summaryView:
                return "summaryView";
            case attachment:
                return "attachment";
            case currencyRate:
                return "currencyrate";
            case projectTask:
                return "project_task";
            case user:
                return "User";
            case project:
                return "Project";
            case customer:
                return "customer";
            case time:
                return "servertime";
            case terminology:
                return "term";
            case formPermissionField:
                return "formpermissionfield";
            case viewFilter:
                return "viewfilter";
            case viewFilterRule:
                return "viewfilterrule";
            case customFieldDefinition:
                return "customfield";
            case service:
                return "category";
            case item:
                return "item";
            case vendor:
                return "vendor";
            case timeType:
                return "timetype";
            case payrollType:
                return "payrolltype";
            case taxLocation:
                return "taxlocation";
            case paymentType:
                return "paymenttype";
            case jobCode:
                return "jobcode";
            case booking:
                return "booking";
            case expensePolicy:
                return "expensepolicy";
            case expensePolicyItem:
                return "expensepolicyitem";
            case company:
                return "company";
            case flag:
                return "flag";
            case history:
                return "history";
            case module:
            case projectTaskAssignmentPackage:
                return "";
            case jobCodeUsed:
                return "jobCodeUsed";
            case itemToUserLocation:
                return "itemtouserlocation";
            case userLocation:
                return "userlocation";
            case customFieldValue:
                return "customfieldvalue";
            default:
                return "";
        }
    }

    /**
     * Only the two parent types, timeSheet and envelope, have a HistoryNoteType. Every other
     * constant, including their children timeEntry and receipt, gets null, so the result must be
     * null-checked.
     */
    public final HistoryNoteType getHistoryNoteType() {
        switch (this) {
            case timeSheet:
                return HistoryNoteType.timesheet;
            case envelope:
                return HistoryNoteType.envelope;
            default:
                return null;
        }
    }

    /**
     * Returns a one-element list for timeSheet ("p_associated_tm_cntr") and for attachment
     * ("filepath_c"). Every other constant gets an empty list, never null.
     */
    public final List<String> getFieldNames() {
        switch (this) {
            case timeSheet:
                return CollectionsKt.listOf("p_associated_tm_cntr");
            case attachment:
                return CollectionsKt.listOf("filepath_c");
            default:
                return CollectionsKt.emptyList();
        }
    }

    /**
     * Returns true for the same five constants as isTimeRelated; the two are separate switches, so
     * editing one set leaves the other unchanged.
     */
    public final boolean isTimeTracked() {
        switch (this) {
            case timeSheet:
            case timeEntry:
            case envelope:
            case receipt:
            case attachment:
                return true;
            default:
                return false;
        }
    }

    /**
     * Reverse of getChildType: timeEntry maps to timeSheet and receipt maps to envelope. Every
     * other constant gets null, including the two parents themselves.
     */
    public final EntityType getParentType() {
        switch (this) {
            case timeEntry:
                return timeSheet;
            case receipt:
                return envelope;
            default:
                return null;
        }
    }

    /**
     * Gives the field on a child record that refers to its parent, keyed the same way as
     * getParentType: timeEntry gives "timesheetid_c" and receipt gives "p_cntr". The two methods
     * return null for exactly the same constants.
     */
    public final String getParentForeignKey() {
        switch (this) {
            case timeEntry:
                return "timesheetid_c";
            case receipt:
                return "p_cntr";
            default:
                return null;
        }
    }

    // Name matched against a pick source in Companion.findByValue
    public final String getTableName() {
        // These names often differ from the raw value. For example, payrollType gives
        // "payroll_type" while its raw value is "payrollType", so findByValue and findOrDefault
        // are not interchangeable for the same input string. Every constant not listed gets an
        // empty string, and the non-empty names are all distinct.
        switch (this) {
            case user:
                return "user";
            case project:
                return "project";
            case customer:
                return "customer";
            case service:
                return "category";
            case item:
                return "item";
            case vendor:
                return "vendor";
            case timeType:
                return "timetype";
            case payrollType:
                return "payroll_type";
            case projectStage:
                return "project_stage";
            case bookingType:
                return "booking_type";
            case costCenter:
                return "cost_center";
            case service1Line:
                return "category_1";
            case service2Line:
                return "category_2";
            case service3Line:
                return "category_3";
            case service4Line:
                return "category_4";
            case service5Line:
                return "category_5";
            case agreement:
                return "agreement";
            case contact:
                return "contact";
            case customerPo:
                return "customerpo";
            case department:
                return "department";
            case issueStage:
                return "issue_stage";
            case projectTaskType:
                return "projecttask_type";
            default:
                return "";
        }
    }

    /**
     * Returns a URL path segment for four constants: envelope gives "expense-reports", receipt
     * "receipts", attachment "attachments" and session "session".
     */
    public final String getUrlPath() {
        switch (this) {
            case envelope:
                return "expense-reports";
            case receipt:
                return "receipts";
            case attachment:
                return "attachments";
            case session:
                return "session";
            default:
                throw new NotImplementedError("An operation is not implemented: " + "Not Implemented");
        }
    }

    /**
     * True for eight constants: all, the five time-related types (timeSheet, timeEntry, envelope,
     * receipt, attachment), summaryView and currencyRate.
     */
    public final boolean isListable() {
        switch (this) {
            case all:
            case timeSheet:
            case timeEntry:
            case envelope:
            case receipt:
            case summaryView:
            case attachment:
            case currencyRate:
                return true;
            default:
                return false;
        }
    }

    /**
     * Every constant currently has its own case, so the throwing default is reached only by a
     * constant added later without one. Variants share the name of their primary type:
     * cloneTimesheet gives "Timesheet", timeCard "Task", cloneEnvelope "Envelope", and all three
     * submit constants give "Submit". Letter case is set per entry, so customer, item, vendor,
     * taxLocation and userLocation stay lower case.
     */
    public final String getBaseName() {
        switch (this) {
            case all:
            case module:
            case projectTaskAssignmentPackage:
            case projectStage:
            case bookingType:
            case costCenter:
            case service1Line:
            case service2Line:
            case service3Line:
            case service4Line:
            case service5Line:
            case agreement:
            case contact:
            case customerPo:
            case department:
            case issueStage:
            case projectTaskType:
            case role:
            case remoteAuth:
            case compact:
            case general:
            case approval:
            case reject:
            case session:
            case login:
            case unknown:
                // The constants above have no base name, and getResourceName returns the same
                // empty string for them.
                return "";
            case timeSheet:
            case cloneTimesheet:
                return "Timesheet";
            case timeEntry:
            case timeCard:
                return "Task";
            case envelope:
            case cloneEnvelope:
                return "Envelope";
            case receipt:
                return "Ticket";
            case summaryView:
                return "SummaryView";
            case attachment:
                return "Attachment";
            case currencyRate:
                return "CurrencyRate";
            case projectTask:
                return "ProjectTask";
            case user:
                return "User";
            case project:
                return "Project";
            case customer:
                return "customer";
            case time:
                return "ServerTime";
            case terminology:
                return "Term";
            case formPermissionField:
                return "FormPermissionField";
            case viewFilter:
                return "ViewFilter";
            case viewFilterRule:
                return "ViewFilterRule";
            case customFieldDefinition:
                return "Custfield";
            case currency:
                return "CurrencyName";
            case service:
                return "Category";
            case item:
                return "item";
            case vendor:
                return "vendor";
            case timeType:
                return "TimeType";
            case payrollType:
                return "Payrolltype";
            case taxLocation:
                return "taxlocation";
            case paymentType:
                return "Paymenttype";
            case jobCode:
                return "JobCode";
            case booking:
                return "Booking";
            case expensePolicy:
                return "ExpensePolicy";
            case expensePolicyItem:
                return "ExpensePolicyItem";
            case company:
                return "Company";
            case flag:
                return "Flag";
            case history:
                return "HistoryNotes";
            case jobCodeUsed:
                return "JobCodeUsed";
            case projectTaskAssign:
                return "ProjectTaskAssign";
            case itemToUserLocation:
                return "ItemToUserLocation";
            case userLocation:
                return "userlocation";
            case customFieldValue:
                return "CustomFieldValue";
            case preference:
                return "Preference";
            case submit:
            case submit_timesheet:
            case submit_envelope:
                return "Submit";
            case pickList:
                // pickList takes a base name unrelated to its raw value "pickList".
                return "register";
            case synchronizationError:
                return "SynchronizationError";
            case operationStatus:
                return "operationStatus";
            case tracking:
                return "Tracking";
            case timeEntryDraft:
                return "TimeEntryDraft";
            case ticketDraft:
                return "TicketDraft";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * findOrDefault compares input strings against this value.
     */
    public final String getRawValue() {
        return value;
    }

    /**
     * Every constant has its own case, so the throwing default is reached only by a constant added
     * without one. Workflow, clone, draft and similar constants get an empty string. Spellings
     * differ from getBaseName in places: currencyRate gives "Currencyrate" against the base name
     * "CurrencyRate", and customFieldValue gives "CustomField" against "CustomFieldValue".
     * fromName maps most of these strings back to their constants.
     */
    public final String getSimpleName() {
        switch (this) {
            case all:
            case general:
            case timeCard:
            case submit:
            case approval:
            case reject:
            case pickList:
            case synchronizationError:
            case operationStatus:
            case session:
            case submit_timesheet:
            case submit_envelope:
            case cloneTimesheet:
            case cloneEnvelope:
            case login:
            case unknown:
            case tracking:
            case timeEntryDraft:
            case ticketDraft:
                return "";
            case timeSheet:
                return "Timesheet";
            case timeEntry:
                return "Task";
            case envelope:
                return "Envelope";
            case receipt:
                return "Ticket";
            case summaryView:
                return "SummaryView";
            case attachment:
                return "Attachment";
            case currencyRate:
                return "Currencyrate";
            case projectTask:
                return "Projecttask";
            case user:
                return "User";
            case project:
                return "Project";
            case customer:
                return "Customer";
            case time:
                return "Time";
            case terminology:
                return "Term";
            case formPermissionField:
                return "FormPermissionField";
            case viewFilter:
                return "Viewfilter";
            case viewFilterRule:
                return "Viewfilterrule";
            case customFieldDefinition:
                return "CustField";
            case currency:
                return "Currency";
            case service:
                return "Category";
            case item:
                return "Item";
            case vendor:
                return "Vendor";
            case timeType:
                return "Timetype";
            case payrollType:
                return "Payrolltype";
            case taxLocation:
                return "TaxLocation";
            case paymentType:
                return "Paymenttype";
            case jobCode:
                return "Jobcode";
            case booking:
                return "Booking";
            case expensePolicy:
                return "ExpensePolicy";
            case expensePolicyItem:
                return "ExpensePolicyItem";
            case company:
                return "Company";
            case flag:
                return "Flag";
            case history:
                return "HistoryNotes";
            case module:
                return "Module";
            case projectTaskAssignmentPackage:
                return "ProjectTaskAssignmentPackage";
            case jobCodeUsed:
                return "JobCodeUsed";
            case projectTaskAssign:
                return "Projecttaskassign";
            case itemToUserLocation:
                return "ItemToUserLocation";
            case userLocation:
                return "UserLocation";
            case customFieldValue:
                return "CustomField";
            case projectStage:
                return "Projectstage";
            case bookingType:
                return "BookingType";
            case costCenter:
                return "Costcenter";
            case service1Line:
                return "Category_1";
            case service2Line:
                return "Category_2";
            case service3Line:
                return "Category_3";
            case service4Line:
                return "Category_4";
            case service5Line:
                return "Category_5";
            case agreement:
                return "Agreement";
            case contact:
                return "Contact";
            case customerPo:
                return "Customerpo";
            case department:
                return "Department";
            case issueStage:
                return "IssueStage";
            case projectTaskType:
                return "Projecttask_type";
            case preference:
                return "Preference";
            case role:
                return "Role";
            case remoteAuth:
                return "RemoteAuth";
            case compact:
                return "Compact";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only timeSheet differs from getSimpleName, giving "TimeSheet" instead of "Timesheet". Every
     * other constant forwards to getSimpleName, so a constant with an empty simple name also has
     * an empty display name.
     */
    public final String getDisplayName() {
        switch (this) {
            case timeSheet:
                return "TimeSheet";
            default:
                return getSimpleName();
        }
    }

    /**
     * Three groups. The timesheet group is timeSheet, timeEntry, timeCard and cloneTimesheet. The
     * envelope group is envelope, receipt and attachment. Every other constant is general,
     * including cloneEnvelope and the three submit constants.
     */
    public final EntityCode getCategory() {
        switch (this) {
            case timeSheet:
            case timeEntry:
            case timeCard:
            case cloneTimesheet:
                return EntityCode.timesheet;
            case envelope:
            case receipt:
            case attachment:
                return EntityCode.envelope;
            default:
                return EntityCode.general;
        }
    }

    /**
     * Holds the string-to-constant lookups; it keeps no state of its own, and all searches read
     * the enum's constants.
     */
    public static final class Companion {
        /**
         * This public constructor takes the Kotlin marker argument, ignores it and delegates to
         * the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Falls back to unknown when bit 2 of the mask is set
        public static EntityType findOrDefault$default(Companion companion, String type, EntityType defaultType, int mask, Object marker) {
            // Follows the Kotlin default-argument convention, in which each set bit of mask marks
            // an omitted argument. The bit with value 2 is the second parameter, so only
            // defaultType is replaced; type is always passed on and marker is ignored. Example:
            // mask 2 with type "nope" gives unknown, while mask 0 with defaultType null gives
            // null.
            return companion.findOrDefault(type, (mask & 2) != 0 ? EntityType.unknown : defaultType);
        }

        /**
         * Scans the entries in declaration order and compares each getTableName with pickSource
         * using String.equals. It returns null when nothing matches, including when pickSource is
         * null, since equals(null) is false. For example, "cost_center" returns costCenter, while
         * "costcenter", which is costCenter's raw value, returns null.
         */
        public final EntityType findByValue(String pickSource) {
            Iterator<EntityType> iterator = EntityType.getEntries().iterator();
            while (iterator.hasNext()) {
                EntityType candidate = iterator.next();
                if (candidate.getTableName().equals(pickSource)) {
                    return candidate;
                }
            }
            return null;
        }

        /**
         * Exact, case-sensitive match on the raw value. A null type never matches and returns
         * defaultType. Raw values are distinct, so at most one constant can match: "Tracking"
         * returns tracking, while "tracking" returns defaultType.
         */
        public final EntityType findOrDefault(String type, EntityType defaultType) {
            Iterator<EntityType> iterator = EntityType.getEntries().iterator();
            while (iterator.hasNext()) {
                EntityType candidate = iterator.next();
                if (candidate.getRawValue().equals(type)) {
                    return candidate;
                }
            }
            return defaultType;
        }

        /**
         * Maps the non-empty names that getSimpleName produces back to their constants. "Currency"
         * and "Role", the simple names of currency and role, have no case here and give general.
         * Any other unmatched string also gives general rather than null, and a null name throws
         * NullPointerException from the string switch. Example: "Timesheet" gives timeSheet, but
         * the display name "TimeSheet" gives general.
         */
        public final EntityType fromName(String name) {
            switch (name) {
                case "Timesheet":
                    return EntityType.timeSheet;
                case "Task":
                    return EntityType.timeEntry;
                case "Envelope":
                    return EntityType.envelope;
                case "Ticket":
                    return EntityType.receipt;
                case "SummaryView":
                    return EntityType.summaryView;
                case "Attachment":
                    return EntityType.attachment;
                case "Currencyrate":
                    return EntityType.currencyRate;
                case "Projecttask":
                    return EntityType.projectTask;
                case "User":
                    return EntityType.user;
                case "Project":
                    return EntityType.project;
                case "Customer":
                    return EntityType.customer;
                case "Time":
                    return EntityType.time;
                case "Term":
                    return EntityType.terminology;
                case "FormPermissionField":
                    return EntityType.formPermissionField;
                case "Viewfilter":
                    return EntityType.viewFilter;
                case "Viewfilterrule":
                    return EntityType.viewFilterRule;
                case "CustField":
                    return EntityType.customFieldDefinition;
                case "Category":
                    return EntityType.service;
                case "Item":
                    return EntityType.item;
                case "Vendor":
                    return EntityType.vendor;
                case "Timetype":
                    return EntityType.timeType;
                case "Payrolltype":
                    return EntityType.payrollType;
                case "Paymenttype":
                    return EntityType.paymentType;
                case "TaxLocation":
                    return EntityType.taxLocation;
                case "Jobcode":
                    return EntityType.jobCode;
                case "Booking":
                    return EntityType.booking;
                case "ExpensePolicy":
                    return EntityType.expensePolicy;
                case "ExpensePolicyItem":
                    return EntityType.expensePolicyItem;
                case "Company":
                    return EntityType.company;
                case "Flag":
                    return EntityType.flag;
                case "HistoryNotes":
                    return EntityType.history;
                case "JobCodeUsed":
                    return EntityType.jobCodeUsed;
                case "Projecttaskassign":
                    return EntityType.projectTaskAssign;
                case "ItemToUserLocation":
                    return EntityType.itemToUserLocation;
                case "UserLocation":
                    return EntityType.userLocation;
                case "CustomField":
                    return EntityType.customFieldValue;
                case "Preference":
                    return EntityType.preference;
                case "Module":
                    return EntityType.module;
                case "ProjectTaskAssignmentPackage":
                    return EntityType.projectTaskAssignmentPackage;
                case "Projectstage":
                    return EntityType.projectStage;
                case "BookingType":
                    return EntityType.bookingType;
                case "Costcenter":
                    return EntityType.costCenter;
                case "Category_1":
                    return EntityType.service1Line;
                case "Category_2":
                    return EntityType.service2Line;
                case "Category_3":
                    return EntityType.service3Line;
                case "Category_4":
                    return EntityType.service4Line;
                case "Category_5":
                    return EntityType.service5Line;
                case "Agreement":
                    return EntityType.agreement;
                case "Contact":
                    return EntityType.contact;
                case "Customerpo":
                    return EntityType.customerPo;
                case "Department":
                    return EntityType.department;
                case "IssueStage":
                    return EntityType.issueStage;
                case "Projecttask_type":
                    return EntityType.projectTaskType;
                case "Compact":
                    return EntityType.compact;
                case "RemoteAuth":
                    return EntityType.remoteAuth;
                default:
                    return EntityType.general;
            }
        }
    }
}
