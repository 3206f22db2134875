/*
 * Unpacks the edit-timecard form arguments from a navigation Bundle. These are an optional
 * autoConfirmation flag that defaults to false, a required non-null TimeCard, and a required int
 * result key. Keys are checked in that order, so a bundle lacking both the entity and the key
 * reports the missing entity first. fromBundle is the only factory and either fills every key of
 * the arguments map or throws; the getters, equals, hashCode and toString read from that map.
 */
package app.timesheet.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.io.Serializable;
import java.util.HashMap;

public class EditTimecardFormFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditTimecardFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditTimecardFormFragmentArgs fromBundle(Bundle bundle) {
    EditTimecardFormFragmentArgs __result = new EditTimecardFormFragmentArgs();
    // Setting the class loader before bundle.get lets a parcelled TimeCard be rebuilt with the
    // application's classes.
    bundle.setClassLoader(EditTimecardFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("autoConfirmation")) {
      boolean autoConfirmation;
      autoConfirmation = bundle.getBoolean("autoConfirmation");
      __result.arguments.put("autoConfirmation", autoConfirmation);
    } else {
      // A bundle without this key still yields a usable instance; only formEntity and
      // formResultUniqueKey are mandatory.
      __result.arguments.put("autoConfirmation", false);
    }
    if (bundle.containsKey("formEntity")) {
      // Rejects a TimeCard type that a Bundle could not carry. The check depends only on the
      // class, so it passes or fails the same way on every call.
      if (!Parcelable.class.isAssignableFrom(TimeCard.class) &&
          !Serializable.class.isAssignableFrom(TimeCard.class)) {
        throw new UnsupportedOperationException(TimeCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TimeCard formEntity = (TimeCard) bundle.get("formEntity");
      // A key that is present but mapped to null is rejected just like an absent key, so
      // getFormEntity never returns null on an instance built by fromBundle.
      if (formEntity == null) {
        throw new IllegalArgumentException("Argument \"formEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formEntity", formEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"formEntity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("formResultUniqueKey")) {
      int formResultUniqueKey;
      // A present key of a non-int type reads as 0 through Bundle.getInt rather than failing.
      formResultUniqueKey = bundle.getInt("formResultUniqueKey");
      __result.arguments.put("formResultUniqueKey", formResultUniqueKey);
    } else {
      throw new IllegalArgumentException("Required argument \"formResultUniqueKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getAutoConfirmation() {
    return (boolean) arguments.get("autoConfirmation");
  }

  @SuppressWarnings("unchecked")
  public TimeCard getFormEntity() {
    return (TimeCard) arguments.get("formEntity");
  }

  @SuppressWarnings("unchecked")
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
    EditTimecardFormFragmentArgs that = (EditTimecardFormFragmentArgs) object;
    if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
      return false;
    }
    if (getAutoConfirmation() != that.getAutoConfirmation()) {
      return false;
    }
    if (arguments.containsKey("formEntity") != that.arguments.containsKey("formEntity")) {
      return false;
    }
    // Delegates entity comparison to TimeCard.equals, treating two null entities as equal.
    if (getFormEntity() != null ? !getFormEntity().equals(that.getFormEntity()) : that.getFormEntity() != null) {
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
    // Fields are folded in declaration order with multiplier 31. autoConfirmation false, entity
    // hash 10 and key 4 give 31, then 31*31+10 = 971, then 31*971+4 = 30105.
    result = 31 * result + (getAutoConfirmation() ? 1 : 0);
    result = 31 * result + (getFormEntity() != null ? getFormEntity().hashCode() : 0);
    result = 31 * result + getFormResultUniqueKey();
    return result;
  }

  @Override
  public String toString() {
    return "EditTimecardFormFragmentArgs{"
        + "autoConfirmation=" + getAutoConfirmation()
        + ", formEntity=" + getFormEntity()
        + ", formResultUniqueKey=" + getFormResultUniqueKey()
        + "}";
  }
}
