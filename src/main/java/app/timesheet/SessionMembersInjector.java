/*
 * Sets the userRepository field of a WeekCalendar2 to the ProjectDao passed to injectConfig.
 */
package app.timesheet;

import app.forms.ProjectDao;
import dagger.MembersInjector;

public abstract class SessionMembersInjector implements MembersInjector<WeekCalendar2> {
    public static void injectConfig(WeekCalendar2 instance, ProjectDao repository) {
        instance.userRepository = repository;
    }
}
