/*
 * Clones an envelope together with its tickets. loadItems creates the new envelope from the
 * submitted form and reads the clone amount and clone date choices from the same form.
 * buildClonedTickets then fetches the source envelope's tickets and passes each through
 * applyCloneOverrides, and createCloneSingle wraps the storing of one copy, including its exchange
 * rate from getExchangeRate, in a Completable run on the io scheduler. The picker options that
 * decode the form choices also back getRows, getSections, getTitle and getSubtitle. Collaborators
 * are injected fields read through getters that throw when a field was never set, so injection
 * must finish before any method runs.
 */
package app.ticket;

import app.core.EntityListView;
import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.PreferenceStore;
import app.core.RecordSource;
import app.core.SectionProvider;
import app.core.TimesheetStatus;
import app.core.DateRangeProvider;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.Player;
import app.data.contracts.PositionLookup;
import app.data.contracts.Selector;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.sync.model.SyncError;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.RateLookup;
import app.forms.TimesheetRepository;
import app.di.ComponentRegistry;
import app.form.FormResultEntity;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.scheduling.DependencyHolder;
import app.model.EntityCode;
import app.model2.CloneAmountMode;
import app.model2.CloneDateMode;
import app.model2.EnvelopeField;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.ExpenseMode;
import app.model2.PayFrequency;
import app.model2.PickerKeyValueItem;
import app.model2.StatusFlag;
import app.timesheet.DateRangesSelector;
import app.util.DateUtils;

import com.oracle.openair.mobile.EntityType;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CloneEnvelopeUseCase implements SectionProvider {
    private final DateRangeProvider dateRangeProvider;
    /**
     * The public fields are assigned by the static setters in CloneEnvelopeUseCaseMembersInjector;
     * the class reads them through getters that throw UninitializedPropertyAccessException naming
     * the field while it is still null.
     */
    public PreferenceStore sharedPreferencesUseCase;

    public Player storeEnvelopeUseCase;
    public TimesheetRepository staticDataRepository;
    public DataLoader ticketRepository;

    public PositionLookup readEnvelopeUseCase;
    public EntityListView persistentSynchronizationErrorUseCase;

    public Selector storeTicketUseCase;
    public RecordSource readCompanyUseCase;
    public TimesheetStatus readFlagsUseCase;
    public DownloadSource readTicketUseCase;
    public ItemListView ticketPersistenceUseCase;
    public TicketFormUseCase ticketFormUseCase;
    public RateLookup currencyRepository;
    public DateRangesSelector dateRangesUseCaseFactory;
    public EntityLocalizer entityLocalizer;

    public FeedRepository envelopeUseCase;
    public AttachmentDao envelopeRepository;

    public CloneEnvelopeUseCase() {
        super();
        // Injection has to happen before the factory lookup below, because
        // getDateRangesUseCaseFactory throws while its field is null; with no registry instance
        // nothing is injected and construction fails at that lookup.
        ComponentRegistry obj = ComponentRegistry.Companion.getInstance();
        if (obj != null) {
            obj.inject(this);
        }
        this.dateRangeProvider = getDateRangesUseCaseFactory().getDateRangesUseCase(EntityCode.envelope);
    }

    /**
     * Returns the rate between the currency of the envelope at position idx and the ticket's
     * currency, or 1.0 when they match or neither lookup finds a value. A null or empty envelope
     * currency falls back to readCompanyUseCase.getTitle(). For example, an envelope in EUR and a
     * ticket in USD call findCost(EUR, USD, date) first and findRate with the same arguments only
     * if that gives null, while equal currencies skip both lookups.
     */
    private final double getExchangeRate(Ticket ticket, int idx) {
        String currCurrency;
        String str;
        Envelope timesheetAt = this.getReadEnvelopeUseCase().getEntryAt(idx);
        String str2 = null;
        if (timesheetAt != null) {
            str2 = timesheetAt.getCurrency();
        }
        if (str2 == null || str2.length() == 0) {
            currCurrency = this.getReadCompanyUseCase().getTitle();
        } else if (timesheetAt != null && (str = timesheetAt.getCurrency()) != null) {
            currCurrency = str;
        } else {
            currCurrency = this.getReadCompanyUseCase().getTitle();
        }
        Double currCost = 1.0;
        String ticketCurrency;
        // Foreign-currency tickets are compared by their currency symbol, and other tickets by
        // their currency field.
        if (ticket.getTicketType() == ExpenseMode.foreignCurrency) {
            ticketCurrency = ticket.getCurrencySymbol();
        } else {
            ticketCurrency = ticket.getCurrency();
        }
        // Intrinsics.areEqual tolerates nulls, so two null currencies count as equal and give a
        // rate of 1.0.
        if (!Intrinsics.areEqual(currCurrency, ticketCurrency)) {
            Date rateDate;
            if (this.getReadFlagsUseCase().hasChanges()) {
                rateDate = new Date();
            } else {
                rateDate = ticket.getDate();
            }
            currCost = this.getCurrencyRepository().findCost(currCurrency, ticketCurrency, rateDate);
            if (currCost == null) {
                currCost = this.getCurrencyRepository().findRate(currCurrency, ticketCurrency, rateDate);
            }
        }
        return currCost != null ? currCost.doubleValue() : 1.0d;
    }

    /**
     * Builds a lazy Completable that stores one cloned ticket under the given envelope position
     * once it is subscribed, and records a receipt sync error where needed. Nothing runs until
     * subscribe, so loadItems picks the thread through subscribeOn. Completable.create turns any
     * exception thrown inside the lambda, from getExchangeRate or buildRequest for example, into
     * onError. Each subscription therefore ends in exactly one of complete or error, and the
     * counters in loadItems rely on that.
     */
    private final Completable createCloneSingle(Ticket ticket, int newEnvelopeId) {
        Completable completable = Completable.create(s -> {
            // The rate is looked up for the same position that buildRequest gets as its envelope
            // argument, so it converts between the target envelope's currency and the ticket's.
            ticket.setCurrencyRate(this.getExchangeRate(ticket, newEnvelopeId));
            Selector ticketStore = this.getStoreTicketUseCase();
            Iterable values = ticket.getProperties().getFields();
            // Every property field becomes a FormResultField with both flags true; the list is
            // pre-sized to the field count, or to 10 when the Iterable is not a Collection.
            ArrayList fields = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (Object value : values) {
                fields.add(new FormResultField((Field2) value, true, true));
            }
            SubmitResult result = ticketStore.buildRequest(0, newEnvelopeId, fields, null);

            if (result instanceof SubmitResult.Success) {
                // On success, a receipt sync error is raised only when ticketFormUseCase requires
                // a receipt for this ticket. It is keyed by the new web id and dated from
                // ticketRepository, or with the current time when no date is stored.
                if (this.getTicketFormUseCase().shouldRequireReceipt(ticket)) {
                    int webId = ((SubmitResult.Success) result).getWebId();
                    Date receiptDate = this.getTicketRepository().getDateAt(webId);
                    SyncError receipt = new SyncError(EntityType.receipt, webId, receiptDate == null ? new Date() : receiptDate);
                    this.getPersistentSynchronizationErrorUseCase().showEntry(receipt);
                }
            } else if (result instanceof SubmitResult.Failure) {
                // On failure the ticket is looked up in the store. If it is absent the Completable
                // errors; otherwise a receipt sync error is recorded for its index and the clone
                // still completes normally.
                Integer ticketIndex = this.getStoreTicketUseCase().findIndex(ticket);

                if (ticketIndex == null) {
                    if (!s.isDisposed()) {
                        // After onError the emitter is disposed, so the onComplete call below has
                        // no effect and this ticket is counted once, as an error.
                        s.onError(new Throwable("Ticket with id:" + ticket.getTicketId() + " not persisted"));
                    }
                } else {
                    Date receiptDate = this.getTicketRepository().getDateAt(ticketIndex.intValue());
                    SyncError receipt = new SyncError(EntityType.receipt, ticketIndex, receiptDate == null ? new Date() : receiptDate);
                    this.getPersistentSynchronizationErrorUseCase().showEntry(receipt);
                }
            }
            s.onComplete();
        });
        return completable;
    }

    /**
     * Copies a source ticket into the target envelope and applies, in order, the chosen amount,
     * the chosen or shifted date, and the target's project and tax location. A null argument
     * leaves that value as copyForEnvelope set it. An explicit cloneDate wins over the offset
     * shift, and with a null sourceEnvelope the copy keeps its copied date.
     */
    private final Ticket applyCloneOverrides(Ticket ticket, Envelope targetEnvelope, Envelope sourceEnvelope, Date cloneDate, Double cloneAmount, Integer targetProjectId, Integer targetTaxLocationId) {
        int daysToNewDate;
        Pair envelopePeriod;
        Ticket newTicket = ticket.copyForEnvelope(targetEnvelope.getId());
        newTicket.setEnvelopeRef(targetEnvelope.getWebIdValue());

        if (cloneAmount != null) {
            // Amount and currency amount receive the same value, so a Clear choice of 0.0 zeroes
            // both.
            newTicket.setCost(cloneAmount);
            newTicket.setCurrencyCost(cloneAmount);
        }

        if (cloneDate != null) {
            newTicket.setDate(cloneDate);
        }

        // With no explicit clone date, the ticket keeps its offset from the envelope's date. For
        // example, a ticket 3 days into the source, with daysBetween 3, lands at the target's date
        // + 2.
        if (cloneDate == null && sourceEnvelope != null) {
            boolean isRowsMode = this.getReadFlagsUseCase().isFirstRun();
            int daysFromEnvelopeStart = DateUtils.getDaysBetween(ticket.getDate(), sourceEnvelope.getDate());
            daysToNewDate = daysFromEnvelopeStart - 1;
            // With no pay period the offset is applied from the target's date, with no upper
            // bound.
            if (this.getReadFlagsUseCase().getPeriod() == PayFrequency.None) {
                newTicket.setDate(DateUtils.addDays(targetEnvelope.getDate(), daysToNewDate));
            } else {
                // With a pay period, the bounds come from openAt for the target id, and each bound
                // falls back separately to the envelope's own start or end date.
                envelopePeriod = this.getReadEnvelopeUseCase().openAt(targetEnvelope.getId());
                Date envelopeStart = envelopePeriod != null ? (Date) envelopePeriod.getFirst() : null;
                if (envelopeStart == null) {
                    envelopeStart = targetEnvelope.getStartDate();
                }
                Date envelopeEnd = envelopePeriod != null ? (Date) envelopePeriod.getSecond() : null;
                if (envelopeEnd == null) {
                    envelopeEnd = targetEnvelope.getEndDate();
                }
                // Offsets beyond the period are clamped to its last day unless isFirstRun is true.
                // For example, if getDaysBetween gives 7 for the period the limit is 6, so a
                // ticket whose offset works out to 9 lands at start + 6.
                int daysToCloseDate = DateUtils.getDaysBetween(envelopeEnd, envelopeStart) - 1;
                if (daysToNewDate > daysToCloseDate && !isRowsMode) {
                    daysToNewDate = daysToCloseDate;
                }
                newTicket.setDate(DateUtils.addDays(envelopeStart, daysToNewDate));
            }
        }

        // These ids are non-null only when buildClonedTickets saw isSubmitted() true. When the
        // source envelope's customer id differs from the new project id, task and item are reset
        // to 0 rather than carried over.
        if (targetProjectId != null) {
            newTicket.setProjectId(targetProjectId.intValue());
            if (sourceEnvelope != null && sourceEnvelope.getCustomerId() != targetProjectId.intValue()) {
                newTicket.setProjectTaskId(0);
                newTicket.setItemId(0);
            }
        }

        if (targetTaxLocationId != null) {
            newTicket.setTaxLocationId(targetTaxLocationId.intValue());
        }

        return newTicket;
    }

    /**
     * Returns adjusted copies of the source tickets that can still be read, in the order
     * filterAttachments lists their ids. Ids for which getTrack returns null are dropped. A null
     * source or target gives an empty list, so loadItems stores nothing and its wait loop ends at
     * once.
     */
    private final List buildClonedTickets(Double cloneAmount, Date cloneDate, Envelope targetEnvelope, Envelope sourceEnvelope) {
        List clonedTickets;
        if (sourceEnvelope == null || targetEnvelope == null) {
            clonedTickets = CollectionsKt.emptyList();
        } else {
            Iterable ticketIds = getEnvelopeRepository().filterAttachments(CollectionsKt.listOf(sourceEnvelope.getId()));

            List sourceTickets = new ArrayList();
            for (Object ticketId : ticketIds) {
                Ticket cloneTrack = getReadTicketUseCase().getTrack(((Number) ticketId).intValue());
                if (cloneTrack != null) {
                    sourceTickets.add(cloneTrack);
                }
            }

            // Project and tax location are taken from the target only when isSubmitted() is true;
            // otherwise they are passed as null and each copy keeps its own values.
            Integer targetProjectId = this.getReadFlagsUseCase().isSubmitted() ? Integer.valueOf(targetEnvelope.getCustomerId()) : null;

            Integer targetTaxLocationId = this.getReadFlagsUseCase().isSubmitted() ? Integer.valueOf(targetEnvelope.getTaxLocationId()) : null;

            List mappedTickets = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceTickets, 10));
            for (Object item : sourceTickets) {
                Ticket cloneTrack = (Ticket) item;
                mappedTickets.add(applyCloneOverrides(cloneTrack, targetEnvelope, sourceEnvelope, cloneDate, cloneAmount, targetProjectId, targetTaxLocationId));
            }
            clonedTickets = mappedTickets;
        }
        return clonedTickets;
    }

    /**
     * Maps the clone amount picker choice to an override: 0.0 for the Clear mode, and null, which
     * keeps each ticket's amount, for any other mode or a null key. The form holds the option's
     * label, which is matched against getVisibleItems, the list getRows exposes. The key holds the
     * mode ordinal as text, so a non-numeric key throws NumberFormatException. Only the first
     * field with the clone amount id is read, and a missing field or label throws
     * NoSuchElementException.
     */
    private final Double getCloneAmount(FormResultEntity form) {
        for (FormResultField field : form.getFields()) {
            if (field.getField().getFieldId() == FieldKey.cloneAmount.getId()) {
                String selectedValue = (String) field.getField().getUnwrappedValue();
                for (PickerKeyValueItem item : (List<PickerKeyValueItem>) getStaticDataRepository().getVisibleItems()) {
                    if (Intrinsics.areEqual(item.getValue(), selectedValue)) {
                        String key = item.getKey();
                        Double result = null;
                        Integer modeId = key != null ? Integer.parseInt(key) : null;
                        // Only the "clear" option resets the cloned amount
                        return modeId != null && modeId.intValue() == CloneAmountMode.Clear.ordinal() ? Double.valueOf(0.0) : result;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Returns null, meaning shift by offset, unless "new date" is chosen. For "new date" it uses
     * the target's start date, then its date, treating an epoch value of 0 or less as unset,
     * and finally now.
     */
    private final Date getCloneDate(FormResultEntity form, Envelope targetEnvelope) {
        for (FormResultField field : form.getFields()) {
            if (field.getField().getFieldId() == FieldKey.cloneDate.getId()) {
                String title = (String) field.getField().getUnwrappedValue();
                // Date options come from getSnapshot, the list getSections exposes, and are
                // matched by label as in getCloneAmount. A missing field or label throws
                // NoSuchElementException, and a non-numeric key throws NumberFormatException.
                List<PickerKeyValueItem> startDateOptions = getStaticDataRepository().getSnapshot();
                for (PickerKeyValueItem startDateOption : startDateOptions) {
                    if (Intrinsics.areEqual(startDateOption.getValue(), title)) {
                        String key = startDateOption.getKey();
                        Date date = null;
                        Integer modeId = key != null ? Integer.parseInt(key) : null;
                        // A new date comes from the target envelope, falling back to today
                        if (modeId != null && CloneDateMode.NewDate.ordinal() == modeId.intValue()) {
                            if (targetEnvelope != null) {
                                if (targetEnvelope.getStartDate().getTime() > 0L) {
                                    date = targetEnvelope.getStartDate();
                                } else if (targetEnvelope.getDate().getTime() > 0L) {
                                    date = targetEnvelope.getDate();
                                }
                            }
                            if (date == null) {
                                date = new Date();
                            }
                        }
                        return date;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Like the other getters, returns the injected field or throws
     * UninitializedPropertyAccessException with the field's name; the trailing return null is
     * never reached.
     */
    public final TicketFormUseCase getTicketFormUseCase() {
        TicketFormUseCase obj = this.ticketFormUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ticketFormUseCase");
        return null;
    }

    public final DataLoader getTicketRepository() {
        DataLoader obj = this.ticketRepository;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ticketRepository");
        return null;
    }

    /**
     * Returns the envelope at position idx after setting its status to the Open code and passing
     * it to removeEntry. checkNotNull throws NullPointerException when no envelope exists at idx,
     * and in that case nothing is changed.
     */
    @Override
    public Envelope getItemAt(int idx) {
        Envelope timesheetAt = this.getReadEnvelopeUseCase().getEntryAt(idx);
        Intrinsics.checkNotNull((Object)timesheetAt);
        timesheetAt.setStatus(StatusFlag.Open.getCode());
        this.getEnvelopeUseCase().removeEntry(timesheetAt);
        return timesheetAt;
    }

    public final DateRangesSelector getDateRangesUseCaseFactory() {
        DateRangesSelector obj = this.dateRangesUseCaseFactory;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateRangesUseCaseFactory");
        return null;
    }

    public final Selector getStoreTicketUseCase() {
        Selector obj = this.storeTicketUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeTicketUseCase");
        return null;
    }

    public final AttachmentDao getEnvelopeRepository() {
        AttachmentDao obj = this.envelopeRepository;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeRepository");
        return null;
    }

    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository obj = this.envelopeUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
        return null;
    }

    public final EntityListView getPersistentSynchronizationErrorUseCase() {
        EntityListView obj = this.persistentSynchronizationErrorUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorUseCase");
        return null;
    }

    public final RateLookup getCurrencyRepository() {
        RateLookup obj = this.currencyRepository;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyRepository");
        return null;
    }

    public final RecordSource getReadCompanyUseCase() {
        RecordSource obj = this.readCompanyUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readCompanyUseCase");
        return null;
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup obj = this.readEnvelopeUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readEnvelopeUseCase");
        return null;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus obj = this.readFlagsUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final DownloadSource getReadTicketUseCase() {
        DownloadSource obj = this.readTicketUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTicketUseCase");
        return null;
    }

    public final PreferenceStore getSharedPreferencesUseCase() {
        PreferenceStore obj = this.sharedPreferencesUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUseCase");
        return null;
    }

    public final TimesheetRepository getStaticDataRepository() {
        TimesheetRepository obj = this.staticDataRepository;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataRepository");
        return null;
    }

    public final Player getStoreEnvelopeUseCase() {
        Player obj = this.storeEnvelopeUseCase;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeEnvelopeUseCase");
        return null;
    }

    /**
     * Rows are the clone amount options, the list getCloneAmount searches and getTitle indexes
     * into.
     */
    @Override
    public List getRows() {
        return this.getStaticDataRepository().getVisibleItems();
    }

    /**
     * Sections are the clone date options used by getCloneDate and getSubtitle.
     */
    @Override
    public List getSections() {
        return this.getStaticDataRepository().getSnapshot();
    }

    /**
     * Shows the label of the amount option whose index is stored under the EnvelopeField.Amount
     * preference key. For example, a stored "1" gives the label of the second visible item. A
     * missing, non-numeric or out-of-range value (negative included) gives an empty string, as
     * does an option with a null label.
     */
    @Override
    public String getTitle() {
        String str;
        List rows = getStaticDataRepository().getVisibleItems();
        Integer intOrNull = StringsKt.toIntOrNull(getSharedPreferencesUseCase().getString(EnvelopeField.Amount.getKey(), ""));
        String str2 = "";
        if (intOrNull == null) {
            str = null;
        } else {
            try {
                str = ((PickerKeyValueItem)rows.get(intOrNull)).getValue();
            } catch (IndexOutOfBoundsException unused) {
                str = str2;
            }
        }
        return str == null ? str2 : str;
    }

    /**
     * Uses the same lookup as getTitle, but with the EnvelopeField.Date key and the date options
     * from getSnapshot.
     */
    @Override
    public String getSubtitle() {
        String str;
        List sections = getStaticDataRepository().getSnapshot();
        Integer intOrNull = StringsKt.toIntOrNull(getSharedPreferencesUseCase().getString(EnvelopeField.Date.getKey(), ""));
        String str2 = "";
        String str3 = null;
        if (intOrNull != null) {
            try {
                str3 = ((PickerKeyValueItem)sections.get(intOrNull)).getValue();
            } catch (IndexOutOfBoundsException unused) {
                str3 = str2;
            }
        }
        str = str3 == null ? str2 : str3;
        return str;
    }

    /**
     * Creates the clone envelope from the form, then clones into it the tickets of the envelope at
     * itemId's position and blocks until each copy is stored or has failed. The pair holds the
     * submit result and the number of failed copies. For example, three tickets with one failure
     * give the success result and 1. A failed envelope submit clones nothing and reports 1.
     */
    @Override
    public Pair loadItems(FormResultEntity form, int itemId) {
        SubmitResult submitResult = getStoreEnvelopeUseCase().createSession(form);

        if (submitResult instanceof SubmitResult.Success) {
            // The new envelope's web id is turned into a list position; every copy's buildRequest
            // and getExchangeRate receive that position, while seekTo below gets the raw web id.
            int webId = getReadEnvelopeUseCase().getPosition(((SubmitResult.Success)submitResult).getWebId());
            // A null envelope at either position makes buildClonedTickets return an empty list.
            Envelope currentEnvelope = getReadEnvelopeUseCase().getEntryAt(getReadEnvelopeUseCase().getPosition(itemId));
            Envelope newEnvelope = getReadEnvelopeUseCase().getEntryAt(webId);

            // getCloneAmount runs before getCloneDate, and either can throw after createSession
            // has already succeeded.
            List cloneTickets = buildClonedTickets(getCloneAmount(form), getCloneDate(form, newEnvelope), newEnvelope, currentEnvelope);

            AtomicInteger counterSuccess = new AtomicInteger(0);
            AtomicInteger counterError = new AtomicInteger(0);
            // Each ticket is subscribed on the io scheduler (it reads and stores): the main thread allows no database
            // access. The counters record completion because subscribe does not block.
            for (Ticket item : (List<Ticket>) cloneTickets) {
                // Each subscribe happens while holding this object's monitor; subscribe returns at
                // once and the work runs later on the io scheduler.
                synchronized (this) {
                    // doOnError feeds ErrorCounter before the subscriber's own error handler,
                    // CloneErrorLogger, and supplying that handler keeps RxJava from reporting the
                    // error as unhandled.
                    createCloneSingle(item, webId)
                            .subscribeOn(DependencyHolder.Companion.get().io())
                            .doOnComplete(() -> counterSuccess.incrementAndGet())
                            .doOnError(new ErrorCounter(counterError))
                            .subscribe(() -> {}, CloneErrorLogger.INSTANCE);
                    Unit unit = Unit.INSTANCE;
                }
            }
            // Block until every cloned ticket has either completed or failed
            while (counterSuccess.get() + counterError.get() < cloneTickets.size()) {
                try {
                    // Polls every 50 ms. An interrupt is rethrown unchecked through sneakyThrow
                    // and leaves the loop while copies may still be running.
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
            }

            getStoreEnvelopeUseCase().seekTo(((SubmitResult.Success)submitResult).getWebId());

            return new Pair(submitResult, Integer.valueOf(counterError.get()));
        }
        return new Pair(submitResult, Integer.valueOf(1));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed.
        // Erasure makes the cast a no-op, so the original exception propagates unchanged. The
        // return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
