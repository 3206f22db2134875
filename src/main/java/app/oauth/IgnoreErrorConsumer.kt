/*
 * Accepts any Throwable and returns without doing anything with it.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    private fun ignoreError(it: Throwable) = Unit
    override fun accept(it: Throwable) = ignoreError(it)
}
