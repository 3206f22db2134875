/*
 * Catalogue of field keys, each holding a negative integer id and, for seven of them, a string
 * lookup key. Companion.fromId turns an id back into a key by scanning the constants in
 * declaration order and falls back to unknown, while isExportable rejects three specific ids. The
 * static fromId delegates to the Companion, so both paths give the same answer.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FieldKey {
    /**
     * Constants built with the four-argument form pass mask 2, which forces lookupKey to null;
     * only projectid through jobcodeid pass a lookup key.
     */
    empty(-1000, null, 2, null),
    id(-1, null, 2, null),
    timesheetid(-2, null, 2, null),
    projectid(-3, "project"),
    customerid(-4, "customer"),
    timetypeid(-5, "timetype"),
    projecttaskid(-6, "projecttask"),
    categoryid(-7, "category"),
    payrolltypeid(-8, "payrolltype"),
    jobcodeid(-9, "jobcode"),
    Name(-10, null, 2, null),
    date(-11, null, 2, null),
    dateend(-12, null, 2, null),
    notes(-13, null, 2, null),
    dateRange(-14, null, 2, null),
    timesheetCloneSettings(-15, null, 2, null),
    dateCreated(-16, null, 2, null),
    customer_project(-17, null, 2, null),
    active(-18, null, 2, null),
    webId(-19, null, 2, null),
    submitOnWarning(-20, null, 2, null),
    submitCc1(-21, null, 2, null),
    submitNotes(-22, null, 2, null),
    hours(-100, null, 2, null),
    minutes(-101, null, 2, null),
    description(-104, null, 2, null),
    userid(-105, null, 2, null),
    notification(-106, null, 2, null),
    startTime(-107, null, 2, null),
    endTime(-108, null, 2, null),

    nickname(-200, null, 2, null),
    first(-201, null, 2, null),
    last(-202, null, 2, null),
    weekStarts(-203, null, 2, null),
    roleId(-204, null, 2, null),
    mobile(-205, null, 2, null),
    total(-300, null, 2, null),

    currency(-302, null, 2, null),
    attachmentid(-303, null, 2, null),
    advance(-304, null, 2, null),
    balance(-305, null, 2, null),
    taxLocationid(-307, null, 2, null),

    datestart(-309, null, 2, null),
    totalToReimbruse(-310, null, 2, null),
    totalTickets(-311, null, 2, null),
    cloneDate(-312, null, 2, null),
    cloneAmount(-313, null, 2, null),
    referenceNumberEnvelope(-314, null, 2, null),
    quantity(-400, null, 2, null),
    itemid(-401, null, 2, null),
    paymentTypeid(-402, null, 2, null),
    vendorid(-403, null, 2, null),
    cost(-404, null, 2, null),
    /**
     * referenceNumber sits among the -400 ids but holds -308, so ids do not follow declaration
     * order; fromId still finds it because the scan checks every constant.
     */
    referenceNumber(-308, null, 2, null),
    currencySymbol(-405, null, 2, null),
    currencyRate(-406, null, 2, null),
    currencyCost(-407, null, 2, null),
    billable(-408, null, 2, null),
    city(-409, null, 2, null),
    userLocationid(-410, null, 2, null),
    exchangeRateOverride(-411, null, 2, null),
    status(-412, null, 2, null),
    ticketType(-413, null, 2, null),
    attachments(-414, null, 2, null),
    priceCalculation(-415, null, 2, null),
    envelopeWebId(-416, null, 2, null),
    ticketWebId(-417, null, 2, null),
    targetEnvelope(-418, null, 2, null),
    missingReceipt(-419, null, 2, null),
    closed(-500, null, 2, null),
    idNumber(-501, null, 2, null),
    parentId(-502, null, 2, null),
    startDate(-503, null, 2, null),
    unit(-600, null, 2, null),
    expenseItemType(-601, null, 2, null),
    costIsFixed(-602, null, 2, null),
    server(-700, null, 2, null),
    company(-701, null, 2, null),
    userName(-702, null, 2, null),
    userRole(-703, null, 2, null),
    stageId(-800, null, 2, null),
    allowOverlap(-900, null, 2, null),
    emptyCustomField(-10000, null, 2, null),
    foreignCurrencyPriceSubformLink(-300000, null, 2, null),
    timePickerLink(-400000, null, 2, null),
    saveButton(-200000, null, 2, null),
    unknown(-100000, null, 2, null),
    headers(-1000000, null, 2, null);

    public static final Companion Companion = new Companion(null);

    // Static form of Companion.fromId for Kotlin callers.
    public static FieldKey fromId(int id) {
        return Companion.fromId(id);
    }
    private static final EnumEntries<FieldKey> entries = EnumEntriesKt.enumEntries(values());
    /**
     * fieldId is the value that fromId and isExportable compare against; getId exposes it.
     */
    private int fieldId;
    private String lookupKey;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Falls back to unknown when no key has the given id.
        public final FieldKey fromId(int id) {
            FieldKey fieldKey;
            // values() returns a fresh array on each call, so every lookup allocates a new array
            // and scans it linearly.
            FieldKey[] keys = FieldKey.values();
            int length = keys.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    fieldKey = null;
                    break;
                }
                fieldKey = keys[i];
                // The first constant with a matching id wins, so if two keys ever shared an id,
                // the one declared earlier would be returned.
                if (fieldKey.getId() == id) {
                    break;
                }
                i++;
            }
            // Example: fromId(-5) returns timetypeid, while fromId(7) matches nothing and returns
            // unknown, whose id is -100000.
            return fieldKey == null ? FieldKey.unknown : fieldKey;
        }

        public final boolean isExportable(int id) {
            // Only dateCreated (-16), dateend (-12) and timesheetCloneSettings (-15) give false;
            // any other id, even one that no key has, gives true.
            return (FieldKey.dateCreated.getId() == id || FieldKey.dateend.getId() == id || FieldKey.timesheetCloneSettings.getId() == id) ? false : true;
        }
    }

    FieldKey(int id, String lookupKey, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask means the lookup key was left at its default, so null replaces whatever
        // was passed.
        this(id, (mask & 2) != 0 ? null : lookupKey);
    }

    FieldKey(int id, String lookupKey) {
        this.fieldId = id;
        this.lookupKey = lookupKey;
    }

    /**
     * Null for every key except the seven declared with a string.
     */
    public final String getLookupKey() {
        return this.lookupKey;
    }

    public final int getId() {
        return this.fieldId;
    }
}
