/*
 * Stores expense envelopes in the local SQLite database and passes their changes to the server
 * through the SyncApi returned by getApi. Reads go through buildEnvelopeQuery, which assembles one
 * SQL statement with ticket and attachment counts and optional custom fields, and through read,
 * which turns each result row into an Envelope. getReference, getAttachment and resolveIds pass
 * small Lambda row mappers to queryFirst or readQueryDataset. Several methods turn a server web id
 * into a local id with getOwnerCount before they load a row. The repository fields are set from
 * outside, and their getters throw while a field is still null.
 */
package app.core2;

import app.core.SyncCoordinator;
import app.entity.DecodedEntityResponse;
import app.envelope.Envelope;
import app.form.FormResultEntity;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.forms.ActionHandler;
import app.forms.AttachmentDao;
import app.forms.DatabaseRepository;
import app.forms.EntityDataSource;
import app.forms.EntityQueries;
import app.forms.EntityRepository;
import app.forms.ProjectDao;
import app.forms.SyncApi;
import app.forms.SyncState;
import app.model2.ActionType;
import app.model2.ApiError;
import app.model2.ApiOperation;
import app.model2.ApprovalAction;
import app.model2.CustomFieldValue;
import app.model2.FieldKey;
import app.model2.PermissionFlag;
import app.model2.ResultCode;
import app.model2.StatusFlag;
import app.model2.Submit;
import app.model2.SyncStatus;
import app.model2.UserInfo;
import app.notify.Notifier;
import app.query.Query;
import app.rest.ResponseParsingKt;
import app.rest.RestResponseJson;
import app.core.TimeEntryInfo;
import app.model.SubmitRequest;
import app.timesheet.SarResult;
import app.util.CursorUtils;

import android.database.Cursor;

import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONArray;

public final class EnvelopeRepositoryImpl extends DatabaseRepository implements AttachmentDao {
    /**
     * Set after construction. getUserRepository throws if this field is still null.
     * statusFilterSql uses its default project's tenant id to narrow submitted envelopes.
     */
    public ProjectDao userRepository;
    /**
     * Its canEdit check on te_suppress_name decides whether getAttachmentsFor removes the Name
     * field before sending.
     */
    public SyncState flagsRepository;
    public TimeEntryInfo settingsStore;
    public SyncCoordinator preferencesStore;
    /**
     * In filterByOwner it receives the submitted envelope ids before the call and stores
     * per-envelope submit errors afterwards.
     */
    public EntityQueries synchronizationErrorRepository;
    public EntityRepository attachmentRepository;
    /**
     * Builds the write that updateCounts runs inside a transaction.
     */
    public EntityDataSource synchronizationRepository;

    /**
     * Builds the envelope SELECT statement. A non-null id selects one row with LIMIT 1. A status
     * list adds OR-joined status conditions. withCustomFields joins the custom field values,
     * concatenated into one CfValues column.
     */
    private final String buildEnvelopeQuery(final Integer id, final List status, final boolean withCustomFields) {
        // SQL list of the two deleted sync states, built from enum ordinals, so it depends on
        // SyncStatus keeping its declaration order.
        final String excludeDeleted = " (" + SyncStatus.oatSyncDeletedPC.ordinal() + ", " + SyncStatus.oatSyncDeleted.ordinal() + ") ";
        String selectCustomFields = "";
        // Maps each StatusFlag to its condition from statusFilterSql. For [Await, All],
        // joinToString then produces "status = 'S' and waiting = '1' OR 1 = 1".
        final class StatusSqlMapper extends Lambda implements Function1 {
            StatusSqlMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return map((StatusFlag) o);
            }

            public final CharSequence map(StatusFlag it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return EnvelopeRepositoryImpl.this.statusFilterSql(it);
            }
        }
        String whereStatus = "";
        if (status != null) {
            // A limit of -1 means nothing is truncated, so every flag is joined.
            whereStatus = CollectionsKt.joinToString(status, " OR ", "", "", -1, "...", new StatusSqlMapper());
        }
        // A null or empty status list adds no clause. Otherwise the OR chain goes in parentheses
        // so that it acts as one term after AND.
        if (whereStatus.length() > 0) {
            whereStatus = " AND ( " + whereStatus + " )";
        }
        // Deleted rows are hidden only in list queries. A lookup by id still returns a deleted
        // envelope.
        if (id == null) {
            whereStatus = whereStatus + " AND E.syncstatus not in " + excludeDeleted;
        }

        String whereEnvelope = "";
        if (id != null) {
            whereEnvelope = " AND E.id = " + id.intValue() + " ";
        }

        // A lookup by id expects at most one row.
        String limitStatement = whereEnvelope.length() > 0 ? " LIMIT 1 " : "";
        String fromJoinCustomFields;
        // The custom-field subquery matches definitions on the envelope base name, lowercased with
        // the default locale, and matches names as definition name plus '__c', case-insensitively.
        // Without an id, the WHERE compares CFV.assoc_item_cntr with itself, so every non-null
        // value passes.
        if (withCustomFields) {
            String baseName = EntityType.envelope.getBaseName();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            final String lowercaseEnvelope = baseName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowercaseEnvelope, "toLowerCase(...)");
            String whereFields = id != null ? id.toString() : "CFV.assoc_item_cntr";
            fromJoinCustomFields = "\n                LEFT OUTER JOIN (\n                    select CFV.assoc_item_cntr,\n                        group_concat( (CFD.webid || '|*s*|' ||  ifnull(CFV.val, '')) , '|*c*|' ) as CfValues\n                    FROM CustomFieldValue  AS CFV\n                    INNER JOIN custfield AS CFD ON \n                        CFD.association = '" + lowercaseEnvelope + "'\n                        and CFD.active = 1\n                        and lower(CFD.name || '__c') = lower(CFV.NAME) \n                    WHERE CFV.assoc_item_cntr = " + whereFields + "\n                    AND lower(CFV.type) = '" + lowercaseEnvelope + "'\n                    GROUP BY CFV.assoc_item_cntr\n                ) AS CF on CF.assoc_item_cntr = E.id\n            ";
            // ifnull turns an envelope with no joined custom fields into an empty string. The
            // parser in getAttachment reads that as a single empty entry.
            selectCustomFields = ", ifnull(CF.CfValues, '') as CfValues";
        } else {
            fromJoinCustomFields = "";
        }

        // statusOrder ranks rows in this order: waiting submissions, then O, then R, then
        // non-waiting S, then the rest. Within a rank, the newest date comes first, then the
        // highest webid. Ticket counts come from tickets whose p_cntr is the envelope's local id.
        // Attachment counts come from attachment rows whose parentid is 'T' or 'E' followed by a
        // local id. Deleted rows are excluded from both counts.
        return "\n            SELECT \n                id, webid, userid, name, \n                " + toEpochMillisSql("created") + " as created,\n                " + toEpochMillisSql("E.date") + " as date,\n                " + toEpochMillisSql("E.date_start") + " as date_start,\n                " + toEpochMillisSql("E.date_end") + " as date_end,\n                notes, \n                case when waiting = 1 then 'W' else status end as status, \n                case \n                    when status = 'S' and waiting = 1 then 1\n                    when status = 'O' then 2\n                    when status = 'R' then 3\n                    when status = 'S' and waiting = 0 then 4\n                    else 5 \n                end as statusOrder, \n                syncstatus, trip_reason, currency, tax_location_id, attachmentid ,advance, balance, total_to_reimburse,\n                customerid, projectid, total, waiting, number,\n                ifnull(TC.ticketCount, 0) as ticketCount,\n                ifnull(TC.ticketAttachmentCount, 0) as ticketAttachmentCount,\n                ifnull(EA.attachmentCount, 0) as envelopeAttachmentCount\n                " + selectCustomFields + "\n            FROM Envelope E\n            " + fromJoinCustomFields + "\n            LEFT OUTER JOIN (\n                SELECT T.p_cntr as envelopeId, \n                    count(distinct T.id) as ticketCount, \n                    count(TA.parentid) as ticketAttachmentCount\n                FROM ticket as T\n                LEFT OUTER JOIN attachment as TA \n                    ON TA.parentid = 'T' || T.id\n                    AND TA.syncstatus not in " + excludeDeleted + "\n                WHERE T.syncstatus not in " + excludeDeleted + "\n                GROUP BY T.p_cntr\n            ) as TC on TC.envelopeId = E.id\n            LEFT OUTER JOIN (\n                SELECT A.parentid, count(A.id) as attachmentCount\n                FROM attachment as A\n                WHERE A.parentid like 'E%'\n                    AND A.syncstatus not in " + excludeDeleted + "\n                GROUP BY A.parentid\n            ) as EA on EA.parentid = 'E' || E.id\n            WHERE 1 = 1\n                " + whereEnvelope + "\n                " + whereStatus + " \n            ORDER BY statusOrder, E.date DESC, E.webid DESC  \n            " + limitStatement + "\n        ";
    }

    /**
     * Copies one buildEnvelopeQuery row into a new Envelope. id and webid are required, so a null
     * fails the checks. Text columns fall back to empty strings, numeric columns to 0, and number
     * to "0".
     */
    private final Envelope read(final Cursor cursor) {
        int waiting = CursorUtils.getInt(cursor, "waiting", 0);
        final Integer id = CursorUtils.getIntOrNull(cursor, "id");
        Intrinsics.checkNotNull(id);
        final int envelopeId = id.intValue();
        final Envelope envelope = new Envelope(envelopeId);
        final Integer webId = CursorUtils.getIntOrNull(cursor, "webid");
        Intrinsics.checkNotNull(webId);
        envelope.setWebId(webId.intValue());
        envelope.setName(CursorUtils.getString(cursor, "name", ""));
        envelope.setNotes(CursorUtils.getString(cursor, "notes", ""));
        // A waiting row gets status W whatever status is stored, which matches the SQL case
        // expression.
        envelope.setStatus(waiting == 1 ? "W" : CursorUtils.getString(cursor, "status", ""));
        envelope.setTotal(CursorUtils.getDouble(cursor, "total", 0.0));
        // A null date becomes Date(0), the epoch, so none of the four date setters receives null.
        Date date = CursorUtils.getDate(cursor, "created");
        if (date == null) {
            date = new Date(0L);
        }

        envelope.setCreated(date);
        date = CursorUtils.getDate(cursor, "date");
        if (date == null) {
            date = new Date(0L);
        }

        envelope.setDate(date);
        date = CursorUtils.getDate(cursor, "date_start");
        if (date == null) {
            date = new Date(0L);
        }

        envelope.setStartDate(date);
        date = CursorUtils.getDate(cursor, "date_end");
        if (date == null) {
            date = new Date(0L);
        }

        envelope.setEndDate(date);
        envelope.setDescription(CursorUtils.getString(cursor, "trip_reason", ""));
        envelope.setCurrency(CursorUtils.getString(cursor, "currency", ""));
        envelope.setTaxLocationId(CursorUtils.getInt(cursor, "tax_location_id", 0));
        envelope.setAttachmentId(CursorUtils.getInt(cursor, "attachmentid", 0));
        envelope.setAdvance(CursorUtils.getDouble(cursor, "advance", 0.0));
        envelope.setBalance(CursorUtils.getDouble(cursor, "balance", 0.0));
        envelope.setTotalToReimburse(CursorUtils.getDouble(cursor, "total_to_reimburse", 0.0));
        envelope.setUserId(CursorUtils.getInt(cursor, "userid", 0));
        envelope.setCustomerId(CursorUtils.getInt(cursor, "customerid", 0));
        envelope.setProjectId(CursorUtils.getInt(cursor, "projectid", 0));
        envelope.setWaiting(waiting);
        envelope.setNumber(CursorUtils.getString(cursor, "number", "0"));
        // These three counts come from the joined subqueries of buildEnvelopeQuery.
        envelope.setEnvelopeAttachmentCount(CursorUtils.getInt(cursor, "envelopeAttachmentCount", 0));
        envelope.setTicketCount(CursorUtils.getInt(cursor, "ticketCount", 0));
        envelope.setTicketAttachmentCount(CursorUtils.getInt(cursor, "ticketAttachmentCount", 0));
        return envelope;
    }

    /**
     * Returns a SQL condition on the Envelope status columns for one flag. It is used both in the
     * OR chain of buildEnvelopeQuery and in listByRecord.
     */
    private final String statusFilterSql(final StatusFlag status) {
        String sql;
        switch (status) {
            case Open:
            case Rejected:
                sql = "status = '" + status.getCode() + "'";
                break;
            // Submitted is narrowed to the default project's tenant id. With no default project
            // the text becomes "userid = null", which matches no row in SQL.
            case Submitted: {
                UserInfo user = this.getUserRepository().getDefaultProject();
                Integer userId = user != null ? Integer.valueOf(user.getTenantId()) : null;
                sql = "status = '" + status.getCode() + "' and userid = " + userId;
                break;
            }
            // Approved and Archived share one condition that covers both the A and X codes.
            case Approved:
            case Archived:
                sql = "status in ('A', 'X')";
                break;
            case Await:
                // Matches the same rows that the main query labels W.
                sql = "status = 'S' and waiting = '1'";
                break;
            // All is always true and None always false, so None produces an empty result.
            case All:
                sql = "1 = 1";
                break;
            case None:
                sql = "1 != 1";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return sql;
    }

    @Override
    public boolean isAttached(final int id) {
        String query = "select waiting from Envelope where id = " + id;
        Integer waiting = (Integer) this.queryFirst(new Query.RawQuery(query), WaitingMapper.INSTANCE);
        return waiting != null && waiting.intValue() == 1;
    }

    @Override
    public void removeAttachment(int attachmentId) {
        Envelope envelope = this.getReference(this.getOwnerCount(attachmentId));
        if (envelope == null) {
            return;
        }
        this.getApi().getCountForRequest(envelope);
        this.syncEnvelope(attachmentId);
    }

    public final SyncState getFlagsRepository() {
        SyncState repository = this.flagsRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flagsRepository");
        return null;
    }

    /**
     * Counts the non-deleted Attachment rows whose parentId is 'E' plus the envelope's local id;
     * for example, 42 gives 'E42'. An argument of 0 returns 0 without a query.
     */
    public int countAttachments2(int requestCount) {
        if (requestCount == 0) {
            return 0;
        }
        // Loads every matching id and returns the size of the list, using named query parameters.
        return this.readQueryDataset(new Query.ParameterizedQuery("select id from Attachment where parentId = :parentId and syncstatus <> :deletedPC and syncstatus <> :deleted",
                MapsKt.mapOf(TuplesKt.to("parentId", "E" + requestCount), TuplesKt.to("deletedPC", SyncStatus.oatSyncDeletedPC.ordinal()),
                TuplesKt.to("deleted", SyncStatus.oatSyncDeleted.ordinal()))), AttachmentIdMapper.INSTANCE).size();
    }

    @Override
    public List filterAttachments(List envelopeIds) {
        Intrinsics.checkNotNullParameter(envelopeIds, "envelopeIds");
        Collection ticketIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(envelopeIds, 10));
        Iterator iterator = envelopeIds.iterator();
        while (iterator.hasNext()) {
            String query = "SELECT DISTINCT T.id from TICKET T JOIN ENVELOPE E ON E.webid == T.envelopeid where E.id="
                    + ((Number) iterator.next()).intValue();
            ticketIds.add(CollectionsKt.filterNotNull(this.readQueryDataset(new Query.RawQuery(query), TicketLocalIdMapper.INSTANCE)));
        }
        return CollectionsKt.flatten(ticketIds);
    }

    @Override
    public void setAttached(final int id, final boolean dirty) {
        SyncApi api = this.getApi();
        if (!dirty) {
            api.callPaged(id, true, false);
        }
        api.reset();
    }

    public final EntityQueries getSynchronizationErrorRepository() {
        EntityQueries repository = this.synchronizationErrorRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationErrorRepository");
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

    @Override
    public List getAttachmentReferencesFromEntities(boolean all) {
        EntityType envelope = EntityType.envelope;
        EntityType receipt = EntityType.receipt;
        // UNION drops identical rows. The entity literal keeps an envelope row and a receipt row
        // with the same ids as separate rows.
        String query = "\n            select attachmentid, webid, id, '" + envelope.getRawValue() + "' as entity from " + envelope.getBaseName() + "\n            union\n            select attachmentid, webid, id, '" + receipt.getRawValue() + "' as entity from " + receipt.getBaseName() + "\n            ";
        List references = this.readDataset(new Query.RawQuery(query), AttachmentRowMapper.INSTANCE);
        if (!all) {
            ArrayList withAttachment = new ArrayList();
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((AttachmentDao.AttachmentReference) element).getAttachmentWebId() > 0) {
                    withAttachment.add(element);
                }
            }
            references = withAttachment;
        }

        return references;
    }

    public final ProjectDao getUserRepository() {
        ProjectDao repository = this.userRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        return null;
    }

    @Override
    public int countAttachments(int id) {
        String query = "select webid from Envelope where id = " + id;
        Object webId = this.queryFirst(new Query.RawQuery(query), EnvelopeWebIdMapper.INSTANCE);
        Intrinsics.checkNotNull(webId);
        return ((Number) webId).intValue();
    }

    /**
     * Resolves the argument as a web id to an envelope. callPaged gets locked true only when that
     * envelope is waiting, and an envelope that is not found counts as unlocked.
     */
    public boolean syncEnvelope(int attachmentId) {
        Envelope envelope = this.getReference(this.getOwnerCount(attachmentId));
        boolean locked = false;
        if (envelope != null) {
            Integer waiting = envelope.getWaiting();
            if (waiting != null && waiting.intValue() == 1) {
                locked = true;
            }
        }
        return this.getApi().callPaged(attachmentId, false, locked);
    }

    @Override
    public void setLocked(final int id, final boolean locked) {
        // Passes the lock state straight to callPaged, with the flag that setAttached also uses
        // for its non-dirty call.
        this.getApi().callPaged(id, true, locked);
    }

    @Override
    public Pair getAttachmentsFor(FormResultEntity envelope) {
        try {
            Intrinsics.checkNotNullParameter(envelope, "envelope");
            ActionHandler.OperationKind operation = envelope.getOperation();
            // When te_suppress_name is editable, a copy without the Name field is sent. The
            // caller's entity keeps its fields, because the filtered list is new.
            if (this.getFlagsRepository().canEdit(PermissionFlag.te_suppress_name)) {
                Iterable fields = envelope.getFields();
                ArrayList keptFields = new ArrayList();
                for (Object element : fields) {
                    if (((FormResultField) element).getField().getFieldId() != FieldKey.Name.getId()) {
                        keptFields.add(element);
                    }
                }
                envelope = FormResultEntity.copy$default(envelope, null, 0, keptFields, 3, null);
            }
            // For an add, isAttached is false and no query runs. Otherwise the waiting state of
            // the envelope with this web id is read before the server call.
            boolean isAttached = operation == ActionHandler.OperationKind.oaAdd ? false : this.isAttached(this.getOwnerCount(envelope.getWebId()));
            Pair result = this.getApi().callWithOperation(envelope, operation);
            RestResponseJson response = (RestResponseJson) result.getFirst();
            JSONArray data = response != null ? response.getData() : null;
            SubmitResult submit = (SubmitResult) result.getSecond();
            // A result that is not a success returns a null second element, and the response body
            // is not parsed.
            if (!(submit instanceof SubmitResult.Success)) {
                return new Pair(submit, null);
            }
            // When data is null, String.valueOf passes the text "null" to the parser. An empty
            // data array makes get(0) throw, and that exception reaches the caller as it is.
            DecodedEntityResponse decoded = ResponseParsingKt.parseResponse(String.valueOf(data != null ? data.get(0) : null), isAttached);
            return new Pair(submit, decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getOwnerCount(int webId) {
        String query = "select id from Envelope where webid = " + webId;
        Integer id = (Integer) this.queryFirst(new Query.RawQuery(query), EnvelopeLocalIdMapper.INSTANCE);
        return id != null ? id.intValue() : 0;
    }

    @Override
    public List getAllAttachments() {
        String query = " select ifnull(date_start, date) as date_start, date_end from envelope where syncstatus not in ( " + SyncStatus.oatSyncDeleted.ordinal() + ", " + SyncStatus.oatSyncDeletedPC.ordinal() + ")  and waiting is 0 order by date desc, id desc ";
        return CollectionsKt.filterNotNull(this.readQueryDataset(new Query.RawQuery(query), DateRangeMapper.INSTANCE));
    }

    @Override
    public boolean hasAttachments(final List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ArrayList webIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            webIds.add(this.countAttachments(((Number) iterator.next()).intValue()));
        }
        ArrayList knownWebIds = new ArrayList();
        Iterator webIdIterator = webIds.iterator();
        while (webIdIterator.hasNext()) {
            Object webId = webIdIterator.next();
            if (((Number) webId).intValue() > 0) {
                knownWebIds.add(webId);
            }
        }
        return this.getApi().callBatch(knownWebIds);
    }

    @Override
    public boolean hasChangesBetween(final Date dateStart, final Date dateEnd) {
        Intrinsics.checkNotNullParameter(dateStart, "dateStart");
        Intrinsics.checkNotNullParameter(dateEnd, "dateEnd");
        return DbHelper.Companion.getInstance().envelopeDatesOverlap(dateStart, dateEnd);
    }

    @Override
    public List filterByOwner(final List submitList) {
        Intrinsics.checkNotNullParameter(submitList, "submitList");
        // An empty list returns at once, with no repository or API calls.
        if (submitList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        SyncApi api = this.getApi();
        ApprovalAction type = ((Submit) CollectionsKt.first(submitList)).getType();
        // For a submit, the submitted ids go to replaceEntities before the server call.
        if (type == ApprovalAction.Submit) {
            EntityQueries errorRepository = this.getSynchronizationErrorRepository();
            EntityType envelope = EntityType.envelope;
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(submitList, 10));
            Iterator iterator = submitList.iterator();
            while (iterator.hasNext()) {
                ids.add(((Submit) iterator.next()).getId());
            }
            errorRepository.replaceEntities(envelope, ids);
        }

        Pair pair;
        // Submit, Approve and Reject act on envelopes through three different calls, while
        // LineReject acts on receipts. Any other type throws NotImplementedError.
        if (type == ApprovalAction.Submit) {
            pair = api.callEntities(EntityType.envelope, submitList);
        } else if (type == ApprovalAction.Approve) {
            pair = api.callEntitiesAsync(EntityType.envelope, submitList);
        } else if (type == ApprovalAction.Reject) {
            pair = api.callEntityList(EntityType.envelope, submitList);
        } else if (type == ApprovalAction.LineReject) {
            pair = api.callEntityList(EntityType.receipt, submitList);
        } else {
            throw new NotImplementedError("SubmitType " + type + " is not supported");
        }

        // A batch envelope call runs after the action whatever its result, with its parameter left
        // at the default.
        SyncApi.DefaultImpls.callAndProcessEnvelopeDataBatch$default(api, null, 1, null);
        // Only a Processed result is checked for failed items.
        if (pair.getFirst() == ResultCode.Processed) {
            Iterable results = (Iterable) pair.getSecond();
            ArrayList failed = new ArrayList();
            for (Object element : results) {
                if (!((SarResult) element).isSuccess()) {
                    failed.add(element);
                }
            }

            ArrayList submitErrors = new ArrayList();
            Iterator iterator = failed.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ApiError errorWrapper = ((SarResult) element).getErrorWrapper();
                // A failure with no error wrapper is given ApiError(1), and that object's type and
                // code then decide whether the failure is stored.
                if (errorWrapper == null) {
                    errorWrapper = new ApiError(1);
                }

                // Only submit-type errors from a Submit action are stored, and error code 1001 is
                // left out.
                if (type == ApprovalAction.Submit && errorWrapper.getErrorType() == ApiOperation.Submit && errorWrapper.getErrorCode() != 1001) {
                    submitErrors.add(element);
                }
            }

            // Each stored error holds the envelope entity, the id of the original Submit, and the
            // error code and message. A null original data or a null error code fails the checks,
            // and a null message is stored as "null".
            for (SarResult result : (ArrayList<SarResult>) submitErrors) {
                EntityType envelope = EntityType.envelope;
                Submit submit = (Submit) result.getOriginalData();
                Intrinsics.checkNotNull(submit);
                int submitId = submit.getId();
                Integer errorCode = result.getErrorCode();
                Intrinsics.checkNotNull(errorCode);
                int code = errorCode.intValue();
                String message = String.valueOf(result.getMessage());
                ActionType actionType = ActionType.Submit;
                SubmitRequest submitRequest = new SubmitRequest(envelope, submitId, code, message, actionType, null, 32, null);
                this.getSynchronizationErrorRepository().saveItem(submitRequest);
            }
        }

        // The result list is returned whatever the ResultCode.
        return (List) pair.getSecond();
    }

    @Override
    public List findByRecord(final StatusFlag by) {
        Intrinsics.checkNotNullParameter(by, "by");
        return this.resolveIds(CollectionsKt.listOf(by));
    }

    @Override
    public Pair getAttachment(final int id) {
        String query = this.buildEnvelopeQuery(id, null, true);
        final class EnvelopeWithFieldsMapper extends Lambda implements Function1 {
            EnvelopeWithFieldsMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return map((Cursor) o);
            }

            public final Pair map(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                Envelope envelope = EnvelopeRepositoryImpl.this.read(cursor);
                // custom fields come as "webid|*s*|value" entries joined by "|*c*|"
                Iterable values = StringsKt.split(CursorUtils.getString(cursor, "CfValues", ""), new String[]{"|*c*|"}, false, 0);
                String separator = "|*s*|";
                Collection customFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    CharSequence value = (String) iterator.next();
                    CustomFieldValue field;
                    // An empty entry becomes CustomFieldValue(0, "") and is not skipped, so the
                    // list holds at least one element even for an envelope without custom fields.
                    if (value.length() > 0) {
                        List parts = StringsKt.split(value, new String[]{separator}, false, 0);
                        // Only the first two parts are used, so a value that itself contains the
                        // separator is cut at it.
                        field = new CustomFieldValue(Integer.parseInt((String) parts.get(0)), (String) parts.get(1));
                    } else {
                        field = new CustomFieldValue(0, "");
                    }
                    customFields.add(field);
                }
                // Replaces the count joined in the query with a separate countAttachments2 query
                // for the same id.
                envelope.setEnvelopeAttachmentCount(EnvelopeRepositoryImpl.this.countAttachments2(id));
                return new Pair(envelope, customFields);
            }
        }
        return (Pair) this.queryFirst(new Query.RawQuery(query), new EnvelopeWithFieldsMapper());
    }

    @Override
    public Envelope getReference(int id) {
        String query = this.buildEnvelopeQuery(id, null, false);
        final class EnvelopeMapper extends Lambda implements Function1 {
            EnvelopeMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return map((Cursor) o);
            }

            public final Envelope map(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                return EnvelopeRepositoryImpl.this.read(cursor);
            }
        }
        return (Envelope) CollectionsKt.firstOrNull(this.readQueryDataset(new Query.RawQuery(query), new EnvelopeMapper()));
    }

    @Override
    public void updateCounts(Integer id, Integer webId, Map dbFields) {
        Intrinsics.checkNotNullParameter(dbFields, "dbFields");
        EntityDataSource repository = this.getSynchronizationRepository();
        EntityType envelope = EntityType.envelope;
        this.executeTransaction(repository.queryPage(envelope, dbFields, id, webId));
        Notifier.companion.getInstance().post(Notifier.Notification.factory.fromMap(envelope, dbFields));
    }

    @Override
    public int countByEntity(int entityId) {
        String query = "select count(id) as count from ticket \n                where p_cntr = " + entityId + " \n                and syncstatus not in (" + SyncStatus.oatSyncDeletedPC.ordinal() + ", " + SyncStatus.oatSyncDeleted.ordinal() + ") ";
        Integer count = (Integer) this.queryFirst(new Query.RawQuery(query), CountMapper.INSTANCE);
        return count != null ? count.intValue() : 0;
    }

    @Override
    public List listForEntity(int transactionId) {
        String query = "\n            select distinct T.projectid \n            from Ticket as T\n            inner join ExpensePolicy as EP on EP.projectid = T.projectid\n            where T.p_cntr = " + transactionId + "\n            and T.syncstatus not in (" + SyncStatus.oatSyncDeletedPC.ordinal() + ", " + SyncStatus.oatSyncDeleted.ordinal() + ")\n        ";
        return this.readQueryDataset(new Query.RawQuery(query), ProjectIdMapper.INSTANCE);
    }

    @Override
    public List listByRecord(final StatusFlag by) {
        Intrinsics.checkNotNullParameter(by, "by");
        String query = StringsKt.trimIndent("\n            SELECT id\n            FROM Envelope ER\n            WHERE ER.syncstatus not in (" + SyncStatus.oatSyncDeletedPC.ordinal() + ", " + SyncStatus.oatSyncDeleted.ordinal() + ")\n                AND " + this.statusFilterSql(by) + "\n            ORDER BY ER.date DESC\n            ");
        return this.readQueryDataset(new Query.RawQuery(query), IdMapper.INSTANCE);
    }

    @Override
    public List resolveIds(final List by) {
        Intrinsics.checkNotNullParameter(by, "by");
        String statusSql = this.buildEnvelopeQuery(null, by, false);
        final class EnvelopeListMapper extends Lambda implements Function1 {
            EnvelopeListMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return map((Cursor) o);
            }

            public final Envelope map(Cursor it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return EnvelopeRepositoryImpl.this.read(it);
            }
        }
        return this.readQueryDataset(new Query.RawQuery(statusSql), new EnvelopeListMapper());
    }

    // lets checked exceptions such as JSONException pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is an unchecked type parameter, so Java's checked-exception rules do not apply to this
        // throw. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
