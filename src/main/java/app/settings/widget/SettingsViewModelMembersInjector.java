/*
 * Static setter that stores the given WidgetItemFactory into SettingsViewModel.widgetStateMapper,
 * the field buildItems needs before its first run.
 */
package app.settings.widget;

import app.dashboard.WidgetItemFactory;

import dagger.MembersInjector;

public abstract class SettingsViewModelMembersInjector implements MembersInjector<SettingsViewModel> {
    public static void injectWidgetStateMapper(SettingsViewModel obj, WidgetItemFactory widgetStateMapper) {
        obj.widgetStateMapper = widgetStateMapper;
    }
}
