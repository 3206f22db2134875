/*
 * Base RecyclerView adapter for picker lists with two row kinds: ItemHeader rows shown by
 * ItemHeaderViewHolder with a TextItemBinding, and every other item type shown by
 * PickerItemViewHolder. getItemViewType uses the item type's ordinal as the view type,
 * onCreateViewHolder maps it back, and bindItemHolder binds by holder class. Subclasses override
 * creation and binding but call up to this class, and all rows share one click subject.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.form3.PickerViewModel;
import adapter.RecyclerAdapterBase;
import app.ui.base.BaseViewHolder;
import app.ui.binding.StatusItemBinding2;
import app.ui.binding.TextItemBinding;

import kotlin.jvm.internal.Intrinsics;

public class BasePickerAdapter extends RecyclerAdapterBase {
    /**
     * Created once per adapter by j6.b_2.D0() and handed to each bound picker row's click
     * listener.
     */
    private j6.b_2 clickSubject;

    public BasePickerAdapter() {
        j6.b_2 subject = j6.b_2.D0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.clickSubject = subject;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    public final j6.b_2 getClickSubject() {
        return this.clickSubject;
    }

    /**
     * Holders of other classes are left untouched here, so subclasses can bind them after calling
     * this method.
     */
    public void bindItemHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PickerItemViewHolder) {
            ((PickerItemViewHolder) holder).bindPickerItem((PickerViewModel.PickerItemViewModel) getItems().get(position), this.clickSubject);
        } else if (holder instanceof ItemHeaderViewHolder) {
            ((ItemHeaderViewHolder) holder).bindItem((PickerViewModel.PickerItemViewModel) getItems().get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder;
        if (PickerViewModel.ItemType.ItemHeader.ordinal() == viewType) {
            TextItemBinding headerBinding = TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
            holder = new ItemHeaderViewHolder(headerBinding);
        } else {
            StatusItemBinding2 itemBinding = StatusItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            holder = new PickerItemViewHolder(itemBinding);
        }
        return holder;
    }

    /**
     * The ordinal round-trips through onCreateViewHolder, so view type numbers stay consistent
     * with ItemType within a run.
     */
    @Override
    public int getItemViewType(int position) {
        return ((PickerViewModel.PickerItemViewModel) getItems().get(position)).getItemType().ordinal();
    }
}
