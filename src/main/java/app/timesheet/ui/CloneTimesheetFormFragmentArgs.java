/*
 * Typed navigation arguments for a timesheet clone form. fromBundle reads them from an Android
 * Bundle into a private map, and the getters expose them. autoConfirmation is optional and
 * defaults to false, while timesheetId is required. The constructor is private, so fromBundle is
 * the only way to build an instance, and every getter relies on it having filled both keys.
 */
package app.timesheet.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CloneTimesheetFormFragmentArgs implements NavArgs {

 /**
  * Maps argument names to boxed values. The getters unbox with a cast, so a missing key would fail
  * with NullPointerException.
  */
 private final HashMap arguments = new HashMap();

 private CloneTimesheetFormFragmentArgs() {
 }

 @SuppressWarnings("unchecked")
 public static CloneTimesheetFormFragmentArgs fromBundle(Bundle bundle) {
  CloneTimesheetFormFragmentArgs __result = new CloneTimesheetFormFragmentArgs();
  // Sets the class loader before reading so the bundle can unmarshal values of app classes.
  bundle.setClassLoader(CloneTimesheetFormFragmentArgs.class.getClassLoader());
  if (bundle.containsKey("autoConfirmation")) {
   boolean autoConfirmation;
   autoConfirmation = bundle.getBoolean("autoConfirmation");
   __result.arguments.put("autoConfirmation", autoConfirmation);
  } else {
   __result.arguments.put("autoConfirmation", false);
  }
  // timesheetId has no default, so a bundle without it is rejected instead of producing args with
  // an invented id.
  if (bundle.containsKey("timesheetId")) {
   int timesheetId;
   timesheetId = bundle.getInt("timesheetId");
   __result.arguments.put("timesheetId", timesheetId);
  } else {
   throw new IllegalArgumentException("Required argument \"timesheetId\" is missing and does not have an android:defaultValue");
  }
  return __result;
 }

 public boolean getAutoConfirmation() {
  return (boolean) arguments.get("autoConfirmation");
 }

 public int getTimesheetId() {
  return (int) arguments.get("timesheetId");
 }

 @SuppressWarnings("unchecked")
 @Override
 public boolean equals(Object object) {
  if (this == object) {
      return true;
  }
  if (object == null || getClass() != object.getClass()) {
      return false;
  }
  CloneTimesheetFormFragmentArgs that = (CloneTimesheetFormFragmentArgs) object;
  if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
      return false;
  }
  if (getAutoConfirmation() != that.getAutoConfirmation()) {
      return false;
  }
  if (arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
      return false;
  }
  if (getTimesheetId() != that.getTimesheetId()) {
      return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int result = 1;
  // A boolean hashes as 1 or 0. For autoConfirmation true and timesheetId 7, the result is
  // (31*1+1)*31+7 = 999.
  result = 31 * result + (getAutoConfirmation() ? 1 : 0);
  result = 31 * result + getTimesheetId();
  return result;
 }

 @Override
 public String toString() {
  return "CloneTimesheetFormFragmentArgs{"
      + "autoConfirmation=" + getAutoConfirmation()
      + ", timesheetId=" + getTimesheetId()
      + "}";
 }
}
