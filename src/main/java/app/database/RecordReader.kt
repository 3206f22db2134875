/*
 * Declares the database access its callers use: single statements, batches in one transaction, and
 * queries whose rows reach a caller's function as CursorValues, mapped into the first row or a
 * list.
 */
package app.database

import app.forms.CursorValues
import app.query.Query

/**
 * Runs statements against the app's database and reads their rows; DbHelper is the implementation.
 */
interface RecordReader {
    fun execSQL(sql: Query): Boolean

    /** All statements in one transaction; false (and rolled back) when one of them fails. */
    fun executeInTransaction(sqls: List<Query>): Boolean

    /** The first row mapped by process, or null when the query has no rows. */
    fun <T> readRow(sql: Query, process: (cursorValues: CursorValues) -> T): T?

    fun <T> readQueryDataset(sql: Query, process: (cursorValues: CursorValues) -> T): List<T>
}
