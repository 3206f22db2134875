package ui.composable.draft;

import app.draft.DraftListViewModel;

import k6.v_2;

import app.functions.l_2;

import y6.o_2;

final class DraftItemClickLambda extends o_2 implements x6.a_2 {
    final l_2 onEventHandler;
    final int index;

    DraftItemClickLambda(l_2 onEventHandler, int index) {
        super(0);
        this.onEventHandler = onEventHandler;
        this.index = index;
    }

    @Override
    public Object B() {
        click();
        return v_2.a;
    }

    /**
     * Reports a click as an EditItem event that carries the row's index rather than the item.
     */
    public final void click() {
        onEventHandler.S(new DraftListViewModel.DraftListEvent.EditItem(index));
    }
}
