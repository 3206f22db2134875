/*
 * Exposes a period's values read-only; status and both hour limits may be null, and the limits
 * come as strings, not numbers.
 */
package app.display

import java.util.Date

/**
 * A timesheet period as the time card screens show it: its name, dates, status and hour limits.
 */
interface TimeCardDisplayMode {
    val name: String
    val starts: Date
    val ends: Date
    val start_end_month_ts: String
    val status: String?
    val maxhours: String?
    val minhours: String?
}
