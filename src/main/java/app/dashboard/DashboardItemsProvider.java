package app.dashboard;

import app.base.RejectLabelsBase;

import app.core.EntityLocalizer;
import app.core.TimeEntryInfo;

import app.model.EntityKind;

import E6.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import k6.Pair;
import k6.TuplesKt;

import l6.CollectionsKt;
import l6.MapsKt;

import app.functions.Function1;

import y6.Intrinsics;

/**
 * Builds the dashboard's creatable item labels, keyed by EntityKind name, leaving out kinds the
 * current settings don't allow.
 */
public final class DashboardItemsProvider extends RejectLabelsBase {

    private final TimeEntryInfo readSettingsUseCase;

    private final EntityLocalizer readResourceStringUseCase;

    public DashboardItemsProvider(TimeEntryInfo readSettingsUseCase, EntityLocalizer readResourceStringUseCase) {
        Intrinsics.k(readSettingsUseCase, "readSettingsUseCase");
        Intrinsics.k(readResourceStringUseCase, "readResourceStringUseCase");
        this.readSettingsUseCase = readSettingsUseCase;
        this.readResourceStringUseCase = readResourceStringUseCase;
    }

    private static final boolean applyEditModeFilter(Function1 function, Object obj) {
        Intrinsics.k(function, "$tmp0");
        return (Boolean) function.S(obj);
    }

    private static final boolean applyOnlineFilter(Function1 function, Object obj) {
        Intrinsics.k(function, "$tmp0");
        return (Boolean) function.S(obj);
    }

    @Override
    public Map getLabels() {
        // Insertion order here decides label order, provided the map returned by MapsKt.j keeps
        // insertion order.
        Map labels = MapsKt.j(TuplesKt.a(EntityKind.CreateTimesheet, this.readResourceStringUseCase.getString("openair_timesheet_term")), TuplesKt.a(EntityKind.CreateTimeCard, this.readResourceStringUseCase.getString("openair_timecard")), TuplesKt.a(EntityKind.CreateTimeEntryDraft, this.readResourceStringUseCase.getString("openair_timeentry_draft_term")), TuplesKt.a(EntityKind.CreateEnvelope, this.readResourceStringUseCase.getString("openair_envelope_term")), TuplesKt.a(EntityKind.CreateReceipt, this.readResourceStringUseCase.getString("openair_ticket_term")), TuplesKt.a(EntityKind.CreateReceiptDraft, this.readResourceStringUseCase.getString("openair_ticket_draft_term")));
        if (!this.readSettingsUseCase.isEditModeEnabled()) {
            // With edit mode off, kinds that require edit mode are removed.
            labels.keySet().removeIf(key -> applyEditModeFilter(EditModeFilter.INSTANCE, key));
        }
        if (!this.readSettingsUseCase.isOnlineEnabled()) {
            // The online filter runs separately, so a kind needing both edit mode and online is
            // removed if either one is off.
            labels.keySet().removeIf(key -> applyOnlineFilter(OnlineFilter.INSTANCE, key));
        }
        Set entries = labels.entrySet();
        // Sizes the result map from the remaining entry count, with at least 16, so it isn't
        // rehashed while being filled.
        int capacity = RangesKt.e(MapsKt.d(CollectionsKt.w(entries, 10)), 16);
        Map result = new LinkedHashMap(capacity);
        // re-key by the enum constant's name
        for (Object obj : entries) {
            Pair pair = TuplesKt.a(((EntityKind) ((Map.Entry) obj).getKey()).name(), ((Map.Entry) obj).getValue());
            result.put(pair.c(), pair.d());
        }
        return result;
    }
}
