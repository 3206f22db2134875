/*
 * Typed navigation arguments for a time cards screen, all of them optional. fromBundle copies each
 * of the five keys if it is present and otherwise stores a default. The defaults are 0 for
 * timesheetId and draftId, -1 for both positions, and true for navigateToListOnBackPress. Every
 * key is always filled, so fromBundle never throws for a missing value and every getter can unbox
 * directly.
 */
package app.timesheet.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimeCardsFragmentArgs implements NavArgs {

 /**
  * Maps argument names to boxed values and holds all five keys once fromBundle returns.
  */
 private final HashMap arguments = new HashMap();

 private TimeCardsFragmentArgs() {
 }

 @SuppressWarnings("unchecked")
 public static TimeCardsFragmentArgs fromBundle(Bundle bundle) {
  TimeCardsFragmentArgs __result = new TimeCardsFragmentArgs();
  bundle.setClassLoader(TimeCardsFragmentArgs.class.getClassLoader());
  // 0 is stored both when the id is absent and when it is given as 0.
  if (bundle.containsKey("timesheetId")) {
   int timesheetId;
   timesheetId = bundle.getInt("timesheetId");
   __result.arguments.put("timesheetId", timesheetId);
  } else {
   __result.arguments.put("timesheetId", 0);
  }
  if (bundle.containsKey("draftId")) {
   int draftId;
   draftId = bundle.getInt("draftId");
   __result.arguments.put("draftId", draftId);
  } else {
   // A draft id of 0 cannot be told apart from no draft id at all.
   __result.arguments.put("draftId", 0);
  }
  if (bundle.containsKey("timeCardPosition")) {
   int timeCardPosition;
   timeCardPosition = bundle.getInt("timeCardPosition");
   __result.arguments.put("timeCardPosition", timeCardPosition);
  } else {
   // The default is -1 rather than 0, so position 0 stays distinct from no position being given.
   __result.arguments.put("timeCardPosition", -1);
  }
  if (bundle.containsKey("timeEntryPosition")) {
   int timeEntryPosition;
   timeEntryPosition = bundle.getInt("timeEntryPosition");
   __result.arguments.put("timeEntryPosition", timeEntryPosition);
  } else {
   // Uses the same -1 default for the time entry position.
   __result.arguments.put("timeEntryPosition", -1);
  }
  if (bundle.containsKey("navigateToListOnBackPress")) {
   boolean navigateToListOnBackPress;
   navigateToListOnBackPress = bundle.getBoolean("navigateToListOnBackPress");
   __result.arguments.put("navigateToListOnBackPress", navigateToListOnBackPress);
  } else {
   // This is the only argument that defaults to true, so a caller must pass false explicitly to
   // turn it off.
   __result.arguments.put("navigateToListOnBackPress", true);
  }
  return __result;
 }

 public int getDraftId() {
  return (int) arguments.get("draftId");
 }

 public boolean getNavigateToListOnBackPress() {
  return (boolean) arguments.get("navigateToListOnBackPress");
 }

 public int getTimeCardPosition() {
  return (int) arguments.get("timeCardPosition");
 }

 public int getTimeEntryPosition() {
  return (int) arguments.get("timeEntryPosition");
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
  TimeCardsFragmentArgs that = (TimeCardsFragmentArgs) object;
  if (arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
      return false;
  }
  if (getTimesheetId() != that.getTimesheetId()) {
      return false;
  }
  if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
      return false;
  }
  if (getDraftId() != that.getDraftId()) {
      return false;
  }
  if (arguments.containsKey("timeCardPosition") != that.arguments.containsKey("timeCardPosition")) {
      return false;
  }
  if (getTimeCardPosition() != that.getTimeCardPosition()) {
      return false;
  }
  if (arguments.containsKey("timeEntryPosition") != that.arguments.containsKey("timeEntryPosition")) {
      return false;
  }
  if (getTimeEntryPosition() != that.getTimeEntryPosition()) {
      return false;
  }
  if (arguments.containsKey("navigateToListOnBackPress") != that.arguments.containsKey("navigateToListOnBackPress")) {
      return false;
  }
  if (getNavigateToListOnBackPress() != that.getNavigateToListOnBackPress()) {
      return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int result = 1;
  // The hash folds the five values in declaration order. With all defaults the running result goes
  // 31, 961, 29790, 923489 and ends at 28628160.
  result = 31 * result + getTimesheetId();
  result = 31 * result + getDraftId();
  result = 31 * result + getTimeCardPosition();
  result = 31 * result + getTimeEntryPosition();
  result = 31 * result + (getNavigateToListOnBackPress() ? 1 : 0);
  return result;
 }

 @Override
 public String toString() {
  return "TimeCardsFragmentArgs{"
      + "timesheetId=" + getTimesheetId()
      + ", draftId=" + getDraftId()
      + ", timeCardPosition=" + getTimeCardPosition()
      + ", timeEntryPosition=" + getTimeEntryPosition()
      + ", navigateToListOnBackPress=" + getNavigateToListOnBackPress()
      + "}";
 }
}
