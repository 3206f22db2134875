/*
 * Adapts a Boolean callback into a no-argument action that always passes true.
 */
package app.timepicker

internal class TrueCallback(
    private val callback: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        notifyTrue()
    }

    fun notifyTrue() {
        callback(true)
    }
}
