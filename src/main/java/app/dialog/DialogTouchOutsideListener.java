/*
 * Sends touches that land outside a dialog's content box on to the dialog and leaves touches
 * inside for normal handling. The box is rebuilt on every touch from the stored offset plus the
 * content view's current position and size.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchOutsideListener implements View.OnTouchListener {
    private final Dialog dialog;

    /**
     * These offsets come from the given rect and are added to the content view's left and top on
     * each touch.
     */
    private final int left;
    private final int top;
    private final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        int left = this.left + contentView.getLeft();
        int right = contentView.getWidth() + left;
        int top = this.top + contentView.getTop();
        int bottom = contentView.getHeight() + top;
        // Returning false lets an inside touch carry on to the touched view's own handling.
        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        // A release outside the content is passed to the dialog as ACTION_OUTSIDE.
        MotionEvent obtain = MotionEvent.obtain(event);
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
