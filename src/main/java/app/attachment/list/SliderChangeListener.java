/*
 * Forwards slider changes to the static AttachmentEditFragment.onSliderChanged, passing the stored
 * fragment and action along with the slider, the value and the fromUser flag. The a callback casts
 * its first argument to Slider, so any other object fails there.
 */
package app.attachment.list;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.google.android.material.slider.a_2;
import com.oracle.openair.android.ui.expense.attachments.AttachmentEditFragment;

import kotlin.jvm.functions.Function1;

public final class SliderChangeListener implements a_2 {
   public final AttachmentEditFragment fragment;
   public final Function1 action;

   public SliderChangeListener(AttachmentEditFragment fragment, Function1 action) {
      this.fragment = fragment;
      this.action = action;
   }

   @Override
   public final void a(@NonNull Object slider, float value, boolean fromUser) {
      this.onSliderChanged((Slider)slider, value, fromUser);
   }

   @SuppressWarnings("unchecked")
   public final void onSliderChanged(@NonNull Slider slider, float value, boolean fromUser) {
      AttachmentEditFragment.onSliderChanged(this.fragment, this.action, slider, value, fromUser);
   }
}
