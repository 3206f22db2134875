/*
 * Returns the fragment's arguments bundle, or fails with an IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.oracle.openair.android.ui.timesheet

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
