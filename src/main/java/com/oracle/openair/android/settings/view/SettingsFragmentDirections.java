/*
 * Builds the navigation actions that leave the settings screen. Four actions carry no arguments,
 * while the EULA and login actions are small classes that store arguments in a map and turn them
 * into a Bundle. Each argument missing from the map falls back to a default in getArguments, and
 * equality compares which keys are present as well as their values and the action id.
 */
package com.oracle.openair.android.settings.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.oracle.openair.android.R;

import java.util.HashMap;

public abstract class SettingsFragmentDirections {
  /**
   * ActionOnlyNavDirections carries only the destination action id and an empty argument set.
   */
  public static NavDirections actionToHome() {
    return new ActionOnlyNavDirections(R.id.actionToHome);
  }

  public static OpenEulaFromSettings openEulaFromSettings() {
    return new OpenEulaFromSettings();
  }

  public static OpenLoginPageFromSettings openLoginPageFromSettings() {
    return new OpenLoginPageFromSettings();
  }

  public static NavDirections actionToAbout() {
    return new ActionOnlyNavDirections(R.id.action_to_about);
  }

  public static NavDirections openOpenSourceFromSettings() {
    return new ActionOnlyNavDirections(R.id.openOpenSourceFromSettings);
  }

  public static NavDirections openEnteringSettingsFragmentFromSettings() {
    return new ActionOnlyNavDirections(R.id.openEnteringSettingsFragmentFromSettings);
  }

  public static class OpenEulaFromSettings implements NavDirections {
    /**
     * Maps an argument name to its boxed value; a key exists only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private OpenEulaFromSettings() {
    }

    /**
     * Returns this so calls can be chained onto openEulaFromSettings().
     */
    @SuppressWarnings("unchecked")
    public OpenEulaFromSettings setShowAccept(int showAccept) {
      this.arguments.put("showAccept", showAccept);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("showAccept")) {
        int showAccept = (Integer) arguments.get("showAccept");
        __outBundle.putInt("showAccept", showAccept);
      } else {
        // Without a call to setShowAccept, the bundle still carries showAccept as 0.
        __outBundle.putInt("showAccept", 0);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openEulaFromSettings;
    }

    public int getShowAccept() {
      // Valid only after setShowAccept; otherwise the map returns null and unboxing it throws
      // NullPointerException.
      return (Integer) arguments.get("showAccept");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }

      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      OpenEulaFromSettings that = (OpenEulaFromSettings) object;
      // An unset argument and one set to 0 produce the same bundle but are not equal here.
      if (arguments.containsKey("showAccept") != that.arguments.containsKey("showAccept")) {
        return false;
      }
      if (getShowAccept() != that.getShowAccept()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a showAccept of 1 gives 31 * 32 plus the action id, which is 992 plus the id.
      result = 31 * result + getShowAccept();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenEulaFromSettings(actionId=" + getActionId() + "){"
          + "showAccept=" + getShowAccept()
          + "}";
    }
  }

  public static class OpenLoginPageFromSettings implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenLoginPageFromSettings() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("autoConfirmation")) {
        boolean autoConfirmation = (Boolean) arguments.get("autoConfirmation");
        __outBundle.putBoolean("autoConfirmation", autoConfirmation);
      } else {
        // No method of this class stores autoConfirmation, so the bundle always gets false.
        __outBundle.putBoolean("autoConfirmation", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openLoginPageFromSettings;
    }

    public boolean getAutoConfirmation() {
      // A missing value reads as false, matching what the bundle carries.
      Object autoConfirmation = arguments.get("autoConfirmation");
      return autoConfirmation != null && (Boolean) autoConfirmation;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }

      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      OpenLoginPageFromSettings that = (OpenLoginPageFromSettings) object;
      // With no setter, both sides lack the key, so equality comes down to the action id.
      if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
        return false;
      }
      if (getAutoConfirmation() != that.getAutoConfirmation()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With autoConfirmation false, the result is 31 * 31 plus the action id, which is 961 plus
      // the id.
      result = 31 * result + (getAutoConfirmation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenLoginPageFromSettings(actionId=" + getActionId() + "){"
          + "autoConfirmation=" + getAutoConfirmation()
          + "}";
    }
  }
}
