/*
 * Extension functions that forward each read to CursorUtils with the cursor as the first argument,
 * so results and missing-column handling are those of CursorUtils.
 */
package app.util

import android.database.Cursor
import java.util.Date

// The column-name readers of CursorUtils, as extensions for Kotlin callers.

fun Cursor.getInt(column: String, default: Int): Int = CursorUtils.getInt(this, column, default)

fun Cursor.getString(column: String, default: String): String = CursorUtils.getString(this, column, default)

fun Cursor.getDate(column: String): Date? = CursorUtils.getDate(this, column)
