/*
 * Reads the timesheet list's navigation arguments from a Bundle into a map that always holds
 * "status".
 */
package app.timesheet.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the timesheet list: a single int "status" that defaults to 0.
 */
public class TimesheetListFragmentArgs implements NavArgs {
 private final HashMap arguments = new HashMap();

 private TimesheetListFragmentArgs() {
 }

 @SuppressWarnings("unchecked")
 public static TimesheetListFragmentArgs fromBundle(Bundle bundle) {
  TimesheetListFragmentArgs __result = new TimesheetListFragmentArgs();
  // Sets the class loader before the bundle is read, so its values unparcel with this app's
  // classes.
  bundle.setClassLoader(TimesheetListFragmentArgs.class.getClassLoader());
  if (bundle.containsKey("status")) {
   __result.arguments.put("status", bundle.getInt("status"));
  } else {
   // A missing key gives status 0, so the map always holds a value.
   __result.arguments.put("status", 0);
  }
  return __result;
 }

 public int getStatus() {
  // The private constructor means fromBundle is the only way to build this class. The value is
  // therefore always present and unboxing cannot hit null.
  return (int) this.arguments.get("status");
 }
}
