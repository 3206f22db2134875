/*
 * Declares the setters a settings view exposes for text, enabled and visible state, selection,
 * layout, sorting and sync options, plus refresh. The six default methods add no behavior of their
 * own; each forwards to one abstract setter. An implementer therefore supplies only the abstract
 * methods, and overriding one of them also changes the defaults that forward to it.
 */
package app.core;

import app.model2.TimeEntryMode;
import app.attachment.LoginSessionData;

public interface SettingsView {
    public void setTitle(String title);

    public void setHint(String hint);

    public void setSubtitle(String subtitle);

    public void setEditable(boolean editable);

    public void setTooltip(String tooltip);

    public void setTabIndex(int index);

    public void setVisible(boolean visible);

    public void setEnabled(boolean enabled);

    public void refresh();

    public void setSelectable(boolean selectable);

    public void clearSelection();

    public void setViewMode(TimeEntryMode mode);

    public void setColumnCount(int count);

    public void setHighlighted(boolean highlighted);

    public void setSortOrder(LoginSessionData session);

    public void setFilterEnabled(boolean enabled);

    public void setAutoSyncEnabled(boolean enabled);

    public void setPageSize(int pageSize);

    /**
     * The version number is passed unchanged to setPageSize, so this call and a setPageSize call
     * with the same number have the same effect.
     */
    default void acceptEula(int version) { setPageSize(version); }
    default void setShowWhatsNew(boolean show) { setEditable(show); }
    default void setIdentity(LoginSessionData identity) { setSortOrder(identity); }
    default void setLoggedIn(boolean loggedIn) { setVisible(loggedIn); }
    /**
     * setSyncRequired and setIdentityConfirmed both forward to setAutoSyncEnabled, so whichever of
     * the two is called last decides that state.
     */
    default void setSyncRequired(boolean required) { setAutoSyncEnabled(required); }
    default void setIdentityConfirmed(boolean confirmed) { setAutoSyncEnabled(confirmed); }
}
