/*
 * Applies each ControlState emission to one menu item: ENABLED shows and enables it, DISABLED
 * shows it but disables it, and any other state hides it.
 */
package com.oracle.openair.android.ui.expense.attachments;

import android.view.MenuItem;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.history2.ControlState;

final class MenuItemStateListener implements Consumer {
    final MenuItem menuItem;

    MenuItemStateListener(MenuItem item) {
        this.menuItem = item;
    }

    @Override
    public void accept(Object value) {
        this.updateButtonState((ControlState) value);
    }

    public final void updateButtonState(ControlState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        switch (buttonState) {
            case ENABLED:
                this.menuItem.setVisible(true);
                this.menuItem.setEnabled(true);
                break;
            case DISABLED:
                this.menuItem.setVisible(true);
                this.menuItem.setEnabled(false);
                break;
            // A hidden item keeps whatever enabled flag it had before.
            default:
                this.menuItem.setVisible(false);
        }
    }
}
