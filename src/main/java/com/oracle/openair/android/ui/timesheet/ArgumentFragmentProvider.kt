/*
 * Hands back the fragment given at construction on every invoke call.
 */
package com.oracle.openair.android.ui.timesheet

import androidx.fragment.app.Fragment

class ArgumentFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
