/*
 * Card-style list item container that switches its background between a selected and an unselected
 * card drawable and also exposes two custom drawable states, selected and invalid. setStates is
 * the main entry point. It stores both flags, picks the background, then calls
 * refreshDrawableState, which makes the framework call onCreateDrawableState and merge the flags
 * into the state array.
 */
package com.oracle.openair.android.ui.reusable.sectionedlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.oracle.openair.android.R;

public class ListItemView extends FrameLayout {

  private boolean stateSelected;
  private boolean stateInvalid;

  public ListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Either flag shows the selected card, so an item that is invalid but not selected looks the
   * same as a selected one; only the merged drawable states tell them apart.
   */
  public void setStates(boolean selected, boolean invalid) {
    if (stateSelected == selected && stateInvalid == invalid) {
      // no state changes
      return;
    }
    stateSelected = selected;
    stateInvalid = invalid;
    Drawable drawable;
    if (selected || invalid) {
      drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.grid_card_selected, null);
    } else {
      drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.grid_card_unselected, null);
    }
    setBackground(drawable);
    refreshDrawableState();
  }

  public final boolean getStateInvalid() {
    return stateInvalid;
  }

  public final boolean getStateSelected() {
    return stateSelected;
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // Two extra slots are reserved because up to two custom states are merged below.
    int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
    if (stateSelected) {
      // app-defined selected state attribute
      mergeDrawableStates(drawableState, new int[]{2130969802});
    }
    if (stateInvalid) {
      // app-defined invalid state attribute
      mergeDrawableStates(drawableState, new int[]{2130969799});
    }

    return drawableState;
  }

  /**
   * Only stores the flag; the background and drawable state are left as they are, and a later
   * setStates call with the same values returns early.
   */
  public final void setStateInvalid(boolean z) {
    stateInvalid = z;
  }

  public final void setStateSelected(boolean z) {
    stateSelected = z;
  }
}
