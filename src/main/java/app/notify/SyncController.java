/*
 * Declares the contract of a sync controller, adding lifecycle, pending-state, server-time,
 * preference, background-task, range and counter operations to what Synchronizer and
 * TimeCardTagsSource already require. Implementations supply every method; the only shared code is
 * Defaults, which lets a caller omit the entity code for getServerTime.
 */
package app.notify;

import app.forms.TimeCardTagsSource;

import app.model.EntityCode;
import app.model.EntryOrigin;

import app.sync2.SyncStep;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public interface SyncController extends Synchronizer, TimeCardTagsSource {
    void attachEntity(SyncStep syncStep);

    void clearAll();

    boolean containsEntity(SyncStep syncStep);

    void flush();

    Date getServerTime(EntityCode entityCode);

    boolean hasPending();

    boolean isActive();

    boolean isEnabled();

    boolean isReady();

    void load();

    void putPreference(String key, String value);

    void refresh();

    void register(EntryOrigin entryOrigin);

    void reset();

    void runInBackground(Function0 task);

    void setId(Integer id);

    void start();

    void stop();

    void updateRange(SyncStep syncStep, int start, int end);

    AtomicInteger getCounter();

    abstract class Defaults {
        // Bit 0 of the mask means the entity code was left out and defaults to general
        public static Date getServerTime$default(SyncController syncController, EntityCode entityCode, int mask, Object marker) {
            // A non-null marker means a super call, which this helper refuses by throwing instead
            // of forwarding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServerTime");
            }
            return syncController.getServerTime((mask & 1) != 0 ? EntityCode.general : entityCode);
        }
    }
}
