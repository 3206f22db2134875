package app.timesheet2

/**
 * The Kotlin data-class copy with named arguments for [KeyboardCellViewModel] (its Java copy needs
 * all five); every argument left out keeps this cell's value. Position and value are always kept.
 */
fun KeyboardCellViewModel.copyWith(
    displayValue: Int? = this.displayValue,
    selected: Boolean = this.isSelected,
    enabled: Boolean = this.isEnabled,
): KeyboardCellViewModel = KeyboardCellViewModel.`copy$default`(this, 0, 0, displayValue, selected, enabled, 3, null)
