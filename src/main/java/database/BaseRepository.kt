/*
 * Subclasses hand DbHelper a Query plus a mapping function. readDataSet maps every row, readRow
 * and its alias queryFirst map only the first, and execute returns whatever DbHelper reports for
 * the statement.
 */
package database

import app.query.Query
import com.oracle.openair.android.db.DbHelper

/**
 * Base for the stores that work on the app's database with plain SQL (drafts, time cards, widgets,
 * the drawer, tracking); every call goes through DbHelper.
 */
abstract class BaseRepository {
    fun execute(sql: Query): Boolean = DbHelper.instance.execSQL(sql)

    fun <T> readDataSet(sql: Query, process: (row: CursorRow) -> T): List<T> =
        DbHelper.instance.readQueryDataset(sql) { process(it) }

    /** The first row mapped by process, or null when the query has no rows. */
    fun <T> readRow(sql: Query, process: (row: CursorRow) -> T): T? =
        DbHelper.instance.readRow(sql) { process(it) }

    fun <T> queryFirst(sql: Query, process: (row: CursorRow) -> T): T? = readRow(sql, process)
}
