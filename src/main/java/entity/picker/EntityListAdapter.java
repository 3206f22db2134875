/*
 * Feeds a RecyclerView with rows of SelectTargetEntityListItem, each drawn by an EntityViewHolder
 * that gets the adapter's context for resource lookups. Items come from the base class's getItems
 * list and are cast to SelectTargetEntityListItem at bind time.
 */
package entity.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.envelope2.SelectTargetEntityListItem;

import app.ui.binding.FrameItemBinding;
import adapter.RecyclerAdapterBase;

import y6.Intrinsics;

public final class EntityListAdapter extends RecyclerAdapterBase {
   private Context context;


   public EntityListAdapter(Context context) {
      super();
      Intrinsics.k(context, "context");
      this.context = context;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Casts the holder, so every holder must come from onCreateViewHolder below.
      this.bindEntity((EntityViewHolder)holder, position);
   }

   public void bindEntity(EntityViewHolder holder, int position) {
      Intrinsics.k(holder, "holder");
      holder.bind((SelectTargetEntityListItem)this.getItems().get(position));
   }

   @Override
   public EntityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.k(parent, "parent");
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      FrameItemBinding binding = FrameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.j(binding, "inflate(...)");
      return new EntityViewHolder(binding, this.context);
   }
}
