/*
 * Supplies envelope date ranges by configuring BaseDateRangesUseCase through overrides. The cache
 * key, imported-range switch, empty message, period type, label and week start day are read from
 * the injected flags and localizer. getRanges turns each stored attachment into a range, and an
 * entry without an end gets the base class period containing its start. getRangeSelection picks
 * today for daily periods when hasRanges is true. Otherwise it picks the current range's bounds,
 * falling back to today when there is none.
 */
package app.timesheet;

import app.core.DateSource;
import app.core.SyncCoordinator;
import app.forms.AttachmentDao;
import app.model2.DateInterval;
import app.model2.OwnerType;
import app.model2.PayFrequency;
import app.model2.PermissionFlag;
import dates.DateFormats;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import y6.Intrinsics;

/**
 * Ranges for envelope manager.
 */
public final class NearestEnvelopeRangesProvider extends BaseDateRangesUseCase {

    private final AttachmentDao envelopeRepository;

    public NearestEnvelopeRangesProvider(DateSource dateTimeUseCase, AttachmentDao envelopeRepository, SyncCoordinator syncNotificationUseCase) {
        super(dateTimeUseCase, syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(dateTimeUseCase, "dateTimeUseCase");
        Intrinsics.checkNotNullParameter(envelopeRepository, "envelopeRepository");
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        this.envelopeRepository = envelopeRepository;
    }

    @Override
    public String getCacheKey() {
        return "nearestEnvelopeRanges";
    }

    @Override
    public boolean usesImportedRanges() {
        return getFlagsUseCase().isEditable(PermissionFlag.te_enable_open_periods);
    }

    @Override
    public String getEmptyMessage() {
        return getReadResourceStringUseCase().localize("envelope_no_open_periods");
    }

    @Override
    public PayFrequency getPeriodType() {
        return getFlagsUseCase().getPeriod();
    }

    @Override
    public String getLabel() {
        // Company message first, then the user message prefixed by a newline. Example: company "A"
        // and user "B" give "A\nB"; only user "B" gives "\nB"; neither gives "".
        var label = "";
        var companyMessage = getFlagsUseCase().getAllowedMessage(PermissionFlag.te_open_periods, OwnerType.company);
        if (companyMessage != null) {
            label = label + companyMessage;
        }
        var userMessage = getFlagsUseCase().getAllowedMessage(PermissionFlag.te_open_periods, OwnerType.user);
        if (userMessage != null) {
            label = label + "\n" + userMessage;
        }
        return label;
    }

    @Override
    protected int getWeekStartDay() {
        // The status text must be present and parse as an integer: checkNotNull rejects null and
        // parseInt rejects non-numeric text. Example: "1" yields 1.
        var day = getFlagsUseCase().getStatusText(PermissionFlag.te_start_dow);
        Intrinsics.checkNotNull(day);
        return Integer.parseInt(day);
    }

    @Override
    public List getRanges() {
        var envelopes = envelopeRepository.getAllAttachments();
        // Presized from the source collection's size, or 10 when the source is not a Collection.
        List<DateInterval> ranges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(envelopes, 10));
        for (DateInterval envelope : (Iterable<DateInterval>) envelopes) {
            // Entries with an end are kept as they are; open-ended ones are replaced by
            // getPeriodFor(start), so each returned range has a period-based end. Elements are
            // assumed to be DateInterval by the cast above.
            ranges.add(envelope.getEnd() == null ? getPeriodFor(envelope.getStart()) : envelope);
        }
        return ranges;
    }

    @Override
    public Pair getRangeSelection() {
        // The daily shortcut depends on hasRanges, which reads the isFirstRun flag; with both true
        // the selection is today to today without consulting current ranges.
        if (getFlagsUseCase().getPeriod() == PayFrequency.Daily && hasRanges()) {
            var today = DateFormats.Companion.getToday();
            return new Pair(today, today);
        }
        var currentRange = getCurrentRange(true);
        // No current range also selects today to today, so the method never returns null.
        if (currentRange == null) {
            var today = DateFormats.Companion.getToday();
            return new Pair(today, today);
        }
        return new Pair(currentRange.getInterval().getStart(), currentRange.getInterval().getEnd());
    }

    @Override
    public boolean hasRanges() {
        return getFlagsUseCase().isFirstRun();
    }
}
