/*
 * Discards any input and returns Unit, so the value is dropped.
 */
package app.timesheet2

private object IgnoreItemConsumer : S5.j_2<Any, Unit> {
    override fun apply(it: Any) = Unit
}
