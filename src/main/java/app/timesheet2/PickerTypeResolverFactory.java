/*
 * Supplies PickerTypeResolver instances through the javax.inject Provider interface. Each get()
 * call asks both wrapped providers for their current values, casts them to TimeEntryInfo and
 * TimesheetStatus, and builds a new resolver, so no resolver is shared between calls.
 */
package app.timesheet2;

import app.core.TimeEntryInfo;
import app.core.TimesheetStatus;
import javax.inject.Provider;

public final class PickerTypeResolverFactory implements Provider {
   private final Provider flagsUseCaseProvider;
   private final Provider readSettingsProvider;

   public PickerTypeResolverFactory(Provider readSettingsProvider, Provider flagsUseCaseProvider) {
      this.readSettingsProvider = readSettingsProvider;
      this.flagsUseCaseProvider = flagsUseCaseProvider;
   }

   public static PickerTypeResolverFactory create(Provider readSettingsProvider, Provider flagsUseCaseProvider) {
      return new PickerTypeResolverFactory(readSettingsProvider, flagsUseCaseProvider);
   }

   public static PickerTypeResolver newInstance(TimeEntryInfo readSettings, TimesheetStatus flagsUseCase) {
      return new PickerTypeResolver(readSettings, flagsUseCase);
   }

   @Override
   public PickerTypeResolver get() {
      // The providers must yield those two types; any other value fails with ClassCastException
      // here.
      return newInstance((TimeEntryInfo)this.readSettingsProvider.get(), (TimesheetStatus)this.flagsUseCaseProvider.get());
   }
}
