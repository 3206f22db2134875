package navigation;

/**
 * Navigation to the time picker, looked up from the Koin graph by the time entry draft forms.
 */
public interface TimePickerRouter {
}
