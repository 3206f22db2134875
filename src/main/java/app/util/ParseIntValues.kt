package app.util

/** The integer values under [key] of the rows, in row order; rows without an integer there are left out. */
fun List<Map<String, *>>.parseIntValues(key: String): List<Int> = mapNotNull { it[key]?.toString()?.toIntOrNull() }
