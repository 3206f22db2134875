package app.timesheet2

/**
 * The Kotlin data-class copy with named arguments for [TimeEntryViewModel]; every argument left
 * out keeps this entry's value.
 */
fun TimeEntryViewModel.copy(
    isEditing: Boolean = this.isEditing,
    isSelected: Boolean = this.isSelected,
    changeState: TimeEntryViewModel.ChangeState? = null,
): TimeEntryViewModel = TimeEntryViewModel.`copyWithDefaults$default`(
    this, null, false, false, null, isEditing, false, isSelected, false, 0L, changeState,
    if (changeState == null) 943 else 431, null
)
