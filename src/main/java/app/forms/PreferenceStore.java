/*
 * Declares binding of a SharedPreferences instance plus access to sign-in state, token, version,
 * mode and two flag setters.
 */
package app.forms;

import android.content.SharedPreferences;

public interface PreferenceStore {

   void bindPreferences(SharedPreferences sharedPreferences);

   SharedPreferences getPreferences();

   void setEnabled(boolean enabled);

   void setVerbose(boolean verbose);

   boolean isSignedIn();

   String getToken();

   int getVersion();

   int getMode();
}
