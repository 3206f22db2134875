/*
 * Runs queued jobs on the main handler's thread, capping the time they take per frame at 8 ms.
 * enqueue posts a drain when the queue goes from empty to one job. processQueue runs jobs until
 * the queue is empty or the budget is spent. It then hands the rest to FrameResetTask on the next
 * Choreographer frame, which resets the budget and drains again.
 */
package ui.util;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.Queue;

import kotlin.jvm.functions.Function0;

public final class FrameCallbackQueue {

    public static final FrameCallbackQueue INSTANCE =
        new FrameCallbackQueue();

    private static final Queue pendingJobs = new ArrayDeque();

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, so
     * that thread must have one; jobs then run on it.
     */
    private static final Handler handler = new Handler();

    public static final int $stable = 8;
    /**
     * Nanoseconds spent on jobs since the last reset, shared with FrameResetTask through
     * setFrameTimeSpent.
     */
    private static long frameTimeSpent;

    private FrameCallbackQueue() {}

    public static final void drain(FrameCallbackQueue $this) {
        $this.processQueue();
    }

    public static final void setFrameTimeSpent(long value) {
        frameTimeSpent = value;
    }

    private final boolean isOverBudget() {
        return frameTimeSpent > 8000000L;
    }

    private final void scheduleNextFrame(Function0 callback) {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos ->
            callback.invoke());
    }

    public final void enqueue(Function0 job) {
        pendingJobs.add(job);

        // Only the first job of a batch posts a drain; later jobs are picked up by that drain or
        // by the next frame's callback.
        if (pendingJobs.size() == 1) {
            handler.post(() -> drain(INSTANCE));
        }
    }

    private final void processQueue() {
        // With 3 ms jobs, the third pushes the total to 9 ms, over the 8,000,000 ns limit, so the
        // loop stops and the rest wait for the next frame.
        while (!pendingJobs.isEmpty() && !isOverBudget()) {
            long start = System.nanoTime();
            ((Function0) pendingJobs.poll()).invoke();
            frameTimeSpent += System.nanoTime() - start;
        }

        if (pendingJobs.isEmpty()) {
            frameTimeSpent = 0L;
        } else if (isOverBudget()) {
            scheduleNextFrame(FrameResetTask.INSTANCE);
        }
    }
}
