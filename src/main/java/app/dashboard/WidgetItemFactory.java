/*
 * createWidgetItem switches on the widget's kind: recent kinds take the current timesheet or the
 * first open envelope, pinned kinds look their entity up by web id, and a receipt also needs its
 * envelope. Found entities are turned into view data by a use case and labelled with the localized
 * entity term; a missing recent entity becomes an empty tile offering creation, a missing pinned
 * one gives null.
 */
package app.dashboard;

import app.core.ApprovalHandler;
import app.core.CalendarSource;
import app.core.CardLabelProvider;
import app.core.CardStatusProvider;
import app.core.EntityCache;
import app.core.EntityLocalizer;
import app.core.EntryMover;
import app.core.FilterFactory;
import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.model.EntityKind;
import app.model2.StatusFlag;
import app.timesheet2.CalendarStateBuilder;
import app.timesheet2.TimeCardMapper;
import app.widget2.Widget;
import com.oracle.openair.mobile.EntityType;
import java.io.IOException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timesheet.TimesheetOverview;

/**
 * Turns a stored dashboard widget into the item the dashboard shows. Returns null when the entity a
 * pinned widget points at is gone, which makes the view model remove that widget. Its collaborators
 * are set through WidgetItemMembersInjector.
 */
public final class WidgetItemFactory {

    /**
     * Public and unset until injection; a call before that throws NullPointerException at the
     * first collaborator used.
     */
    public CalendarSource timesheetReadUseCase;
    public ApprovalHandler receiptUseCase;
    public TimeEntryCreator draftUseCase;
    public FeedRepository envelopeUseCase;
    public PositionLookup readEnvelopeUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public DownloadSource readTicketUseCase;
    public CardLabelProvider ticketUseCase;
    public CardStatusProvider timeCardBuilder;
    public FilterFactory readTimesheetDetailsUseCase;
    public TimesheetRepository readTimesheetUseCase;
    public EntryMover replaceTimeCardItemUseCase;
    public TimesheetSyncPlanner timesheetUseCase;
    public EntityCache synchronizationErrorUseCase;
    public TimeCardStateProvider timeCardUseCase;
    public TimeCardMapper timeCardStateFactory;
    public CalendarStateBuilder stringProvider;

    public final WidgetItem createWidgetItem(Widget widget, int position) throws IOException {
        Intrinsics.checkNotNullParameter(widget, "widget");
        EntityKind kind = widget.getType();
        int webId = widget.getEntityWebId();
        // A widget with a null type throws NullPointerException at this switch.
        switch (kind) {
            case RecentTimesheet:
                // A null current period gives an empty tile that offers CreateTimesheet rather
                // than null.
                return timesheetItem(readTimesheetUseCase.getCurrentPeriod(), kind, position, EntityKind.CreateTimesheet, EntityType.timeSheet);
            case Timesheet:
                // The web id is turned into a lookup key and then a period; no period gives null,
                // as createKind is null.
                return timesheetItem(readTimesheetUseCase.getPeriodById(readTimesheetUseCase.getDayOfWeek(webId)), kind, position, null, EntityType.timeSheet);
            case RecentEnvelope:
                // Only the first open envelope counts; an empty list gives null and so an empty
                // tile offering CreateEnvelope.
                return envelopeItem((Envelope) CollectionsKt.firstOrNull(envelopeUseCase.listEntries(StatusFlag.Open)), kind, position, EntityKind.CreateEnvelope);
            case Envelope:
                return envelopeItem(readEnvelopeUseCase.getEntryAt(readEnvelopeUseCase.getPosition(webId)), kind, position, null);
            case Receipt: {
                Ticket ticket = readTicketUseCase.getTrack(readTicketUseCase.getCountAt(webId));
                // Null when the ticket is missing or its envelope is gone, so either case removes
                // the widget.
                Envelope envelope = ticket == null ? null : readEnvelopeUseCase.getEntryAt(ticket.getEnvelopeId());
                if (envelope == null) {
                    return null;
                }
                return new WidgetItem.Receipt(readTicketUseCase.fetchInfo(ticket, envelope), term(EntityType.receipt), kind, position, false);
            }
            default:
                // Create, open-list and upload tiles carry nothing but their kind. TimeCard and
                // the draft kinds are not built from their stores yet and show as plain tiles.
                return new WidgetItem.Generic(kind, position);
        }
    }

    private WidgetItem timesheetItem(TimesheetOverview overview, EntityKind kind, int position, EntityKind createKind, EntityType type) {
        if (overview == null) {
            // createKind decides: a recent kind passes one and gets an empty tile, a pinned kind
            // passes null and gets null.
            return createKind == null ? null : emptyRecent(kind, position, createKind, type);
        }
        return new WidgetItem.Timesheet2(readTimesheetDetailsUseCase.createFilter(overview), term(type), kind, position, false);
    }

    private WidgetItem envelopeItem(Envelope envelope, EntityKind kind, int position, EntityKind createKind) {
        if (envelope == null) {
            return createKind == null ? null : emptyRecent(kind, position, createKind, EntityType.envelope);
        }
        return new WidgetItem.Envelope(envelopeUseCase.getEntryDetails(envelope), term(EntityType.envelope), kind, position, false);
    }

    /** A recent tile with nothing to show; a tap creates a new entity of that type. */
    private WidgetItem emptyRecent(EntityKind kind, int position, EntityKind createKind, EntityType type) {
        String term = term(type);
        // Only the entity term is localized; with term "Timesheet" the texts are "Recent
        // Timesheet", "No Recent Timesheet to show" and "New Timesheet", and the action carries
        // createKind with 0.
        return new WidgetItem.EmptyRecent("Recent " + term, "No Recent " + term + " to show", "New " + term, kind, position, new TimeCardAction.CreateEntity(createKind, 0));
    }

    private String term(EntityType type) {
        return readResourceStringUseCase.getEntityTypeLocalized(type, true);
    }
}
