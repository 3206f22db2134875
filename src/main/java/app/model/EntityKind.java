/*
 * Lists the dashboard widget kinds and sorts them with predicates: the time, expense and draft
 * groups, the setting each kind needs, and whether the chooser may add it. Companion maps stored
 * ordinals back to kinds and gives the four chooser lists. Together those lists hold exactly the
 * twelve addable kinds, each once, and the six pinned kinds appear in none. Create is in no group,
 * so no time or expense setting hides it.
 */
package app.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Kinds of dashboard widget. The Widget table stores a kind as its ordinal (see
 * DatabaseSchema.seedWidgetSql and WidgetSuggestionsImpl.getTermName), so the order is fixed.
 */
public enum EntityKind {
    /**
     * Ordinals run from OpenTimesheets at 0 to CreateTimeEntryDraft at 17; Receipt, for example,
     * is 9.
     */
    OpenTimesheets,
    Timesheet,
    TimeCard,
    RecentTimesheet,
    CreateTimesheet,
    CreateTimeCard,
    OpenEnvelopes,
    CreateEnvelope,
    Envelope,
    Receipt,
    RecentEnvelope,
    CreateReceipt,
    Create,
    Upload,
    TimeEntryDraft,
    ReceiptDraft,
    CreateReceiptDraft,
    CreateTimeEntryDraft;

    public static final Companion Companion = new Companion(null);

    /** Kinds shown only while time tracking is on. */
    public final boolean isTimeType() {
        // The time kinds are ordinals 0 to 5. The expense kinds are 6 to 11 and 13, skipping
        // Create at 12.
        switch (this) {
            case OpenTimesheets:
            case Timesheet:
            case TimeCard:
            case RecentTimesheet:
            case CreateTimesheet:
            case CreateTimeCard:
                return true;
            default:
                return false;
        }
    }

    /** Kinds shown only while expenses are on. */
    public final boolean isExpenseType() {
        switch (this) {
            case OpenEnvelopes:
            case CreateEnvelope:
            case Envelope:
            case Receipt:
            case RecentEnvelope:
            case CreateReceipt:
            case Upload:
                return true;
            default:
                return false;
        }
    }

    /**
     * Draft kinds are neither time nor expense kinds, so requiresEditMode and requiresOnline are
     * false for all four.
     */
    public final boolean isDraftType() {
        switch (this) {
            case TimeEntryDraft:
            case ReceiptDraft:
            case CreateReceiptDraft:
            case CreateTimeEntryDraft:
                return true;
            default:
                return false;
        }
    }

    /**
     * Kinds offered only while the "edit mode" setting is on. TimeEntryInfo reads that setting as
     * isTimesheetEnabled, the same one as isTimesheetWidgetsShown, so these are the time kinds.
     */
    public final boolean requiresEditMode() {
        return isTimeType();
    }

    /**
     * Kinds offered only while the "online" setting is on. TimeEntryInfo reads that setting as
     * isLocked, the same one as isEnvelopeWidgetsShown, so these are the expense kinds.
     */
    public final boolean requiresOnline() {
        return isExpenseType();
    }

    /**
     * Tile size on the dashboard grid. Every tile the widgets preview (create tiles, time card,
     * empty recent tile) is drawn Big, and no kind is drawn smaller anywhere.
     */
    public final Size getSize() {
        return Size.Big;
    }

    /** Pinned kinds (one entity each) are added from their lists, not from the widget chooser. */
    public final boolean isAddable() {
        switch (this) {
            case Timesheet:
            case TimeCard:
            case Envelope:
            case Receipt:
            case TimeEntryDraft:
            case ReceiptDraft:
                return false;
            default:
                return true;
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; Companion holds no state, and its only instance is the
         * static EntityKind.Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** Throws for an ordinal that names no kind. */
        public final EntityKind fromOrdinal(int ordinal) {
            // values() returns a new array on each call. fromOrdinal(9) gives Receipt, while -1 or
            // 18 throws ArrayIndexOutOfBoundsException.
            return EntityKind.values()[ordinal];
        }

        public final List<EntityKind> advancedTypes() {
            // Each of these calls builds a new read-only list in the order written.
            return CollectionsKt.listOf(EntityKind.Create);
        }

        public final List<EntityKind> primaryTypes() {
            return CollectionsKt.listOf(EntityKind.CreateTimesheet, EntityKind.CreateTimeCard, EntityKind.CreateEnvelope, EntityKind.CreateReceipt);
        }

        public final List<EntityKind> secondaryTypes() {
            return CollectionsKt.listOf(EntityKind.OpenTimesheets, EntityKind.RecentTimesheet, EntityKind.OpenEnvelopes, EntityKind.RecentEnvelope);
        }

        public final List<EntityKind> tertiaryTypes() {
            return CollectionsKt.listOf(EntityKind.Upload, EntityKind.CreateTimeEntryDraft, EntityKind.CreateReceiptDraft);
        }
    }
}
