/*
 * Supplies TicketDraftMapper objects for injection. A single provider is built through the holder
 * class on the first getInstance call, while get makes a new mapper on every call.
 */
package draft;

import javax.inject.Provider;

public final class TicketDraftProvider implements Provider {

    private abstract static class TicketDraftHolder {
        private static final TicketDraftProvider instance = new TicketDraftProvider();

        static TicketDraftProvider getInstance() {
            return instance;
        }
    }

    public static TicketDraftProvider getInstance() {
        return TicketDraftHolder.getInstance();
    }

    @Override // javax.inject.Provider
    public TicketDraftMapper get() {
        return createMapper();
    }

    public static TicketDraftMapper createMapper() {
        return new TicketDraftMapper();
    }

}
