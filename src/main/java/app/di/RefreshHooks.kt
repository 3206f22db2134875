/*
 * Offers one refresh entry point; calling onRefresh has no effect and returns nothing.
 */
package app.di

/**
 * What the sync delegate runs when a refresh starts, before the sync notification starts. Nothing
 * in the app hooks into it.
 */
object RefreshHooks {
    fun onRefresh() {
    }
}
