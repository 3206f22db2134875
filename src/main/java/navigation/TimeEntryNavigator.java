package navigation;

/**
 * Navigation of the time entry draft screens, looked up from the Koin graph by the time entry draft forms.
 */
public interface TimeEntryNavigator {
}
