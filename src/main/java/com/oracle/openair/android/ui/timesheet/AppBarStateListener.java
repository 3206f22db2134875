/*
 * Turns AppBarLayout offset callbacks into one of three states, and calls the abstract
 * onStateChanged only when the new state differs from the stored one. The state starts as
 * SETTLING, so a first callback at a partial offset reports nothing, while one at 0 or at full
 * collapse does.
 */
package com.oracle.openair.android.ui.timesheet;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntries2;

import y6.Intrinsics;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
   /**
    * Holds the last state seen. onStateChanged runs before this field is updated, so getState()
    * inside that callback still returns the previous state.
    */
   private AppBarStateListener.State state;

   public AppBarStateListener() {
      this.state = AppBarStateListener.State.SETTLING;
   }

   public final AppBarStateListener.State getState() {
      return this.state;
   }

   @Override
   public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
      AppBarStateListener.State newState;
      if (verticalOffset == 0) {
         if (this.state != AppBarStateListener.State.EXPANDED) {
            this.onStateChanged(appBarLayout, AppBarStateListener.State.EXPANDED);
         }

         newState = AppBarStateListener.State.EXPANDED;
      } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
         if (this.state != AppBarStateListener.State.COLLAPSED) {
            this.onStateChanged(appBarLayout, AppBarStateListener.State.COLLAPSED);
         }

         newState = AppBarStateListener.State.COLLAPSED;
      } else {
         if (this.state != AppBarStateListener.State.SETTLING) {
            this.onStateChanged(appBarLayout, AppBarStateListener.State.SETTLING);
         }

         newState = AppBarStateListener.State.SETTLING;
      }

      this.state = newState;
   }

   public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state);

   public static enum State {
      EXPANDED,
      COLLAPSED,
      SETTLING;

      private static final EnumEntries $ENTRIES = EnumEntries2.of(values());
   }
}
