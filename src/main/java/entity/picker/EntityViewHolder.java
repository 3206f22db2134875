/*
 * Fills one picker row with an icon chosen by drawable name, a title, and a subtitle whose
 * visibility and color depend on whether the item is enabled. The views are taken once from the
 * binding in the constructor and reused on every bind call, which sets icon, texts, visibility and
 * colors again each time, so a recycled row keeps nothing from its last item.
 */
package entity.picker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.envelope2.SelectTargetEntityListItem;

import app.ui.binding.FrameItemBinding;
import app.ui.base.BaseViewHolder;

import y6.Intrinsics;

public final class EntityViewHolder extends BaseViewHolder {
   private final Context context;
   private final ImageView entityIcon;
   private final TextView entitySubtitle;
   private final TextView entityTitle;


   public EntityViewHolder(FrameItemBinding binding, Context context) {
      super(binding.getRoot());
      Intrinsics.k(context, "context");
      this.context = context;
      ImageView icon = binding.icon;
      Intrinsics.j(icon, "entityIcon");
      this.entityIcon = icon;
      TextView textView = binding.name;
      Intrinsics.j(textView, "entityTitle");
      this.entityTitle = textView;
      textView = binding.summary;
      Intrinsics.j(textView, "entitySubtitle");
      this.entitySubtitle = textView;
   }

   /**
    * Resolves a drawable by name in the app's own package; getIdentifier returns 0 for an unknown
    * name, and then the ic_add_to_new_entity drawable is used instead.
    */
   private final int getIconResourceId(String resourceName) {
      String packageName = this.context.getPackageName();
      int identifier = this.context.getResources().getIdentifier(resourceName, "drawable", packageName);
      int result = identifier;
      if(identifier == 0) {
         result = this.context.getResources().getIdentifier("ic_add_to_new_entity", "drawable", packageName);
      }

      return result;
   }

   public final void bind(SelectTargetEntityListItem dataSource) {
      Intrinsics.k(dataSource, "dataSource");
      this.entityIcon.setImageResource(this.getIconResourceId(dataSource.getResourceName()));
      this.entityTitle.setText(dataSource.getTitle());
      this.entitySubtitle.setText(dataSource.getSubTitle());
      int color;
      // Enabled and disabled items get different color resources, applied to both the title and
      // the subtitle.
      if(dataSource.isEnabled()) {
         color = this.context.getResources().getColor(2131100377, null);
      } else {
         color = this.context.getResources().getColor(2131099773, null);
      }

      int visibility;
      // 8 is View.GONE and 0 is View.VISIBLE, so the subtitle shows only for disabled items.
      if(dataSource.isEnabled()) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      this.entitySubtitle.setVisibility(visibility);
      this.entitySubtitle.setTextColor(color);
      this.entityTitle.setTextColor(color);
   }
}
