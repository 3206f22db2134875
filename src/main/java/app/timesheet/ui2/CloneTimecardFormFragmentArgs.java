/*
 * Rebuilds the clone-timecard form arguments from a navigation Bundle and exposes them through
 * typed getters. The constructor is private, so fromBundle is the only factory. It either stores
 * both required values, a non-null TimeCard and an int result key, in the arguments map or throws.
 * The getters, equals, hashCode and toString all read that map back, so they rely on fromBundle
 * having filled every key.
 */
package app.timesheet.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.io.Serializable;
import java.util.HashMap;

public class CloneTimecardFormFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; values are stored boxed, which is why each getter casts and unboxes.
   */
  private final HashMap arguments = new HashMap();

  private CloneTimecardFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CloneTimecardFormFragmentArgs fromBundle(Bundle bundle) {
    CloneTimecardFormFragmentArgs __result = new CloneTimecardFormFragmentArgs();
    // The class loader is set before bundle.get so that a parcelled TimeCard can be rebuilt with
    // the application's classes.
    bundle.setClassLoader(CloneTimecardFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formEntity")) {
      // Throws UnsupportedOperationException when TimeCard can be carried in a Bundle neither as
      // Parcelable nor as Serializable. The check depends only on the type, so it gives the same
      // outcome on every call.
      if (!Parcelable.class.isAssignableFrom(TimeCard.class) &&
          !Serializable.class.isAssignableFrom(TimeCard.class)) {
        throw new UnsupportedOperationException(TimeCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TimeCard formEntity = (TimeCard) bundle.get("formEntity");
      if (formEntity == null) {
        throw new IllegalArgumentException("Argument \"formEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formEntity", formEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"formEntity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("formResultUniqueKey")) {
      int formResultUniqueKey;
      // If the key holds a value of another type, Bundle.getInt returns 0 instead of throwing.
      formResultUniqueKey = bundle.getInt("formResultUniqueKey");
      __result.arguments.put("formResultUniqueKey", formResultUniqueKey);
    } else {
      throw new IllegalArgumentException("Required argument \"formResultUniqueKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    CloneTimecardFormFragmentArgs that = (CloneTimecardFormFragmentArgs) object;
    if (arguments.containsKey("formEntity") != that.arguments.containsKey("formEntity")) {
      return false;
    }
    // Compares the entities with TimeCard.equals and treats two nulls as equal.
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
    // Folds the fields with multiplier 31; an entity hash of 10 and a key of 4 give 31*(31+10)+4 =
    // 1275.
    result = 31 * result + (getFormEntity() != null ? getFormEntity().hashCode() : 0);
    result = 31 * result + getFormResultUniqueKey();
    return result;
  }

  @Override
  public String toString() {
    return "CloneTimecardFormFragmentArgs{"
        + "formEntity=" + getFormEntity()
        + ", formResultUniqueKey=" + getFormResultUniqueKey()
        + "}";
  }
}
