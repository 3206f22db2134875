/*
 * Maps a TimeEntryDraft to a TimeEntryDraftItem and back, converting dates through DateUtils and
 * start and end times between strings and LocalTime.
 */
package draft;

import app.draft2.Draft;
import app.draft2.TimeEntryDraftItem;
import app.model2.PropertiesHolder;
import app.util.DateUtils;

import kotlinx.datetime.LocalTimeKt;

import kotlin.jvm.internal.Intrinsics;

public final class TimeEntryDraftMapper implements DraftMapper {
    @Override
    public Draft toDraft(PropertiesHolder propertiesHolder) {
        Intrinsics.checkNotNullParameter(propertiesHolder, "draftEntity");
        // Unchecked cast: any other holder type throws ClassCastException.
        TimeEntryDraft it = (TimeEntryDraft) propertiesHolder;
        Integer hours = it.getHours();
        Integer minutes = it.getMinutes();
        // Missing hours or minutes become 0, and the time strings are parsed, which throws on text
        // that is not a valid time; the end time is passed before the start time here.
        return new TimeEntryDraftItem(it.getEntryId(), null, it.getName(), it.getNotes(), DateUtils.toLocalDateTime(it.getDate()),
                hours != null ? hours.intValue() : 0,
                minutes != null ? minutes.intValue() : 0,
                LocalTimeKt.toLocalTime(it.getEndTime()),
                LocalTimeKt.toLocalTime(it.getStartTime()), 2, null);
    }

    public PropertiesHolder toEntity(Draft draftItem) {
        Intrinsics.checkNotNullParameter(draftItem, "draftItem");
        TimeEntryDraftItem it = (TimeEntryDraftItem) draftItem;
        TimeEntryDraft timeEntryDraft = new TimeEntryDraft(draftItem.getId());
        TimeEntryDraft timeEntryDraft2 = timeEntryDraft;
        timeEntryDraft2.setName(draftItem.getName());
        timeEntryDraft2.setDate(DateUtils.toDate(draftItem.getDate()));
        timeEntryDraft2.setNotes(draftItem.getNotes());
        TimeEntryDraftItem it2 = it;
        timeEntryDraft2.setHours(it2.getHours());
        timeEntryDraft2.setMinutes(it2.getMinutes());
        // Times go back to strings through the same DateUtils formatter that builds the midnight
        // default.
        timeEntryDraft2.setStartTime(DateUtils.toTimeString(it2.getStartTime()));
        timeEntryDraft2.setEndTime(DateUtils.toTimeString(it2.getEndTime()));
        return timeEntryDraft;
    }
}
