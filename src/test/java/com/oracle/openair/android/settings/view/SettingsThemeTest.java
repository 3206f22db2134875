/*
 * Hosts SettingsPreferenceFragment in an AppCompatActivity given the Theme.App style, and picks
 * value "2" on the setting_theme list preference. It then checks that AppPreferences stores the
 * choice and that the row's summary reads "Dark". The summary is checked on the fragment the
 * choice was made on and again on a new fragment that replaces it.
 */
package com.oracle.openair.android.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.attachment.AppPreferences;

/**
 * Settings: a theme picked on the settings screen is kept in the app's preferences, and the theme
 * row names it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsThemeTest {

    @Test
    public void aThemePickedInSettingsIsKept() {
        // The settings screen in an activity of the app's theme, as its settings fragment holds it.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The style is applied after buildActivity and before setup, so it is in place when
        // onCreate builds the activity's views.
        activity.setTheme(activity.getResources().getIdentifier("Theme.App", "style", activity.getPackageName()));
        controller.setup();
        SettingsPreferenceFragment preferences = new SettingsPreferenceFragment();
        // commitNow runs the transaction at once, so the preferences exist when findPreference is
        // called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preferences).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ListPreference theme = preferences.findPreference("setting_theme");
        // The list stores its values as strings; "2" is read back below from AppPreferences as the
        // integer 2 and shown as "Dark".
        String dark = "2";
        // As the list's dialog does on a choice: the change listener first, then the value.
        assertTrue(theme.callChangeListener(dark));
        theme.setValue(dark);

        // Preferences are reloaded first, so the singleton reflects the value the list just wrote.
        AppPreferences.INSTANCE.loadPreferences();
        assertEquals(2, AppPreferences.INSTANCE.getTheme());
        assertEquals("Dark", theme.getSummary().toString());

        // Settings opened again name the kept theme.
        SettingsPreferenceFragment reopened = new SettingsPreferenceFragment();
        // The new fragment gets its summary from the stored value, because this fragment instance
        // never saw the change.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, reopened).commitNow();
        assertEquals("Dark", reopened.<ListPreference>findPreference("setting_theme").getSummary().toString());
    }
}
