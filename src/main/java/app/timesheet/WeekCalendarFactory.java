/*
 * Supplies WeekCalendar2 instances. Each get() constructs a new calendar, then passes the
 * provider's ProjectDao to SessionMembersInjector.injectConfig.
 */
package app.timesheet;

import javax.inject.Provider;

import app.forms.ProjectDao;

public final class WeekCalendarFactory implements Provider<WeekCalendar2> {
   private final Provider<ProjectDao> userRepositoryProvider;

   public WeekCalendarFactory(Provider<ProjectDao> userRepositoryProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
   }

   public static WeekCalendarFactory create(Provider<ProjectDao> userRepositoryProvider) {
      return new WeekCalendarFactory(userRepositoryProvider);
   }

   /**
    * Returns a calendar whose repository is set only if the registry set it in the constructor.
    */
   public static WeekCalendar2 newInstance() {
      return new WeekCalendar2();
   }

   @Override
   public WeekCalendar2 get() {
      WeekCalendar2 calendar = newInstance();
      SessionMembersInjector.injectConfig(calendar, (ProjectDao) this.userRepositoryProvider.get());
      return calendar;
   }
}
