/*
 * Drives the dashboard's widget list as a fold. Each action from send, from network state or from
 * sync notifications goes through reduce, which returns the next DashboardState and a list of
 * one-time navigation commands. Each fold result is then split into the state and commands
 * streams. reduce reads, filters and saves stored widgets through the widget source and saver
 * looked up in ServiceLocator, and rebuilds WidgetItems through widgetStateMapper. The constructor
 * registers with ViewModelRegistry before it reads networkUseCase and syncNotificationUseCase,
 * whose getters throw while those fields are unset, so both must be filled by the time
 * registration returns.
 */
package app.dashboard;

import app.tracking.ScreenModel;

import app.scheduling.DependencyHolder;

import app.di.ViewModelRegistry;

import com.oracle.openair.android.model.TimeCardPickerPayload;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import app.history2.BaseViewModel;

import app.core.EntityLocalizer;
import app.core.EntryMover;
import app.core.Formatter;
import app.core.IndexRange;
import app.core.LifecycleBinding;
import app.core.PreferenceStore;
import app.core.ReleasableSource;
import app.core.SyncCoordinator;
import app.core.SyncStateProvider;
import app.core.TimeEntryInfo;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;

import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;

import app.di.ServiceLocator;

import app.model.EntityKind;
import app.model.UiEvent;

import app.model2.FeatureDiscovery;

import app.notify.Notifier;

import app.oauth.TextResources;

import app.timecard.forms.TimeCardSource;

import data.timecard.TimeCardItem;

import app.util.ListUtilsKt;

import app.widget.WidgetEditor;
import app.widget.WidgetSaver;
import app.widget.WidgetSuggestions;

import app.widget2.Widget;

import timeentry.TimeEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DashboardWidgetViewModel extends BaseViewModel {

    /**
     * Turns a stored Widget and its index into a WidgetItem; a null result or a
     * NullPointerException marks that widget as unusable in both buildWidgetItems and
     * emitWidgetStates.
     */
    public WidgetItemFactory widgetStateMapper;

    /**
     * Its output supplies three triggers: sync end, timesheets changed and envelopes changed.
     */
    public SyncCoordinator syncNotificationUseCase;

    public IndexRange pinnedWidgetUseCase;

    /**
     * A non-null last sync date counts as having data in the ReloadFromDb branch.
     */
    public SyncStateProvider synchronizationUseCase;

    /**
     * Non-null session content also counts as having data when ReloadFromDb is handled.
     */
    public ReleasableSource sessionUseCase;

    public ScreenModel trackingUseCase;

    public Formatter timeEntryUseCase;

    public FeedRepository timeEntryDraftUseCase;

    /**
     * Supplies the read-only flag and the switches that decide whether timesheet and envelope
     * widgets are removed after a change.
     */
    public TimeEntryInfo readSettingsUseCase;

    public EntityLocalizer readResourceStringUseCase;

    /**
     * For a tapped receipt, getCountAt on the receipt's web id gives the number carried by the
     * Receipt navigation.
     */
    public DownloadSource readTicketUseCase;

    /**
     * Holds feature-discovery flags by key; a stored value of 1 or more means that hint has been
     * dismissed.
     */
    public PreferenceStore sharedPreferencesUseCase;

    public TimesheetSyncPlanner receiptUseCase;

    public TimesheetRepository readTimesheetUseCase;

    public EntryMover replaceTimeCardItemUseCase;

    /**
     * Its boolean state stream is turned into NetworkConnectivityAvailable actions.
     */
    public LifecycleBinding networkUseCase;

    /**
     * Receives actions from send and, directly, from emitWidgetStates; the constructor merges it
     * with network state to form the fold's input.
     */
    private final j6.b_2 events;
    /**
     * The DashboardState taken from each fold result.
     */
    private final P5.l_2 state;
    /**
     * The one-time NavigationEvents, taken from each fold result's command list through
     * ListToIterableMapper.
     */
    private final P5.l_2 commands;

    /**
     * Sets up all the wiring once: reloads after sync end and after data changes, a fold that
     * starts from an empty state, and the split of each fold result into state and commands.
     */
    public DashboardWidgetViewModel() {
        j6.b_2 relay = j6.b_2.D0();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.events = relay;
        // The registry may be missing; when it is present, it receives this view model before any
        // use-case getter is read.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }
        // Seed for the fold. Mask 63 sets all six bits, so each of the six DashboardState fields
        // takes its default, and the seed carries no commands.
        final TransformResult initialResult = new TransformResult(new DashboardState(false, null, null, false, null, false, 63, null), CollectionsKt.emptyList());
        // Network booleans become actions through BooleanToEventMapper and are combined with the
        // actions sent through send.
        P5.l_2 mergedEvents = P5.l_2.Z(relay, getNetworkUseCase().getStateStream().V(BooleanToEventMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(mergedEvents, "mergeArray(...)");
        P5.l_2 completions = getSyncNotificationUseCase().getOutput().getSyncEndNotification();
        // Reloads the widget list from the database after every sync end.
        final S5.e_2 reloadOnCompletion = new S5.e_2() {
            @Override
            public void a(Object obj) {
                onUpdate((Unit) obj);
            }

            public final void onUpdate(Unit unit) {
                DashboardWidgetViewModel.this.send(TimeCardAction.ReloadFromDb.INSTANCE);
            }
        };
        Z5.Q_2.b(completions.m0(reloadOnCompletion), getDisposables());
        // Timesheet and envelope changes also reload here; the same two streams are subscribed
        // again below for the settings check, so each change reaches both handlers.
        P5.l_2 changes = P5.l_2.Z(getSyncNotificationUseCase().getOutput().getTimesheetsChanged(), getSyncNotificationUseCase().getOutput().getEnvelopesChanged());
        final S5.e_2 reloadOnChange = new S5.e_2() {
            @Override
            public void a(Object obj) {
                onUpdate((Unit) obj);
            }

            public final void onUpdate(Unit unit) {
                DashboardWidgetViewModel.this.send(TimeCardAction.ReloadFromDb.INSTANCE);
            }
        };
        Z5.Q_2.b(changes.m0(reloadOnChange), getDisposables());
        P5.l_2 eventsWithInitialReload = mergedEvents.l0(TimeCardAction.ReloadFromDb.INSTANCE);
        DependencyHolder.Companion holder = DependencyHolder.instance;
        // The seed result is skipped so that only reduced results are published.
        P5.l_2 sharedResults = eventsWithInitialReload.b0(holder.getSchedulers().io()).g0(initialResult, new S5.b_2() {
            @Override
            public Object a(Object obj, Object obj2) throws IOException {
                return transform((TransformResult) obj, (TimeCardAction) obj2);
            }

            // Only the previous state is passed on and its commands are dropped, so each command
            // list belongs to exactly one fold step.
            public final TransformResult transform(TransformResult previous, TimeCardAction event) throws IOException {
                Intrinsics.checkNotNullParameter(previous, "previous");
                DashboardState previousState = previous.getState();
                Intrinsics.checkNotNull(event);
                return DashboardWidgetViewModel.transformState(DashboardWidgetViewModel.this, previousState, event);
            }
        }).b0(holder.getSchedulers().mainThread()).j0(1L).i0();
        Intrinsics.checkNotNullExpressionValue(sharedResults, "share(...)");
        // state and commands both come from sharedResults, so every fold result feeds both of
        // them.
        P5.l_2 stateStream = sharedResults.V(TransformResultToStateMapper.INSTANCE).f0(1).C0();
        Intrinsics.checkNotNullExpressionValue(stateStream, "autoConnect(...)");
        this.state = stateStream;
        P5.l_2 commandLists = sharedResults.V(TransformResultToCommandsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(commandLists, "map(...)");
        // A second subscription to the change streams on io(), because its handler reads settings
        // and runs every stored widget through the mapper.
        P5.l_2 changesOnIo = P5.l_2.Z(getSyncNotificationUseCase().getOutput().getTimesheetsChanged(), getSyncNotificationUseCase().getOutput().getEnvelopesChanged()).b0(holder.getSchedulers().io());
        final S5.e_2 refreshOnChange = new S5.e_2() {
            @Override
            public void a(Object obj) throws IOException {
                onUpdate((Unit) obj);
            }

            // Queues, in this order: removal of timesheet and/or envelope widget kinds whose
            // switch is off, a reload, then removal of stored widgets that no longer map to an
            // item.
            public final void onUpdate(Unit unit) throws IOException {
                if (!DashboardWidgetViewModel.this.getSettingsUseCase().isTimesheetWidgetsShown()) {
                    DashboardWidgetViewModel.showTimesheetWidgets(DashboardWidgetViewModel.this);
                }
                if (!DashboardWidgetViewModel.this.getSettingsUseCase().isEnvelopeWidgetsShown()) {
                    DashboardWidgetViewModel.showEnvelopeWidgets(DashboardWidgetViewModel.this);
                }
                DashboardWidgetViewModel.this.send(TimeCardAction.ReloadFromDb.INSTANCE);
                DashboardWidgetViewModel.refreshWidgetStates(DashboardWidgetViewModel.this);
            }
        };
        Z5.Q_2.b(changesOnIo.m0(refreshOnChange), getDisposables());
        // Each result's command list is flattened into single commands; an empty list yields none.
        P5.l_2 flattenedCommands = commandLists.P(ListToIterableMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flattenedCommands, "flatMapIterable(...)");
        this.commands = flattenedCommands;
    }

    /**
     * Static bridge for the constructor's handler; it sends the envelope-kind DeleteMultipleItems
     * action when envelope widgets are not shown.
     */
    public static final void showEnvelopeWidgets(DashboardWidgetViewModel dashboardWidgetViewModel) {
        dashboardWidgetViewModel.sendEnvelopeCommands();
    }

    /**
     * Static bridge for the constructor's handler; it sends the timesheet-kind DeleteMultipleItems
     * action when timesheet widgets are not shown.
     */
    public static final void showTimesheetWidgets(DashboardWidgetViewModel dashboardWidgetViewModel) {
        dashboardWidgetViewModel.sendTimesheetCommands();
    }

    /**
     * Static bridge that checks stored widgets and queues removal of those that fail to map.
     */
    public static final void refreshWidgetStates(DashboardWidgetViewModel dashboardWidgetViewModel) throws IOException {
        dashboardWidgetViewModel.emitWidgetStates();
    }

    /**
     * Static entry point the fold uses to reach the private reduce.
     */
    public static final TransformResult transformState(DashboardWidgetViewModel dashboardWidgetViewModel, DashboardState dashboardState, TimeCardAction timeCardAction) throws IOException {
        return dashboardWidgetViewModel.reduce(dashboardState, timeCardAction);
    }

    /**
     * Goes through reduce's DeleteMultipleItems branch and removes all widgets of these five kinds
     * from storage and from the current items.
     */
    private final void sendEnvelopeCommands() {
        send(new TimeCardAction.DeleteMultipleItems(CollectionsKt.listOf(new EntityKind[]{EntityKind.OpenEnvelopes, EntityKind.RecentEnvelope, EntityKind.CreateReceipt, EntityKind.CreateEnvelope, EntityKind.Upload})));
    }

    /**
     * Removes all widgets of these four kinds from storage and from the current items.
     */
    private final void sendTimesheetCommands() {
        send(new TimeCardAction.DeleteMultipleItems(CollectionsKt.listOf(new EntityKind[]{EntityKind.CreateTimesheet, EntityKind.RecentTimesheet, EntityKind.OpenTimesheets, EntityKind.CreateTimeCard})));
    }

    /**
     * Runs widgetStateMapper over each stored widget with its position and collects the widgets
     * that give null or throw NullPointerException. Those widgets are sent as one
     * DeleteMultipleWidgetItems action.
     */
    private final void emitWidgetStates() throws IOException {
        List widgetsToRemove = new ArrayList();
        Iterable existingWidgets = getWidgetSource().getExistingWidgets();
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(existingWidgets, 10));
        int index = 0;
        for (Object obj : existingWidgets) {
            int nextIndex = index + 1;
            // index only turns negative after Integer.MAX_VALUE widgets; this check throws rather
            // than pass a negative index to the mapper.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Widget widget = (Widget) obj;
            Object result;
            try {
                result = getWidgetStateMapper().createWidgetItem(widget, index);
                if (result == null) {
                    widgetsToRemove.add(widget);
                }
            } catch (NullPointerException exception) {
                // A NullPointerException from the mapper is handled the same way as a null result:
                // the widget is queued for removal.
                result = widgetsToRemove.add(widget);
            }
            results.add(result);
            index = nextIndex;
        }
        // Goes straight to events, without send. Even an empty list makes reduce save the widget
        // list again and rebuild the items.
        this.events.h(new TimeCardAction.DeleteMultipleWidgetItems(widgetsToRemove));
    }

    /**
     * Maps stored widgets to WidgetItems in order and skips null results and NullPointerException
     * failures. Each widget gets its index in the stored list, not its index in the result: for
     * stored [A, B, C] where B maps to null, the items come from A with 0 and C with 2.
     */
    private final List buildWidgetItems() throws IOException {
        Iterable existingWidgets = getWidgetSource().getExistingWidgets();
        ArrayList widgetItems = new ArrayList();
        int index = 0;
        for (Object obj : existingWidgets) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Widget widget = (Widget) obj;
            WidgetItem widgetItem = null;
            try {
                widgetItem = getWidgetStateMapper().createWidgetItem(widget, index);
            } catch (NullPointerException exception) {
            }
            if (widgetItem != null) {
                widgetItems.add(widgetItem);
            }
            index = nextIndex;
        }
        return widgetItems;
    }

    /**
     * Maps a tapped item's kind to the tracking event recorded before navigation; any kind not
     * listed throws NoWhenBranchMatchedException.
     */
    private final UiEvent toPinnedWidgetType(EntityKind entityKind) {
        switch (entityKind) {
            case TimeEntryDraft:
                return UiEvent.pinnedTimeEntryDraftWidgetTap;
            case TimeCard:
                return UiEvent.pinnedTimeCardWidgetTap;
            case Timesheet:
                return UiEvent.pinnedTimesheetWidgetTap;
            case Envelope:
                return UiEvent.pinnedEnvelopeWidgetTap;
            case ReceiptDraft:
                return UiEvent.pinnedReceiptDraftWidgetTap;
            case Receipt:
                return UiEvent.pinnedReceiptWidgetTap;
            case Create:
                return UiEvent.createWidgetTap;
            case Upload:
                return UiEvent.uploadWidgetTap;
            case OpenEnvelopes:
                return UiEvent.openEnvelopesWidgetTap;
            case OpenTimesheets:
                return UiEvent.openTimesheetsWidgetTap;
            case CreateTimeCard:
                return UiEvent.createTimeCardWidgetTap;
            case CreateTimesheet:
                return UiEvent.createTimesheetWidgetTap;
            case CreateReceiptDraft:
                return UiEvent.createReceiptDraft;
            case CreateTimeEntryDraft:
                return UiEvent.createTimeEntryDraft;
            case CreateEnvelope:
                return UiEvent.createEnvelopeWidgetTap;
            case CreateReceipt:
                return UiEvent.createReceiptWidgetTap;
            case RecentEnvelope:
                return UiEvent.recentEnvelopeWidgetTap;
            case RecentTimesheet:
                return UiEvent.recentTimesheetWidgetTap;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only these nine open, create and upload kinds map to a screen; any other kind, such as
     * Timesheet, throws IllegalArgumentException, so a CreateEntity action must carry one of them.
     */
    private final DashboardAction toDashboardAction(EntityKind entityKind) {
        switch (entityKind) {
            case Upload:
                return DashboardAction.Upload.INSTANCE;
            case OpenEnvelopes:
                return DashboardAction.OpenEnvelopes.INSTANCE;
            case OpenTimesheets:
                return DashboardAction.OpenTimesheets.INSTANCE;
            case CreateTimeCard:
                return DashboardAction.CreateTimecard.INSTANCE;
            case CreateTimesheet:
                return DashboardAction.CreateTimesheet.INSTANCE;
            case CreateReceiptDraft:
                return DashboardAction.CreateReceiptDraft.INSTANCE;
            case CreateTimeEntryDraft:
                return DashboardAction.CreateTimeEntryDraft.INSTANCE;
            case CreateEnvelope:
                return DashboardAction.CreateEnvelope.INSTANCE;
            case CreateReceipt:
                return DashboardAction.CreateReceipt.INSTANCE;
            default:
                throw new IllegalArgumentException("Unexpected widget type " + entityKind);
        }
    }

    /**
     * Picks the navigation for a tapped item by its kind. It returns null when the item's class
     * does not match its kind, and reduce turns that into no command. In NavigateTo(action, 0, 2,
     * null), mask 2 sets bit 1, so the second argument takes its default and the 0 passed is
     * ignored.
     */
    private final NavigationEvent createWidgetItem(final WidgetItem widgetItem, final Integer innerListPosition) {
        switch (widgetItem.getWidgetItemType()) {
            case TimeEntryDraft:
                NavigationEvent.NavigateTo timeEntryDraft = null;
                if (widgetItem instanceof WidgetItem.TimeEntryDraft) {
                    WidgetItem.TimeEntryDraft draftItem = (WidgetItem.TimeEntryDraft) widgetItem;
                    timeEntryDraft = new NavigationEvent.NavigateTo(new DashboardAction.TimeEntryDraft(draftItem.getId()), 0, 2, null);
                }
                return timeEntryDraft;
            // Timesheet and RecentTimesheet both open the timesheet by its id.
            case Timesheet:
            case RecentTimesheet:
                NavigationEvent.NavigateTo timesheet = null;
                if (widgetItem instanceof WidgetItem.Timesheet2) {
                    timesheet = new NavigationEvent.NavigateTo(new DashboardAction.Timesheet2(((WidgetItem.Timesheet2) widgetItem).getTimesheetDetails().getTimesheetId()), 0, 2, null);
                }
                return timesheet;
            case Envelope:
            case RecentEnvelope:
                NavigationEvent.NavigateTo envelope = null;
                if (widgetItem instanceof WidgetItem.Envelope) {
                    envelope = new NavigationEvent.NavigateTo(new DashboardAction.Envelope(((WidgetItem.Envelope) widgetItem).getEnvelopeWidgetDetails().getWebId()), 0, 2, null);
                }
                return envelope;
            case ReceiptDraft:
                NavigationEvent.NavigateTo receiptDraft = null;
                if (widgetItem instanceof WidgetItem.ReceiptDraft) {
                    receiptDraft = new NavigationEvent.NavigateTo(new DashboardAction.ReceiptDraft(((WidgetItem.ReceiptDraft) widgetItem).getId()), 0, 2, null);
                }
                return receiptDraft;
            // Here the envelope id is passed as the second NavigateTo argument with no mask, so it
            // is used as given.
            case Receipt:
                NavigationEvent.NavigateTo receiptEvent = null;
                if (widgetItem instanceof WidgetItem.Receipt) {
                    DownloadSource ticketUseCase = getTicketUseCase();
                    WidgetItem.Receipt receipt = (WidgetItem.Receipt) widgetItem;
                    int filePath = ticketUseCase.getCountAt(receipt.getTicketWidgetDetails().getWebId());
                    int parentId = receipt.getTicketWidgetDetails().getEnvelopeId();
                    receiptEvent = new NavigationEvent.NavigateTo(new DashboardAction.Receipt(filePath), parentId);
                }
                return receiptEvent;
            case TimeCard:
                NavigationEvent.NavigateTo cardLines = null;
                // Finds the position of the widget's card within its parent timesheet, so the
                // entry screen can open on that card.
                if (widgetItem instanceof WidgetItem.TimeCard2) {
                    TimeCardSource timeCardUseCase = getTimeCardUseCase();
                    WidgetItem.TimeCard2 timeCardItem = (WidgetItem.TimeCard2) widgetItem;
                    TimeCardItem timeCard = timeCardUseCase.getTimeCard(timeCardItem.getId());
                    Timesheet parentTimesheet = getTimesheetUseCase().getTimesheet(timeCardItem.getTimesheetId());
                    Iterable timeCards;
                    ArrayList cardEntryIds;
                    // A missing timesheet or card list leaves cardEntryIds null, and cardIndex
                    // then stays -1.
                    if (parentTimesheet != null && (timeCards = parentTimesheet.getTimeCards()) != null) {
                        cardEntryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeCards, 10));
                        // Each card becomes the list of its entries' web ids, kept in card order.
                        for (TimeCard card : (Iterable<TimeCard>) timeCards) {
                            Iterable timeEntries = card.getTimeEntries();
                            Collection entryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeEntries, 10));
                            for (TimeEntry entry : (Iterable<TimeEntry>) timeEntries) {
                                entryIds.add(entry.getWebIdValue());
                            }
                            cardEntryIds.add(entryIds);
                        }
                    } else {
                        cardEntryIds = null;
                    }
                    // Index of the last time card whose entries match the widget's card, or -1.
                    int cardIndex = -1;
                    if (cardEntryIds != null) {
                        Iterator iterator = cardEntryIds.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object ids = iterator.next();
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // List equality, so order counts; a null timeCard never matches,
                            // because every ids list here is non-null.
                            if (Intrinsics.areEqual((List) ids, timeCard != null ? timeCard.getTimeEntries() : null)) {
                                cardIndex = position;
                            }
                            position = nextPosition;
                        }
                    }
                    // innerListPosition is passed through unchanged and may be null.
                    cardLines = new NavigationEvent.NavigateTo(new DashboardAction.TimeEntry(timeCardItem.getTimesheetId(), cardIndex, innerListPosition), 0, 2, null);
                }
                return cardLines;
            // Create closes the current screen instead of navigating.
            case Create:
                return NavigationEvent.Close.INSTANCE;
            case Upload:
            case OpenEnvelopes:
            case OpenTimesheets:
            case CreateTimeCard:
            case CreateTimesheet:
            case CreateReceiptDraft:
            case CreateTimeEntryDraft:
            case CreateEnvelope:
            case CreateReceipt:
                // The same nine kinds handled by toDashboardAction, each with the default second
                // argument.
                return new NavigationEvent.NavigateTo(toDashboardAction(widgetItem.getWidgetItemType()), 0, 2, null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Koin lookup on every call, with nothing cached: getOrNull first, then the root scope's get
     * when that gives null.
     */
    private final TimeCardSource getTimeCardUseCase() {
        ServiceLocator appInjector = ServiceLocator.INSTANCE;
        Object instance = appInjector.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(TimeCardSource.class), null, null);
        return (TimeCardSource) (instance == null ? appInjector.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimeCardSource.class), null, null) : instance);
    }

    /**
     * Same lookup as getTimeCardUseCase; it supplies the stored widget list that reduce reads and
     * filters.
     */
    private final WidgetSuggestions getWidgetSource() {
        ServiceLocator appInjector = ServiceLocator.INSTANCE;
        Object instance = appInjector.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null);
        return (WidgetSuggestions) (instance == null ? appInjector.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null) : instance);
    }

    /**
     * Same lookup; it is used only to remove a TimeCard widget's entity when that widget is
     * deleted.
     */
    private final WidgetEditor getWidgetEditor() {
        ServiceLocator appInjector = ServiceLocator.INSTANCE;
        Object instance = appInjector.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(WidgetEditor.class), null, null);
        return (WidgetEditor) (instance == null ? appInjector.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetEditor.class), null, null) : instance);
    }

    /**
     * Same lookup; it persists the whole widget list after each reorder or deletion.
     */
    private final WidgetSaver getWidgetSaver() {
        ServiceLocator appInjector = ServiceLocator.INSTANCE;
        Object instance = appInjector.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null);
        return (WidgetSaver) (instance == null ? appInjector.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null) : instance);
    }

    /**
     * Rebuilds the whole item list on every call. position counts only widgets that mapped, and a
     * position outside that list throws IndexOutOfBoundsException.
     */
    private final WidgetItem getWidgetItemAt(int position) throws IOException {
        return (WidgetItem) buildWidgetItems().get(position);
    }

    /**
     * Stores 1 under the feature's key; it is called for both DrawerEdit and DashboardEdit.
     */
    private final void setDrawerEditSeen(FeatureDiscovery featureDiscovery) {
        getSharedPreferencesUseCase().putInt(featureDiscovery.getKey(), 1);
    }

    /**
     * A hint is due while its stored value is below 1 (the default 0 when unset) and the app is
     * not read-only; it is used for DashboardEdit as well.
     */
    private final boolean shouldShowDrawerEdit(FeatureDiscovery featureDiscovery) {
        return getSharedPreferencesUseCase().getInt(featureDiscovery.getKey(), 0) < 1 && !getSettingsUseCase().isReadOnly();
    }

    private final void trackWidgetTap(UiEvent uiEvent) {
        getTrackingUseCase().track(uiEvent);
    }

    /**
     * Returns the next state and the commands for one action, and several branches save widgets
     * before returning. In copy$default, bit i set keeps field i: 62 replaces only the first
     * field, 59 only items, 55 only the online flag, 47 only the feature-discovery state, and 9
     * keeps the first and fourth fields while replacing the rest.
     */
    private final TransformResult reduce(DashboardState previous, TimeCardAction event) throws IOException {
        // The state is unchanged; the only effect is navigation to the widget picker.
        if (event instanceof TimeCardAction.OpenItemPicker) {
            List pickerCommands = CollectionsKt.listOf(new NavigationEvent.NavigateTo(DashboardAction.WidgetPicker.INSTANCE, 0, 2, null));
            return new TransformResult(previous, pickerCommands);
        }
        // Leaves edit mode. Back is emitted only when not editing, so a back press in edit mode
        // just ends editing.
        if (event instanceof TimeCardAction.OnBackPressed) {
            DashboardState newState = DashboardState.copy$default(previous, false, null, null, false, null, false, 62, null);
            List backCommands;
            if (previous.isEditMode()) {
                backCommands = CollectionsKt.emptyList();
            } else {
                backCommands = CollectionsKt.listOf(NavigationEvent.Back.INSTANCE);
            }
            return new TransformResult(newState, backCommands);
        }
        if (event instanceof TimeCardAction.Edit) {
            DashboardState newState = DashboardState.copy$default(previous, true, null, null, false, null, false, 62, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        // Stored widgets and items share positions, and those positions match only when every
        // stored widget produced an item; moveElement is called with the same argument order on
        // both lists.
        if (event instanceof TimeCardAction.ReorderItem) {
            List existingWidgets = getWidgetSource().getExistingWidgets();
            TimeCardAction.ReorderItem reorderItem = (TimeCardAction.ReorderItem) event;
            getWidgetSaver().save(ListUtilsKt.moveElement(existingWidgets, reorderItem.getTo(), reorderItem.getFrom()));
            DashboardState newState = DashboardState.copy$default(previous, false, null, ListUtilsKt.moveElement(previous.getItems(), reorderItem.getTo(), reorderItem.getFrom()), false, null, false, 59, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        if (event instanceof TimeCardAction.Accept) {
            DashboardState newState = DashboardState.copy$default(previous, false, null, null, false, null, false, 62, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        // Deletes by key from both stored widgets and items; for a TimeCard widget, its entity web
        // id is also removed through getWidgetEditor.
        if (event instanceof TimeCardAction.DeleteItem) {
            List widgets = CollectionsKt.toMutableList(getWidgetSource().getExistingWidgets());
            TimeCardAction.DeleteItem deleteItem = (TimeCardAction.DeleteItem) event;
            // get(key) throws for a key outside the stored list before the size check is reached.
            Widget widget = (Widget) widgets.get(deleteItem.getKey());
            if (widget.getType() == EntityKind.TimeCard) {
                getWidgetEditor().remove(widget.getEntityWebId());
            }
            if (widgets.size() > deleteItem.getKey()) {
                widgets.remove(deleteItem.getKey());
            }
            getWidgetSaver().save(widgets);
            List items = CollectionsKt.toMutableList(previous.getItems());
            // The key is an int, so this removes by position.
            items.remove(deleteItem.getKey());
            DashboardState newState = DashboardState.copy$default(previous, false, null, items, false, null, false, 59, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        // Drops every widget and item whose kind is in the action's types, from storage and from
        // the current state.
        if (event instanceof TimeCardAction.DeleteMultipleItems) {
            Iterable widgets = CollectionsKt.toMutableList(getWidgetSource().getExistingWidgets());
            Collection keptWidgets = new ArrayList();
            for (Object widget : widgets) {
                if (!((TimeCardAction.DeleteMultipleItems) event).getTypes().contains(((Widget) widget).getType())) {
                    keptWidgets.add(widget);
                }
            }
            getWidgetSaver().save((List) keptWidgets);
            Iterable items = CollectionsKt.toMutableList((Collection) previous.getItems());
            Collection keptItems = new ArrayList();
            for (Object item : items) {
                if (!((TimeCardAction.DeleteMultipleItems) event).getTypes().contains(((WidgetItem) item).getWidgetItemType())) {
                    keptItems.add(item);
                }
            }
            DashboardState newState = DashboardState.copy$default(previous, false, null, (List) keptItems, false, null, false, 59, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        // Filters stored widgets by Widget equality, then rebuilds items from storage instead of
        // filtering the previous items.
        if (event instanceof TimeCardAction.DeleteMultipleWidgetItems) {
            Iterable existingWidgets = getWidgetSource().getExistingWidgets();
            Collection keptWidgets = new ArrayList();
            for (Object widget : existingWidgets) {
                if (!((TimeCardAction.DeleteMultipleWidgetItems) event).getWidgets().contains((Widget) widget)) {
                    keptWidgets.add(widget);
                }
            }
            getWidgetSaver().save((List) keptWidgets);
            DashboardState newState = DashboardState.copy$default(previous, false, null, buildWidgetItems(), false, null, false, 59, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        if (event instanceof TimeCardAction.ReloadFromDb) {
            // Nothing has been synchronized yet and there is no session content.
            boolean noData = true;
            if (getSynchronizationUseCase().getLastSyncDate() != null || getSessionUseCase().getContent() != null) {
                noData = false;
            }
            FeatureDiscovery drawerEdit = FeatureDiscovery.DrawerEdit;
            DashboardState.FeatureDiscoveryState discoveryState;
            // DrawerEdit is the first hint offered; DashboardEdit is offered only after DrawerEdit
            // is dismissed.
            if (shouldShowDrawerEdit(drawerEdit)) {
                String title = getResourceStringUseCase().getTitleById(TextResources.drawerEditHint);
                discoveryState = new DashboardState.FeatureDiscoveryState.Shown(title, drawerEdit);
            } else {
                discoveryState = DashboardState.FeatureDiscoveryState.Hidden.INSTANCE;
            }
            // The second field becomes an empty string, items are empty when there is no data,
            // discovery takes the computed state and the last field records noData.
            DashboardState newState = DashboardState.copy$default(previous, false, "", noData ? CollectionsKt.emptyList() : buildWidgetItems(), false, discoveryState, noData, 9, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        if (event instanceof TimeCardAction.FeatureDiscoveryDismissed) {
            FeatureDiscovery feature = ((TimeCardAction.FeatureDiscoveryDismissed) event).getFeature();
            DashboardState.FeatureDiscoveryState discoveryState;
            // Dismissing DrawerEdit marks it seen and moves on to DashboardEdit if that hint is
            // still due; dismissing DashboardEdit marks it seen and hides hints; any other feature
            // throws IllegalStateException.
            switch (feature) {
                case DrawerEdit: {
                    setDrawerEditSeen(FeatureDiscovery.DrawerEdit);
                    FeatureDiscovery dashboardEdit = FeatureDiscovery.DashboardEdit;
                    if (shouldShowDrawerEdit(dashboardEdit)) {
                        String title = getResourceStringUseCase().getTitleById(TextResources.dashboardEditHint);
                        discoveryState = new DashboardState.FeatureDiscoveryState.Shown(title, dashboardEdit);
                        break;
                    }
                    discoveryState = DashboardState.FeatureDiscoveryState.Hidden.INSTANCE;
                    break;
                }
                case DashboardEdit:
                    setDrawerEditSeen(FeatureDiscovery.DashboardEdit);
                    discoveryState = DashboardState.FeatureDiscoveryState.Hidden.INSTANCE;
                    break;
                default:
                    throw new IllegalStateException();
            }
            DashboardState newState = DashboardState.copy$default(previous, false, null, null, false, discoveryState, false, 47, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        // The position indexes a freshly rebuilt item list, not previous.getItems(). The tap is
        // tracked first, so a kind with no tracking event throws before any command is made.
        if (event instanceof TimeCardAction.ItemPressed) {
            TimeCardAction.ItemPressed itemPressed = (TimeCardAction.ItemPressed) event;
            WidgetItem pressedItem = getWidgetItemAt(itemPressed.getPosition());
            trackWidgetTap(toPinnedWidgetType(pressedItem.getWidgetItemType()));
            NavigationEvent navigationEvent = createWidgetItem(pressedItem, itemPressed.getInnerListPosition());
            List itemCommands;
            // A null navigation becomes an empty command list.
            if (navigationEvent == null || (itemCommands = CollectionsKt.listOf(navigationEvent)) == null) {
                itemCommands = Collections.emptyList();
            }
            Intrinsics.checkNotNull(itemCommands);
            return new TransformResult(previous, itemCommands);
        }
        if (event instanceof TimeCardAction.NetworkConnectivityAvailable) {
            // Only the online flag changes; items and the other fields are kept.
            DashboardState newState = DashboardState.copy$default(previous, false, null, null, ((TimeCardAction.NetworkConnectivityAvailable) event).isOnline(), null, false, 55, null);
            return new TransformResult(newState, CollectionsKt.emptyList());
        }
        // The parent id becomes the second NavigateTo argument, as given.
        if (event instanceof TimeCardAction.CreateEntity) {
            TimeCardAction.CreateEntity createEntity = (TimeCardAction.CreateEntity) event;
            DashboardAction action = toDashboardAction(createEntity.getEntityType());
            int parentId = createEntity.getParentId();
            List createCommands = CollectionsKt.listOf(new NavigationEvent.NavigateTo(action, parentId));
            return new TransformResult(previous, createCommands);
        }
        if (event instanceof TimeCardAction.EmptyTimeCardPressed) {
            TimeCardPickerPayload payload = ((TimeCardAction.EmptyTimeCardPressed) event).getPayload();
            List pickerCommands = CollectionsKt.listOf(new NavigationEvent.NavigateTo(new DashboardAction.TimeCardPicker(payload), 0, 2, null));
            return new TransformResult(previous, pickerCommands);
        }
        // The payload's first two components are the timesheet id and the item position. The entry
        // moves only if the timesheet is found, but the items are rebuilt either way.
        if (event instanceof TimeCardAction.TimeCardSelected) {
            TimeCardAction.TimeCardSelected timeCardSelected = (TimeCardAction.TimeCardSelected) event;
            TimeCardPickerPayload payload = timeCardSelected.getPayload();
            int timesheetId = payload.component1();
            int itemPosition = payload.component2();
            Timesheet timesheet = getTimesheetUseCase().getTimesheet(timesheetId);
            if (timesheet != null) {
                getReplaceTimeCardItemUseCase().moveEntry(timesheet, itemPosition, timeCardSelected.getTimeCardPosition());
            }
            DashboardState newState = DashboardState.copy$default(previous, false, null, buildWidgetItems(), false, null, false, 59, null);
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
            return new TransformResult(newState, emptyList);
        }
        if (event instanceof TimeCardAction.AddItem) {
            throw new NotImplementedError();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onCleared() {
        // Unsubscribes this instance from Notifier before the base class clears.
        Notifier.companion.getInstance().unsubscribe(getInstanceId());
        super.onCleared();
    }

    public P5.l_2 getCommands() {
        return this.commands;
    }

    public P5.l_2 getState() {
        return this.state;
    }

    /**
     * Every user action enters the fold here; a null action is rejected before it reaches events.
     */
    public void send(TimeCardAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.h(event);
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is unset; the constructor calls
     * this, so the field must already be set then.
     */
    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding lifecycleBinding = this.networkUseCase;
        if (lifecycleBinding != null) {
            return lifecycleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
        return null;
    }

    /**
     * Throws while unset; it supplies the hint titles shown for feature discovery.
     */
    public final EntityLocalizer getResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    /**
     * Throws while unset; it is read both in reduce and on the io() change handler.
     */
    public final TimeEntryInfo getSettingsUseCase() {
        TimeEntryInfo timeEntryInfo = this.readSettingsUseCase;
        if (timeEntryInfo != null) {
            return timeEntryInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
        return null;
    }

    public final DownloadSource getTicketUseCase() {
        DownloadSource downloadSource = this.readTicketUseCase;
        if (downloadSource != null) {
            return downloadSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTicketUseCase");
        return null;
    }

    /**
     * Throws while unset; a null timesheet from it is tolerated by both callers in this class.
     */
    public final TimesheetRepository getTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.readTimesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }

    public final EntryMover getReplaceTimeCardItemUseCase() {
        EntryMover entryMover = this.replaceTimeCardItemUseCase;
        if (entryMover != null) {
            return entryMover;
        }
        Intrinsics.throwUninitializedPropertyAccessException("replaceTimeCardItemUseCase");
        return null;
    }

    public final ReleasableSource getSessionUseCase() {
        ReleasableSource releasableSource = this.sessionUseCase;
        if (releasableSource != null) {
            return releasableSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionUseCase");
        return null;
    }

    public final PreferenceStore getSharedPreferencesUseCase() {
        PreferenceStore preferenceStore = this.sharedPreferencesUseCase;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUseCase");
        return null;
    }

    /**
     * Throws while unset; the constructor reads it four times.
     */
    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator syncCoordinator = this.syncNotificationUseCase;
        if (syncCoordinator != null) {
            return syncCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncNotificationUseCase");
        return null;
    }

    public final SyncStateProvider getSynchronizationUseCase() {
        SyncStateProvider syncStateProvider = this.synchronizationUseCase;
        if (syncStateProvider != null) {
            return syncStateProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationUseCase");
        return null;
    }

    public final ScreenModel getTrackingUseCase() {
        ScreenModel screenModel = this.trackingUseCase;
        if (screenModel != null) {
            return screenModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingUseCase");
        return null;
    }

    /**
     * Throws while unset; it is read for every stored widget on each rebuild.
     */
    public final WidgetItemFactory getWidgetStateMapper() {
        WidgetItemFactory widgetItemFactory = this.widgetStateMapper;
        if (widgetItemFactory != null) {
            return widgetItemFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("widgetStateMapper");
        return null;
    }

    /**
     * One fold step's output: the new state and the commands to emit once for that step. Equality
     * compares both.
     */
    public static final class TransformResult {

        private final List oneTimeCommands;

        private final DashboardState state;

        public TransformResult(DashboardState state, List oneTimeCommands) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(oneTimeCommands, "oneTimeCommands");
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransformResult)) {
                return false;
            }
            TransformResult transformResult = (TransformResult) other;
            return Intrinsics.areEqual(this.state, transformResult.state) && Intrinsics.areEqual(this.oneTimeCommands, transformResult.oneTimeCommands);
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public final DashboardState getState() {
            return this.state;
        }

        @Override
        public int hashCode() {
            // Combines the two fields' hashes with the usual multiplier 31, in line with equals.
            return (this.state.hashCode() * 31) + this.oneTimeCommands.hashCode();
        }

        @Override
        public String toString() {
            return "TransformResult(state=" + this.state + ", oneTimeCommands=" + this.oneTimeCommands + ")";
        }
    }
}
