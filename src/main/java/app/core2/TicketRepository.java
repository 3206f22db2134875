/*
 * Reads and writes receipt tickets in the local database and submits them through the sync API.
 * Most reads append a WHERE, ORDER BY or LIMIT clause to the shared SELECT from buildTicketSelect,
 * run it with queryFirst or readQueryDataset, and map each row through mapTicket via a reader
 * function. Submission, counting and paging go through getApi, while attachment counts and sync
 * transactions go through the injected envelope and synchronization repositories. Dependencies
 * come from the application component in the constructor or from TicketRepositoryFactory.
 */
package app.core2;

import android.database.Cursor;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

import app.core.EntityLocalizer;
import app.core.SyncCoordinator;
import app.util.CursorUtils;
import app.injection3.AppComponent2;
import app.envelope.Ticket;
import app.notify.Notifier;
import app.entity2.DefaultFieldLookup;
import app.form.FormResultEntity;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.DatabaseRepository;
import app.forms.EntityDataSource;
import app.forms.SyncApi;
import app.mapper.TicketMapper;
import app.model2.CustomFieldValue;
import app.model2.ExpenseMode;
import app.model2.ExpenseType;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.IntField;
import app.model2.SyncStatus;
import app.query.Query;
import app.entity.DecodedEntityResponse;
import app.rest.ResponseParsingKt;
import app.rest.RestResponseJson;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TicketRepository extends DatabaseRepository implements DataLoader {
    /**
     * Public so TicketRepositoryInjector can assign them; envelopeRepository and
     * synchronizationRepository are read here through getters that throw while the field is null.
     */
    public EntityLocalizer itemRepository;
    public TicketMapper customFieldRepository;
    public AttachmentDao envelopeRepository;
    public EntityDataSource synchronizationRepository;
    public SyncCoordinator taxLocationRepository;

    /**
     * Injects only when the application component is already set; otherwise the fields stay null
     * until TicketRepositoryFactory assigns them.
     */
    public TicketRepository() {
        AppComponent2 component = OpenAirApplication.component;
        if (component != null) {
            component.injectTicketRepository(this);
        }
    }

    /**
     * Static bridge so reader classes outside this one, such as CustomFieldReader, can map a row
     * with the private mapTicket.
     */
    public static final Ticket readTicket(TicketRepository repository, Cursor cursor) {
        return repository.mapTicket(cursor);
    }

    /**
     * Looks up one ticket by its local id T.id; the int is concatenated into the SQL and LIMIT 1
     * keeps at most one row.
     */
    @Override
    public final Ticket getItemAt(final int id) {
        String query = "\n            " +
                buildTicketSelect(null) +
                "\n            WHERE\n                T.id = " +
                id +
                "\n            LIMIT 1\n        ";
        final class TicketReader extends Lambda implements Function1 {
            TicketReader() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return read((Cursor) o);
            }

            public final Ticket read(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                return TicketRepository.readTicket(TicketRepository.this, cursor);
            }
        }
        return (Ticket) queryFirst(new Query.RawQuery(query), new TicketReader());
    }

    /**
     * Here id is an envelope's local id E.id: every ticket of that envelope is returned, ordered
     * by date ascending and, for equal dates, by webid descending.
     */
    @Override
    public final Ticket[] getItems(int id) {
        String query = "\n            " +
                buildTicketSelect(null) +
                "\n            WHERE\n                E.id = " +
                id +
                "\n            ORDER BY T.date, T.webid DESC\n        ";
        final class EnvelopeTicketReader extends Lambda implements Function1 {
            EnvelopeTicketReader() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return read((Cursor) o);
            }

            public final Ticket read(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                return TicketRepository.readTicket(TicketRepository.this, cursor);
            }
        }
        // An envelope with no tickets gives a zero-length array.
        return (Ticket[]) readQueryDataset(new Query.RawQuery(query), new EnvelopeTicketReader()).toArray(new Ticket[0]);
    }

    /**
     * Loads one ticket by local id together with its custom-field values. The subquery keeps this
     * ticket's CustomFieldValue rows whose type is the lower-cased receipt name, joins each to an
     * active custfield of that association whose name plus "__c" matches the value's NAME ignoring
     * case, and writes webid, fieldSeparator and value, with null values as "". A definition
     * "color" with webid 42 and a row NAME "Color__c", val "Blue" gives "42|*s*|Blue"; entries are
     * joined with recordSeparator. The outer LEFT JOIN keeps the ticket when it has no values,
     * leaving CfValues null.
     */
    @Override
    public final Pair<Ticket, List<CustomFieldValue>> getStore(int id) {
        String eType = EntityType.receipt.getBaseName();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String eTypeBaseName = eType.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(eTypeBaseName, "toLowerCase(...)");
        final String recordSeparator = "|*c*|";
        final String fieldSeparator = "|*s*|";
        String query = "\n            " +
                buildTicketSelect("CF.CfValues AS CfValues") +
                "\n            LEFT OUTER JOIN (\n                    SELECT CFV.assoc_item_cntr,\n" +
                "                        group_concat( (CFD.webid || '" +
                fieldSeparator +
                "' ||  ifnull(CFV.val, '')) , '" +
                recordSeparator +
                "' ) as CfValues\n                    FROM CustomFieldValue  AS CFV\n                    INNER JOIN custfield AS CFD ON \n                        CFD.association = '" +
                eTypeBaseName +
                "'\n                        AND CFD.active = 1\n" +
                "                        AND lower(CFD.name || '__c') = lower(CFV.NAME) \n                    WHERE CFV.assoc_item_cntr = " +
                id +
                "\n" +
                "                        AND lower(CFV.type) = '" +
                eTypeBaseName +
                "'\n                    GROUP BY CFV.assoc_item_cntr\n                ) AS CF ON CF.assoc_item_cntr = T.id\n            WHERE\n                T.id = " +
                id +
                "\n            LIMIT 1\n        ";
        return (Pair) queryFirst(new Query.RawQuery(query), new CustomFieldReader(recordSeparator, this, fieldSeparator));
    }

    /**
     * Turns the ticket form's save_and_create names into field ids. For
     * "customer_project,custom_17,custom_x" the result starts with the customer and project ids,
     * then 17; "custom_x" gives null and is dropped, as is any name DefaultFieldLookup does not
     * resolve, and "customer_project" is itself also looked up in the loop.
     */
    @Override
    public final List<Integer> getAllItems() {
        List<String> fields = readSaveAndCreateFields();
        List<Integer> result = new ArrayList();
        if (fields.contains("customer_project")) {
            result.add(Integer.valueOf(FieldKey.customerid.getId()));
            result.add(Integer.valueOf(FieldKey.projectid.getId()));
        }
        for (String name : fields) {
            Integer fieldId = null;
            if (StringsKt.startsWith(name, "custom_", false)) {
                String customFieldIdStr = StringsKt.removePrefix(name, "custom_");
                fieldId = StringsKt.toIntOrNull(customFieldIdStr);
            } else {
                DefaultFieldLookup.Companion fieldLookup = DefaultFieldLookup.companion;
                fieldId = fieldLookup.getFieldId(EntityType.receipt, name);
            }
            if (fieldId != null) {
                result.add(fieldId);
            }
        }
        return result;
    }

    /**
     * Submits a ticket form through the API and, on success, parses the first element of the
     * response data against the submitted fields.
     */
    @Override
    public final Pair<SubmitResult, DecodedEntityResponse> getStoreFor(FormResultEntity ticket, int id) {
        try {
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            FieldKey envelopeWebIdKey = FieldKey.envelopeWebId;
            FormResultField envField = ticket.findField(envelopeWebIdKey.getId());
            Field2 field;
            Integer envelopeWebId;
            // Tickets without an envelope get one assigned before submitting
            if (envField == null || (field = envField.getField()) == null
                    || (envelopeWebId = (Integer) field.getUnwrappedValue()) == null
                    || envelopeWebId.intValue() == 0) {
                // The replacement value is countAttachments(id) from the envelope repository; the
                // filter below removes every existing envelopeWebId field so the form carries only
                // the new one.
                int count = getEnvelopeRepository().countAttachments(id);
                IntField envField2 = new IntField(envelopeWebIdKey.getId(), count);
                Collection result = new ArrayList();
                for (Object it : ticket.getFields()) {
                    FormResultField field2 = (FormResultField) it;
                    if (field2.getField().getFieldId() != FieldKey.envelopeWebId.getId()) {
                        result.add(it);
                    }
                }

                // copy$default with mask 3 keeps the entity's first two properties and replaces
                // its fields with the filtered list plus the new envelope field.
                ticket = FormResultEntity.copy$default(ticket, null, 0, CollectionsKt.plus(result, new FormResultField(envField2, true, true)), 3, null);
            }
            SyncApi syncApi = getApi();
            Pair apiResult = syncApi.callWithOperation(ticket, ticket.getOperation());
            RestResponseJson json = (RestResponseJson) apiResult.getFirst();
            JSONArray jsonArray;
            if (json != null) {
                jsonArray = json.getData();
            } else {
                jsonArray = null;
            }
            SubmitResult result = (SubmitResult) apiResult.getSecond();
            // A non-Success result returns at once with a null response, before the data array is
            // read.
            if (!(result instanceof SubmitResult.Success)) {
                return new Pair<>(result, null);
            }
            // A null json or data passes the text "null" to the parser; an empty data array makes
            // get(0) throw JSONException, which the catch rethrows.
            String firstItem = String.valueOf(jsonArray != null ? jsonArray.get(0) : null);
            List fields2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(ticket.getFields(), 10));
            for (Object item : ticket.getFields()) {
                fields2.add(((FormResultField) item).getField());
            }
            DecodedEntityResponse response = ResponseParsingKt.parseWithFields(firstItem, fields2);
            return new Pair<>(result, response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Integer getCount(Ticket ticket) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        SyncApi syncApi = getApi();
        return syncApi.getCountForItem(ticket);
    }

    /**
     * True when at least one ticket belongs to an envelope with status 'O' or 'R', since
     * CountReader returns the cursor's row count; a null count gives false.
     */
    @Override
    public final boolean isLoaded() {
        String query = " SELECT\n        T.envelopeid AS id\n        FROM\n        ticket T\n                JOIN envelope E\n        ON E.webid = T.envelopeid\n                WHERE E.status == 'O'\n        OR E.status == 'R'";
        Integer count = (Integer) queryFirst(new Query.RawQuery(query), CountReader.INSTANCE);
        return count != null && count.intValue() > 0;
    }

    /**
     * Example: ids [3, 5] where ticket 3 has webid 0 and ticket 5 is not stored leave no webids,
     * so the result is true without an API call; otherwise callEach on the positive webids
     * decides.
     */
    @Override
    public final boolean containsAll(Integer[] ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        List tickets = new ArrayList();
        for (Integer id : ids) {
            Ticket item = getItemAt(id.intValue());
            if (item != null) {
                tickets.add(item);
            }
        }
        List webIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickets, 10));
        for (Object item2 : tickets) {
            webIds.add(((Ticket) item2).getWebIdValue());
        }
        List itemIds = new ArrayList();
        for (Object element : webIds) {
            if (((Number) element).intValue() > 0) {
                itemIds.add(element);
            }
        }
        if (itemIds.isEmpty()) {
            return true;
        }
        return getApi().callEach(itemIds);
    }

    /**
     * Tests local existence by webid; comparing with Boolean.TRUE turns a null result into false.
     */
    @Override
    public final boolean isVisible(int id) {
        String query = "select webid from ticket where webid = " + id;
        return Intrinsics.areEqual(queryFirst(new Query.RawQuery(query), ExistsReader.INSTANCE), Boolean.TRUE);
    }

    /**
     * Throws UninitializedPropertyAccessException when never injected; the return null only
     * satisfies Java, which cannot see that the call always throws.
     */
    public final AttachmentDao getEnvelopeRepository() {
        AttachmentDao repository = this.envelopeRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeRepository");
        return null;
    }

    public final EntityDataSource getSynchronizationRepository() {
        EntityDataSource repository = this.synchronizationRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationRepository");
        return null;
    }

    /**
     * The third argument is isAttached applied to the envelope repository's getOwnerCount(id);
     * reset on the same API object runs only if callPaged returns normally.
     */
    @Override
    public final void setVisible(int id) {
        SyncApi syncApi = getApi();
        syncApi.callPaged(id, true, getEnvelopeRepository().isAttached(getEnvelopeRepository().getOwnerCount(id)));
        syncApi.reset();
    }

    /**
     * Looks up by webid; UpdatedDateReader returns null for a null updated column.
     */
    @Override
    public final Date getDateAt(int id) {
        String query = "select updated from ticket where webid = " + id;
        return (Date) this.queryFirst(new Query.RawQuery(query), UpdatedDateReader.INSTANCE);
    }

    /**
     * Takes a ticket's local id and returns its webid.
     */
    @Override
    public final Integer getIdAt(int id) {
        String query = "select webid from ticket where id = " + id;
        return (Integer) this.queryFirst(new Query.RawQuery(query), WebIdReader.INSTANCE);
    }

    /**
     * Reverse of getIdAt; checkNotNull throws NullPointerException when no ticket has that webid.
     */
    @Override
    public final int getIndex(int webId) {
        String query = "select id from ticket where webId = " + webId;
        Object result = this.queryFirst(new Query.RawQuery(query), IdReader.INSTANCE);
        Intrinsics.checkNotNull(result);
        return ((Number) result).intValue();
    }

    /**
     * Runs the transaction the synchronization repository builds from dbFields and the optional
     * range, then posts a receipt notification from the same map; if executeTransaction throws,
     * nothing is posted.
     */
    @Override
    public final void putRange(Integer start, Integer end, Map dbFields) {
        Intrinsics.checkNotNullParameter(dbFields, "dbFields");
        EntityDataSource dataSource = getSynchronizationRepository();
        EntityType eType = EntityType.receipt;
        executeTransaction(dataSource.queryPage(eType, dbFields, start, end));
        Notifier.companion.getInstance().post(Notifier.Notification.factory.fromMap(eType, dbFields));
    }

    @Override
    public final int getTaxLocationForItem(int itemId, int userLocationId) {
        return DbHelper.Companion.getInstance().getTaxLocationForItemAndUserLocation(itemId, userLocationId);
    }

    /**
     * Splits on commas without trimming; a null result gives an empty list and an empty column
     * gives one empty token.
     */
    private final List<String> readSaveAndCreateFields() {
        String cursorRes = (String) queryFirst(new Query.RawQuery("SELECT save_and_create FROM formpermissionfield WHERE form_name = 'ticket'"),
                SaveAndCreateReader.INSTANCE);
        return cursorRes != null
                ? StringsKt.split(cursorRes, new String[]{","}, false, 0)
                : CollectionsKt.emptyList();
    }

    /**
     * envelopeid and id must be non-null, else checkNotNull throws NullPointerException; other
     * columns fall back to 0, 0.0, "" or Date(0), except currency rate and cost, which stay
     * nullable. envelopeid is E.id, the envelope's local id.
     */
    private final Ticket mapTicket(Cursor cursor) {
        Integer envelopeId = CursorUtils.getIntOrNull(cursor, "envelopeid");
        Intrinsics.checkNotNull(envelopeId);
        Integer localId = CursorUtils.getIntOrNull(cursor, "id");
        Intrinsics.checkNotNull(localId);
        Ticket ticket = new Ticket(envelopeId.intValue(), localId.intValue());
        ticket.setWebIdValue(CursorUtils.getInt(cursor, "webid", 0));
        ticket.setDate(CursorUtils.getDate(cursor, "date", new Date(0L)));
        ticket.setNotes(CursorUtils.getString(cursor, "notes", ""));
        ticket.setDescription(CursorUtils.getString(cursor, "description", ""));
        ticket.setProjectId(CursorUtils.getInt(cursor, "projectid", 0));
        ticket.setCustomerId(CursorUtils.getInt(cursor, "customerid", 0));
        ticket.setProjectTaskId(CursorUtils.getInt(cursor, "projecttaskid", 0));
        ticket.setStatus(CursorUtils.getString(cursor, "status", ""));
        ticket.setQuantity(CursorUtils.getDouble(cursor, "quantity", 0.0));
        ticket.setItemId(CursorUtils.getInt(cursor, "itemid", 0));
        ticket.setPaymentTypeId(CursorUtils.getInt(cursor, "payment_typeid", 0));
        ticket.setVendorId(CursorUtils.getInt(cursor, "vendorid", 0));
        ticket.setTotal(CursorUtils.getDouble(cursor, "total", 0.0));
        ticket.setCost(CursorUtils.getDouble(cursor, "cost", 0.0));
        ticket.setCurrency(CursorUtils.getString(cursor, "currency", ""));
        ticket.setCurrencySymbol(CursorUtils.getString(cursor, "currency_symbol", ""));
        ticket.setCurrencyRate(CursorUtils.getNullable(cursor, "currency_rate"));
        ticket.setCurrencyCost(CursorUtils.getNullable(cursor, "currency_cost"));
        ticket.setTaxLocationId(CursorUtils.getInt(cursor, "tax_location_id", 0));
        // non_billable 0 means billable and any other value means not billable; the flags below
        // are true only for exactly 1.
        ticket.setBillable(CursorUtils.getInt(cursor, "non_billable", 0) == 0);
        ticket.setCity(CursorUtils.getString(cursor, "city", ""));
        ticket.setReferenceNumber(CursorUtils.getInt(cursor, "reference_number", 0));
        ticket.setUserId(CursorUtils.getInt(cursor, "userid", 0));
        ticket.setLocalId(CursorUtils.getInt(cursor, "attachmentid", 0));
        ticket.setUserLocationId(CursorUtils.getInt(cursor, "user_locationid", 0));
        ticket.setExchangeRateOverride(CursorUtils.getInt(cursor, "exchange_rate_override", 0) == 1);
        // Must follow setCurrencySymbol, because the ticket type is derived from the symbol read
        // back here.
        ticket.setTicketType(resolveTicketType(CursorUtils.getString(cursor, "item_type", ""), ticket.getCurrencySymbol()));
        ticket.setSequence(CursorUtils.getInt(cursor, "attachmentCount", 0));
        ticket.setMissingReceipt(CursorUtils.getInt(cursor, "missing_receipt", 0) == 1);
        return ticket;
    }

    /**
     * Mileage takes precedence: a mileage item code gives mileage; otherwise a non-blank symbol
     * such as "$" gives foreignCurrency, and "" or whitespace gives regular.
     */
    private final ExpenseMode resolveTicketType(String expenseTypeCode, String currency) {
        if (Intrinsics.areEqual(expenseTypeCode, ExpenseType.mileage.getCode())) {
            return ExpenseMode.mileage;
        }
        return !StringsKt.isBlank(currency) ? ExpenseMode.foreignCurrency : ExpenseMode.regular;
    }

    /**
     * Returns the shared SELECT and FROM part without a WHERE clause; a non-null argument becomes
     * one more column after a comma, as getStore does with CF.CfValues. Tickets join envelopes by
     * T.envelopeid = E.webid, so a ticket whose envelope row is absent is left out, while the item
     * join is outer, leaving item_type null.
     */
    private final String buildTicketSelect(String localCurrencyFields) {
        String extraColumns = localCurrencyFields != null ? ", " + localCurrencyFields : "";
        // If those ordinals were 4 and 5 this would read " (4, 5) ", the list for the NOT IN
        // filter below.
        String statusSet = " (" +
                SyncStatus.oatSyncDeletedPC.ordinal() +
                ", " +
                SyncStatus.oatSyncDeleted.ordinal() +
                ") ";

        StringBuilder query = new StringBuilder();
        query.append("\n            SELECT\n                T.id AS id, E.id AS envelopeid, T.date, T.notes, T.description, T.projectid,\n");
        query.append("                T.projectid, T.customerid, T.status, T.quantity, T.projecttaskid, T.itemid,\n");
        query.append("                T.payment_typeid, T.vendorid, T.total, T.cost, T.currency, T.currency_symbol,\n");
        query.append("                T.currency_rate, T.currency_cost, T.tax_location_id, T.non_billable, T.city,\n");
        query.append("                T.reference_number, T.userid, T.attachmentid, T.user_locationid, T.exchange_rate_override,\n");
        query.append("                T.webid, I.type AS item_type, T.missing_receipt,\n                ifnull(TA.attachmentCount, 0) as attachmentCount\n                ");
        query.append(extraColumns);
        query.append("\n            FROM\n                ticket T\n            JOIN envelope E\n                ON E.webid = T.envelopeid\n");
        query.append("            LEFT JOIN item I\n                ON I.webid = T.itemid\n");
        // Counts each ticket's attachments, leaving out those deleted during sync
        query.append("            LEFT OUTER JOIN (\n                SELECT A.parentid, count(A.id) as attachmentCount\n");
        query.append("                FROM attachment as A\n                WHERE A.parentid like 'T%'\n                    AND A.syncstatus not in " +
                statusSet + "\n                GROUP BY A.parentid\n");
        // Attachment parentid is 'T' plus the ticket's local id, so ticket 12 matches 'T12';
        // tickets without attachments get 0 through ifnull.
        query.append("            ) as TA on TA.parentid = 'T' || T.id\n                \n        ");

        return query.toString();
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is; the
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
