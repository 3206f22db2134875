/*
 * Reads the create-timecard form arguments from a navigation Bundle: a required parent id, a
 * required result key, and an optional autoConfirmation flag that falls back to false. The private
 * constructor leaves fromBundle as the only factory. After it returns, every key is present, so
 * the unboxing getters never meet a missing entry. equals, hashCode and toString are built from
 * those getters.
 */
package app.timesheet.ui2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateTimecardFormFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreateTimecardFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreateTimecardFormFragmentArgs fromBundle(Bundle bundle) {
    CreateTimecardFormFragmentArgs __result = new CreateTimecardFormFragmentArgs();
    bundle.setClassLoader(CreateTimecardFormFragmentArgs.class.getClassLoader());
    // A missing required key throws IllegalArgumentException, so navigation to this form must
    // always supply both parentId and formResultUniqueKey.
    if (bundle.containsKey("parentId")) {
      int parentId;
      parentId = bundle.getInt("parentId");
      __result.arguments.put("parentId", parentId);
    } else {
      throw new IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("autoConfirmation")) {
      boolean autoConfirmation;
      autoConfirmation = bundle.getBoolean("autoConfirmation");
      __result.arguments.put("autoConfirmation", autoConfirmation);
    } else {
      // The default is stored explicitly so that getAutoConfirmation can unbox without a null
      // check.
      __result.arguments.put("autoConfirmation", false);
    }
    if (bundle.containsKey("formResultUniqueKey")) {
      int formResultUniqueKey;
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
  public int getFormResultUniqueKey() {
    return (int) arguments.get("formResultUniqueKey");
  }

  @SuppressWarnings("unchecked")
  public int getParentId() {
    return (int) arguments.get("parentId");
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
    CreateTimecardFormFragmentArgs that = (CreateTimecardFormFragmentArgs) object;
    // These containsKey comparisons always agree, because fromBundle fills all three keys; the
    // value comparisons decide the result.
    if (arguments.containsKey("parentId") != that.arguments.containsKey("parentId")) {
      return false;
    }
    if (getParentId() != that.getParentId()) {
      return false;
    }
    if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
      return false;
    }
    if (getAutoConfirmation() != that.getAutoConfirmation()) {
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
    // Example: parentId 5, autoConfirmation true and key 7 give 31+5 = 36, then 31*36+1 = 1117,
    // then 31*1117+7 = 34634.
    result = 31 * result + getParentId();
    result = 31 * result + (getAutoConfirmation() ? 1 : 0);
    result = 31 * result + getFormResultUniqueKey();
    return result;
  }

  @Override
  public String toString() {
    return "CreateTimecardFormFragmentArgs{"
        + "parentId=" + getParentId()
        + ", autoConfirmation=" + getAutoConfirmation()
        + ", formResultUniqueKey=" + getFormResultUniqueKey()
        + "}";
  }
}
