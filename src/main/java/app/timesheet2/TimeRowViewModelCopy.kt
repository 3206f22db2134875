package app.timesheet2

/**
 * The Kotlin data-class copy with named arguments for [TimeRowViewModel]; every argument left
 * out keeps this row's value.
 */
fun TimeRowViewModel.copy(
    timeEntryViewModels: List<TimeEntryViewModel> = this.timeEntryViewModels,
): TimeRowViewModel = TimeRowViewModel.`copy$dbandroid_release$default`(this, false, 0, timeEntryViewModels, null, 11, null)
