/*
 * Typed navigation arguments for a timesheet edit form. fromBundle parses them once from a Bundle,
 * and the getters read them back. Only autoConfirmation is optional, with a default of false.
 * timesheetID, formName and formResultUniqueKey must all be present, and formName must also be
 * non-null, or fromBundle throws IllegalArgumentException. equals, hashCode and toString cover all
 * four values in the same order.
 */
package app.timesheet.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditTimesheetFormFragmentArgs implements NavArgs {

 /**
  * Maps argument names to boxed values. fromBundle fills every key before returning, which lets
  * the int and boolean getters unbox without a null check.
  */
 private final HashMap arguments = new HashMap();

 private EditTimesheetFormFragmentArgs() {
 }

 @SuppressWarnings("unchecked")
 public static EditTimesheetFormFragmentArgs fromBundle(Bundle bundle) {
  EditTimesheetFormFragmentArgs __result = new EditTimesheetFormFragmentArgs();
  // Runs before any read so that later reads can resolve app classes stored in the bundle.
  bundle.setClassLoader(EditTimesheetFormFragmentArgs.class.getClassLoader());
  if (bundle.containsKey("autoConfirmation")) {
   boolean autoConfirmation;
   autoConfirmation = bundle.getBoolean("autoConfirmation");
   __result.arguments.put("autoConfirmation", autoConfirmation);
  } else {
   __result.arguments.put("autoConfirmation", false);
  }
  // The key is spelled timesheetID with a capital ID. A bundle that holds only timesheetId reaches
  // the exception below.
  if (bundle.containsKey("timesheetID")) {
   int timesheetID;
   timesheetID = bundle.getInt("timesheetID");
   __result.arguments.put("timesheetID", timesheetID);
  } else {
   throw new IllegalArgumentException("Required argument \"timesheetID\" is missing and does not have an android:defaultValue");
  }
  if (bundle.containsKey("formName")) {
   String formName;
   formName = bundle.getString("formName");
   // containsKey is true even when the key maps to null, so a null string is checked separately
   // and rejected.
   if (formName == null) {
    throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
   }
   __result.arguments.put("formName", formName);
  } else {
   throw new IllegalArgumentException("Required argument \"formName\" is missing and does not have an android:defaultValue");
  }
  // The value has no default. When present it is stored as is, including zero or negative values.
  if (bundle.containsKey("formResultUniqueKey")) {
   int formResultUniqueKey;
   formResultUniqueKey = bundle.getInt("formResultUniqueKey");
   __result.arguments.put("formResultUniqueKey", formResultUniqueKey);
  } else {
   throw new IllegalArgumentException("Required argument \"formResultUniqueKey\" is missing and does not have an android:defaultValue");
  }
  return __result;
 }

 public boolean getAutoConfirmation() {
  return (boolean) arguments.get("autoConfirmation");
 }

 @SuppressWarnings("unchecked")
 public String getFormName() {
  return (String) arguments.get("formName");
 }

 public int getFormResultUniqueKey() {
  return (int) arguments.get("formResultUniqueKey");
 }

 public int getTimesheetID() {
  return (int) arguments.get("timesheetID");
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
  EditTimesheetFormFragmentArgs that = (EditTimesheetFormFragmentArgs) object;
  if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
      return false;
  }
  if (getAutoConfirmation() != that.getAutoConfirmation()) {
      return false;
  }
  if (arguments.containsKey("timesheetID") != that.arguments.containsKey("timesheetID")) {
      return false;
  }
  if (getTimesheetID() != that.getTimesheetID()) {
      return false;
  }
  if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
      return false;
  }
  // Compares the strings null-safely: two null names match, but a null name and a non-null name do
  // not.
  if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
      return false;
  }
  if (arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
      return false;
  }
  if (getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
      return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int result = 1;
  result = 31 * result + (getAutoConfirmation() ? 1 : 0);
  result = 31 * result + getTimesheetID();
  // Uses 0 for a null name so that hashing never throws.
  result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
  result = 31 * result + getFormResultUniqueKey();
  return result;
 }

 @Override
 public String toString() {
  return "EditTimesheetFormFragmentArgs{"
      + "autoConfirmation=" + getAutoConfirmation()
      + ", timesheetID=" + getTimesheetID()
      + ", formName=" + getFormName()
      + ", formResultUniqueKey=" + getFormResultUniqueKey()
      + "}";
 }
}
