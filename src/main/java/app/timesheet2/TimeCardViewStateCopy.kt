package app.timesheet2

/**
 * The Kotlin data-class copy with named arguments for [TimeCardViewState]; every argument left
 * out keeps this state's value.
 */
fun TimeCardViewState.copy(
    timeRowViewModels: List<TimeRowViewModel> = this.timeRowViewModels as List<TimeRowViewModel>,
): TimeCardViewState = TimeCardViewState.`copy$default`(
    this, null, null, timeRowViewModels, null, false, null, null, null, false, null, false, false, null, null, null,
    false, false, false, false, false, false, false, false, 8388603, null
)
