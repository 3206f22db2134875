/*
 * Picker adapter that adds a nested-row view to the compact layout: item types marked nested get a
 * ScheduleItemBinding row held by SelectableTicketViewHolder, and all other types fall back to
 * CompactFormItemAdapter.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.form3.PickerViewModel;
import app.ui.base.BaseViewHolder;
import app.ui.binding.ScheduleItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeFormItemAdapter extends CompactFormItemAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The inherited binding runs first; a SelectableTicketViewHolder is then bound with the
        // item at this position and the shared click subject.
        super.bindItemHolder(holder, position);
        if (holder instanceof SelectableTicketViewHolder) {
            ((SelectableTicketViewHolder) holder).bind((PickerViewModel.PickerItemViewModel) getItems().get(position), getClickSubject());
        } else {
            super.bindItemHolder(holder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder;
        // viewType is the ItemType ordinal from getItemViewType, so indexing values() stays in
        // range for types produced there.
        if (PickerViewModel.ItemType.values()[viewType].isNested()) {
            ScheduleItemBinding itemBinding = ScheduleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            holder = new SelectableTicketViewHolder(itemBinding);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }
}
