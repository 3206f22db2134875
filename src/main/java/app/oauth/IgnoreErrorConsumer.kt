package app.oauth

import S5.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    private fun ignoreError(it: Throwable) = Unit
    /**
     * Swallows the error and returns Unit, so nothing is reported or rethrown.
     */
    override fun a(it: Throwable) = ignoreError(it)
}
