package app.timesheet2

import app.model2.OperationResult
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

/**
 * The Kotlin data-class copy with named arguments for [TimeCardViewModel]; every argument left
 * out keeps this card's value.
 */
fun TimeCardViewModel.copy(
    timeRowViewModels: List<TimeRowViewModel> = this.timeRowViewModels,
    menuIsHidden: Boolean = this.isMenuHidden,
    canReceiveEvent: OperationResult = this.canReceiveEvent,
    originalTimeCard: TimeCard = this.originalTimeCard,
    pendingOperation: TimeCard.TimeCardAction? = this.pendingOperation,
    editable: Boolean = this.isEditable,
): TimeCardViewModel = TimeCardViewModel.`copyWith$default`(
    this, null, null, timeRowViewModels, null, null, null, null, false, null, menuIsHidden, false,
    canReceiveEvent, originalTimeCard, pendingOperation, false, editable, false, 83451, null
)
