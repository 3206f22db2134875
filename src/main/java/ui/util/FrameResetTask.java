/*
 * Frame callback that clears FrameCallbackQueue's time budget and drains its queue again.
 */
package ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FrameResetTask extends Lambda implements Function0 {
    public static final FrameResetTask INSTANCE = new FrameResetTask();

    FrameResetTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.resetAndDrain();
        return Unit.INSTANCE;
    }

    public final void resetAndDrain() {
        // The reset must come first: draining while the old total is still over budget would run
        // no jobs and only schedule another frame.
        FrameCallbackQueue.setFrameTimeSpent(0L);
        FrameCallbackQueue.drain(FrameCallbackQueue.INSTANCE);
    }
}
