/*
 * Typed navigation arguments for submitting timesheet entities through a form. fromBundle parses
 * them, and the getters read them back. autoConfirmation defaults to false and timesheetId
 * defaults to 0. entityIds, formName, entityType and formResultUniqueKey are required, and the
 * three object values must also be non-null. Breaking any of these rules makes fromBundle throw,
 * so every built instance holds all six keys, which the unboxing getters depend on.
 */
package app.timesheet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.oracle.openair.mobile.EntityType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SubmitTimesheetFormFragmentArgs implements NavArgs {

 /**
  * Maps argument names to values, and fromBundle fills it completely before returning.
  */
 private final HashMap arguments = new HashMap();

 private SubmitTimesheetFormFragmentArgs() {
 }

 @SuppressWarnings("unchecked")
 public static SubmitTimesheetFormFragmentArgs fromBundle(Bundle bundle) {
  SubmitTimesheetFormFragmentArgs __result = new SubmitTimesheetFormFragmentArgs();
  // The class loader is set before any read so that entityType can be resolved from app classes.
  bundle.setClassLoader(SubmitTimesheetFormFragmentArgs.class.getClassLoader());
  if (bundle.containsKey("autoConfirmation")) {
   boolean autoConfirmation;
   autoConfirmation = bundle.getBoolean("autoConfirmation");
   __result.arguments.put("autoConfirmation", autoConfirmation);
  } else {
   // An absent autoConfirmation is stored as false.
   __result.arguments.put("autoConfirmation", false);
  }
  if (bundle.containsKey("entityIds")) {
   int[] entityIds;
   entityIds = bundle.getIntArray("entityIds");
   // A key mapped to null passes containsKey, so the array itself is checked. An empty array is
   // accepted.
   if (entityIds == null) {
    throw new IllegalArgumentException("Argument \"entityIds\" is marked as non-null but was passed a null value.");
   }
   __result.arguments.put("entityIds", entityIds);
  } else {
   throw new IllegalArgumentException("Required argument \"entityIds\" is missing and does not have an android:defaultValue");
  }
  if (bundle.containsKey("timesheetId")) {
   int timesheetId;
   timesheetId = bundle.getInt("timesheetId");
   __result.arguments.put("timesheetId", timesheetId);
  } else {
   // An absent timesheetId is stored as 0, so an explicit 0 and a missing key read the same way.
   __result.arguments.put("timesheetId", 0);
  }
  if (bundle.containsKey("formName")) {
   String formName;
   formName = bundle.getString("formName");
   // A null form name is rejected after the presence check, in the same way as entityIds.
   if (formName == null) {
    throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
   }
   __result.arguments.put("formName", formName);
  } else {
   throw new IllegalArgumentException("Required argument \"formName\" is missing and does not have an android:defaultValue");
  }
  if (bundle.containsKey("entityType")) {
   EntityType entityType;
   // Confirms that EntityType is a type a Bundle can hold before casting the raw value. Otherwise
   // the read is refused.
   if (Parcelable.class.isAssignableFrom(EntityType.class) || Serializable.class.isAssignableFrom(EntityType.class)) {
    entityType = (EntityType) bundle.get("entityType");
   } else {
    throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
   }
   // A null entityType is rejected in the same way as the other required objects.
   if (entityType == null) {
    throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
   }
   __result.arguments.put("entityType", entityType);
  } else {
   throw new IllegalArgumentException("Required argument \"entityType\" is missing and does not have an android:defaultValue");
  }
  // Required, with no default, unlike timesheetId.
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
 public int[] getEntityIds() {
  return (int[]) arguments.get("entityIds");
 }

 @SuppressWarnings("unchecked")
 public EntityType getEntityType() {
  return (EntityType) arguments.get("entityType");
 }

 @SuppressWarnings("unchecked")
 public String getFormName() {
  return (String) arguments.get("formName");
 }

 public int getFormResultUniqueKey() {
  return (int) arguments.get("formResultUniqueKey");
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
  SubmitTimesheetFormFragmentArgs that = (SubmitTimesheetFormFragmentArgs) object;
  // Each key's presence is compared before its value. Because fromBundle fills every key, both
  // sides always match on presence.
  if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
      return false;
  }
  if (getAutoConfirmation() != that.getAutoConfirmation()) {
      return false;
  }
  if (arguments.containsKey("entityIds") != that.arguments.containsKey("entityIds")) {
      return false;
  }
  if (getEntityIds() != null ? !getEntityIds().equals(that.getEntityIds()) : that.getEntityIds() != null) {
      return false;
  }
  if (arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
      return false;
  }
  if (getTimesheetId() != that.getTimesheetId()) {
      return false;
  }
  if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
      return false;
  }
  if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
      return false;
  }
  if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
      return false;
  }
  if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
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

 /**
  * Declared after equals, but equals, hashCode and toString all call it. It returns 0 when the
  * bundle had no timesheetId.
  */
 public int getTimesheetId() {
  return (int) arguments.get("timesheetId");
 }

 @Override
 public int hashCode() {
  int result = 1;
  result = 31 * result + (getAutoConfirmation() ? 1 : 0);
  // Arrays.hashCode mixes the array contents, so ids {1,2} contribute 31*(31*1+1)+2 = 994
  // whichever array instance holds them.
  result = 31 * result + Arrays.hashCode(getEntityIds());
  result = 31 * result + getTimesheetId();
  result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
  result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
  result = 31 * result + getFormResultUniqueKey();
  return result;
 }

 @Override
 public String toString() {
  return "SubmitTimesheetFormFragmentArgs{"
      + "autoConfirmation=" + getAutoConfirmation()
      + ", entityIds=" + getEntityIds()
      + ", timesheetId=" + getTimesheetId()
      + ", formName=" + getFormName()
      + ", entityType=" + getEntityType()
      + ", formResultUniqueKey=" + getFormResultUniqueKey()
      + "}";
 }
}
