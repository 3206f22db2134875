/*
 * Wraps a builder block in a ViewModelProvider.Factory. The block runs on every create call and
 * its result is cast unchecked to whatever class is asked for, so callers must ask for VM's class.
 */
package com.oracle.openair.android.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A view model factory that returns what the given block builds, whatever class is asked for.
 */
inline fun <VM : ViewModel> viewModelFactory(crossinline create: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }
