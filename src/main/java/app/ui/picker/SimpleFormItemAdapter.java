/*
 * Picker adapter that renders every row, headers included, as a ComposeViewBinding held by
 * DraftTicketViewHolder. Binding runs the base adapter's binding first and then binds draft rows
 * with the item and the shared click subject.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.form3.PickerViewModel;
import app.ui.base.BaseViewHolder;
import app.ui.binding.ComposeViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleFormItemAdapter extends BasePickerAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItemHolder(holder, position);
        if (holder instanceof DraftTicketViewHolder) {
            ((DraftTicketViewHolder) holder).bind((PickerViewModel.PickerItemViewModel) getItems().get(position), getClickSubject());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so the header and item distinction from getItemViewType has no
        // effect on the layout.
        ComposeViewBinding itemBinding = ComposeViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new DraftTicketViewHolder(itemBinding);
    }
}
