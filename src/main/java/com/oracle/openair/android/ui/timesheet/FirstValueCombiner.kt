/*
 * Ignores both Unit inputs and always yields Unit.
 */
package com.oracle.openair.android.ui.timesheet

import S5.b_2

class FirstValueCombiner : b_2<Unit, Unit, Unit> {
    override fun a(t1: Unit, t2: Unit): Unit {
        return Unit
    }
}
