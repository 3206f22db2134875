/*
 * Models one time entry as a set of typed field objects (hours, minutes, start and end times,
 * date, text fields and table ids) that are also gathered into a FieldContainer exposed through
 * getProperties. Typed getters and setters read and write the private field objects, while
 * applyProperty and applyProperties take generic Field2 values, route each to the matching setter
 * by field id, and then update the container field with the same id from its localized text. copy
 * rebuilds an entry from the container's fields, and equals and hashCode combine the ids with the
 * container. toXmlProperties and toClearTimesRequest turn the entry into key and value maps for
 * server requests, and setDuration derives hours and minutes either from a time range or from a
 * decimal hour count.
 */
package timeentry;

import app.di.ComponentRegistry;
import dates.DateFormats;
import app.model.EntityCode;
import app.model2.DateField;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.IntField;
import app.model2.ProjectTaskProperty;
import app.model2.PropertiesHolder;
import app.model2.SelectableValue;
import app.model2.StringField;
import app.model2.TableField;
import app.network.request.XmlSerializable;
import app.sync.mobile.EntitySyncHelper;
import app.util.MapUtilsKt;
import app.util.StringUtilsKt;

import com.oracle.openair.mobile.EntityType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import k6.r_2;

import l6.N_2;
import l6.s_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import y6.n_2;

public final class TimeEntry implements PropertiesHolder, Serializable, XmlSerializable {
    public static final Companion companion = new Companion(null);
    private IntField hours = new IntField(FieldKey.hours.getId(), null);
    /**
     * Set to true by the two-argument constructor, so new entries start modified unless the
     * three-argument constructor passes false; copy passes the current flag on.
     */
    private boolean modified;
    private IntField minutes = new IntField(FieldKey.minutes.getId(), null);
    private StringField notes = new StringField(FieldKey.notes.getId(), null);
    private StringField startTime = new StringField(FieldKey.startTime.getId(), null);
    private TableField timeTypeId = new TableField(FieldKey.timetypeid.getId(), 0, "timetype");
    /**
     * Local timesheet id; it takes part in equals, hashCode and toString but is not written to the
     * XML map.
     */
    private int timesheetId;
    /**
     * Value written as "timesheetid" in toXmlProperties; it starts at 0 and changes only through
     * setTimesheetKey.
     */
    private int timesheetKey;
    /**
     * Local database id; -1 from the no-argument constructor, and getLocalDbId reports any value
     * of 0 or below as null.
     */
    private int localDbId;
    /**
     * Server id; it stays 0 until setWebId, getWebId reports 0 or below as null, and
     * toXmlProperties writes an "id" key only when it is positive.
     */
    private int webId;
    private StringField endTime = new StringField(FieldKey.endTime.getId(), null);
    private TableField userId = new TableField(FieldKey.userid.getId(), 0, "user");
    private TableField customerId = new TableField(FieldKey.customerid.getId(), 0, "customer");
    private TableField projectId = new TableField(FieldKey.projectid.getId(), 0, "project");
    /**
     * Unlike the other ids this one is a ProjectTaskProperty, but its getter and setter still only
     * act when its value is an IntValue.
     */
    private ProjectTaskProperty projectTaskId = new ProjectTaskProperty(FieldKey.projecttaskid.getId(), 0, EntityCode.timesheet);
    private DateField date = new DateField(FieldKey.date.getId(), null);
    private StringField description = new StringField(FieldKey.description.getId(), null);
    private TableField categoryId = new TableField(FieldKey.categoryid.getId(), 0, "category");
    private TableField payrollTypeId = new TableField(FieldKey.payrolltypeid.getId(), 0, "payrolltype");
    private TableField jobCodeId = new TableField(FieldKey.jobcodeid.getId(), 0, "jobcode");
    /**
     * Built in the two-argument constructor from the typed fields; setProperties may replace it,
     * but the typed getters and setters keep using the private field objects.
     */
    private FieldContainer properties;

    /**
     * Minimal request body for toClearTimesRequest: it holds the id string and both nullable ids
     * and reports them through the XmlSerializable getters.
     */
    final class TimeEntryXml implements XmlSerializable {
        final String id;
        final Integer localDbId;
        final Integer webId;

        TimeEntryXml(String id2, Integer localDbId2, Integer webId2) {
            this.id = id2;
            this.localDbId = localDbId2;
            this.webId = webId2;
        }

        @Override
        public Integer getLocalDbId() {
            return this.localDbId;
        }

        @Override
        public Integer getWebId() {
            return this.webId;
        }

        @Override
        public Map<String, String> toXmlProperties() {
            // Built only from the id and the fixed "00:00:00" under start_time and end_time; no
            // other field of the entry goes into this request.
            return N_2.i(r_2.a("id", this.id), r_2.a("start_time", "00:00:00"), r_2.a("end_time", "00:00:00"));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A new entry gets local id and timesheet id -1, which getLocalDbId turns into null, and is
     * marked modified.
     */
    public TimeEntry() {
        this(-1, -1);
    }

    // Kotlin default-argument bridge: bits 4 and 8 of the mask fall back to "00:00:00".
    public static void setDuration$default(TimeEntry entry, double hours, int minutes, String startTime, String endTime, int mask, Object marker) {
        entry.setDuration(hours, minutes, (mask & 4) != 0 ? "00:00:00" : startTime, (mask & 8) != 0 ? "00:00:00" : endTime);
    }

    /**
     * Fields are applied in list order, so when two share a field id the later one decides the
     * final value.
     */
    public void applyProperties(List<? extends Field2> fields) {
        n_2.k(fields, "fields");
        for (Field2 property : fields) {
            applyProperty(property);
        }
    }

    /**
     * Zero is also what the id getters return when no id is set.
     */
    public void clearProjectTaskId() {
        setProjectTaskId(0);
    }

    /**
     * Builds the copy in two passes: the copy's container first receives copies of this entry's
     * non-empty fields through mergeFields, then applyProperties runs over all of this entry's
     * fields so the copy's typed fields are set through applyProperty as well.
     */
    public TimeEntry copy() {
        // The three-argument constructor keeps the modified flag; webId is assigned separately
        // because no constructor takes it.
        TimeEntry copy = new TimeEntry(this.localDbId, this.timesheetId, this.modified);
        copy.webId = this.webId;
        FieldContainer copyProperties = copy.getProperties();
        Iterable<Field2> nonEmptyFields = getProperties().nonEmptyFields();
        Collection arrayList = new ArrayList(s_2.w(nonEmptyFields, 10));
        for (Field2 field : nonEmptyFields) {
            arrayList.add(field.copy());
        }
        copy.setProperties(copyProperties.mergeFields((List) arrayList));
        copy.applyProperties(getProperties().getFields());
        return copy;
    }

    /** Returns a request that clears the start and end times of this entry on the server. */
    public XmlSerializable toClearTimesRequest() {
        // localDbId and webId go in as nullable values, null when 0 or below, while the id string
        // uses the raw webId, so an entry without a server id yields "0" or a negative number
        // there.
        Integer localDbId = getLocalDbId();
        Integer webId = getWebId();
        String id = String.valueOf(this.webId);
        return new TimeEntryXml(id, localDbId, webId);
    }

    /**
     * Every id getter follows this pattern: a field value that is not an IntValue, or one holding
     * null, reads as 0, so 0 means no id is selected.
     */
    public int getCategoryId() {
        SelectableValue dynamicValue = this.categoryId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    public int getCustomerId() {
        SelectableValue dynamicValue = this.customerId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    /**
     * When the field holds a DateValue with no date, the current time is stored into it before
     * returning, so reading also fills the field; if the value is not a DateValue at all, a fresh
     * current Date is returned and nothing is stored.
     */
    public Date getDate() {
        Date date;
        SelectableValue dynamicValue = this.date.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.DateValue)) {
            dynamicValue = null;
        }
        SelectableValue.DateValue it = (SelectableValue.DateValue) dynamicValue;
        if (it != null && it.getValue() == null) {
            it.setValue(new Date());
        }
        if (!(it == null || (date = it.getValue()) == null)) {
            return date;
        }
        Date date2 = new Date();
        return date2;
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a TimeEntry, null included, is unequal; otherwise local id,
        // timesheet id and web id must match and the two containers are compared, while
        // timesheetKey and the modified flag are ignored.
        TimeEntry entry = other instanceof TimeEntry ? (TimeEntry) other : null;
        if (entry == null) {
            return false;
        }
        return this.localDbId == entry.localDbId && this.timesheetId == entry.timesheetId && this.webId == entry.webId && n_2.f(getProperties(), entry.getProperties());
    }

    /**
     * Description and notes return an empty string instead of null, so hasNotes and
     * toXmlProperties can use the result directly.
     */
    public String getDescription() {
        SelectableValue dynamicValue = this.description.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            String str = it.getValue();
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * Start and end times, like hours and minutes, return null when unset, which toXmlProperties
     * uses to leave the time keys out.
     */
    public String getEndTime() {
        SelectableValue dynamicValue = this.endTime.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            return it.getValue();
        }
        return null;
    }

    /**
     * Null means no hours were entered; isInvalid and isSaved treat null as neither negative nor
     * positive, and isBlank treats it as absent.
     */
    public Integer getHours() {
        SelectableValue dynamicValue = this.hours.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            return it.getValue();
        }
        return null;
    }

    @Override
    public Integer getLocalDbId() {
        // Values of 0 or below, such as the -1 default, are reported as no id.
        Integer it = Integer.valueOf(this.localDbId);
        if (it.intValue() <= 0) {
            return null;
        }
        return it;
    }

    @Override
    public FieldContainer getProperties() {
        return this.properties;
    }

    @Override
    public Integer getWebId() {
        // Same mapping as getLocalDbId: the default 0 becomes null.
        Integer it = Integer.valueOf(this.webId);
        if (it.intValue() <= 0) {
            return null;
        }
        return it;
    }

    /**
     * Raw value, including -1 or 0, unlike getLocalDbId.
     */
    public int getLocalId() {
        return this.localDbId;
    }

    public int getJobCodeId() {
        SelectableValue dynamicValue = this.jobCodeId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    public Integer getMinutes() {
        SelectableValue dynamicValue = this.minutes.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            return it.getValue();
        }
        return null;
    }

    public String getNotes() {
        SelectableValue dynamicValue = this.notes.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            String str = it.getValue();
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    public int getPayrollTypeId() {
        SelectableValue dynamicValue = this.payrollTypeId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    public int getProjectId() {
        SelectableValue dynamicValue = this.projectId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    public int getProjectTaskId() {
        SelectableValue dynamicValue = this.projectTaskId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    public String getStartTime() {
        SelectableValue dynamicValue = this.startTime.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            return it.getValue();
        }
        return null;
    }

    public int getTimesheetId() {
        return this.timesheetId;
    }

    public int getTimeTypeId() {
        SelectableValue dynamicValue = this.timeTypeId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    public int getUserId() {
        SelectableValue dynamicValue = this.userId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            Integer num = it.getValue();
            if (num != null) {
                return num.intValue();
            }
        }
        return 0;
    }

    /**
     * Raw web id without the null mapping of getWebId; 0 for an entry never given a server id.
     */
    public int getWebIdValue() {
        return this.webId;
    }

    public boolean hasNotes() {
        // getNotes never returns null, so unset notes count as no notes.
        return getNotes().length() > 0;
    }

    @Override
    public int hashCode() {
        // Combines the ids that equals compares with the fields' hash, which, like equals, does not
        // depend on the order of the fields.
        int result = (((this.webId * 31) + this.localDbId) * 31) + this.timesheetId;
        return (result * 31) + getProperties().hashCode();
    }

    /**
     * An entry with null hours, null minutes and empty notes is blank; once one of them is present
     * the checks below decide, and hours set to 0 already make the entry non-blank, since abs(0)
     * is at least 0.
     */
    public boolean isBlank() {
        boolean z;
        if (getHours() != null || getMinutes() != null || hasNotes()) {
            Integer hours2 = getHours();
            if (Math.abs(hours2 != null ? hours2.intValue() : 0) >= 0) {
                z = false;
            } else {
                Integer minutes2 = getMinutes();
                if (Math.abs(minutes2 != null ? minutes2.intValue() : 0) >= 0) {
                    z = false;
                } else {
                    z = true;
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only negative hours or minutes make an entry invalid and null counts as valid, so hours -1
     * returns true while hours null with minutes 30 returns false.
     */
    public boolean isInvalid() {
        boolean z;
        boolean z2;
        Integer hours2 = getHours();
        if (hours2 != null && hours2.intValue() < 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            return true;
        }
        Integer minutes2 = getMinutes();
        if (minutes2 == null || minutes2.intValue() >= 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    public boolean isModified() {
        return this.modified;
    }

    /**
     * True once hours or minutes is above zero; 0 hours with 0 minutes, or both null, count as not
     * saved.
     */
    public boolean isSaved() {
        boolean z;
        boolean z2;
        Integer hours2 = getHours();
        if (hours2 == null || hours2.intValue() <= 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        Integer minutes2 = getMinutes();
        if (minutes2 == null || minutes2.intValue() <= 0) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (z2) {
            return true;
        }
        return false;
    }

    @Override
    public Map<String, String> toXmlProperties() {
        String str;
        // LinkedHashMap keeps insertion order, so keys come out in the order they are put below.
        Map<String, String> params = new LinkedHashMap<>();
        // Only an entry that already has a server id sends "id".
        if (this.webId > 0) {
            params.put("id", String.valueOf(this.webId));
        }
        // Only description and notes pass through escapeXml; the other values are numbers, dates
        // or time strings and are put as they are.
        params.put("description", StringUtilsKt.escapeXml(getDescription()));
        params.put("notes", StringUtilsKt.escapeXml(getNotes()));
        params.put("date", EntitySyncHelper.Companion.toXmlDate(getDate()));
        // Absent hours and minutes are sent as "0" rather than left out.
        Integer hours2 = getHours();
        if (hours2 == null || (str = hours2.toString()) == null) {
            str = "0";
        }
        params.put("hours", str);
        String minutesString = "0";
        Integer minutes2 = getMinutes();
        if (minutes2 != null) {
            String minutes3 = minutes2.toString();
            if (minutes3 != null) {
                minutesString = minutes3;
            }
        }
        params.put("minutes", minutesString);
        // Start and end times are left out only when null; the "00:00:00" that setDuration stores
        // is sent as is.
        String startTime2 = getStartTime();
        if (startTime2 != null) {
            params.put("start_time", startTime2);
        }
        String endTime2 = getEndTime();
        if (endTime2 != null) {
            params.put("end_time", endTime2);
        }
        // The XML carries timesheetKey, not timesheetId, so setTimesheetKey must be called before
        // sending.
        params.put("timesheetid", String.valueOf(this.timesheetKey));
        params.put("userid", String.valueOf(getUserId()));
        params.put("timetypeid", String.valueOf(getTimeTypeId()));
        params.put("categoryid", String.valueOf(getCategoryId()));
        params.put("customerid", String.valueOf(getCustomerId()));
        params.put("projectid", String.valueOf(getProjectId()));
        params.put("projecttaskid", String.valueOf(getProjectTaskId()));
        params.put("payroll_typeid", String.valueOf(getPayrollTypeId()));
        params.put("job_codeid", String.valueOf(getJobCodeId()));
        // Custom field values are added after the standard keys, and only when both the registry
        // instance and its sync helper exist; otherwise the map holds the standard keys only.
        ComponentRegistry registry = ComponentRegistry.getInstance();
        if (registry != null) {
            EntitySyncHelper syncHelper = registry.getEntitySyncHelper();
            if (syncHelper != null) {
                MapUtilsKt.putAllMissing(params, syncHelper.mapCustomFieldValues(EntityType.timeEntry, getProperties()));
            }
        }
        return params;
    }

    public TimeEntry(int localDbId, int timesheetId2) {
        this.localDbId = localDbId;
        this.timesheetId = timesheetId2;
        this.modified = true;
        // The container receives these fifteen field objects in this order; the other constructors
        // and copy all pass through here.
        List fields = s_2.p(new Field2[]{this.hours, this.minutes, this.userId, this.customerId, this.projectId, this.projectTaskId, this.timeTypeId, this.date, this.notes, this.description, this.categoryId, this.payrollTypeId, this.jobCodeId, this.startTime, this.endTime});
        this.properties = new FieldContainer(fields);
    }

    public TimeEntry(int localDbId, int timesheetId2, boolean modified2) {
        // The main constructor sets modified to true, and the next line then overwrites it.
        this(localDbId, timesheetId2);
        this.modified = modified2;
    }

    public void applyProperty(Field2 property) {
        n_2.k(property, "property");
        // Each branch compares the incoming id with a FieldKey id, and a field that is not of the
        // expected subtype is read as if its value were null.
        int fieldId = property.getFieldId();
        int userFieldId = FieldKey.userid.getId();
        int id = 0;
        Object match = null;
        // Table ids that are null or of the wrong type fall back to 0 through id, which starts at
        // 0.
        if (fieldId == userFieldId) {
            Field2 field = property instanceof TableField ? property : null;
            if (field != null) {
                Integer num = (Integer) field.getUnwrappedValue();
                if (num != null) {
                    id = num;
                }
            }
            setUserId(id);
        } else if (fieldId == FieldKey.hours.getId()) {
            // Hours, minutes, start and end times keep a null value, so applying an empty field
            // clears them.
            Field2 field = property instanceof IntField ? property : null;
            setHours(field != null ? (Integer) field.getUnwrappedValue() : null);
        } else if (fieldId == FieldKey.minutes.getId()) {
            Field2 field = property instanceof IntField ? property : null;
            setMinutes(field != null ? (Integer) field.getUnwrappedValue() : null);
        } else if (fieldId == FieldKey.startTime.getId()) {
            Field2 field = property instanceof StringField ? property : null;
            setStartTime(field != null ? (String) field.getUnwrappedValue() : null);
        } else if (fieldId == FieldKey.endTime.getId()) {
            Field2 field = property instanceof StringField ? property : null;
            setEndTime(field != null ? (String) field.getUnwrappedValue() : null);
        } else if (fieldId == FieldKey.date.getId()) {
            Field2 field = property instanceof DateField ? property : null;
            Date date = field != null ? (Date) field.getUnwrappedValue() : null;
            // A missing date is replaced by DateFormats.Companion.now(), so this path never leaves
            // the date empty.
            setDate(date == null ? DateFormats.Companion.now() : date);
        } else {
            // Notes and description fall back to an empty string, matching what their getters
            // return.
            String text = "";
            if (fieldId == FieldKey.notes.getId()) {
                Field2 field = property instanceof StringField ? property : null;
                if (field != null) {
                    String str = (String) field.getUnwrappedValue();
                    if (str != null) {
                        text = str;
                    }
                }
                setNotes(text);
            } else if (fieldId == FieldKey.description.getId()) {
                Field2 field = property instanceof StringField ? property : null;
                if (field != null) {
                    String str = (String) field.getUnwrappedValue();
                    if (str != null) {
                        text = str;
                    }
                }
                setDescription(text);
            } else if (fieldId == FieldKey.customer_project.getId()) {
                // The combined customer and project value is cast to Pair without a type check; a
                // null pair sets both ids to 0, as id is still 0 here.
                Pair pair = (Pair) property.getUnwrappedValue();
                setCustomerId(pair != null ? ((Number) pair.getFirst()).intValue() : 0);
                setProjectId(pair != null ? ((Number) pair.getSecond()).intValue() : id);
            } else if (fieldId == FieldKey.customerid.getId()) {
                Field2 field = property instanceof TableField ? property : null;
                if (field != null) {
                    Integer num = (Integer) field.getUnwrappedValue();
                    if (num != null) {
                        id = num;
                    }
                }
                setCustomerId(id);
            } else if (fieldId == FieldKey.projectid.getId()) {
                Field2 field = property instanceof TableField ? property : null;
                if (field != null) {
                    Integer num = (Integer) field.getUnwrappedValue();
                    if (num != null) {
                        id = num;
                    }
                }
                setProjectId(id);
            } else if (fieldId == FieldKey.projecttaskid.getId()) {
                Field2 field = property instanceof TableField ? property : null;
                if (field != null) {
                    Integer num = (Integer) field.getUnwrappedValue();
                    if (num != null) {
                        id = num;
                    }
                }
                setProjectTaskId(id);
            } else if (fieldId == FieldKey.timetypeid.getId()) {
                Field2 field = property instanceof TableField ? property : null;
                if (field != null) {
                    Integer num = (Integer) field.getUnwrappedValue();
                    if (num != null) {
                        id = num;
                    }
                }
                setTimeTypeId(id);
            } else if (fieldId == FieldKey.categoryid.getId()) {
                Field2 field = property instanceof TableField ? property : null;
                if (field != null) {
                    Integer num = (Integer) field.getUnwrappedValue();
                    if (num != null) {
                        id = num;
                    }
                }
                setCategoryId(id);
            } else if (fieldId == FieldKey.payrolltypeid.getId()) {
                Field2 field = property instanceof TableField ? property : null;
                if (field != null) {
                    Integer num = (Integer) field.getUnwrappedValue();
                    if (num != null) {
                        id = num;
                    }
                }
                setPayrollTypeId(id);
            } else if (fieldId == FieldKey.jobcodeid.getId()) {
                Field2 field = property instanceof TableField ? property : null;
                if (field != null) {
                    Integer num = (Integer) field.getUnwrappedValue();
                    if (num != null) {
                        id = num;
                    }
                }
                setJobCodeId(id);
            }
        }
        // Runs after the setter and also for ids that no branch above handles, as long as the id
        // is positive; when no container field has that id, nothing more changes.
        if (property.getFieldId() > 0) {
            // Copy the displayed value onto this entry's field with the same id.
            Iterator iterator = getProperties().getFields().iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((Field2) element).getFieldId() == property.getFieldId()) {
                    match = element;
                    break;
                }
            }
            Field2 target = (Field2) match;
            if (target != null) {
                target.setFromText(property.getLocalizedValue());
            }
        }
    }

    /**
     * Setters mirror the getters: when the field value is not the expected SelectableValue type
     * the call does nothing and raises no error.
     */
    public void setCategoryId(int value) {
        SelectableValue dynamicValue = this.categoryId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    public void setCustomerId(int value) {
        SelectableValue dynamicValue = this.customerId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    /**
     * Keeps the Date object already held by the field and sets its time in milliseconds, creating
     * a Date first when there is none; a value of another type is left alone.
     */
    public void setDate(Date value) {
        n_2.k(value, "value");
        SelectableValue dynamicValue = this.date.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.DateValue)) {
            dynamicValue = null;
        }
        SelectableValue.DateValue it = (SelectableValue.DateValue) dynamicValue;
        if (it != null) {
            if (it.getValue() == null) {
                it.setValue(new Date());
            }
            Date it2 = it.getValue();
            if (it2 != null) {
                it2.setTime(value.getTime());
            }
        }
    }

    public void setDescription(String value) {
        n_2.k(value, "value");
        SelectableValue dynamicValue = this.description.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            it.setValue(value);
        }
    }

    public void setEndTime(String value) {
        // Null is allowed and stored as is, and getEndTime then returns null.
        SelectableValue dynamicValue = this.endTime.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            it.setValue(value);
        }
    }

    public void setHours(Integer value) {
        // Null is stored as is; setDuration and applyProperty both write hours through here.
        SelectableValue dynamicValue = this.hours.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(value);
        }
    }

    public void setJobCodeId(int value) {
        SelectableValue dynamicValue = this.jobCodeId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    public void setLocalDbId(int i) {
        // Raw setter; values of 0 or below make getLocalDbId return null.
        this.localDbId = i;
    }

    public void setMinutes(Integer value) {
        SelectableValue dynamicValue = this.minutes.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(value);
        }
    }

    public void setModified(boolean z) {
        this.modified = z;
    }

    public void setNotes(String value) {
        n_2.k(value, "value");
        SelectableValue dynamicValue = this.notes.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            it.setValue(value);
        }
    }

    /**
     * Takes the duration from the start and end times when either is set; otherwise splits
     * the hours into whole hours and minutes, carrying a full hour of minutes over.
     */
    public void setDuration(double hours, int minutes, String startTime, String endTime) {
        n_2.k(startTime, "startTime");
        n_2.k(endTime, "endTime");
        // Start or end counts as set when it is neither "00:00:00" nor empty; both strings are
        // then parsed as LocalTime, so both must be valid times.
        if (!n_2.f(startTime, "00:00:00") && !n_2.f(startTime, "") || !n_2.f(endTime, "00:00:00") && !n_2.f(endTime, "")) {
            kotlinx.datetime.LocalTime.Companion timeFactory = kotlinx.datetime.LocalTime.Companion;
            kotlinx.datetime.LocalTime start = timeFactory.parse(startTime);
            kotlinx.datetime.LocalTime end = timeFactory.parse(endTime);
            // The given strings are stored unchanged, not the parsed form.
            setStartTime(startTime);
            setEndTime(endTime);
            // The duration is the end time minus the start time, wrapping past midnight, split
            // into hours and minutes and stored on this entry.
            kotlinx.datetime.LocalTime duration = timeFactory.fromSecondOfDay(Math.floorMod(end.toSecondOfDay() - start.toSecondOfDay(), 24 * 60 * 60));
            // Example: start "22:30:00" and end "01:15:00" give 4500 - 81000 = -76500 seconds,
            // which wraps to 9900, so hours 2 and minutes 45; leftover seconds are dropped, and
            // equal times give 0 and 0.
            setHours(duration.getHour());
            setMinutes(duration.getMinute());
        } else {
            int sign;
            // Either value being negative makes the whole duration negative, and both parts are
            // stored with that sign, so hours -1.5 and minutes 0 give hours -1 and minutes -30.
            if (!(hours < 0.0) && minutes >= 0) {
                sign = 1;
            } else {
                sign = -1;
            }
            // Example: hours 1.75 with minutes 20 gives whole hours 1 and fraction 0.75, which
            // rounds to 45 minutes; the total of 65 then carries to 2 hours and 5 minutes.
            double wholeHours = Math.abs(MathKt.truncate(hours));
            double fraction = Math.abs(hours) - wholeHours;
            int totalMinutes = Math.abs(minutes) + MathKt.roundToInt(fraction * 60);
            // At most one hour is carried, so only totals below 120 end under 60 minutes.
            if (totalMinutes >= 60) {
                wholeHours += (double) 1;
                totalMinutes -= 60;
            }
            setHours((int) wholeHours * sign);
            setMinutes(sign * totalMinutes);
            // This branch resets both times to "00:00:00", which the condition above treats as
            // unset on the next call.
            setStartTime("00:00:00");
            setEndTime("00:00:00");
        }
    }

    public void setPayrollTypeId(int value) {
        SelectableValue dynamicValue = this.payrollTypeId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    public void setProjectId(int value) {
        SelectableValue dynamicValue = this.projectId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    public void setProjectTaskId(int value) {
        // clearProjectTaskId comes through here with 0.
        SelectableValue dynamicValue = this.projectTaskId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    @Override
    public void setProperties(FieldContainer fieldContainer) {
        n_2.k(fieldContainer, "<set-?>");
        // Only the container is swapped; the typed getters and setters still act on the private
        // field objects.
        this.properties = fieldContainer;
    }

    public void setStartTime(String value) {
        SelectableValue dynamicValue = this.startTime.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.StringValue)) {
            dynamicValue = null;
        }
        SelectableValue.StringValue it = (SelectableValue.StringValue) dynamicValue;
        if (it != null) {
            it.setValue(value);
        }
    }

    public void setTimesheetId(int i) {
        this.timesheetId = i;
    }

    public void setTimesheetKey(int i) {
        // Only toXmlProperties reads this value.
        this.timesheetKey = i;
    }

    public void setTimeTypeId(int value) {
        SelectableValue dynamicValue = this.timeTypeId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    public void setUserId(int value) {
        SelectableValue dynamicValue = this.userId.getFieldValue();
        if (!(dynamicValue instanceof SelectableValue.IntValue)) {
            dynamicValue = null;
        }
        SelectableValue.IntValue it = (SelectableValue.IntValue) dynamicValue;
        if (it != null) {
            it.setValue(Integer.valueOf(value));
        }
    }

    public void setWebId(int i) {
        // A positive web id adds "id" to toXmlProperties and changes equals and hashCode.
        this.webId = i;
    }

    @Override
    public String toString() {
        // Leaves out webId and all field values, so entries that print alike can still be unequal.
        return "TimeEntry(id=" + this.localDbId + ", timesheetId=" + this.timesheetId + ")";
    }

    public Set<app.model2.IdField> getValuesByIds(List<Integer> fieldIds) {
        n_2.k(fieldIds, "fieldIds");
        // Fields are taken in sortedFields order and kept only when their id is in fieldIds; ids
        // that match no field are skipped.
        Iterable<Field2> sortedFields = getProperties().sortedFields();
        Collection matchingFields = new ArrayList();
        for (Object element : sortedFields) {
            if (fieldIds.contains(((Field2) element).getFieldId())) {
                matchingFields.add(element);
            }
        }
        Collection snapshots = new ArrayList(s_2.w(matchingFields, 10));
        Iterator iterator = matchingFields.iterator();
        while (iterator.hasNext()) {
            // Each match is turned into its own snapshot with toSnapshot, and the snapshots are
            // returned as a Set.
            snapshots.add(((Field2) iterator.next()).toSnapshot());
        }
        return s_2.J0(snapshots);
    }
}
