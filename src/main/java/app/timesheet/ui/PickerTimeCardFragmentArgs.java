/*
 * Typed navigation arguments for a time card picker. Only fromBundle can build an instance, and
 * the getters read the values back. Both arguments are required: the int resultKey and a non-null
 * TimeCardPickerPayload read as a Parcelable or Serializable value. A missing key or a null
 * payload throws IllegalArgumentException. equals and hashCode compare the payload through its own
 * equals and hashCode.
 */
package app.timesheet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.oracle.openair.android.model.TimeCardPickerPayload;

import java.io.Serializable;
import java.util.HashMap;

public class PickerTimeCardFragmentArgs implements NavArgs {

 /**
  * Holds every argument, keyed by name, once fromBundle returns.
  */
 private final HashMap arguments = new HashMap();

 private PickerTimeCardFragmentArgs() {
 }

 @SuppressWarnings("unchecked")
 public static PickerTimeCardFragmentArgs fromBundle(Bundle bundle) {
  PickerTimeCardFragmentArgs __result = new PickerTimeCardFragmentArgs();
  bundle.setClassLoader(PickerTimeCardFragmentArgs.class.getClassLoader());
  // Required, with no default. A stored 0 is a real value and is distinct from the key being
  // absent.
  if (bundle.containsKey("resultKey")) {
   int resultKey;
   resultKey = bundle.getInt("resultKey");
   __result.arguments.put("resultKey", resultKey);
  } else {
   throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
  }
  if (bundle.containsKey("timeCardPickerPayload")) {
   TimeCardPickerPayload timeCardPickerPayload;
   // Checks that the payload class is a type a Bundle can hold before reading it. If the class
   // implements neither interface, the read is refused with UnsupportedOperationException.
   if (Parcelable.class.isAssignableFrom(TimeCardPickerPayload.class) || Serializable.class.isAssignableFrom(TimeCardPickerPayload.class)) {
    timeCardPickerPayload = (TimeCardPickerPayload) bundle.get("timeCardPickerPayload");
   } else {
    throw new UnsupportedOperationException(TimeCardPickerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
   }
   // A key that maps to null still counts as contained, so a null payload is rejected here.
   if (timeCardPickerPayload == null) {
    throw new IllegalArgumentException("Argument \"timeCardPickerPayload\" is marked as non-null but was passed a null value.");
   }
   __result.arguments.put("timeCardPickerPayload", timeCardPickerPayload);
  } else {
   throw new IllegalArgumentException("Required argument \"timeCardPickerPayload\" is missing and does not have an android:defaultValue");
  }
  return __result;
 }

 public int getResultKey() {
  return (int) arguments.get("resultKey");
 }

 @SuppressWarnings("unchecked")
 public TimeCardPickerPayload getTimeCardPickerPayload() {
  return (TimeCardPickerPayload) arguments.get("timeCardPickerPayload");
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
  PickerTimeCardFragmentArgs that = (PickerTimeCardFragmentArgs) object;
  if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
      return false;
  }
  if (getResultKey() != that.getResultKey()) {
      return false;
  }
  if (arguments.containsKey("timeCardPickerPayload") != that.arguments.containsKey("timeCardPickerPayload")) {
      return false;
  }
  // Payloads are compared with equals, so the result depends on how TimeCardPickerPayload defines
  // equality.
  if (getTimeCardPickerPayload() != null ? !getTimeCardPickerPayload().equals(that.getTimeCardPickerPayload()) : that.getTimeCardPickerPayload() != null) {
      return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int result = 1;
  result = 31 * result + getResultKey();
  // For resultKey 2 and a payload hashing to 5, the result is (31*1+2)*31+5 = 1028.
  result = 31 * result + (getTimeCardPickerPayload() != null ? getTimeCardPickerPayload().hashCode() : 0);
  return result;
 }

 @Override
 public String toString() {
  return "PickerTimeCardFragmentArgs{"
      + "resultKey=" + getResultKey()
      + ", timeCardPickerPayload=" + getTimeCardPickerPayload()
      + "}";
 }
}
