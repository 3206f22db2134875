/*
 * Header row holder that writes an item's selectable name into whichever of two text bindings it
 * was built with.
 */
package app.ui.picker;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.form3.PickerViewModel;
import app.ui.base.BaseViewHolder;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextViewBinding;

import kotlin.jvm.internal.Intrinsics;

public class ItemHeaderViewHolder extends BaseViewHolder {
    /**
     * Typed as the general ViewBinding so one holder serves both TextItemBinding and
     * TextViewBinding layouts.
     */
    private final ViewBinding itemBinding;

    public ItemHeaderViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.itemBinding = binding;
    }

    public void bindItem(PickerViewModel.PickerItemViewModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other binding type leaves the row text unchanged.
        if (itemBinding instanceof TextItemBinding) {
            ((TextItemBinding) itemBinding).label.setText(item.getSelectable().getName());
        } else if (itemBinding instanceof TextViewBinding) {
            ((TextViewBinding) itemBinding).textView.setText(item.getSelectable().getName());
        }
    }
}
