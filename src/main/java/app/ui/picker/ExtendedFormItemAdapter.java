/*
 * Picker adapter that keeps the base header rows and uses ExtendedPickerViewHolder for all other
 * rows. That holder reuses PickerItemViewHolder's layout, text and click binding but picks a
 * different trailing icon for people.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.form3.PickerViewModel;
import app.model2.Selectable;
import app.model2.SelectablePerson;
import app.ui.base.BaseViewHolder;
import app.ui.binding.StatusItemBinding2;

import com.oracle.openair.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedFormItemAdapter extends BasePickerAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItemHolder(holder, position);
        if (holder instanceof ExtendedPickerViewHolder) {
            ((ExtendedPickerViewHolder) holder).bindPickerItem((PickerViewModel.PickerItemViewModel) getItems().get(position), getClickSubject());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder;
        if (PickerViewModel.ItemType.ItemHeader.ordinal() == viewType) {
            // Headers delegate to the base adapter, which gives a TextItemBinding row.
            holder = super.onCreateViewHolder(parent, viewType);
        } else {
            StatusItemBinding2 itemBinding = StatusItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            holder = new ExtendedPickerViewHolder(itemBinding);
        }
        return holder;
    }

    /**
     * Only resolveIcon differs; text, click handling and applying the icon come from the parent's
     * bindPickerItem.
     */
    public static final class ExtendedPickerViewHolder extends PickerItemViewHolder {
        public ExtendedPickerViewHolder(StatusItemBinding2 binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        protected PickerItemViewHolder.PickerIcon resolveIcon(PickerViewModel.PickerItemViewModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            Selectable selectable = item.getSelectable();
            // For a SelectablePerson: selected shows the default check icon; unselected with
            // getFlag true shows the full-screen drawable; otherwise no icon. Other selectables
            // use the parent rule. Example: an unselected person whose flag is false gets
            // NoPickerIcon.NONE, so the icon view becomes INVISIBLE.
            return selectable instanceof SelectablePerson ? item.getSelected() ? PickerItemViewHolder.PickerIcon.DefaultPickerIcon.DEFAULT : ((SelectablePerson) selectable).getFlag() ? new PickerItemViewHolder.PickerIcon.ResourcePickerIcon(R.drawable.ic_full_screen_24px) : PickerItemViewHolder.PickerIcon.NoPickerIcon.NONE : super.resolveIcon(item);
        }
    }
}
