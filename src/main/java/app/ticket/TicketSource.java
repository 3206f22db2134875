/*
 * Supplies ticket data to a tree-style list through TreeNodeOperations, reading tickets and ids
 * from the injected ticket repository and turning a ticket's properties into short display texts.
 * Its dependencies are fields filled from the component registry in the constructor, and every
 * getter throws if its field was never set, so no method may run before injection. listSiblings
 * sorts, filters and maps properties lazily through small function objects, while move copies the
 * non-empty allowed properties of one ticket onto another.
 */
package app.ticket;

import app.core.EntityListView;
import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TreeNodeOperations;
import app.di.ComponentRegistry;
import app.envelope.Ticket;
import app.forms.DataLoader;
import app.forms.EntryRecord;
import app.forms.FormDataStore;
import app.forms.ListDataSource;
import app.model.AttachmentParent;
import app.model2.ExpenseMode;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.MessageKey;
import app.model2.PermissionFlag;

import com.oracle.openair.mobile.EntityType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.List;

public final class TicketSource implements TreeNodeOperations {
    /**
     * Fields stay public so TicketSourceMembersInjector can assign them; the getters below guard
     * the ones this class reads.
     */
    public FormDataStore attachmentRepository;
    public ListDataSource receiptRepository;
    public Formatter ticketCounterUseCase;
    public EntityListView persistentSynchronizationErrorUseCase;
    public TimesheetRepository2 syncUseCase;
    public TimesheetStatus flagsUseCase;
    public DataLoader ticketRepository;
    public EntryRecord settingsRepository;
    public EntityLocalizer readResourceStringUseCase;
    public TimesheetService preferencesUseCase;

    public TicketSource() {
        // Members are injected by the application component when it is available
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        // Without a registry no field is filled, and the first getter call then throws an
        // uninitialized-property exception.
        if (registry != null) {
            registry.inject(this);
        }
    }

    /**
     * Static route used by the local TicketPropertyText function; it passes the field to
     * visiblePropertyText of the given source.
     */
    public static final String propertyText(TicketSource ticketSource, Field2 field) {
        return ticketSource.visiblePropertyText(field);
    }

    /**
     * Yields null for a field whose value counts as empty, otherwise its display value;
     * listSiblings later drops the nulls.
     */
    private final String visiblePropertyText(Field2 field) {
        if (field.isEmptyValue(true)) {
            return null;
        }
        return field.getDisplayValue();
    }

    @Override

    public boolean isRootEmpty() {
        return getTicketRepository().isLoaded();
    }

    @Override

    public void setSelectedIds(Integer[] ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // Maps each position in ids to the repository id at that position, writing 0 where none
        // exists; for example positions [2, 5] with ids 17 and none give [17, 0].
        ArrayList<Integer> list = new ArrayList<Integer>(ids.length);
        for (Integer id : ids) {
            int intValue = id.intValue();
            Integer itemId = getTicketRepository().getIdAt(intValue);
            list.add(itemId != null ? itemId.intValue() : 0);
        }

        // The containment check runs on the original positions, not the mapped ids, and only when
        // it passes is each mapped id, including any 0, selected as a receipt entity.
        if (getTicketRepository().containsAll(ids)) {
            ArrayList<Unit> raw = new ArrayList<Unit>(CollectionsKt.collectionSizeOrDefault(list, 10));

            for (int intValue : list) {
                getPersistentSynchronizationErrorUseCase().selectEntity(EntityType.receipt, intValue);
                raw.add(Unit.INSTANCE);
            }

        }
    }

    @Override

    public boolean isReady() {
        return getSettingsRepository().isValid();
    }

    @Override

    public Ticket[] getChildrenOf(Integer integer) {
        if (integer == null) {
            // A null parent gives an empty array without touching the repository.
            return new Ticket[0];
        }
        return getTicketRepository().getItems(integer);
    }

    @Override

    public List listSiblings(Ticket ticket) {
        Sequence fields;
        Intrinsics.checkNotNullParameter(ticket, "ticket");

        List<String> list = new ArrayList<String>();

        final class TicketPropertyFilter extends Lambda implements Function1 {
            TicketPropertyFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return this.isRelevant((Field2) p1);
            }

            public final Boolean isRelevant(Field2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Because && binds tighter than ||, the status field is kept only when the
                // te_suppress_status flag is not editable; tax location, billable and payment type
                // fields are kept unconditionally.
                return it.getFieldId() == FieldKey.taxLocationid.getId() || it.getFieldId() == FieldKey.billable.getId() || it.getFieldId() == FieldKey.status.getId() && !TicketSource.this.getFlagsUseCase().isEditable(PermissionFlag.te_suppress_status) || it.getFieldId() == FieldKey.paymentTypeid.getId();
            }
        }

        final class TicketPropertyText extends Lambda implements Function1 {
            TicketPropertyText() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return this.textOf((Field2) p1);
            }

            public final String textOf(Field2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return TicketSource.propertyText(TicketSource.this, it);
            }
        }

        // Texts of the selected properties, ordered by field id
        Iterable fields2 = ticket.getProperties().getFields();
        // The sequence is lazy: sorting by TicketIdComparator and filtering happen only when
        // addAll below consumes it.
        fields = SequencesKt.filter(SequencesKt.sortedWith(CollectionsKt.asSequence(fields2), new TicketIdComparator()), new TicketPropertyFilter());
        // Empty fields map to null and are dropped, then NotBlankFilter drops blank texts, so the
        // list holds only visible texts in field id order.
        CollectionsKt.addAll(list, SequencesKt.filter(SequencesKt.filterNotNull(SequencesKt.map(fields, new TicketPropertyText())), NotBlankFilter.INSTANCE));

        ExpenseMode type = ticket.getTicketType();
        String s;
        // Foreign currency and mileage tickets add a localized title after the property texts;
        // regular tickets add nothing, any other constant throws NoWhenBranchMatchedException, and
        // a null type throws from the switch itself.
        switch (type) {
            case foreignCurrency:
                s = getReadResourceStringUseCase().getTitleById(MessageKey.foreignCurrencyTitle);
                break;
            case mileage:
                s = getReadResourceStringUseCase().getTitleById(MessageKey.mileageTitle);
                break;
            case regular:
                s = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (s != null) {
            list.add(s);
        }

        return (List) list;
    }

    @Override

    public int countDescendants(int anInt) {
        // Returns the envelope id of the ticket at the given position, or 0 when the repository
        // has no ticket there.
        Ticket ticket = getTicketRepository().getItemAt(anInt);
        return ticket != null ? ticket.getEnvelopeId() : 0;
    }

    @Override

    public int indexOfItem(AttachmentParent parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return getAttachmentRepository().countRows(parent);
    }

    @Override

    public void move(Ticket oldTicket, Ticket newTicket) {
        Intrinsics.checkNotNullParameter(oldTicket, "oldTicket");
        Intrinsics.checkNotNullParameter(newTicket, "newTicket");
        // Ticket type and currency fields are never copied, while the two attachment fields are
        // allowed even if the repository's list lacks them.
        List<Integer> excludedFields = CollectionsKt.listOf(new Integer[]{FieldKey.ticketType.getId(), FieldKey.currencySymbol.getId(), FieldKey.currencyRate.getId()});
        List<Integer> fixedFields = CollectionsKt.listOf(new Integer[]{FieldKey.attachments.getId(), FieldKey.attachmentid.getId()});
        // For example, if getAllItems gives [1, ticketType, attachments], the allowed list becomes
        // [1, attachments, attachments, attachmentid]; the duplicate is harmless because the list
        // is only used for contains.
        List<Integer> allowedFields = CollectionsKt.plus(CollectionsKt.minus(getTicketRepository().getAllItems(), CollectionsKt.toSet(excludedFields)), fixedFields);

        // Only non-empty properties of an allowed field are carried over
        Iterable properties = oldTicket.getProperties().getFields();
        List<Field2> list = new ArrayList<Field2>();
        for (Object value : properties) {
            Field2 property = (Field2) value;
            // A property is copied only when its id is allowed and its value is not empty, so
            // empty values on the old ticket never reach the new one.
            if (allowedFields.contains(property.getFieldId()) && !property.isEmptyValue(true)) {
                list.add(property);
            }
        }

        newTicket.applyFields(list);
    }

    /**
     * Each getter returns its injected field or throws an uninitialized-property exception naming
     * it; the trailing return null is never reached because that call always throws.
     */
    public final FormDataStore getAttachmentRepository() {
        FormDataStore formDataStore = this.attachmentRepository;
        if (formDataStore != null) {
            return formDataStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentRepository");
        return null;
    }

    public final TimesheetStatus getFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.flagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flagsUseCase");
        return null;
    }

    public final EntityListView getPersistentSynchronizationErrorUseCase() {
        EntityListView entityListView = this.persistentSynchronizationErrorUseCase;
        if (entityListView != null) {
            return entityListView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final EntryRecord getSettingsRepository() {
        EntryRecord entryRecord = this.settingsRepository;
        if (entryRecord != null) {
            return entryRecord;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
        return null;
    }

    public final DataLoader getTicketRepository() {
        DataLoader dataLoader = this.ticketRepository;
        if (dataLoader != null) {
            return dataLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ticketRepository");
        return null;
    }
}
