/*
 * Single-method callback through which a Result is handed back.
 */
package app.task;

import app.result.Result;

public interface ResultCallback {
    void onResult(Result result);
}
