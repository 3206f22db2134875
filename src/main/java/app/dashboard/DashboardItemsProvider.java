/*
 * Builds the labels offered when creating a new dashboard entity. Each creatable EntityKind is
 * paired with a localized string, kinds the current settings rule out are removed, and the
 * remaining ones are returned keyed by the enum constant's name. Settings come from TimeEntryInfo
 * and strings from EntityLocalizer, both injected once through the constructor.
 */
package app.dashboard;

import app.reject.RejectLabelsBase;

import app.core.EntityLocalizer;
import app.core.TimeEntryInfo;

import app.model.EntityKind;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.functions.Function1;

import y6.Intrinsics;

public final class DashboardItemsProvider extends RejectLabelsBase {

    private final TimeEntryInfo readSettingsUseCase;

    private final EntityLocalizer readResourceStringUseCase;

    public DashboardItemsProvider(TimeEntryInfo readSettingsUseCase, EntityLocalizer readResourceStringUseCase) {
        Intrinsics.k(readSettingsUseCase, "readSettingsUseCase");
        Intrinsics.k(readResourceStringUseCase, "readResourceStringUseCase");
        this.readSettingsUseCase = readSettingsUseCase;
        this.readResourceStringUseCase = readResourceStringUseCase;
    }

    /**
     * Adapts a Function1 predicate to a primitive boolean for removeIf; the result of function.S
     * is cast to Boolean and unboxed.
     */
    private static final boolean applyEditModeFilter(Function1 function, Object obj) {
        Intrinsics.k(function, "$tmp0");
        return (Boolean) function.S(obj);
    }

    private static final boolean applyOnlineFilter(Function1 function, Object obj) {
        Intrinsics.k(function, "$tmp0");
        return (Boolean) function.S(obj);
    }

    @Override
    public Map buildRejectOptions() {
        // mutableMapOf keeps insertion order, so the six kinds stay in this order through
        // filtering and into the result.
        Map labels = MapsKt.mutableMapOf(TuplesKt.to(EntityKind.CreateTimesheet, this.readResourceStringUseCase.escapeValue("openair_timesheet_term")), TuplesKt.to(EntityKind.CreateTimeCard, this.readResourceStringUseCase.escapeValue("openair_timecard")), TuplesKt.to(EntityKind.CreateTimeEntryDraft, this.readResourceStringUseCase.escapeValue("openair_timeentry_draft_term")), TuplesKt.to(EntityKind.CreateEnvelope, this.readResourceStringUseCase.escapeValue("openair_envelope_term")), TuplesKt.to(EntityKind.CreateReceipt, this.readResourceStringUseCase.escapeValue("openair_ticket_term")), TuplesKt.to(EntityKind.CreateReceiptDraft, this.readResourceStringUseCase.escapeValue("openair_ticket_draft_term")));
        if (!this.readSettingsUseCase.isEditModeEnabled()) {
            // With edit mode off, every kind whose requiresEditMode() is true is dropped; the
            // online check below then runs on what remains, so a kind needing either condition is
            // removed.
            labels.keySet().removeIf(key -> applyEditModeFilter(EditModeFilter.INSTANCE, key));
        }
        if (!this.readSettingsUseCase.isOnlineEnabled()) {
            labels.keySet().removeIf(key -> applyOnlineFilter(OnlineFilter.INSTANCE, key));
        }
        Set entries = labels.entrySet();
        // Sizes the result map for the remaining entries but never below 16; with all six kinds
        // left the computed capacity is 9, so 16 is used.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
        Map result = new LinkedHashMap(capacity);
        // re-key by the enum constant's name
        for (Object obj : entries) {
            Pair pair = TuplesKt.to(((EntityKind) ((Map.Entry) obj).getKey()).name(), ((Map.Entry) obj).getValue());
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }
}
