/*
 * Reads and writes timesheets in the local database and pushes them through the SyncApi returned
 * by getApi(). Query methods build raw SQL, usually leaving out rows whose syncstatus is
 * oatSyncDeleted or oatSyncDeletedPC, and hand each cursor row to a mapper object from this
 * package. Save and submit paths first load a Timesheet through queryTimesheetsByIds, choose the
 * columns to send with changedColumns, call processTimesheet or a batch call, and turn the outcome
 * into a SubmitResult or a result list. Collaborators are field-injected in the constructor and
 * read through getters, and the companion gathers customer, project and task ids from the stored
 * default-per-row settings.
 */
package app.core2;

import android.database.Cursor;
import app.core.SyncCoordinator;
import app.di.ServiceLocator;
import errors.MissingRecordException;
import app.forms.DatabaseRepository;
import app.forms.EntityQueries;
import app.forms.Labeler;
import app.forms.ProjectDao;
import app.forms.RecordSource;
import app.forms.ResultSource;
import app.forms.SyncApi;
import app.forms.SyncState;
import app.forms.TimesheetDao;
import app.form.SubmitResult;
import app.injection3.AppComponent2;
import app.mappers.TimesheetMapper;
import app.model.SubmitRequest;
import app.model2.ActionType;
import app.model2.ApiError;
import app.model2.ApiOperation;
import app.model2.ApprovalAction;
import app.model2.FieldKey;
import app.model2.PermissionFlag;
import app.model2.ResultCode;
import app.model2.StatusFlag;
import app.model2.Submit;
import app.model2.SyncStatus;
import app.model2.UserInfo;
import app.query.Query;
import com.oracle.openair.android.db.TimesheetDb;
import app.terms.TermsProvider;
import app.timesheet.DprFormatter;
import app.timesheet.SarResult;
import app.util.CursorUtils;
import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.TimesheetDb;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.EntityType;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import timesheet.DefaultPerRowItem;
import timesheet.TimesheetOverview;
import app.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class TimesheetRepository extends DatabaseRepository implements TimesheetDao {

	/**
	 * The collaborators below are set by the application component in the constructor; code
	 * reaches them through the matching getters rather than the fields.
	 */
	@Inject
	public SyncCoordinator syncHelper;

	@Inject
	public ResultSource timeEntryRepository;

	@Inject
	public ProjectDao userRepository;

	@Inject
	public SyncState flagsRepository;

	@Inject
	public Labeler stringRepository;

	@Inject
	public EntityQueries synchronizationErrorRepository;

	@Inject
	public TimesheetMapper mapper;

	public static final Companion companion = new Companion(null);

	public TimesheetRepository() {
		// Injection happens only when the component exists; otherwise every injected field stays
		// null and its getter goes down the Intrinsics.w path.
		AppComponent2 androidComponent = OpenAirApplication.koinApplication;
		if (androidComponent != null) {
			androidComponent.inject(this);
		}
	}

	/**
	 * Static bridge so the local mapper classes in getEntriesByState and getEntryRef can reach the
	 * private readRecord.
	 */
	public static final TimesheetOverview mapCursor(TimesheetRepository repository, Cursor cursor) {
		return repository.readRecord(cursor);
	}

	@Override
	public boolean isTimesheetValid(Timesheet timesheet) {
		Intrinsics.k(timesheet, "timesheet");
		// Validity means a TimesheetDb record exists whose id equals the timesheet's
		// p_associated_tm_cntr, not the timesheet's own id.
		return (TimesheetDb) getDbHelper().getRecordWithId(TimesheetDb.class, timesheet.getP_associated_tm_cntr()) != null;
	}

	@Override
	public List getTimesheetsFor(List submitList) {
		Intrinsics.k(submitList, "submitList");
		// Returning here keeps first() below from running on an empty list, which would throw.
		if (submitList.isEmpty()) {
			return CollectionsKt.emptyList();
		}

		SyncApi api = getApi();
		// The approval type of the first entry picks the API call for the whole list, so every
		// entry is sent through that one call.
		ApprovalAction submitType = ((Submit) CollectionsKt.first(submitList)).getType();

		// For submissions, the timesheet ids go to replaceEntities on the error repository before
		// the API call, ahead of the new messages saved after it.
		if (submitType == ApprovalAction.Submit) {
			EntityQueries submissionMessageRepo = getSynchronizationErrorRepository();
			EntityType pType = EntityType.timeSheet;
			ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(submitList, 10));
			Iterator it = submitList.iterator();
			while (it.hasNext()) {
				ids.add(((Submit) it.next()).getId());
			}
			submissionMessageRepo.replaceEntities(pType, ids);
		}

		Pair result;

		// A null type cannot be switched on, so it raises the same NotImplementedError as an
		// unsupported type.
		if (submitType == null) {
			throw new kotlin.NotImplementedError("SubmitType " + submitType + " is not supported");
		}
		// Submit, Approve and Reject post timesheet entities, while LineReject posts time entries;
		// each call returns a result code paired with per-entity results.
		switch (submitType) {
			case Submit:
				result = api.callEntities(EntityType.timeSheet, submitList);
				break;
			case Approve:
				result = api.callEntitiesAsync(EntityType.timeSheet, submitList);
				break;
			case Reject:
				result = api.callEntityList(EntityType.timeSheet, submitList);
				break;
			case LineReject:
				result = api.callEntityList(EntityType.timeEntry, submitList);
				break;
			default:
				throw new kotlin.NotImplementedError("SubmitType " + submitType + " is not supported");
		}

		// Runs after every dispatched call, whatever its result code, and starts a default batch
		// call with showNotification true.
		setFlags(false, true);

		// Failure messages are stored only when the code is Processed; the second part of the pair
		// is returned either way.
		if (((ResultCode) result.getFirst()) == ResultCode.Processed) {
			Iterable iterable = (Iterable) result.getSecond();
			ArrayList failedResults = new ArrayList();

			for (Object element : iterable) {
				if (!((SarResult) element).isSuccess()) {
					failedResults.add(element);
				}
			}

			ArrayList submissionErrors = new ArrayList();

			for (Object item : failedResults) {
				SarResult sarResult = (SarResult) item;
				ApiError apiError = sarResult.getErrorWrapper();
				// A result without an error wrapper gets a new ApiError(1), so the type and code
				// checks below always have an object to read.
				if (apiError == null) {
					apiError = new ApiError(1);
				}

				// Only failures of a Submit request whose error type is Submit and whose code is
				// not 1001 are kept; Approve, Reject and LineReject failures are never stored.
				if (submitType == ApprovalAction.Submit && apiError.getErrorType() == ApiOperation.Submit && apiError.getErrorCode() != 1001) {
					submissionErrors.add(item);
				}
			}

			for (SarResult sarResult : (List<SarResult>) submissionErrors) {
				EntityType it = EntityType.timeSheet;
				int pInt = sarResult.getEntityId();
				Integer errorCode = sarResult.getErrorCode();
				Intrinsics.h(errorCode);
				int p3Int = errorCode;
				String p4String = String.valueOf(sarResult.getMessage());
				ActionType actionType = ActionType.Submit;
				// Each stored message ties the timesheet entity id to the result's error code and
				// message text under ActionType.Submit.
				SubmitRequest msg = new SubmitRequest(it, pInt, p3Int, p4String, actionType, null, 32, null);
				EntityQueries submissionMessageRepo = getSynchronizationErrorRepository();
				submissionMessageRepo.saveItem(msg);
			}
		}

		return (List) result.getSecond();
	}

	@Override
	public int countTimesheets(int resultId) {
		// Looks up the local id of the row whose webId equals resultId; no matching row yields 0.
		String query = "\n            SELECT id\n            FROM Timesheet\n            WHERE webId = " + resultId + "\n            LIMIT 1\n            ";
		Integer result = (Integer) queryFirst(new Query.RawQuery(query), IdRowMapper.INSTANCE);
		return result != null ? result : 0;
	}

	public SyncApi.XmlApiResult syncPlanForIds(List ids) {
		Intrinsics.k(ids, "ids");

		// Loads the timesheets for the given local ids, gathers the result ids of each one's
		// entries from the time entry repository, and sends both lists in a single processBatch
		// call.
		List timesheets = queryTimesheetsByIds(ids);

		ArrayList expenses = new ArrayList();

		for (Timesheet timesheet : (List<Timesheet>) timesheets) {
			CollectionsKt.addAll(expenses, getTimeEntryRepository().getResultIds(timesheet.getTimesheetid()));
		}

		return getApi().processBatch(timesheets, expenses);
	}

	@Override
	public TimesheetDao.CptCollections getCptCollections() {
		// Rescans every stored default-per-row setting on each call.
		return companion.buildFilterIds(getDbHelper());
	}

	@Override
	public List getTimesheetsByState(StatusFlag status) {
		Intrinsics.k(status, "status");
		// Passing false selects the webid column, so this returns server ids, while
		// getDirtyTimesheets returns local ids.
		return queryTimesheetIds(status, false);
	}

	@Override
	public SubmitResult getTimesheetRef(Timesheet timesheet) {
		Intrinsics.k(timesheet, "timesheet");
		// Saves with proceedOnBatchFailure true and, unlike getTimesheetKey, leaves
		// associated_tmid as it is.
		return buildSaveResult(timesheet, true);
	}

	@Override
	public Timesheet getTimesheet(int timesheetId) {
		// Reuses the batch loader with a one-element list; an unknown id gives null.
		List timesheets = queryTimesheetsByIds(CollectionsKt.listOf(timesheetId));
		return (Timesheet) CollectionsKt.firstOrNull(timesheets);
	}

	@Override
	public List getTimesheets(Date startDate, Date endDate) {
		Intrinsics.k(startDate, "startDate");
		Intrinsics.k(endDate, "endDate");

		try {
			// Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form, which is spliced
			// into the quoted literals below.
			Timestamp start = new Timestamp(startDate.getTime());
			Timestamp end = new Timestamp(endDate.getTime());

			StringCompanionObject companionObj = StringCompanionObject.INSTANCE;
			// Keeps timesheets that overlap the range: starts before endDate and ends after
			// startDate. For a range of day 1 to day 7, a timesheet from day 5 to day 11 matches,
			// while one ending exactly at day 1 does not.
			String timesheetQuery = String.format(
				Locale.US,
				"SELECT id FROM Timesheet WHERE (starts < '%s') AND (ends > '%s')  AND syncstatus <> %d AND syncstatus <> %d order by starts desc, id desc",
				end.toString(),
				start.toString(),
				SyncStatus.oatSyncDeleted.ordinal(),
				SyncStatus.oatSyncDeletedPC.ordinal()
				);
			Intrinsics.j(timesheetQuery, "format(...)");

			// Turns each selected id into its TimesheetDb record through the db helper; an id with
			// no record maps to null and filterNotNull drops it.
			final class RecordLookupMapper extends Lambda implements Function1 {
				RecordLookupMapper() {
					super(1);
				}

				@Override
				public Object S(Object p1) {
					return map((Cursor) p1);
				}

				public final TimesheetDb map(Cursor cursor) {
					Intrinsics.k(cursor, "cursor");
					int pInt = cursor.getInt(0);
					return (TimesheetDb) getDbHelper().getRecordWithId(TimesheetDb.class, pInt);
				}
			}

			Iterable records = CollectionsKt.filterNotNull(readQueryDataset(new Query.RawQuery(timesheetQuery), new RecordLookupMapper()));

			ArrayList timesheets = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
			Iterator it = records.iterator();
			while (it.hasNext()) {
				TimesheetDb timesheetRecord = (TimesheetDb) it.next();
				// Records are converted in query order, latest start first with the higher id
				// winning ties.
				timesheets.add(getMapper().toTimesheet(timesheetRecord));
			}

			return timesheets;

		} catch (MissingRecordException e) {
			return CollectionsKt.emptyList();
		}
	}

	@Override
	public List getAllTimesheets() {
		// Lists the date ranges of every timesheet that is neither deleted nor waiting, latest
		// start first.
		String query = " select starts, ends from timesheet where syncstatus not in ( " + SyncStatus.oatSyncDeleted.ordinal() + ", " + SyncStatus.oatSyncDeletedPC.ordinal() + ")  and waiting is 0 order by starts desc, id desc ";
		List dateIntervals = readQueryDataset(new Query.RawQuery(query), PeriodRowMapper.INSTANCE);
		return CollectionsKt.filterNotNull(dateIntervals);
	}

	@Override
	public Timesheet saveTimesheet(Timesheet timesheet) {
		Intrinsics.k(timesheet, "timesheet");
		// No write happens here: it re-reads the record whose id is the timesheet's
		// p_associated_tm_cntr and maps it, or returns null if that record is absent.
		TimesheetDb timesheetRecord = (TimesheetDb) getDbHelper().getRecordWithId(TimesheetDb.class, timesheet.getP_associated_tm_cntr());
		return timesheetRecord != null ? getMapper().toTimesheet(timesheetRecord) : null;
	}

	@Override
	public int countEntries(int timesheetId) {
		// Mirror of countTimesheets: returns the webId of the row with local id timesheetId, or 0
		// when no row matches.
		String query = "\n            SELECT webId\n            FROM Timesheet\n            WHERE id = " + timesheetId + "\n            LIMIT 1\n            ";
		Integer result = (Integer) queryFirst(new Query.RawQuery(query), WebIdRowMapper.INSTANCE);
		return result != null ? result : 0;
	}

	@Override
	public List getEntriesByState(StatusFlag status) {
		Intrinsics.k(status, "status");

		String statusClause = buildStatusClause(status);
		// Columns match the positions readRecord reads: 0 webid, 1 id, 2 name, 3 starts, 4 ends, 5
		// start_end_month_ts, 6 min_hours, 7 max_hours, 8 status with waiting rows shown as W, 9
		// user name, 10 comma-joined entry dates, 11 total minutes. TotalMinutes rounds summed
		// hours times 60 plus minutes, so 7.5 hours and 15 minutes give 465. split_based_ordering
		// gives both halves of a split timesheet (start_end_month_ts S or E) the smaller of the
		// two linked ids, so ids 10 and 12 both sort as 10 and stay adjacent.
		String query = StringsKt.trimIndent("\n            SELECT TS.webid, TS.id, TS.name,\n\t\t\t    " + toEpochMillisSql("TS.starts") + " as starts,\n\t\t\t    " + toEpochMillisSql("TS.ends") + " as ends, \n                TS.start_end_month_ts, TS.min_hours, TS.max_hours, case when waiting = 1 then 'W' else TS.status end as status,\n                U.name AS userName, TE.dates, \n                CAST(round(ifnull(TE.hours, 0) * 60 + ifnull(TE.minutes, 0),0) as INT) as TotalMinutes,\n                CASE WHEN TS.start_end_month_ts in ('S', 'E')\n                        THEN min(TS.id, ifnull(case when TS.p_associated_tm_cntr = 0 then null else TS.p_associated_tm_cntr end, TS.id))\n                        ELSE TS.ID\n                    END AS 'split_based_ordering'\n            FROM Timesheet As TS\n            INNER JOIN User U on U.webid = TS.userid\n            LEFT JOIN (SELECT timesheetid_c, \n                    group_concat( " + toEpochMillisSql("date") + " ) as dates,\n                    SUM(hours) as hours, SUM(minutes) as minutes\n                    FROM Task\n                    group by timesheetid_c\n                    ) TE ON TE.timesheetid_c = TS.id\n            WHERE TS.syncstatus not in (" + SyncStatus.oatSyncDeletedPC.ordinal() + ", " + SyncStatus.oatSyncDeleted.ordinal() + ")\n                AND " + statusClause + "\n            ORDER BY TS.starts desc, split_based_ordering desc, TS.start_end_month_ts desc, TS.created DESC\n            ");

		final class ListRowMapper extends Lambda implements Function1 {
			ListRowMapper() {
				super(1);
			}

			@Override
			public Object S(Object p1) {
				return map((Cursor) p1);
			}

			public final TimesheetOverview map(Cursor cursor) {
				Intrinsics.k(cursor, "cursor");
				return TimesheetRepository.mapCursor(TimesheetRepository.this, cursor);
			}
		}

		// Rows come back in query order; the inner join on User leaves out timesheets whose userid
		// matches no User row.
		return readQueryDataset(new Query.RawQuery(query), new ListRowMapper());
	}

	@Override
	public TimesheetOverview getEntryRef(int resultId) {
		// Same column layout as getEntriesByState, for one local id, with the task subquery also
		// narrowed to that id and no syncstatus or status filter. TotalMinutes is cast without
		// round here, so 7.995 hours gives 479 where rounding would give 480.
		String query = StringsKt.trimIndent("\n            SELECT TS.webid, TS.id, TS.name,\n\t\t\t    " + toEpochMillisSql("TS.starts") + " as starts,\n\t\t\t    " + toEpochMillisSql("TS.ends") + " as ends, \n                TS.start_end_month_ts, TS.min_hours, TS.max_hours, case when waiting = 1 then 'W' else TS.status end as status,\n                U.name AS userName, TE.dates, \n                CAST((ifnull(TE.hours, 0) * 60 + ifnull(TE.minutes, 0)) as INT) as TotalMinutes,\n                CASE WHEN TS.start_end_month_ts in ('S', 'E')\n                        THEN min(TS.id, ifnull(case when TS.p_associated_tm_cntr = 0 then null else TS.p_associated_tm_cntr end, TS.id))\n                        ELSE TS.ID\n                    END AS 'split_based_ordering'\n            FROM Timesheet As TS\n            INNER JOIN User U on U.webid = TS.userid\n            LEFT JOIN (SELECT timesheetid_c, \n                    group_concat( " + toEpochMillisSql("date") + " ) as dates,\n                    SUM(hours) as hours, SUM(minutes) as minutes\n                    FROM Task\n                    WHERE timesheetid_c = " + resultId + "\n                    group by timesheetid_c\n                    ) TE ON TE.timesheetid_c = TS.id\n            WHERE TS.id = " + resultId + "\n            LIMIT 1\n            ");

		final class SingleRowMapper extends Lambda implements Function1 {
			SingleRowMapper() {
				super(1);
			}

			@Override
			public Object S(Object p1) {
				return map((Cursor) p1);
			}

			public final TimesheetOverview map(Cursor cursor) {
				Intrinsics.k(cursor, "cursor");
				return TimesheetRepository.mapCursor(TimesheetRepository.this, cursor);
			}
		}

		return (TimesheetOverview) queryFirst(new Query.RawQuery(query), new SingleRowMapper());
	}

	@Override
	public List getDirtyTimesheets(StatusFlag status) {
		Intrinsics.k(status, "status");
		return queryTimesheetIds(status, true);
	}

	@Override
	public Pair getTimesheetStore(int timesheetId) {
		String databaseTypeName = EntityType.timeSheet.getBaseName();
		Locale locale = Locale.getDefault();
		Intrinsics.j(locale, "getDefault(...)");
		// The entity base name is lower-cased in the default locale and compared with
		// custfield.association and the lower-cased CustomFieldValue.type.
		String timesheetType = databaseTypeName.toLowerCase(locale);
		Intrinsics.j(timesheetType, "toLowerCase(...)");

		// The timesheet's custom fields are packed into one string: each active field becomes
		// webid|*s*|value, the pairs are joined with |*c*|, and ifnull gives an empty string when
		// there are none. A field's name plus the __c suffix must match the value's name, ignoring
		// case.
		String query = "\n            SELECT userid, name, \n                " + toEpochMillisSql("created") + " as created,\n                " + toEpochMillisSql("starts") + " as starts,\n                " + toEpochMillisSql("ends") + " as ends,\n                notes, default_per_row, \n                case when waiting = 1 then 'W' else status end as status, \n                syncstatus,\n                default_customerid, default_projectid, default_projecttaskid, default_timetypeid, default_categoryid, default_payrolltypeid,\n                max_hours, min_hours, start_end_month_ts, total, p_associated_tm_cntr,\n                ifnull(CF.CfValues, '') as CfValues,\n                webId,\n                associated_tmid\n            FROM Timesheet\n            LEFT OUTER JOIN (\n                    select CFV.assoc_item_cntr,\n                        group_concat( (CFD.webid || '|*s*|' ||  ifnull(CFV.val, '')) , '|*c*|' ) as CfValues\n                    FROM CustomFieldValue  AS CFV\n                    INNER JOIN custfield AS CFD ON \n                        CFD.association = '" + timesheetType + "'\n                        and CFD.active = 1\n                        and lower(CFD.name || '__c') = lower(CFV.NAME) \n                    WHERE CFV.assoc_item_cntr = " + timesheetId + "\n                    AND lower(CFV.type) = '" + timesheetType + "'\n                    GROUP BY CFV.assoc_item_cntr\n                ) AS CF on CF.assoc_item_cntr = id\n            WHERE id = " + timesheetId + "\n            LIMIT 1\n            ";

		// Separators are passed row separator first, then field separator, matching the mapper's
		// constructor order.
		return (Pair) queryFirst(new Query.RawQuery(query), new TimesheetWithFieldsMapper(timesheetId, "|*c*|", "|*s*|"));
	}

	@Override
	public SubmitResult getTimesheetKey(Timesheet timesheet) {
		Intrinsics.k(timesheet, "timesheet");
		// Fills associated_tmid from the linked record before saving, then saves with
		// proceedOnBatchFailure false.
		timesheet.setAssociated_tmid(resolveAssociatedTmid(timesheet));
		return buildSaveResult(timesheet, false);
	}

	@Override
	public SyncApi.XmlApiResult getTimesheetsByKey(int timesheetId, String defaultPerRow, boolean shouldSubmit) {
		Intrinsics.k(defaultPerRow, "defaultPerRow");
		Timesheet timesheet = getTimesheet(timesheetId);
		// An unknown id returns an unsuccessful result without calling the API.
		if (timesheet == null) {
			return new SyncApi.XmlApiResult(false, null, null, false, 14, null);
		}

		// The column list is worked out from the stored timesheet before defaultPerRow is
		// overwritten with the caller's value.
		List fields = changedColumns(timesheet);
		timesheet.setDefaultPerRow(defaultPerRow);

		SyncApi.XmlApiResult result = getApi().processTimesheet(timesheet, fields);
		// Only a successful save is followed by callWithFlags, passing the stored web id value,
		// true and the caller's shouldSubmit.
		if (result.isSuccess()) {
			getApi().callWithFlags(timesheet.getWebIdValue(), true, shouldSubmit);
		}

		return result;
	}

	@Override
	public void setFlags(boolean fIsSilent, boolean showNotification) {
		// Silent mode only sets the API's silent flag; otherwise a batch call runs with its
		// default arguments plus showNotification.
		if (fIsSilent) {
			getApi().setSilent(showNotification);
		}
		else {
			SyncApi.DefaultImpls.callAndProcessTimesheetDataBatch$default(getApi(), null, showNotification, 1, null);
		}
	}

	@Override
	public double getTotalHours(int timesheetId) {
		// ifnull turns a null total into 0; a missing row becomes 0.0 below.
		Query query = new Query.RawQuery("select ifnull(total, 0) as total from Timesheet where id = " + timesheetId);
		Double result = (Double) queryOne(query, TotalRowMapper.INSTANCE);
		return result != null ? result : 0.0;
	}

	/**
	 * Returns the injected field; if injection never set it, control passes to Intrinsics.w with
	 * the property name. The other injected-field getters below follow the same pattern.
	 */
	public final SyncState getFlagsRepository() {
		SyncState syncState = flagsRepository;
		if (syncState != null) {
			return syncState;
		}
		Intrinsics.w("flagsRepository");
		return null;
	}

	public final Labeler getStringRepository() {
		Labeler labeler = stringRepository;
		if (labeler != null) {
			return labeler;
		}
		Intrinsics.w("stringRepository");
		return null;
	}

	// Looks the resolver up in the current scope, falling back to the root scope.
	private final TermsProvider getEntityResolver() {
		ServiceLocator containerInstance = ServiceLocator.INSTANCE;
		Object koinObj = containerInstance.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(TermsProvider.class), null, null);
		return (TermsProvider) (koinObj != null ? koinObj : containerInstance.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TermsProvider.class), null, null));
	}

	public final ProjectDao getUserRepository() {
		ProjectDao projectDao = userRepository;
		if (projectDao != null) {
			return projectDao;
		}
		Intrinsics.w("userRepository");
		return null;
	}

	public final TimesheetMapper getMapper() {
		TimesheetMapper timesheetMapper = mapper;
		if (timesheetMapper != null) {
			return timesheetMapper;
		}
		Intrinsics.w("mapper");
		return null;
	}

	public final ResultSource getTimeEntryRepository() {
		ResultSource resultSource = timeEntryRepository;
		if (resultSource != null) {
			return resultSource;
		}
		Intrinsics.w("timeEntryRepository");
		return null;
	}

	public final EntityQueries getSynchronizationErrorRepository() {
		EntityQueries entityQueries = synchronizationErrorRepository;
		if (entityQueries != null) {
			return entityQueries;
		}
		Intrinsics.w("synchronizationErrorRepository");
		return null;
	}

	/**
	 * Keeps a non-zero associated_tmid. Otherwise, when p_associated_tm_cntr points at another
	 * local record, it uses that record's webid, or 0 if the record is missing; the lookup goes
	 * through the DbHelper singleton rather than getDbHelper().
	 */
	private final int resolveAssociatedTmid(Timesheet timesheet) {
		int associatedTmid = timesheet.getAssociated_tmid();
		if (associatedTmid == 0 && timesheet.getP_associated_tm_cntr() > 0) {
			TimesheetDb timesheetDb = DbHelper.Companion.getInstance().getRecordWithId(TimesheetDb.class, timesheet.getP_associated_tm_cntr());
			associatedTmid = timesheetDb != null ? timesheetDb.getWebid() : 0;
		}
		return associatedTmid;
	}

	private final List changedColumns(Timesheet timesheet) {
		// status is always sent; name only when the suppress-name permission passes canEdit;
		// start_end_month_ts when the value is U; start_end_month_ts and associated_tmid once a
		// web id exists. A timesheet with web id 5, status S and no permission sends status,
		// start_end_month_ts and associated_tmid.
		List result = CollectionsKt.mutableListOf("status");
		if (getFlagsRepository().canEdit(PermissionFlag.ta_suppress_name)) {
			result.add("name");
		}
		if (Intrinsics.f(timesheet.getStart_end_month_ts(), "U")) {
			result.add("start_end_month_ts");
		}
		if (timesheet.getWebIdValue() > 0) {
			result.add("start_end_month_ts");
			result.add("associated_tmid");
		}
		return result;
	}

	/**
	 * Returns the SQL fragment placed after AND. Open and Rejected match the flag's code with
	 * waiting unset or 0. Submitted matches S and, when the default project has a tenant id, also
	 * requires TS.userid to equal it. Approved matches A or X, Await matches waiting = 1, and any
	 * other flag matches every row through 1 = 1. Because of the TS alias, calling queries must
	 * name Timesheet as TS.
	 */
	private final String buildStatusClause(final StatusFlag pStatus) {
		switch (pStatus) {
			case Open:
			case Rejected:
				return " status = '" + pStatus.getCode() + "' AND ifnull(waiting, 0) = 0";
			case Submitted:
				UserInfo userInfo = getUserRepository().getDefaultProject();
				Integer tenantId = userInfo != null ? userInfo.getTenantId() : null;
				return tenantId != null ? " status = 'S' AND ifnull(waiting, 0) = 0  AND TS.userid = " + tenantId : " status = 'S' AND ifnull(waiting, 0) = 0 ";
			case Approved:
				return " status in ('A', 'X') AND ifnull(waiting, 0) = 0  ";
			case Await:
				return " waiting = 1 ";
			default:
				return " 1 = 1 ";
		}
	}

	private final List queryTimesheetIds(StatusFlag fState, boolean dirtyOnly) {
		String statusClause = buildStatusClause(fState);
		// dirtyOnly selects the local id column, otherwise webid; IdListRowMapper reads column 0,
		// so the chosen column must stay first in the SELECT.
		String dirtyColumn = dirtyOnly ? "id" : "webid";
		String query = StringsKt.trimIndent("\n                SELECT TS." + dirtyColumn + ",\n                CASE WHEN start_end_month_ts in ('S', 'E')\n                    THEN min(TS.id, ifnull(case when p_associated_tm_cntr = 0 then null else p_associated_tm_cntr end, TS.id))\n                    ELSE TS.id\n                END AS 'split_based_ordering'\n                FROM Timesheet TS\n                INNER JOIN User U on U.webid = TS.userid\n                WHERE TS.syncstatus not in (" + SyncStatus.oatSyncDeletedPC.ordinal() + ", " + SyncStatus.oatSyncDeleted.ordinal() + ")\n                    AND " + statusClause + "\n                ORDER BY TS.starts desc, split_based_ordering desc, start_end_month_ts desc\n                ");

		return readQueryDataset(new Query.RawQuery(query), IdListRowMapper.INSTANCE);
	}

	private final SubmitResult buildSaveResult(Timesheet timesheet, boolean proceedOnBatchFailure) {
		List fields = changedColumns(timesheet);
		SyncApi api = getApi();
		// The save sends only the columns from changedColumns.
		SyncApi.XmlApiResult result = api.processTimesheet(timesheet, fields);
		SubmitResult saveResult;

		if (result.isSuccess()) {
			Integer timesheetWebId = result.getWebId();
			Intrinsics.h(timesheetWebId);
			// On success the returned web id is passed to callWithFlags with proceedOnBatchFailure
			// and the timesheet's waiting flag, then wrapped in Success.
			api.callWithFlags(timesheetWebId, proceedOnBatchFailure, timesheet.getWaiting());

			Integer timesheetWebId2 = result.getWebId();
			Intrinsics.h(timesheetWebId2);
			saveResult = new SubmitResult.Success(timesheetWebId2.intValue());
		} else {
			// Each error message is expanded through the terms resolver, duplicates are dropped in
			// first-seen order, and the rest are joined with <br/> without a limit, so errors X,
			// X, Y give X<br/>Y.
			Iterable errorMessages = result.getErrors();

			ArrayList resolvedMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(errorMessages, 10));
			Iterator it = errorMessages.iterator();
			while (it.hasNext()) {
				ApiError error = (ApiError) it.next();
				TermsProvider resolver = getEntityResolver();
				resolvedMessages.add(resolver.expandTemplate(error.getErrorMessage()));
			}

			String errorMessage = CollectionsKt.joinToString(CollectionsKt.distinct(resolvedMessages), "<br/>", "", "", -1, "...", null);
			// An empty joined text, for example from an empty error list, falls back to a fixed
			// label from the string repository.
			String fallbackMessage = errorMessage.length() == 0 ? getStringRepository().getLabel(2131952231) : errorMessage;
			// stopBluntly is the inverse of the result's stopProcessingFurtherErrors flag.
			boolean stopBluntly = !result.getStopProcessingFurtherErrors();

			saveResult = new SubmitResult.Failure(null, fallbackMessage, null, stopBluntly, 5, null);
		}

		return saveResult;
	}

	private final List queryTimesheetsByIds(List ids) {
		// An empty id list returns at once without querying.
		if (ids.isEmpty()) {
			return CollectionsKt.emptyList();
		}

		// Ids are bound as parameters through toPlaceholders and ParamQuery, and LIMIT equals the
		// id count. Column order must match the indexes in TimesheetRowMapper, where 20 is webId
		// and 21 is id; row order is not tied to the order of ids.
		String involvedDates = "\n            SELECT userid, name, \n                " + toEpochMillisSql("created") + " as created,\n                " + toEpochMillisSql("starts") + " as starts,\n                " + toEpochMillisSql("ends") + " as ends,\n                notes, default_per_row, \n                case when waiting = 1 then 'W' else status end as status, \n                syncstatus,\n                default_customerid, default_projectid, default_projecttaskid, default_timetypeid, default_categoryid, default_payrolltypeid,\n                max_hours, min_hours, start_end_month_ts, total, p_associated_tm_cntr, \n                webId, id, ifnull(associated_tmid, 0) as associated_tmid\n            FROM Timesheet\n            WHERE id in (" + toPlaceholders(ids) + ")\n            LIMIT " + ids.size() + "\n            ";

		return readDataset(new Query.ParamQuery(involvedDates, ids), TimesheetRowMapper.INSTANCE);
	}

	private final TimesheetOverview readRecord(Cursor it) {
		// Column 10 holds entry dates as comma-joined epoch millis from group_concat, so
		// "1000,2000" gives two local dates. A timesheet without entries has null here and gets an
		// empty list.
		String involvedDates = it.getString(10);
		List involvedDatesList;

		if (involvedDates != null) {
			Iterable parts = StringsKt.split(involvedDates, new String[]{","}, false, 0);

			ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
			Iterator partIterator = parts.iterator();
			while (partIterator.hasNext()) {
				String part = (String) partIterator.next();
				dates.add(CursorUtils.dateFromMillisLocal(Long.parseLong(part)));
			}

			involvedDatesList = dates;
		} else {
			involvedDatesList = CollectionsKt.emptyList();
		}

		// starts, ends and user name are required. The overview receives the local id before the
		// webid, an empty string for a null name, and column 11 as total minutes.
		Date starts = CursorUtils.getDateAt(it, 3);
		Intrinsics.h(starts);
		Date ends = CursorUtils.getDateAt(it, 4);
		Intrinsics.h(ends);
		String userName = it.getString(9);
		Intrinsics.h(userName);

		return new TimesheetOverview(
			it.getInt(1),
			it.getInt(0),
			it.getString(2) != null ? it.getString(2) : "",
			starts,
			ends,
			CursorUtils.getStringAt(it, 5, ""),
			it.getString(6),
			it.getString(7),
			it.getString(8),
			it.getInt(11),
			userName,
			involvedDatesList
		);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		// Collects the customer, project and task ids referenced by the timesheets' default-per-row settings.
		public final TimesheetDao.CptCollections buildFilterIds(RecordSource dbHelper) {
			Intrinsics.k(dbHelper, "dbHelper");

			List customerIds = new ArrayList();
			List projectIds = new ArrayList();
			List taskIds = new ArrayList();
			DprFormatter prsFormatter = new DprFormatter();

			String query = "select distinct default_per_row from Timesheet";
			// DefaultPerRowMapper falls back to an empty string, and those empty settings are
			// skipped before parsing.
			Iterable perRows = dbHelper.readQueryDataset(new Query.RawQuery(query), false, false, DefaultPerRowMapper.INSTANCE);

			ArrayList nonEmptyPerRows = new ArrayList();
			Iterator perRowIterator = perRows.iterator();
			while (perRowIterator.hasNext()) {
				Object perRow = perRowIterator.next();
				String defPerRow = (String) perRow;
				if (defPerRow.length() > 0) {
					nonEmptyPerRows.add(perRow);
				}
			}

			for (Object element : nonEmptyPerRows) {
				String rawString = (String) element;
				// Each row from parseRowSets is searched for the first item whose field id is
				// customer, project or task.
				Iterable rows = prsFormatter.parseRowSets(rawString);
				Iterator it = rows.iterator();
				while (it.hasNext()) {
					LinkedHashSet row = (LinkedHashSet) it.next();

					DefaultPerRowItem customerField = null;
					for (Object item : row) {
						if (((DefaultPerRowItem) item).getFieldId() == FieldKey.customerid.getId()) {
							customerField = (DefaultPerRowItem) item;
							break;
						}
					}

					// A value counts only when it parses as an integer above 0: "42" is kept,
					// while "0", "" or "abc" are dropped.
					if (customerField != null) {
						String fieldValue = customerField.getFieldValue();
						if (fieldValue != null) {
							Integer safeIntid = StringsKt.toIntOrNull(fieldValue);
							if (safeIntid != null) {
								int tIntid = safeIntid.intValue();
								if (tIntid > 0) {
									customerIds.add(tIntid);
								}
							}
						}
					}

					DefaultPerRowItem projectField = null;
					for (Object item : row) {
						if (((DefaultPerRowItem) item).getFieldId() == FieldKey.projectid.getId()) {
							projectField = (DefaultPerRowItem) item;
							break;
						}
					}

					if (projectField != null) {
						String fieldValue = projectField.getFieldValue();
						if (fieldValue != null) {
							Integer safeIntid = StringsKt.toIntOrNull(fieldValue);
							if (safeIntid != null) {
								int tIntid = safeIntid.intValue();
								if (tIntid > 0) {
									projectIds.add(tIntid);
								}
							}
						}
					}

					DefaultPerRowItem taskField = null;
					for (Object item : row) {
						if (((DefaultPerRowItem) item).getFieldId() == FieldKey.projecttaskid.getId()) {
							taskField = (DefaultPerRowItem) item;
							break;
						}
					}

					if (taskField != null) {
						String fieldValue = taskField.getFieldValue();
						if (fieldValue != null) {
							Integer safeIntid = StringsKt.toIntOrNull(fieldValue);
							if (safeIntid != null) {
								int tIntid = safeIntid.intValue();
								if (tIntid > 0) {
									taskIds.add(tIntid);
								}
							}
						}
					}
				}
			}

			// distinct removes repeats while keeping first-seen order, so an id used by several
			// timesheets or rows appears only once.
			return new TimesheetDao.CptCollections(CollectionsKt.distinct(customerIds), CollectionsKt.distinct(projectIds), CollectionsKt.distinct(taskIds));
		}
	}
}
