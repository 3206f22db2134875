/*
 * Gives TimeCardBuilder.assignEntriesToKeys two candidate lines, customer only and customer plus
 * project, along with one entry set to customer 5 and project 7 and the ids of the two grouping
 * fields. The result is read as one line per key, in the order the keys were given.
 */
package app.timesheet

import app.model2.FieldKey
import app.model2.IdField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timeentry.TimeEntry

/**
 * A time entry joins the timesheet line whose grouping fields it fills most fully: with customer
 * and project set it goes to the customer + project line, not to the customer-only line before it.
 */
@RunWith(RobolectricTestRunner::class)
class TimeCardGroupingTest {

    @Test
    fun anEntryJoinsTheLineCoveringAllItsGroupingFields() {
        val customer = FieldKey.customerid.id
        val project = FieldKey.projectid.id
        val customerLine = setOf(IdField(customer, "5"))
        val customerProjectLine = setOf(IdField(customer, "5"), IdField(project, "7"))
        val entry = TimeEntry().apply { setCustomerId(5); setProjectId(7) }

        val lines = TimeCardBuilder().assignEntriesToKeys(listOf(customerLine, customerProjectLine), listOf(entry), listOf(customer, project))

        // Sizes 0 and 1: the customer-only line gets nothing, although it comes first and also
        // matches customer 5.
        assertEquals(listOf(0, 1), lines.map { it.timeEntries.size })
    }
}
