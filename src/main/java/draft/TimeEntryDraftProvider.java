/*
 * Supplies TimeEntryDraftMapper objects for injection. The provider is a single instance, made
 * when the holder class first loads on getInstance, while get builds a fresh mapper on every call.
 */
package draft;

import javax.inject.Provider;

public final class TimeEntryDraftProvider implements Provider {

    private abstract static class TimeEntryDraftHolder {
        private static final TimeEntryDraftProvider instance = new TimeEntryDraftProvider();

        static TimeEntryDraftProvider getInstance() {
            return instance;
        }
    }

    public static TimeEntryDraftProvider getInstance() {
        return TimeEntryDraftHolder.getInstance();
    }

    @Override // javax.inject.Provider
    public TimeEntryDraftMapper get() {
        return createMapper();
    }

    public static TimeEntryDraftMapper createMapper() {
        return new TimeEntryDraftMapper();
    }

}
