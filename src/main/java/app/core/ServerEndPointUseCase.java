/*
 * A server set through setHeader replaces the one the caller passes; company, logger and login
 * method are never read, and formatFooter gives the same value as formatHeader.
 */
package app.core;

import app.forms.EventLogger;
import app.model2.LoginMethod;

/**
 * Gives the base URL of the company server from the server setting (the login form's server field,
 * kept by AppPreferences); a full URL such as "http://host:port" is used as it is.
 */
public final class ServerEndPointUseCase implements HeaderFormatter {
    /**
     * Empty means none set; setHeader stores it trimmed.
     */
    private String customServer = "";

    /**
     * Null when there is no server to reach; a server without a scheme is returned bare, and the
     * callers add "https://".
     */
    @Override
    public String formatHeader(String company, String server, EventLogger logger, LoginMethod loginMethod) {
        // A passed server is trimmed; null counts as empty.
        String value = customServer.isEmpty() ? (server == null ? "" : server.trim()) : customServer;
        // All trailing slashes go: "server//" gives "server", and "/" alone leaves "" and so null.
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value.isEmpty() ? null : value;
    }

    /** A server set here is used instead of the one the callers pass; an empty one clears it. */
    @Override
    public void setHeader(String server) {
        customServer = server == null ? "" : server.trim();
    }

    @Override
    public String formatFooter(String company, String server, EventLogger logger, LoginMethod loginMethod) {
        return formatHeader(company, server, logger, loginMethod);
    }
}
