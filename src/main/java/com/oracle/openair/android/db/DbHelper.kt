/*
 * Opens and manages the app's single encrypted SQLite database through an OrmLite open helper: it
 * creates the schema on first open, migrates older schemas step by step, and serves reads, writes
 * and typed lookups to the rest of the app. The companion's instance getter lazily builds one
 * DbHelper named openair_encrypted, keyed by a password kept in SecureStore, and close() clears
 * that instance so the next access builds a new helper. SQL arrives as Query values; execSQL and
 * rawQuery turn date and time arguments into database strings and assert the caller is off the
 * main thread unless allowMainThreadQueries has lifted that check. executeInTransaction,
 * transaction and the clear* methods group statements so that a failure rolls the batch back. Most
 * typed lookups for company, user, currencies, envelopes and tickets go through OrmLite DAOs and
 * log and swallow SQLException, returning null or an empty result.
 */
package com.oracle.openair.android.db

import android.annotation.SuppressLint
import android.database.Cursor
import android.util.Log
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DataType
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.db.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper
import com.oracle.openair.mobile.EntityType
import app.model2.HomeSection
import app.model2.Screen
import app.model2.SyncStatus
import app.core2.AppEnvironment
import dates.DateFormats
import format.FormSettings
import app.model.DatabaseSchema
import app.model.ProtocolVersion
import net.zetetic.database.sqlcipher.SQLiteDatabase
import app.attachment.AppPreferences
import app.forms.CursorValues
import app.forms.QueryRunner
import app.forms.RecordSource
import model.Record
import security.PasswordGenerator
import app.timesheet.SettingsWriter
import app.query.Query
import storage.SecureStore
import kotlinx.datetime.LocalDate as Duration2
import kotlinx.datetime.Instant as Instant2
import kotlinx.datetime.LocalTime as LocalTime2
import kotlinx.datetime.LocalDateTime as Timestamp2
import app.util.CursorUtils
import app.util.DateUtils
import java.util.Locale
import java.io.File
import java.io.IOException
import java.sql.SQLException
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import java.util.HashMap
import java.util.Vector

/**
 * The constructor is private, so instances come only from the companion's instance getter. The
 * superclass receives the database name, a password fetched directly from getOrGenerateDBPassword
 * (not through the cached getPassword), the app's version code as the schema version, and a
 * SQLiteMigrateDatabaseHook. The class also serves as the app's RecordSource and QueryRunner.
 */
class DbHelper private constructor(
    databaseName: String,
) : OrmLiteSqliteOpenHelper(
    OpenAirApplication.appContext(),
    databaseName,
    getOrGenerateDBPassword(),
    AppEnvironment.versionCodeReader.readVersionCode(),
    SQLiteMigrateDatabaseHook(),
),
    RecordSource,
    QueryRunner {

    // plain SQLite handle opened for the Database Inspector
    private var androidDatabase: android.database.sqlite.SQLiteDatabase? = null

    /**
     * Provides the main-thread assertion used by execSQL and rawQuery, and the allowMainThread
     * switch that allowMainThreadQueries turns on.
     */
    private val threadHelper = FormSettings()
    /**
     * Read by execSQL and rawQuery to decide whether to assert; only allowMainThreadQueries sets
     * it, and only around a main-thread operation.
     */
    private var areMainThreadQueriesAllowed = false

    // password cached after the first lookup
    private var cachedDbPassword: String? = null

    /**
     * Main-thread checks are lifted only for the duration of operation. A nested call finds the
     * flag already set and just runs, so the outer call is the one that resets it. Only the main
     * thread's call sets the flag: a call on another thread has no check to lift, and its reset
     * would put the check back under a main-thread operation still running.
     */
    override fun <T> allowMainThreadQueries(operation: () -> T): T {
        val result: T
        if (!areMainThreadQueriesAllowed && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            threadHelper.allowMainThread()
            areMainThreadQueriesAllowed = true
            result = operation()
            areMainThreadQueriesAllowed = false
        } else {
            result = operation()
        }
        return result
    }

    /**
     * Both custom field tables are emptied and have their auto-increment counters reset in one
     * transaction, so definitions and values are never left half cleared.
     */
    private fun clearCustomFieldData() {
        val tables = listOf("custfield", "CustomFieldValue")
        truncateInTransaction(tables)
    }

    private fun clearFlags() {
        val tables = listOf("flag")
        truncateInTransaction(tables)
        // Runs after the flag rows are deleted, so AppPreferences refreshes from an already empty
        // flag table.
        AppPreferences.INSTANCE.refreshData()
    }

    private fun clearListData() {
        // Reference lists pulled from the server; names may use any case because
        // truncateInTransaction matches sqlite_sequence entries by lowercase name.
        val tables = listOf(
            "customer",
            "project",
            "projecttask",
            "projecttaskassign",
            "category",
            "item",
            "paymenttype",
            "payrolltype",
            "taxlocation",
            "timetype",
            "vendor",
            "booking",
            "viewfilterrule",
            "viewfilter",
            "formpermissionfield",
            "Jobcode",
            "ExpensePolicy",
            "ExpensePolicyItem",
            "JobCodeUsed",
            "UserLocation",
            "register",
            "currencyname",
            "currencyrate",
        )
        truncateInTransaction(tables)
    }

    private fun clearServerTime() {
        val tables = listOf("ServerTime")
        truncateInTransaction(tables)
    }

    private fun clearTerm() {
        val tables = listOf("term")
        truncateInTransaction(tables)
    }

    private fun clearTranData() {
        // Transaction data (envelopes, tickets, timesheets, tasks, attachments and sync errors) is
        // cleared as one batch, so a failure leaves all of these tables untouched.
        val tables = listOf(
            "Envelope",
            "ticket",
            "Timesheet",
            "Task",
            "Attachment",
            "HistoryNotes",
            "SummaryView",
            "SynchronizationError",
        )
        truncateInTransaction(tables)
    }

    private fun clearUserCompanyData() {
        // After this runs, getCurrentCompany and getCurrentUser return null until new rows are
        // stored.
        val tables = listOf(
            "user",
            "Company",
            "Preference",
        )
        truncateInTransaction(tables)
    }

    /**
     * Builds the full current schema and is called both from onCreate and from onUpgrade's
     * fallback after dropAllTables. OrmLite creates the tables described by the annotated *Db
     * classes; the tables after them come from SQL text in DatabaseSchema. Any exception stops
     * creation at that point and propagates to the caller.
     */
    private fun createDatabase(
        db: SQLiteDatabase,
        connectionSource: ConnectionSource,
    ) {
        TableUtils.createTable(connectionSource, PersistentSynchronizationErrorDb::class.java)
        TableUtils.createTable(connectionSource, CategoryDb::class.java)
        TableUtils.createTable(connectionSource, UserDb::class.java)
        TableUtils.createTable(connectionSource, FlagDb::class.java)
        TableUtils.createTable(connectionSource, EnvelopeDb::class.java)
        TableUtils.createTable(connectionSource, CompanyDb::class.java)
        TableUtils.createTable(connectionSource, TimeDb::class.java)
        TableUtils.createTable(connectionSource, TermDb::class.java)
        TableUtils.createTable(connectionSource, TicketDb::class.java)
        TableUtils.createTable(connectionSource, TimesheetDb::class.java)
        TableUtils.createTable(connectionSource, TaskDb::class.java)
        TableUtils.createTable(connectionSource, CustomerDb::class.java)
        TableUtils.createTable(connectionSource, ProjectDb::class.java)
        TableUtils.createTable(connectionSource, ItemDb::class.java)
        TableUtils.createTable(connectionSource, VendorDb::class.java)
        TableUtils.createTable(connectionSource, TimetypeDb::class.java)
        TableUtils.createTable(connectionSource, PayrolltypeDb::class.java)
        TableUtils.createTable(connectionSource, PaymenttypeDb::class.java)
        TableUtils.createTable(connectionSource, TaxLocationDb::class.java)
        TableUtils.createTable(connectionSource, CurrencyrateDb::class.java)
        TableUtils.createTable(connectionSource, BookingDb::class.java)
        TableUtils.createTable(connectionSource, ProjecttaskassignDb::class.java)
        TableUtils.createTable(connectionSource, ProjecttaskDb::class.java)
        TableUtils.createTable(connectionSource, CustomFieldValueDb::class.java)
        TableUtils.createTable(connectionSource, CustFieldDb::class.java)
        TableUtils.createTable(connectionSource, AttachmentDb::class.java)
        TableUtils.createTable(connectionSource, ViewFilterDb::class.java)
        TableUtils.createTable(connectionSource, ViewfilterruleDb::class.java)
        TableUtils.createTable(connectionSource, FormPermissionFieldDb::class.java)
        TableUtils.createTable(connectionSource, UserLocationDb::class.java)
        TableUtils.createTable(connectionSource, ItemToUserLocationDb::class.java)
        TableUtils.createTable(connectionSource, RegisterDb::class.java)
        TableUtils.createTable(connectionSource, SummaryViewDb::class.java)
        TableUtils.createTable(connectionSource, JobcodeDb::class.java)
        TableUtils.createTable(connectionSource, HistoryNotesDb::class.java)
        TableUtils.createTable(connectionSource, ExpensePolicyItemDb::class.java)
        TableUtils.createTable(connectionSource, ExpensePolicyDb::class.java)
        TableUtils.createTable(connectionSource, JobCodeUsedDb::class.java)
        TableUtils.createTable(connectionSource, PreferenceDb::class.java)
        TableUtils.createTable(connectionSource, SynchronizationErrorDb::class.java)
        TableUtils.createTable(connectionSource, SessionDb::class.java)
        TableUtils.createTable(connectionSource, CurrencyNameDb::class.java)
        // These helpers are shared with the 4.4.0, 5.0.0 and 5.1.0 upgrade steps, so a fresh
        // install and an upgraded database get the same DDL for these tables.
        createTrackingTable(db)
        createDrawerItemTable(db)
        createDrawerSectionTable(db)
        createTimeEntryDraftTable(db)
        createTicketDraftTable(db)
        createWidgetTable(db)
        createTimeCardTable(db)
    }

    private fun createDrawerItemTable(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(DatabaseSchema.instance.drawerItemTable())
    }

    private fun createDrawerSectionTable(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(DatabaseSchema.instance.drawerSectionTable())
    }

    private fun createTicketDraftTable(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(DatabaseSchema.instance.ticketDraftTable())
    }

    private fun createTimeCardTable(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(DatabaseSchema.instance.timeCardTable())
    }

    private fun createTimeEntryDraftTable(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(DatabaseSchema.instance.timeEntryDraftTable())
    }

    private fun createTrackingTable(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(DatabaseSchema.instance.trackingTable())
    }

    private fun createWidgetTable(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(DatabaseSchema.instance.widgetTable())
        // The seed statement runs right after the table is created, so both a new install and the
        // 5.0.0 upgrade start with the same widget rows.
        sqLiteDatabase.execSQL(DatabaseSchema.instance.seedWidgetSql())
    }

    /**
     * Closes the helper, then deletes the openair_encrypted file and the stored key. close() is
     * wrapped so that an exception there is only logged; the finally block still deletes the file.
     * It returns the result of Context.deleteDatabase, which is true when the file was removed.
     */
    private fun deleteEncryptedDatabase(): Boolean {
        var result = false
        try {
            close()
        } catch (ex: Exception) {
            Log.e("DbHelper", Log.getStackTraceString(ex))
        } finally {
            result = OpenAirApplication.appContext().deleteDatabase("openair_encrypted")
            // Clearing the cache makes the next getPassword call go back to
            // getOrGenerateDBPassword instead of reusing the key of the deleted file.
            cachedDbPassword = null
            SecureStore.instance().clear()
        }
        return result
    }

    /**
     * Drops every table except sqlite_master and sqlite_sequence.
     */
    private fun dropAllTables(db: SQLiteDatabase) {
        // SQLite reserves names starting with sqlite_ and refuses to drop them, so they are
        // excluded; without this the DROP would throw partway through the loop and leave some
        // tables in place.
        val query = "SELECT name FROM sqlite_master " +
            "WHERE type IS 'table' " +
            "AND name NOT IN ('sqlite_master', 'sqlite_sequence')"

        db.rawQuery(query, null).apply {
            if (moveToFirst()) {
                do {
                    // getColumnIndex returns -1 when the column is absent; takeIf turns that into
                    // null, so such a row is skipped instead of causing getString(-1).
                    getColumnIndex("name")
                        .takeIf { pos -> pos >= 0 }
                        ?.let { pos -> db.execSQL("DROP TABLE " + getString(pos)) }
                } while (moveToNext())
            }
        }
    }

    /**
     * Converts bind arguments element by element. java.util.Date and the java.time and kotlinx
     * types (aliased here as Timestamp2, LocalTime2, Duration2 and Instant2) become strings
     * through DateUtils; every other value passes through unchanged. For example, [LocalDate, 5,
     * "x"] becomes [dbDateString, 5, "x"]. An Instant is first wrapped in java.util.Date, so it
     * gets the same text format as a Date.
     */
    private fun formatDate(parameters: Array<Any?>) =
        parameters.map { param ->
            when (param) {
                is java.util.Date -> DateUtils.formatDateAsDb(param)
                is LocalDateTime -> DateUtils.formatDbDateTime(param)
                is LocalDate -> DateUtils.formatDbDate(param)
                is Timestamp2 -> DateUtils.toDbDateTimeString(param)
                is LocalTime2 -> DateUtils.toTimeString(param)
                is Duration2 -> DateUtils.toDbDateString(param)
                is Instant2 -> DateUtils.formatDateAsDb(Date(param.toEpochMilliseconds()))
                else -> param
            }
        }.toTypedArray()

    /**
     * With forCodes null the query has no WHERE clause and returns every currency name row.
     * Otherwise it keeps only rows whose symbol is in forCodes. A SQLException is logged and the
     * method returns null, not an empty list.
     */
    private fun getCurrencyRates(forCodes: List<String>? = null) : List<CurrencyNameDb>? {
        try {
            val dao: Dao<CurrencyNameDb, Any> = getDao(CurrencyNameDb::class.java)
            val queryBuilder = dao.queryBuilder()
            if (forCodes != null) {
                queryBuilder.where().`in`("symbol", forCodes)
            }
            return dao.query(queryBuilder.prepare())
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Loads the values of one record's custom fields, keyed by field name. When two rows share a
     * name, the one returned later overwrites the earlier in the map. On SQLException the method
     * returns whatever map it has at that point, usually empty.
     */
    private fun getCustomFieldValues(customType: String, assocItemCounter: Int): HashMap<String, CustomFieldValueDb> {
        val customFieldValues = HashMap<String, CustomFieldValueDb>()

        try {
            val dao: Dao<CustomFieldValueDb, Any> = getDao(CustomFieldValueDb::class.java)
            val queryBuilder = dao.queryBuilder()
            queryBuilder.where().eq("type", customType).and().eq("assoc_item_cntr", assocItemCounter)

            val customFieldValueList = dao.query(queryBuilder.prepare())
            for (customFieldValue in customFieldValueList) {
                customFieldValues[customFieldValue.name] = customFieldValue
            }
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }

        return customFieldValues
    }

    /**
     * Get DB record for a specified integer property
     * @param table - entity class
     * @param property - column name
     * @param value - column value that should be searched
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Record> getRecordWithIntProperty(
        table: Class<T>,
        property: String,
        value: Int,
    ): T? =
        (EntityDb.entityClassFactory(table) as? Class<Any>)
            ?.let { entityClass ->
                try {
                    // The DAO belongs to the class returned by EntityDb.entityClassFactory, not to
                    // table itself. When that factory result is null or cannot be cast, the method
                    // returns null before any query is made.
                    val dao: Dao<Any, Any> = getDao(entityClass)
                    // Only an exact single match counts: zero rows, two or more rows (for example
                    // a duplicated webid) or a SQLException all produce null from the takeIf
                    // below.
                    dao.queryForEq(property, value)
                } catch (e: java.sql.SQLException) {
                    e.printStackTrace()
                    null
                }
            }
            ?.takeIf { recordsList -> recordsList.size == 1 }
            ?.let { recordsList -> recordsList[0] as T }

    /**
     * Synchronized so concurrent first callers share one lookup. The first call reads or generates
     * the key through the companion, and later calls return the cached string until
     * deleteEncryptedDatabase clears it.
     */
    @Synchronized
    override fun getPassword(): String {
        return (
            cachedDbPassword ?: getOrGenerateDBPassword().also {
                cachedDbPassword = it
            }
            )
    }

    /**
     * Reads the multicurrency flag from the first Company row; the !! throws NullPointerException
     * when the Company table is empty.
     */
    private fun isMultiCurrency() = getCurrentCompany()!!.is_multicurrency

    /**
     * Clearing helperInstance makes the next instance access construct a new helper.
     * deleteEncryptedDatabase relies on this so that the deleted file is not reused through a
     * stale object.
     */
    override fun close() {
        super.close()
        helperInstance = null
    }

    /**
     * Each clear* call runs its own transaction, so a failure in one group leaves the groups
     * already cleared empty and the later groups still run.
     */
    fun clearAllDbTables() {
        clearFlags()
        clearTerm()
        clearTranData()
        clearCustomFieldData()
        clearUserCompanyData()
        clearListData()
        clearServerTime()
    }

    fun clearCustomFieldsForRecord(id: Int, type: String) {
        val deleteRecordCustomFields = "DELETE FROM CustomFieldValue where assoc_item_cntr=:id and type=:type "
        // The id and type values are bound as parameters through the Query, not spliced into the
        // SQL text.
        execSQL(Query.ParameterizedQuery(deleteRecordCustomFields, mapOf("id" to id, "type" to type)))
    }

    /**
     * entityType is written into the SQL through its toString, and ids are joined with commas. For
     * example, ids [3, 7] give "... AND entityId IN (3,7)". An empty ids list deletes every error
     * of that entity type.
     */
    fun deleteSynchronizationErrors(entityType: EntityType, ids: List<Int>) {
        val joinedIds = ids.joinToString(",")
        var sql = "DELETE FROM SynchronizationError WHERE entityType = '$entityType'"
        if (ids.isNotEmpty()) sql += " AND entityId IN ($joinedIds)"
        execSQL(Query.RawQuery(sql))
    }

    /**
     * When the accessibility probe fails, any existing encrypted file is deleted, and then
     * writableDatabase is read. That opens the database and, for a missing file, creates it and
     * runs onCreate to build an empty schema.
     */
    fun ensureDBIsAccessible() {
        if (!isDatabaseAccessible()) {
            if (encryptedDatabaseExists()) {
                deleteEncryptedDatabase()
            }
            writableDatabase
        }
    }

    /**
     * Counts envelopes, ignoring both deleted sync statuses, whose stored range encloses the whole
     * given range: date_start <= startDate and date_end >= endDate. For example, an envelope from
     * 1 to 31 January matches 5 to 10 January, but not 25 January to 5 February.
     */
    fun envelopeDatesOverlap(startDate: Date, endDate: Date): Boolean {
        val envelopeDb: Dao<EnvelopeDb, Any> = getDao(EnvelopeDb::class.java)
        val queryBuilder = envelopeDb.queryBuilder()
        queryBuilder.where().le("date_start", startDate).and().ge("date_end", endDate).and()
            .notIn("syncstatus", listOf(SyncStatus.oatSyncDeleted.ordinal, SyncStatus.oatSyncDeletedPC.ordinal))
        return queryBuilder.countOf() > 0
    }

    /**
     * Returns true when the statement ran and false on any exception. That includes the
     * IllegalArgumentException for an unsupported Query type, because the throw sits inside the
     * try. The main-thread assertion is outside the try, so its failure reaches the caller.
     */
    override fun execSQL(sql: Query): Boolean {
        if (!areMainThreadQueriesAllowed) {
            threadHelper.assertNotOnMainThread()
        }
        return try {
            when (sql) {
                is Query.RawQuery -> {
                    writableDatabase.execSQL(sql.sql)
                }

                is Query.ParameterizedQuery -> {
                    writableDatabase.execSQL(sql.sql, formatDate(sql.args))
                }

                is Query.ParamQuery -> {
                    writableDatabase.execSQL(sql.sql, formatDate(sql.args))
                }

                else -> {
                    throw IllegalArgumentException("execSQL for Sql type not implemented")
                }
            }
            true
        } catch (e: Exception) {
            Log.d("DBHelper", sql.describe())
            e.printStackTrace()
            false
        }
    }

    /**
     * The fold stops running statements after the first false. setTransactionSuccessful is called
     * only when every statement returned true, so endTransaction commits the whole batch or rolls
     * all of it back. For example, with [a, b, c], if b fails then c never runs, a is rolled back,
     * and the result is false. An empty list returns true and commits nothing.
     */
    override fun executeInTransaction(sqls: List<Query>): Boolean {
        writableDatabase.beginTransaction()
        try {
            return sqls.fold(true) { success, statement ->
                if (success) {
                    execSQL(statement)
                } else {
                    false
                }
            }.also { success ->
                if (success) {
                    writableDatabase.setTransactionSuccessful()
                }
            }
        } finally {
            writableDatabase.endTransaction()
        }
    }

    /**
     * Opens a second, plain Android SQLite handle on the same file path with write-ahead logging.
     * The null check makes later calls return early, so at most one such handle is opened.
     */
    fun exposeDatabaseForDatabaseInspector() {
        if (androidDatabase != null) return
        androidDatabase = android.database.sqlite.SQLiteDatabase.openDatabase(
            OpenAirApplication.appContext().getDatabasePath(databaseName).path,
            null,
            android.database.sqlite.SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING,
        )
    }

    /**
     * Cache for getCompanyCurrencyNames; invalidateCurrencyListsCache resets it.
     */
    private var companyCurrencyNamesList: List<CurrencyNameDb>? = null

    /**
     * Filled only when the company is multicurrency. company.currencies is split on commas, so
     * "USD,EUR" becomes ["USD", "EUR"] and is passed to getCurrencyRates as a symbol filter. While
     * the company is not multicurrency, or while the lookup returned null, the cache stays null
     * and the check repeats on each call.
     */
    fun getCompanyCurrencyNames(): List<CurrencyNameDb>? {
        if (companyCurrencyNamesList == null && isMultiCurrency()) {
            val company = getCurrentCompany()!!
            val splitResult = company.currencies.split(Regex(","))
            companyCurrencyNamesList = getCurrencyRates(splitResult)
        }
        return companyCurrencyNamesList
    }

    /**
     * First tries an exact-day match. If there is none, it loads every rate for the currency pair
     * sorted by ascending date. A single row is returned as is. With several rows, it keeps the
     * row whose date is closest to date by absolute millisecond difference. For example, with
     * rates on 1, 8 and 20 March and date 10 March, the 8 March row wins (2 days against 9 and 10
     * days). Exceptions are logged and give null.
     */
    fun getCurrencyRateBasedOnClosestDay(baseCurrency: String, currency: String, date: java.util.Date): CurrencyrateDb? {
        var currencyrate = getExactDateExchangeRate(baseCurrency, currency, date)
        if (currencyrate == null) {
            try {
                val dao: Dao<CurrencyrateDb, Any> = getDao(CurrencyrateDb::class.java)
                val queryBuilder = dao.queryBuilder()
                queryBuilder.where().eq("csymbol", currency).and().eq("cbasesymbol", baseCurrency)
                queryBuilder.orderBy("date", true)
                val currencyrates: List<CurrencyrateDb>? = dao.query(queryBuilder.prepare())

                return if (currencyrates == null) {
                    null
                } else if (currencyrates.size == 1) {
                    currencyrate = currencyrates[0]
                    currencyrate
                } else if (currencyrates.isNotEmpty()) {
                    var timeInterval = currencyrates[0].date.time
                    for (i in 0 until currencyrates.size) {
                        val curerntTimeInterval = Math.abs(currencyrates[i].date.time - date.time)

                        if (curerntTimeInterval < timeInterval) {
                            timeInterval = curerntTimeInterval
                            currencyrate = currencyrates[i]
                        }
                    }
                    currencyrate
                } else {
                    null
                }
            } catch (ex: Exception) {
                Log.e("DbHelper", Log.getStackTraceString(ex))
                currencyrate = null
            }
        }
        return currencyrate
    }

    /**
     * Returns the first row of the Company table, or null when the table is empty or the query
     * throws.
     */
    fun getCurrentCompany(): CompanyDb? {
        try {
            val companyDb: Dao<CompanyDb, Any> = getDao(CompanyDb::class.java)
            val companies = companyDb.queryForAll()
            return if (companies.isNotEmpty()) {
                companies[0]
            } else {
                null
            }
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Picks the first user row with the current_user column set; null when there is none or on
     * SQLException.
     */
    fun getCurrentUser(): UserDb? {
        return try {
            val userDb: Dao<UserDb, Any> = getDao(UserDb::class.java)
            userDb.queryBuilder().where().eq("current_user", true).query().firstOrNull()
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs two queries with one builder. The first returns rows whose userid equals the current
     * user's webid, or all rows when there is no current user. Then a second where() call sets the
     * status "S" and waiting "1" condition for another query, whose rows are appended to the first
     * list. The method returns null if a SQLException occurs before the first list is assigned.
     */
    fun <T> getCurrentUserEntities(clazz: Class<T>): List<*>? {
        var entities: MutableList<T>? = null
        try {
            val entityDao: Dao<T, Any> = getDao(clazz)
            val queryBuilder = entityDao.queryBuilder()
            val user = getCurrentUser()
            if (user != null) queryBuilder.where().eq("userid", user.webid.toString())
            entities = entityDao.query(queryBuilder.prepare())
            queryBuilder.where().eq("status", "S").and().eq("waiting", "1")
            if (entities == null) {
                entities = entityDao.query(queryBuilder.prepare())
            } else {
                val waitingEntities = entityDao.query(queryBuilder.prepare())
                entities.addAll(waitingEntities)
            }
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }
        return entities
    }

    /**
     * Narrows the superclass result to non-null; a null DAO from the superclass surfaces here as
     * NullPointerException.
     */
    override fun <D : Dao<T, *>, T> getDao(clazz: Class<T>): D = super.getDao<D, T>(clazz)!!

    /**
     * Maps a server webid to the local envelope id, giving 0 when not exactly one envelope has
     * that webid.
     */
    fun getEnvelopeid(envid: Int): Int {
        val envelopeDb = getRecordWithIntProperty(EnvelopeDb::class.java, "webid", envid)
        return envelopeDb?.id ?: 0
    }

    fun getExactDateExchangeRate(baseCurrency: String, currency: String, date: java.util.Date): CurrencyrateDb? {
        try {
            // Reducing the date to its date-only form makes the eq on "date" ignore the time of
            // day of the requested moment.
            val sqlDate = DateFormats.toDateOnly(date)
            val dao: Dao<CurrencyrateDb, Any> = getDao(CurrencyrateDb::class.java)
            val queryBuilder = dao.queryBuilder()
            queryBuilder?.where()?.eq("csymbol", currency)?.and()?.eq("cbasesymbol", baseCurrency)?.and()?.eq("date", sqlDate)
            queryBuilder?.orderBy("date", true)

            val currencyrates: List<CurrencyrateDb>? = dao.query(queryBuilder?.prepare())
            if (currencyrates != null && currencyrates.isNotEmpty()) {
                return currencyrates[0]
            }
        } catch (ex: Exception) {
            Log.e("DbHelper", Log.getStackTraceString(ex))
        }
        return null
    }

    /**
     * Both rates are looked up against the company's base currency and then divided. For example,
     * with company base USD, a USD->EUR crate of 0.9 and a USD->GBP crate of 0.8, a request with
     * baseCurrency EUR and currency GBP returns 0.8 / 0.9 ≈ 0.889. The result is null when there
     * is no company or either rate is missing. A base crate of 0 yields Infinity or NaN under
     * Double division.
     */
    fun getExchangeRateEstimate(
        baseCurrency: String,
        currency: String,
        date: java.util.Date,
    ): Double? {
        val baseCurrencySymbol2 = getCurrentCompany()?.base_currency ?: return null

        val baseCurrencyBasedOnClosestDay = getCurrencyRateBasedOnClosestDay(baseCurrencySymbol2, baseCurrency, date)
        val resultCurrencyBasedOnClosestDay = getCurrencyRateBasedOnClosestDay(baseCurrencySymbol2, currency, date)

        if (baseCurrencyBasedOnClosestDay != null) {
            val base = baseCurrencyBasedOnClosestDay.crate
            if (resultCurrencyBasedOnClosestDay != null) {
                return resultCurrencyBasedOnClosestDay.crate / base
            }
        }
        return null
    }

    /**
     * Returns the rows whose expense_policyid equals policyId; null on SQLException.
     */
    fun getExpensePolicyItemDb(policyId: Int): List<ExpensePolicyItemDb>? {
        return try {
            val dao: Dao<ExpensePolicyItemDb, Any> = getDao(ExpensePolicyItemDb::class.java)
            dao.queryForEq("expense_policyid", policyId)
        } catch (e: SQLException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Cache for getForeignCurrencyNames, reset by invalidateCurrencyListsCache.
     */
    private var foreignCurrencyNamesList: List<CurrencyNameDb>? = null

    /**
     * The list is refilled while it is null or empty, so an empty result is retried on each call.
     * Once the list is non-empty, the isCompanyEnabled argument of later calls does not change
     * what is returned until the cache is invalidated.
     */
    fun getForeignCurrencyNames(isCompanyEnabled: Boolean = false): List<CurrencyNameDb>? {
        if (foreignCurrencyNamesList == null || foreignCurrencyNamesList!!.isEmpty()) {
            foreignCurrencyNamesList = if (isCompanyEnabled) getCompanyCurrencyNames() else getCurrencyRates()
        }
        return foreignCurrencyNamesList
    }

    /**
     * Runs caller-supplied SQL text and reads the first column of each row as an Int; both
     * declared column types are INTEGER. On SQLException or IOException, the ids already collected
     * are returned.
     */
    fun getIdsWithQuery(objClass: Class<out EntityDb>, sql: String): List<Int> {
        val ids: MutableList<Int> = Vector()
        try {
            @Suppress("UNCHECKED_CAST")
            val dao: Dao<EntityDb, Any> = getDao(objClass as Class<EntityDb>)
            val rawResults = dao.queryRaw(sql, arrayOf(DataType.INTEGER, DataType.INTEGER))
            for (resultColumns in rawResults) {
                ids.add(resultColumns[0] as Int)
            }
            rawResults.close()
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ids
    }

    /**
     * Returns the first TimeDb row, or null when the table is empty or the query throws.
     */
    fun getlastUpdate(): TimeDb? {
        try {
            val timeDb: Dao<TimeDb, Any> = getDao(TimeDb::class.java)
            val updates = timeDb.queryForAll()
            if (updates.isNotEmpty()) {
                return updates[0]
            }
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Goes through the companion instance rather than this object, and returns a new, unsaved
     * TimeDb when no row is stored.
     */
    fun getOrCreateTimeDb(): TimeDb = instance.getlastUpdate() ?: TimeDb()

    /**
     * Finds the record whose attachmentid column equals attachmentId, with the same single-match
     * rule as getRecordWithIntProperty.
     */
    fun <T : Record> getParentRecordWithAttachmentId(clazz: Class<T>, attachmentId: Int): T? =
        getRecordWithIntProperty(clazz, "attachmentid", attachmentId)

    /**
     * Returns the first PreferenceDb row, or null when none exists or the query throws.
     */
    fun getPreference(): PreferenceDb? {
        try {
            val preferenceDb: Dao<PreferenceDb, Any> = getDao(PreferenceDb::class.java)
            val preferences = preferenceDb.queryForAll()
            if (preferences.isNotEmpty()) {
                return preferences[0]
            }
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }
        return null
    }

    override fun <T : Record> getRecordWithId(clazz: Class<T>, id: Int): T? = getRecordWithIntProperty(clazz, "id", id)

    /**
     * Returns every row of objClass, or an empty list on SQLException.
     */
    fun getRecords(objClass: Class<out EntityDb>): List<EntityDb> {
        var resultRecords: List<EntityDb> = emptyList()
        try {
            @Suppress("UNCHECKED_CAST")
            val dao: Dao<EntityDb, Any> = getDao(objClass as Class<EntityDb>)
            resultRecords = dao.queryForAll()
        } catch (e: SQLException) {
            e.printStackTrace()
        }
        return resultRecords
    }

    fun <T : Record> getRecordsWithWebId(clazz: Class<T>, webId: Int): T? =
        getRecordWithIntProperty(clazz, "webid", webId)

    fun getTaxLocationForItemAndUserLocation(itemid: Int, userLocationid: Int): Int {
        // The ids are formatted into the SQL text, so itemid 12 and userLocationid 4 give
        // "...where itemid=12 and user_locationid=4". The first id found is returned, and 0 when
        // there is no match.
        val sql = String.format("select tax_locationid from ItemToUserLocation where itemid=%s and user_locationid=%d", itemid, userLocationid)

        val ids = getIdsWithQuery(ItemToUserLocationDb::class.java, sql)
        if (ids.isNotEmpty()) {
            return ids[0]
        }
        return 0
    }

    /**
     * Tickets of one envelope, linked through p_cntr, excluding both deleted sync statuses and
     * ordered by date newest first; null on SQLException.
     */
    fun getTicketsForEnvelope(envelopeId: Int): List<TicketDb>? {
        try {
            val ticketDao: Dao<TicketDb, Any> = getDao(TicketDb::class.java)
            val queryBuilder = ticketDao.queryBuilder()
            queryBuilder.where().eq("p_cntr", envelopeId).and().ne("syncstatus", SyncStatus.oatSyncDeletedPC.ordinal)
                .and().ne("syncstatus", SyncStatus.oatSyncDeleted.ordinal)
            queryBuilder.orderBy("date", false)
            return ticketDao.query(queryBuilder.prepare())
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Called when currency data changes so that the next reads of the two currency lists query the
     * database again.
     */
    fun invalidateCurrencyListsCache() {
        companyCurrencyNamesList = null
        foreignCurrencyNamesList = null
    }

    /**
     * Reading readableDatabase may open the database; the method is true only when the handle is
     * open and not read-only.
     */
    fun isDbPreparedForWriting() =
        readableDatabase.run { isOpen && !isReadOnly }

    /**
     * Inserts the Inbox item before Settings, else after Dashboard, else at the end
     */
    fun newOrderWithDraftInbox(drawerItemsInMainSection: MutableList<Screen>): MutableList<Screen> {
        // Mutates and returns the same list. For example, [Dashboard, A, Settings] becomes
        // [Dashboard, A, Inbox, Settings], because Inbox takes Settings' index. [Dashboard, A]
        // becomes [Dashboard, Inbox, A], and [A] becomes [A, Inbox].
        if (drawerItemsInMainSection.indexOf(Screen.Settings) >= 0) {
            drawerItemsInMainSection.add(drawerItemsInMainSection.indexOf(Screen.Settings), Screen.Inbox)
        } else if (drawerItemsInMainSection.indexOf(Screen.Dashboard) >= 0) {
            drawerItemsInMainSection.add(drawerItemsInMainSection.indexOf(Screen.Dashboard) + 1, Screen.Inbox)
        } else {
            drawerItemsInMainSection.add(Screen.Inbox)
        }

        return drawerItemsInMainSection
    }

    /**
     * Creation errors are logged and swallowed, so the open continues with whatever tables were
     * created before the failure.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            createDatabase(database, connectionSource)
        } catch (e: Exception) {
            Log.e("OpenAir Android", "Could not create or update the database.", e)
        }
    }

    /**
     * When any migration step throws, the database is rebuilt from scratch: all tables are
     * dropped, the current schema is recreated, and SettingsWriter().setEnabled(true) is called.
     * Locally stored rows are lost on that path.
     */
    override fun onUpgrade(
        database: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int,
    ) {
        try {
            upgradeDatabase(database, connectionSource, oldVersion)
        } catch (e: Exception) {
            Log.e("OpenAir Android", "Could not update the database from version $oldVersion", e)
            dropAllTables(database)
            createDatabase(database, connectionSource)
            SettingsWriter().setEnabled(true)
        }
    }

    override fun <T> readRow(
        sql: Query,
        process: (cursorValues: CursorValues) -> T,
    ): T? {
        // singleResultsOnly is true, so the loop stops after the first row; an empty result gives
        // null through firstOrNull.
        return readQueryDataset(sql, true, false) { _, cursor ->
            process(CursorValues(cursor))
        }.firstOrNull()
    }

    override fun <T> readQueryDataset(
        sql: Query,
        process: (cursorValues: CursorValues) -> T,
    ): List<T> {
        return readQueryDataset(sql, false, false) { _, cursor ->
            process(CursorValues(cursor))
        }
    }

    /**
     * process receives a 1-based row number with the live cursor, so for three rows it is called
     * with 1, 2 and 3. With singleResultsOnly only row 1 is read. The finally block closes the
     * cursor even when process throws.
     */
    override fun <T> readQueryDataset(
        sql: Query,
        singleResultsOnly: Boolean,
        batchProcessEnabled: Boolean,
        process: (row: Int, cursor: Cursor) -> T,
    ): List<T> {
        val collection = mutableListOf<T>()
        val cursor = rawQuery(sql)
        var row = 1
        try {
            while (cursor.moveToNext()) {
                collection.add(process(row, cursor))
                if (singleResultsOnly) {
                    break
                }
                row++
            }
            return collection
        } finally {
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
    }

    /**
     * Unlike execSQL, failures here are not caught: an unsupported Query type or a SQL error
     * throws to the caller, after which the callers in this class still close any cursor they
     * received. Parameter arrays are spread into the vararg form after formatDate converts the
     * dates.
     */
    private fun rawQuery(sql: Query): Cursor {
        if (!areMainThreadQueriesAllowed) {
            threadHelper.assertNotOnMainThread()
        }
        return when (sql) {
            is Query.RawQuery -> {
                readableDatabase.rawQuery(sql.sql, null)
            }
            is Query.ParameterizedQuery -> {
                readableDatabase.rawQuery(sql.sql, *formatDate(sql.args))
            }
            is Query.ParamQuery -> {
                readableDatabase.rawQuery(sql.sql, *formatDate(sql.args))
            }
            else -> {
                throw IllegalArgumentException("rawQuery for Sql type not implemented")
            }
        }
    }

    /**
     * Loads all user rows through queryForAll and saves currentUser = false on each one whose flag
     * is set.
     */
    fun resetOtherUsersCurrentUserFlag(user: UserDb) {
        try {
            val userDb: Dao<UserDb, Any> = getDao(UserDb::class.java)
            userDb.queryBuilder().where().eq("current_user", true).ne("webid", user.webid)
            val users = userDb.queryForAll()
            for (u in users) {
                if (u.currentUser) {
                    u.currentUser = false
                    u.save()
                }
            }
        } catch (e: java.sql.SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the main section's screen codes in position order, inserts Inbox using
     * newOrderWithDraftInbox, deletes that section's rows, and reinserts them with the list index
     * as the new position. Each value tuple is (index, sectionType, screen code), so the INSERT
     * depends on DrawerItem's column order. An empty section ends up with the single row (0, type,
     * Inbox code). A null type column throws through the !!.
     */
    private fun reorderDrawerItems(db: SQLiteDatabase) {
        // Rewrites the main section's drawer order with the Inbox item inserted
        val type = HomeSection.Main.value
        val currentOrder: MutableList<Screen> = mutableListOf()
        db.query(
            "SELECT * FROM DrawerItem WHERE sectionType = $type ORDER BY position",
        ).run {
            while (moveToNext()) {
                val drawerItem = CursorUtils.getIntOrNull(this, "type")!!
                currentOrder.add(Screen.fromCode(drawerItem))
            }
        }

        val newSectionOrder: List<Screen> = newOrderWithDraftInbox(currentOrder)

        db.execSQL("DELETE FROM DrawerItem WHERE sectionType = $type")

        db.execSQL(
            """
        INSERT INTO DrawerItem
        VALUES
        ${newSectionOrder.mapIndexed { index, drawerItem -> "($index, $type, ${drawerItem.code})" }.joinToString(",")}
    """.trimIndent(),
        )
    }

    /**
     * Deletes the rows of each table and resets its auto-increment value
     * in a single transaction.
     * @param tableNames list that contains database table names that should be cleared
     */
    private fun truncateInTransaction(tableNames: List<String>) {
        // For ["Jobcode"] this yields "DELETE FROM Jobcode" and a sqlite_sequence delete bound to
        // "jobcode". Matching on lower(name) resets the counter even when the stored name differs
        // in case. All pairs for all tables go into one executeInTransaction batch.
        val statements = tableNames.flatMap {
            listOf(
                Query.RawQuery("DELETE FROM $it"),
                Query.ParamQuery(
                    "DELETE FROM sqlite_sequence WHERE lower(name) = ?",
                    listOf(it.lowercase(Locale.getDefault())),
                ),
            )
        }
        executeInTransaction(statements)
    }

    /**
     * body runs with this helper as receiver. If it throws, setTransactionSuccessful is skipped,
     * so endTransaction rolls everything back and the exception propagates. Otherwise the
     * transaction commits and body's value is returned.
     */
    fun <T> transaction(body: DbHelper.() -> T): T {
        writableDatabase.beginTransaction()

        var result: T
        try {
            result = body()
            writableDatabase.setTransactionSuccessful()
        } finally {
            writableDatabase.endTransaction()
        }

        return result
    }

    /**
     * The steps are cumulative and must stay in ascending order, because later steps alter tables
     * created by earlier ones. For example, oldVersion 95 runs 4.3.0, 4.3.1, 4.4.0, 4.5.0, 4.5.1
     * and 4.6.0, and then the 5.0.0 and 5.1.0 steps when 95 is below those ProtocolVersion codes.
     * Any step that throws leads to onUpgrade's rebuild.
     */
    private fun upgradeDatabase(db: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int) {
        if (oldVersion < 43) {
            upgradeDatabaseTo_2_3_0(db, connectionSource)
        }

        if (oldVersion < 60) {
            upgradeDatabaseTo_2_4_0(db, connectionSource)
            upgradeDatabaseTo_3_0_0(db, connectionSource)
        }

        if (oldVersion < 80) {
            upgradeDatabaseTo_3_2_0(db, connectionSource)
        }

        if (oldVersion < 91) {
            upgradeDatabaseTo_4_0_0(db)
        }

        if (oldVersion < 101) {
            upgradeDatabaseTo_4_3_0(db)
        }

        if (oldVersion < 102) {
            upgradeDatabaseTo_4_3_1(db)
        }

        if (oldVersion < 150) {
            upgradeDatabaseTo_4_4_0(db)
        }

        if (oldVersion < 170) {
            upgradeDatabaseTo_4_5_0(db)
        }

        if (oldVersion < 180) {
            upgradeDatabaseTo_4_5_1(db)
        }

        if (oldVersion < 190) {
            upgradeDatabaseTo_4_6_0(db)
        }

        if (oldVersion < ProtocolVersion.V_5_0_0.code) {
            upgradeDatabaseTo_5_0_0(db)
        }

        if (oldVersion < ProtocolVersion.V_5_1_0.code) {
            upgradeDatabaseTo_5_1_0(db)
        }
    }

    /**
     * Inside with(db), this is the SQLiteDatabase, so execSQL here calls the database directly and
     * bypasses the main-thread check and Query handling of DbHelper.execSQL. reorderDrawerItems
     * needs the DrawerItem table, which the 5.0.0 step or onCreate creates.
     */
    private fun upgradeDatabaseTo_5_1_0(db: SQLiteDatabase) = with(db) {
        createTimeEntryDraftTable(this)
        createTicketDraftTable(this)
        createTimeCardTable(this)
        reorderDrawerItems(this)
        val alterTableCreateDate = String.format("ALTER TABLE %s ADD COLUMN %s data", "envelope", "created")
        execSQL(alterTableCreateDate)
        // Remove duplicated custom field values, keeping the newest of each
        execSQL(
            "DELETE FROM CustomFieldValue\n" +
                "WHERE ID NOT IN\n" +
                "(SELECT max(ID) FROM CustomFieldValue WHERE type IN ('project_task', 'User', 'Project') GROUP BY type, name, webid)\n" +
                "AND type IN ('project_task', 'User', 'Project')",
        )
    }

    /**
     * Creates the drawer and widget tables (the widget table with its seed rows) and adds
     * Company.logoUrl.
     */
    private fun upgradeDatabaseTo_5_0_0(db: SQLiteDatabase) {
        createDrawerSectionTable(db)
        createDrawerItemTable(db)
        createWidgetTable(db)

        val alterLogoUrlInCompany = String.format("ALTER TABLE Company ADD logoUrl VARCHAR")
        db.execSQL(alterLogoUrlInCompany)
    }

    private fun upgradeDatabaseTo_4_6_0(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE ${"ServerTime"} ADD COLUMN last_whats_new_update VARCHAR")
    }

    /**
     * Only compiles and closes a query: if PersistentSynchronizationError or any of the four
     * columns is missing, rawQuery throws, and onUpgrade rebuilds the database.
     */
    private fun upgradeDatabaseTo_4_5_1(db: SQLiteDatabase) {
        db.rawQuery("SELECT created, entityType, entityWebId, id FROM PersistentSynchronizationError", null).close()
    }

    private fun upgradeDatabaseTo_4_5_0(db: SQLiteDatabase) {
        db.apply {
            execSQL("ALTER TABLE ${"ticket"} ADD COLUMN missing_receipt INTEGER")
            execSQL("ALTER TABLE ${"Task"} ADD COLUMN start_time VARCHAR")
            execSQL("ALTER TABLE ${"Task"} ADD COLUMN end_time VARCHAR")
        }
    }

    private fun upgradeDatabaseTo_4_4_0(db: SQLiteDatabase) {
        db.apply {
            val alterTableVendorAddParentIdColumn = String.format("ALTER TABLE %s ADD COLUMN parentid INTEGER", "projecttask")
            execSQL(alterTableVendorAddParentIdColumn)

            // The register index on webid is replaced by a composite index on listName and listid.
            execSQL("DROP INDEX IF EXISTS `${"register"}_webid_idx`")
            execSQL("CREATE INDEX IF NOT EXISTS `${"register"}_listname_listid` ON `${"register"}` ( `listName`, `listid` )")

            val alterTableServerTimeAddLastModuleTs = String.format("ALTER TABLE %s ADD COLUMN last_ts_module_update TEXT", "ServerTime")
            execSQL(alterTableServerTimeAddLastModuleTs)

            val alterTableServerTimeAddLastEnModuleTs = String.format("ALTER TABLE %s ADD COLUMN last_en_module_update TEXT", "ServerTime")
            execSQL(alterTableServerTimeAddLastEnModuleTs)

            createTrackingTable(this)
        }
    }

    /**
     * Finishes the currency migration that 4.3.0 started, and adds the persistent sync error table
     * only where it is missing.
     */
    private fun upgradeDatabaseTo_4_3_1(db: SQLiteDatabase) {
        db.apply {
            // check does temporary table exist which is used to update currency name table
            val cursor = rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='${"currencyrate"}_old'", null)
            val count = cursor.count
            cursor.close()

            // currencyrate_old exists only when 4.3.0 ran. Its distinct cname and csymbol pairs
            // fill currencyname positionally, matching that table's (name, symbol) column order.
            if (count > 0) {
                // clear old data from name table
                execSQL(" DELETE FROM `${"currencyname"}` ")

                // import old name table records to new name table
                execSQL(
                    """
                    INSERT INTO `${"currencyname"}`
                    SELECT distinct `cname`, `csymbol`
                    FROM `${"currencyrate"}_old`
                """,
                )
            }

            // check if PersistentSynchronizationError table should be created
            val cursor2 = rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='${"PersistentSynchronizationError"}'", null)
            val count2 = cursor2.count
            cursor2.close()
            if (count2 == 0) {
                // create PersistentSynchronizationError table
                execSQL(
                    """
            CREATE TABLE
                `${"PersistentSynchronizationError"}` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT, 
                    `entityType` VARCHAR, 
                    `entityWebId` INTEGER, 
                    `created` VARCHAR
                )
        """.trimIndent(),
                )

                // Along with the new table, the SynchronizationError index is recreated under the
                // _index name and the _idx name goes to PersistentSynchronizationError. The DROP
                // must come first, or the final CREATE INDEX would collide with the existing _idx
                // name.
                execSQL("DROP INDEX IF EXISTS `${"SynchronizationError"}_entityType_idx`")
                execSQL("CREATE INDEX `${"SynchronizationError"}_entityType_index` ON `${"SynchronizationError"}` ( `entityType` )")
                execSQL("CREATE INDEX `${"PersistentSynchronizationError"}_entityType_idx` ON `${"PersistentSynchronizationError"}` ( `entityType` )")
            }
        }
    }

    private fun upgradeDatabaseTo_4_3_0(db: SQLiteDatabase) {
        db.apply {
            val alterTableAddIsAdmin = String.format("ALTER TABLE %s ADD COLUMN isAdmin SMALLINT", "Session")
            // The 4.0.0 step also adds isAdmin, so a database that went through 4.0.0 already has
            // it, and a second ALTER would throw. For example, oldVersion 50 adds it in 4.0.0 and
            // skips it here.
            val sessionColumns = rawQuery("PRAGMA table_info(Session)", null)
            var hasIsAdmin = false
            while (sessionColumns.moveToNext()) {
                if (CursorUtils.getString(sessionColumns, "name") == "isAdmin") hasIsAdmin = true
            }
            sessionColumns.close()
            if (!hasIsAdmin) execSQL(alterTableAddIsAdmin)

            // The old table is renamed rather than dropped so its rows can be copied below; the
            // _old table stays for the 4.3.1 step.
            execSQL(
                """
            ALTER TABLE 
                ${"currencyrate"} 
            RENAME TO 
                ${"currencyrate"}_old
        """.trimIndent(),
            )

            execSQL(
                """
            CREATE TABLE
                `${"currencyrate"}` (
                    `cbasesymbol` VARCHAR,
                    `crate` DOUBLE PRECISION,
                    `csymbol` VARCHAR,
                    `date` VARCHAR,
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                    UNIQUE (`cbasesymbol`,`csymbol`,`date`)
            )
        """.trimIndent(),
            )

            // The company's base currency fills the new cbasesymbol column of every copied row. It
            // is spliced into the SQL as a literal, and when no Company row exists no rates are
            // copied.
            var baseSymbol: String? = null

            val cursor = rawQuery("SELECT base_currency FROM Company", null)
            if (cursor.moveToFirst()) {
                baseSymbol = CursorUtils.getString(cursor, "base_currency")
            }
            cursor.close()

            if (baseSymbol != null) {
                // import old table records to new table
                execSQL(
                    """
                INSERT INTO
                    `${"currencyrate"}`
                SELECT
                    '$baseSymbol',
                    `crate`,
                    `csymbol`,
                    `date`,
                    `id`
                FROM
                    `${"currencyrate"}_old`
            """.trimIndent(),
                )
            }

            // create currency name table
            execSQL(
                """
            CREATE TABLE
                `${"currencyname"}` (
                    `name` VARCHAR,
                    `symbol` VARCHAR,
                    PRIMARY KEY (`symbol`)
            )
        """.trimIndent(),
            )
        }
    }

    private fun upgradeDatabaseTo_4_0_0(db: SQLiteDatabase) {
        db.apply {
            // Add number column to Envelope table
            execSQL("ALTER TABLE ${"Envelope"} ADD COLUMN number STRING")

            execSQL("ALTER TABLE ${"Attachment"} ADD COLUMN size INT")

            // Indexes attachments by parent so lookups by parentid do not scan the table.
            execSQL("CREATE INDEX `${"Attachment"}_parentid_idx` ON `${"Attachment"}` ( `parentid` )")

            execSQL(
                "CREATE TABLE `${"SynchronizationError"}` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `entityType` VARCHAR, " +
                    "`entityId` INTEGER, `created` VARCHAR , `errorCode` INTEGER, " +
                    "`errorMessage` VARCHAR, `operationCode` INTEGER)",
            )
            // The index is named for entityType but covers entityId; the 4.3.1 step drops it and
            // indexes entityType instead.
            execSQL("CREATE INDEX `${"SynchronizationError"}_entityType_idx` ON `${"SynchronizationError"}` ( `entityId` )")

            execSQL(
                "CREATE TABLE `${"Session"}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `avatarUrl` VARCHAR, " +
                    "`firstName` VARCHAR, `lastName` VARCHAR , `middleName` INTEGER, `displayName` VARCHAR, `roleName` VARCHAR)",
            )

            val alterTableTicketAddJobCodeId = String.format("ALTER TABLE %s ADD COLUMN job_codeid INT", "User")
            execSQL(alterTableTicketAddJobCodeId)

            val alterTableVendorAddDateCreated = String.format("ALTER TABLE %s ADD COLUMN created VARCHAR", "User")
            execSQL(alterTableVendorAddDateCreated)

            val alterTableUserAddMobile = String.format("ALTER TABLE %s ADD COLUMN mobile VARCHAR", "User")
            execSQL(alterTableUserAddMobile)

            val alterTableVendorAddColumnLimit_values = String.format("ALTER TABLE %s ADD COLUMN limit_values VARCHAR", "ViewFilter")
            execSQL(alterTableVendorAddColumnLimit_values)

            val alterTableVendorAddColumnFfMobile = String.format("ALTER TABLE %s ADD COLUMN mobile VARCHAR", "ViewFilter")
            execSQL(alterTableVendorAddColumnFfMobile)

            val alterTableVendorAddColumnTe_include = String.format("ALTER TABLE %s ADD COLUMN te_include INT", "Item")
            execSQL(alterTableVendorAddColumnTe_include)

            val alterTableVendorAddColumnCcurrency = String.format("ALTER TABLE %s ADD COLUMN currency VARCHAR", "Customer")
            execSQL(alterTableVendorAddColumnCcurrency)

            val alterTableVendorAddColumnCompany = String.format("ALTER TABLE %s ADD COLUMN company VARCHAR", "Customer")
            execSQL(alterTableVendorAddColumnCompany)

            val alterTableVendorAddColumnStageId = String.format("ALTER TABLE %s ADD COLUMN project_stageid INT", "Project")
            execSQL(alterTableVendorAddColumnStageId)

            val alterTableVendorAddColumnName = String.format("ALTER TABLE %s ADD COLUMN name VARCHAR", "Preference")
            execSQL(alterTableVendorAddColumnName)

            val alterTableVendorAddColumnRoleId = String.format("ALTER TABLE %s ADD COLUMN roleId VARCHAR", "Session")
            execSQL(alterTableVendorAddColumnRoleId)

            val alterTableVendorAddColumnIsAdmin = String.format("ALTER TABLE %s ADD COLUMN isAdmin SMALLINT", "Session")
            execSQL(alterTableVendorAddColumnIsAdmin)
        }
    }

    /**
     * Adds User.role_id; the connectionSource argument is not read here.
     */
    private fun upgradeDatabaseTo_3_2_0(db: SQLiteDatabase, connectionSource: ConnectionSource) {
        val alterTableVendorAddColumn = String.format("ALTER TABLE %s ADD COLUMN role_id INTEGER", "User")
        db.execSQL(alterTableVendorAddColumn)
    }

    private fun upgradeDatabaseTo_3_0_0(db: SQLiteDatabase, connectionSource: ConnectionSource) {
        db.apply {
            val alterTableTimesheetAddColumn = String.format("ALTER TABLE %s ADD COLUMN created VARCHAR", "Timesheet")
            execSQL(alterTableTimesheetAddColumn)

            val alterViewTilterAddLabel = String.format("ALTER TABLE %s ADD COLUMN %s VARCHAR", "viewfilter", "label")
            execSQL(alterViewTilterAddLabel)

            execSQL("ALTER TABLE ${"timesheet"} ADD COLUMN max_hours VARCHAR")
            execSQL("ALTER TABLE ${"timesheet"} ADD COLUMN min_hours VARCHAR")

            execSQL("CREATE TABLE `${"JobCodeUsed"}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `table_name` VARCHAR , `updated` VARCHAR , `webid` INTEGER )")
            execSQL("CREATE TABLE `${"Preference"}` (`group_name` VARCHAR , `id` INTEGER PRIMARY KEY AUTOINCREMENT , `setting` VARCHAR , `updated` VARCHAR , `webid` INTEGER )")

            // Removes stored field permissions for the edit_timeentry form.
            execSQL("DELETE from FormPermissionField where form_name = 'edit_timeentry'")

            // These are UNIQUE indexes, so any existing duplicate webid makes the statement throw
            // and sends the upgrade to onUpgrade's rebuild.
            execSQL("CREATE UNIQUE INDEX projecttask_webid_idx         ON projecttask ( webid )")
            execSQL("CREATE UNIQUE INDEX project_webid_idx             ON project ( webid )")
            execSQL("CREATE UNIQUE INDEX customer_webid_idx            ON customer ( webid )")
            execSQL("CREATE UNIQUE INDEX booking_webid_idx             ON booking ( webid )")
            execSQL("CREATE UNIQUE INDEX projecttaskassign_webid_idx   ON projecttaskassign ( webid )")
        }
    }

    /**
     * Adds the current_user column that getCurrentUser and resetOtherUsersCurrentUserFlag filter
     * and update.
     */
    private fun upgradeDatabaseTo_2_4_0(db: SQLiteDatabase, connectionSource: ConnectionSource) {
        val alterTableVendorAddColumn = String.format("ALTER TABLE %s ADD COLUMN current_user INTEGER", "User")
        db.execSQL(alterTableVendorAddColumn)
    }

    /**
     * Adds User.nickname for databases older than version 43.
     */
    private fun upgradeDatabaseTo_2_3_0(db: SQLiteDatabase, connectionSource: ConnectionSource) {
        val alterTableVendorAddColumn = String.format("ALTER TABLE %s ADD nickname STRING", "User")
        db.execSQL(alterTableVendorAddColumn)
    }

    companion object {
        /**
         * SecureStore key under which the database password is kept between launches.
         */
        private const val PERMANENT_USER_STORAGE_PASSWORD_KEY = "OAPermanentUserStoragePassword"
        /**
         * Number of characters requested from PasswordGenerator.randomString for a new key.
         */
        private const val PERMANENT_USER_STORAGE_PASSWORD_LENGTH = 1024

        /**
         * The helper holds the application context taken from OpenAirApplication.appContext(), not
         * an activity.
         */
        @SuppressLint("StaticFieldLeak")
        private var helperInstance: DbHelper? = null
        /**
         * Only a true result short-circuits isDatabaseAccessible; a stored false or null leads to
         * a new probe on the next call.
         */
        private var isDbAccessible: Boolean? = null

        /**
         * Checks whether the file exists at the context's database path, without opening it.
         */
        private fun databaseExists(name: String): Boolean {
            val databasePath = getDatabasePath(name)
            return File(databasePath).exists()
        }

        private fun getDatabasePath(name: String): String {
            val databasePath = OpenAirApplication.appContext().getDatabasePath(name)
            return databasePath.path
        }

        /**
         * Synchronized so two first callers cannot each generate a key and store different values.
         * An existing stored key is reused; otherwise a new one is generated and saved before it
         * is returned.
         */
        @JvmStatic
        @Synchronized
        private fun getOrGenerateDBPassword(): String {
            var password: String? = SecureStore.instance().getString(PERMANENT_USER_STORAGE_PASSWORD_KEY)
            if (password == null) {
                password = PasswordGenerator.randomString(PERMANENT_USER_STORAGE_PASSWORD_LENGTH)
                SecureStore.instance().putString(PERMANENT_USER_STORAGE_PASSWORD_KEY, password)
            }
            if (password == null) {
                throw Exception("Operation getOrGenerateDBPassword unsuccessful, password not generated")
            }
            return password
        }

        @JvmStatic
        fun encryptedDatabaseExists(): Boolean = databaseExists("openair_encrypted")

        /**
         * Returns the webid of the first payment type flagged as default, in getRecords order, or
         * -1 when none is flagged.
         */
        @JvmStatic
        val defaultPaymentTypeId: Int
            get() {
                for (record in instance.getRecords(PaymenttypeDb::class.java)) {
                    val paymentType = record as PaymenttypeDb
                    if (paymentType.defaultpaymenttype) {
                        return paymentType.webid
                    }
                }
                return -1
            }

        /**
         * Returns "N/A" when no item, or more than one item, has that webid.
         */
        @JvmStatic
        fun getExpenseItemName(itemId: Int): String =
            instance.getRecordsWithWebId(ItemDb::class.java, itemId)?.name ?: "N/A"

        /**
         * Double-checked creation under the class lock. Write-ahead logging is enabled right after
         * construction, before any caller gets the instance.
         */
        @JvmStatic
        val instance: DbHelper
            get() {
                if (helperInstance == null) {
                    synchronized(DbHelper::class.java) {
                        if (helperInstance == null) {
                            helperInstance = DbHelper("openair_encrypted")
                            helperInstance?.setWriteAheadLoggingEnabled(true)
                        }
                    }
                }
                return helperInstance!!
            }

        /**
         * Returns an empty string when the project id does not match exactly one project.
         */
        @JvmStatic
        fun getProjectName(projectId: Int): String =
            instance.getRecordWithId(ProjectDb::class.java, projectId)?.name ?: ""

        /**
         * Probes the database by listing table names from sqlite_master and sqlite_temp_master;
         * one name is enough, because singleResultsOnly stops after the first row. A database that
         * is not open and writable, has no tables, or throws while opening or reading counts as
         * inaccessible.
         */
        @JvmStatic
        fun isDatabaseAccessible(): Boolean {
            if (isDbAccessible == true) {
                return true
            }
            try {
                if (!instance.isDbPreparedForWriting()) {
                    return false
                }
                val test = instance.readQueryDataset(
                    Query.RawQuery("SELECT name FROM \n   (SELECT * FROM sqlite_master UNION ALL\n    SELECT * FROM sqlite_temp_master)\nWHERE type='table'\nORDER BY name "),
                    true, false,
                ) { _, cur -> cur.getString(0) }
                isDbAccessible = test.isNotEmpty()
                return test.isNotEmpty()
            } catch (e: Exception) {
                Log.e("OpenAir Android", "isDatabaseAccessible(): Unexpected error.", e)
                isDbAccessible = false
                return false
            }
        }
    }
}
