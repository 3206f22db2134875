/*
 * Playback contract: seek, set repeat per type, and create a SubmitResult session from a form
 * result.
 */
package app.data.contracts;

import app.form.FormResultEntity;
import app.form.SubmitResult;

public interface Player {
    void seekTo(int flag);

    void setRepeat(int type, boolean state);

    SubmitResult createSession(FormResultEntity entity);
}
