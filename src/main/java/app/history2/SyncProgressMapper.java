/*
 * Singleton that copies the progress value and full-sync flag from the model's SyncProgress into
 * the presenter's SyncProgress event.
 */
package app.history2;

import app.model2.SyncProgress;

final class SyncProgressMapper implements S5.j_2 {

    public static final SyncProgressMapper INSTANCE = new SyncProgressMapper();

    public final SyncPresenter.SyncEvent.SyncProgress toSyncProgress(SyncProgress p) {
        return new SyncPresenter.SyncEvent.SyncProgress(p.getProgress(), p.isFullSync());
    }

    public Object apply(Object obj) {
        return toSyncProgress((SyncProgress) obj);
    }


}
