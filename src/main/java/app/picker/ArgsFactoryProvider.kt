/*
 * Supplies a new ArgsViewModelFactory each time it is invoked as a factory producer.
 */
package app.picker

import androidx.lifecycle.ViewModelProvider

object ArgsFactoryProvider: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ArgsViewModelFactory()
    }
}
