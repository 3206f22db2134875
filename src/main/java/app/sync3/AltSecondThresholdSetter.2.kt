package app.sync3

import kotlin.jvm.internal.Ref

/**
 * Sets the flag once a load reports fewer items than the block size held in end.
 */
class AltSecondThresholdSetter(private val end: Ref.IntRef, private val flag: Ref.BooleanRef) : (Int) -> Unit {
    // Marks the flag done when the reported count is below the page size
    override fun invoke(arg: Int) {
        val v = arg
        // A full block (count equal to end) leaves the flag unchanged, so paging goes on.
        if (v < end.element) {
            flag.element = true
        }
    }
}
