/*
 * Produces view models by handing each requested class to a freshly built EnvelopeTab, so no
 * factory instance is reused between create calls.
 */
package com.oracle.openair.android.ui.timesheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory(private val fragment: TimeCardsFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return app.timesheet.ui.EnvelopeTab().create(aClass)
    }
}
