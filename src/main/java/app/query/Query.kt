/*
 * Models an SQL statement as one of three cases the database helper tells apart by type. RawQuery
 * has no arguments. ParameterizedQuery derives its argument array from the :name markers in the
 * text. ParamQuery copies a positional list once. describe joins the statement and its arguments.
 */
package app.query

/**
 * An SQL statement for the database helper: plain text, text with named parameters (":name"),
 * or text with positional parameters ("?").
 */
sealed class Query {
    abstract val sql: String

    /** The statement and its arguments, for logs. */
    abstract fun describe(): String

    class RawQuery(override val sql: String) : Query() {
        override fun describe(): String = sql
    }

    /**
     * SQLite numbers named parameters in the order they first appear in the text, so args lists
     * the values in that order; a name used twice binds one value.
     */
    class ParameterizedQuery(override val sql: String, val params: Map<String, Any?>) : Query() {
        /**
         * Recomputed on every read. For "a = :x OR b = :y OR c = :x" with x=1, y=2 it yields [1,
         * 2]. A name missing from params throws IllegalArgumentException; extra map entries are
         * ignored.
         */
        val args: Array<Any?>
            get() = NAMED_PARAMETER.findAll(sql)
                .map { it.groupValues[1] }
                .distinct()
                .map { name ->
                    require(params.containsKey(name)) { "No value for :$name" }
                    params[name]
                }
                .toList()
                .toTypedArray()

        override fun describe(): String = "$sql $params"

        private companion object {
            val NAMED_PARAMETER = Regex(":([A-Za-z_][A-Za-z0-9_]*)")
        }
    }

    class ParamQuery(override val sql: String, arguments: List<*>) : Query() {
        val args: Array<Any?> = arguments.toTypedArray()

        override fun describe(): String = "$sql ${args.contentToString()}"
    }
}
