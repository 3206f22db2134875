/*
 * Lets code outside the Koin graph reach it through one Kotlin object. Every property reads the
 * global Koin on each access rather than caching it.
 */
package app.di

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * Access to the app's Koin graph for classes that aren't built by it: `get<T>()` (from
 * KoinComponent), the Koin instance and its root scope.
 */
object ServiceLocator : KoinComponent {
    @JvmField
    val instance: ServiceLocator = this

    @get:JvmName("koinInstance")
    val koin: Koin
        get() = getKoin()

    /**
     * rootScope and currentScope below return this same root scope.
     */
    @OptIn(KoinInternalApi::class)
    val scope: Scope
        get() = getKoin().scopeRegistry.rootScope

    val rootScope: Scope
        get() = scope

    val currentScope: Scope
        get() = scope
}
