/*
 * Base for an action that is tied to a start and end position and is applied to a Result.
 */
package app.task;

import app.result.Result;

public abstract class RangedAction {
    public final int start;
    public final int end;

    public RangedAction(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(Result result);
}
