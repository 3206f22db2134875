/*
 * Picker adapter variant whose headers use TextViewBinding and whose other rows use
 * ListItemBinding3 shown by TicketSearchViewHolder. Binding calls the base first, which fills
 * header text, then binds search rows with the item and the shared click subject.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.form3.PickerViewModel;
import app.ui.base.BaseViewHolder;
import app.ui.binding.ListItemBinding3;
import app.ui.binding.TextViewBinding;

import kotlin.jvm.internal.Intrinsics;

public class CompactFormItemAdapter extends BasePickerAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItemHolder(holder, position);
        if (holder instanceof TicketSearchViewHolder) {
            ((TicketSearchViewHolder) holder).bind((PickerViewModel.PickerItemViewModel) getItems().get(position), getClickSubject());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder;
        // ItemHeaderViewHolder accepts this TextViewBinding as well as the base's TextItemBinding
        // and writes the name into whichever one it gets.
        if (PickerViewModel.ItemType.ItemHeader.ordinal() == viewType) {
            TextViewBinding headerBinding = TextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
            holder = new ItemHeaderViewHolder(headerBinding);
        } else {
            // Every non-header type becomes a TicketSearchViewHolder here; BadgeFormItemAdapter
            // handles nested types before calling this method.
            ListItemBinding3 itemBinding = ListItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            holder = new TicketSearchViewHolder(itemBinding);
        }
        return holder;
    }
}
