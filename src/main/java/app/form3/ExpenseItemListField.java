/*
 * A picker view model that lists expense items, loading them through the inherited picker data use
 * case for both the initial state and each state-change stream. It also narrows the allowed
 * values: getLimitValues maps the ticket type in the picker's extra parameters to an expense
 * category. It then asks the injected PageSource for item ids under the parent id and returns them
 * as strings. readExpenseItemUseCase must be injected before getLimitValues runs.
 */
package app.form3;

import app.core.PageSource;
import app.model2.ExpenseMode;
import app.model2.ExpenseType;
import app.di.ViewModelRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import picker.PickerContract.PickerState;
import reactive.DataEmitter;
import reactive.DataStream;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExpenseItemListField extends PickerViewModel {

    public PageSource readExpenseItemUseCase;

    /**
     * Registers itself with the shared registry when one exists; without a registry the instance
     * stays unregistered.
     */
    public ExpenseItemListField() {
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
    }

    @Override
    public DataStream stateChanges() {
        // The work runs inside the create callback, so nothing is reset or loaded until that
        // callback is invoked.
        DataStream single = DataStream.create(it -> ExpenseItemListField.loadExpenseItems(this, it));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    private static final void loadExpenseItems(ExpenseItemListField this$0, DataEmitter it) throws IOException, ParseException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resets the static data use case before every load, then emits only the first element of
        // the pair that load returns.
        this$0.getStaticDataUseCase().reset();
        List list = (List) this$0.getPickerDataUseCase().load(this$0.getSelectionLimit(), this$0.getSelectedValue(), this$0.getPickerParams()).getFirst();
        it.emit(list);
    }

    public final PageSource getReadExpenseItemUseCase() {
        PageSource pageSource = this.readExpenseItemUseCase;
        if (pageSource != null) {
            return pageSource;
        }
        // Throws UninitializedPropertyAccessException when the field was never injected, so the
        // null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("readExpenseItemUseCase");
        return null;
    }

    @Override
    public boolean isNetworkAvailable() {
        // Reports the network as available in every case.
        return true;
    }

    @Override
    public PickerState createInitialState() throws IOException, ParseException {
        List list = (List) this.getPickerDataUseCase().load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams()).component1();
        // The initial state carries the loaded list and a null fifth argument, so nothing is
        // preselected here.
        PickerState state = new PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), list, null, null, null, false, false, false, this.getPickerParams().getModule(), null, null, null, 15344, null);
        return state;
    }

    @Override
    public List<String> getLimitValues() {
        ExpenseMode.Companion companion = ExpenseMode.Companion;
        String ticketType = (String) getPickerParams().getExtraParams().get("ticketType");
        if (ticketType == null) {
            ticketType = "";
        }
        // The ticket type must parse as a decimal integer; Integer.parseInt throws
        // NumberFormatException otherwise.
        ExpenseType expenseType = companion.toCategory(companion.fromValue(Integer.parseInt(ticketType)));
        Integer parentId = getPickerParams().getParentId();
        // A null parent id is looked up as 0.
        Iterable iterable = getReadExpenseItemUseCase().getItemsByKey(parentId != null ? parentId.intValue() : 0, expenseType.getCode());
        // Sized from the iterable when it is a Collection, else 10. Each id becomes its decimal
        // text, so ids 12 and 7 give ["12", "7"].
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(String.valueOf(((Number) it.next()).intValue()));
        }
        return (List) collection;
    }
}
