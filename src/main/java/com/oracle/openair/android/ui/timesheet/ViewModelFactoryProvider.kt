/*
 * Supplies a new EnvelopeTab as the view model factory every time it is invoked.
 */
package com.oracle.openair.android.ui.timesheet

import androidx.lifecycle.ViewModelProvider
import app.timesheet.ui.EnvelopeTab

internal object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return EnvelopeTab()
    }
}
