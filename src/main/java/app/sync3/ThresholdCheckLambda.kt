/*
 * Sets the shared flag when a reported count falls below end; for example, 640 against 1000 sets
 * it, while an equal count leaves it unset.
 */
package app.sync3

import kotlin.jvm.internal.Ref

class ThresholdCheckLambda(
    private val end: Ref.IntRef,
    private val flag: Ref.BooleanRef
) : (Int) -> Unit {
    override fun invoke(arg: Int) {
        val sz = arg
        if (sz < end.element) {
            flag.element = true
        }
    }
}
