package app.draftdata;

/**
 * Navigation of the draft screens, looked up from the Koin graph by the draft forms.
 */
public interface DraftNavigator {
}
