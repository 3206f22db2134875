/*
 * Keeps an editable time entry draft made of an id that alone sets identity, plus name, notes,
 * date, hours, minutes, start time and end time stored as fields in a FieldContainer. Setters
 * store whatever withField returns as the new container. Getters read the fields back, giving an
 * empty string for missing text, the epoch for a missing date, a midnight time string for a
 * missing start or end, and null for missing hours or minutes. updateByFields merges incoming
 * fields over the current ones, keeping the current value wherever the incoming one is absent or
 * null.
 */
package draft;

import java.util.Date;

import kotlin.collections.CollectionsKt;

import app.model2.DateField;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.IntField;
import app.model2.StringField;

import app.util.DateUtils;

import kotlinx.datetime.LocalTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeEntryDraft implements DraftEntity {
    public static final TimeEntryDraftCompanion Companion;
    /**
     * Fallback for start and end time, built by DateUtils from midnight in the static initializer.
     */
    private static final String defaultTime2;
    private int entryId;
    private FieldContainer properties;

    public TimeEntryDraft(int entryId) {
        this.entryId = entryId;
        this.properties = new FieldContainer(CollectionsKt.emptyList());
    }

    /**
     * When bit 0 of the mask is set the id was left out and becomes 0.
     */
    public TimeEntryDraft(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }

    public final Date getDate() {
        Date p = getProperties().getDate(FieldKey.date);
        return p == null ? new Date(0L) : p;
    }

    /**
     * Times are stored as strings; the mapper parses them into LocalTime.
     */
    public final String getEndTime() {
        String p = getProperties().getString(FieldKey.endTime);
        return p == null ? defaultTime2 : p;
    }

    /**
     * Returns null when unset; the mapper turns that into 0.
     */
    public final Integer getHours() {
        return getProperties().getInteger(FieldKey.hours);
    }

    public final int getEntryId() {
        return this.entryId;
    }

    public final Integer getMinutes() {
        return getProperties().getInteger(FieldKey.minutes);
    }

    public final String getName() {
        String p = getProperties().getString(FieldKey.Name);
        return p == null ? "" : p;
    }

    public final String getNotes() {
        String p = getProperties().getString(FieldKey.notes);
        return p == null ? "" : p;
    }

    public final String getStartTime() {
        String p = getProperties().getString(FieldKey.startTime);
        return p == null ? defaultTime2 : p;
    }

    /**
     * Identity rests on entryId alone, and hashCode matches it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeEntryDraft)) {
            return false;
        }
        return this.entryId == ((TimeEntryDraft) obj).entryId;
    }

    @Override
    public FieldContainer getProperties() {
        return this.properties;
    }

    public int hashCode() {
        return Integer.hashCode(this.entryId);
    }

    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "value");
        setProperties(getProperties().withField(new DateField(FieldKey.date.getId(), date)));
    }

    public final void setEndTime(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.endTime.getId(), str)));
    }

    /**
     * Null is stored as the field's value, so a cleared count reads back as null.
     */
    public final void setHours(Integer num) {
        setProperties(getProperties().withField(new IntField(FieldKey.hours.getId(), num)));
    }

    public final void setMinutes(Integer num) {
        setProperties(getProperties().withField(new IntField(FieldKey.minutes.getId(), num)));
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.Name.getId(), str)));
    }

    public final void setNotes(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.notes.getId(), str)));
    }

    public final void setStartTime(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.startTime.getId(), str)));
    }

    @Override
    public void setProperties(FieldContainer fieldContainer) {
        Intrinsics.checkNotNullParameter(fieldContainer, "<set-?>");
        this.properties = fieldContainer;
    }

    public String toString() {
        return "TimeEntryDraft(id=" + this.entryId + ")";
    }

    /**
     * Same merge rule as the ticket draft, over seven fields: with current hours 2 and an incoming
     * container holding hours null and minutes 30, hours stays 2 and minutes becomes 30. Every
     * setter runs, so the container is replaced seven times even when nothing changes. A value of
     * the wrong type fails its cast.
     */
    public void updateByFields(FieldContainer fieldContainer) {
        Intrinsics.checkNotNullParameter(fieldContainer, "fields");
        Field2 p = fieldContainer.findField(FieldKey.Name);
        String name;
        if (p == null || (name = (String) p.getUnwrappedValue()) == null) {
            name = getName();
        }
        setName(name);
        Field2 p2 = fieldContainer.findField(FieldKey.notes);
        String notes;
        if (p2 == null || (notes = (String) p2.getUnwrappedValue()) == null) {
            notes = getNotes();
        }
        setNotes(notes);
        Field2 p3 = fieldContainer.findField(FieldKey.date);
        Date date;
        if (p3 == null || (date = (Date) p3.getUnwrappedValue()) == null) {
            date = getDate();
        }
        setDate(date);
        Field2 p4 = fieldContainer.findField(FieldKey.hours);
        Integer hours;
        if (p4 == null || (hours = (Integer) p4.getUnwrappedValue()) == null) {
            hours = getHours();
        }
        setHours(hours);
        Field2 p5 = fieldContainer.findField(FieldKey.minutes);
        Integer minutes;
        if (p5 == null || (minutes = (Integer) p5.getUnwrappedValue()) == null) {
            minutes = getMinutes();
        }
        setMinutes(minutes);
        Field2 p6 = fieldContainer.findField(FieldKey.startTime);
        String startTime;
        if (p6 == null || (startTime = (String) p6.getUnwrappedValue()) == null) {
            startTime = getStartTime();
        }
        setStartTime(startTime);
        Field2 p7 = fieldContainer.findField(FieldKey.endTime);
        String endTime;
        if (p7 == null || (endTime = (String) p7.getUnwrappedValue()) == null) {
            endTime = getEndTime();
        }
        setEndTime(endTime);
    }

    /**
     * Has no members; it only serves as the type of the Companion field.
     */
    public static final class TimeEntryDraftCompanion {
        private TimeEntryDraftCompanion() {
        }

        public TimeEntryDraftCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        TimeEntryDraftCompanion timeEntryDraftCompanion = new TimeEntryDraftCompanion(null);
        Companion = timeEntryDraftCompanion;
        // Runs when the class loads, before any getter can need the fallback.
        defaultTime2 = DateUtils.toTimeString(new LocalTime(0, 0, 0, 0));
    }
}
