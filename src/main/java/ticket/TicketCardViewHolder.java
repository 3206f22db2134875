/*
 * Binds one ticket row, made of a header view and a toolbar menu whose items act on that ticket.
 * The superclass receives the header's toolbar and the shared menu view model. This class adds a
 * move item whose visibility follows the row's actionable flag and whose id maps to the Move
 * action. bind must run for every row because holders are reused, and it refreshes both the menu
 * and the header.
 */
package ticket;

import android.view.MenuItem;

import app.ui.binding.TicketHeaderBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.list.ItemMenuController;

import app.list.BaseListItemViewModel;

import app.history2.TimesheetMenuViewModel;

import app.attachment.AppPreferences;

import app.envelope2.TicketListItemViewModel;

public final class TicketCardViewHolder extends ItemMenuController {
    private final TicketHeaderBinding binding;
    private final Lazy moveMenuItemLazy;

    public TicketCardViewHolder(TimesheetMenuViewModel itemMenuViewModel, TicketHeaderBinding ticketcardBinding) {
        super(ticketcardBinding, itemMenuViewModel, ticketcardBinding.header.getTicketDetailHeaderBinding().toolbar);
        this.binding = ticketcardBinding;
        // Finds the move item in the toolbar's menu. LazyKt.lazy runs this at most once and caches
        // the result, so the item must already be in the menu at first use.
        final class MoveMenuItemProducer extends Lambda implements Function0 {
            MoveMenuItemProducer() {
                super(0);
            }

            @Override
            public final MenuItem invoke() {
                return TicketCardViewHolder.this.getToolbar().getMenu().findItem(2131362544);
            }
        }
        this.moveMenuItemLazy = LazyKt.lazy(new MoveMenuItemProducer());
    }

    private final MenuItem getMoveMenuItem() {
        Object value = this.moveMenuItemLazy.getValue();
        return (MenuItem) value;
    }

    /**
     * Throws ClassCastException for any view model other than TicketListItemViewModel. A row that
     * is not actionable hides the move item.
     */
    protected void updateMenu(BaseListItemViewModel viewModel) {
        this.getMoveMenuItem().setVisible(
                ((TicketListItemViewModel)viewModel).isActionable()
        );
    }

    @Override
    protected TimesheetMenuViewModel.MenuAction toAction(int itemId) {
        // Only the move item's id is handled here; every other id keeps the superclass mapping.
        return itemId == 2131362544
                ? TimesheetMenuViewModel.MenuAction.Move
                : super.toAction(itemId);
    }

    @Override
    protected void refreshMenuState() {
        this.getDeleteMenuItem().setTitle(AppPreferences.Companion.getStringResource(2131951757));
        this.getMoveMenuItem().setTitle(AppPreferences.Companion.getStringResource(2131952136));
        this.getRejectMenuItem().setTitle(AppPreferences.Companion.getStringResource(2131951895));
        this.getApproveMenuItem().setTitle(AppPreferences.Companion.getStringResource(2131951863));
        // Unlike the other titles, this one is set straight from the resource id through
        // MenuItem.setTitle(int).
        this.getCloneMenuItem().setTitle(2131952090);
        this.getPinMenuItem().setTitle(AppPreferences.Companion.getStringResource(2131952288));
        this.getUnpinMenuItem().setTitle(AppPreferences.Companion.getStringResource(2131952506));
    }

    public final void bind(TicketListItemViewModel viewModel) {
        this.bindViewModel(viewModel);
        // Runs after bindViewModel and before the header and selection state are drawn, so a
        // reused holder takes the new row's move visibility.
        this.updateMenu(viewModel);
        this.binding.header.bind(viewModel.component3(), 0);
        this.binding.listItem.setStates(viewModel.isSelected(), false);
    }
}
