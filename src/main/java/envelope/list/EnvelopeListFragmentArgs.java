/*
 * Reads the list screen's navigation arguments from a Bundle. It keeps one integer status, which
 * defaults to 0 when the bundle lacks it, and bases equality, hashing and the text form on that
 * value.
 */
package envelope.list;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EnvelopeListFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle, which always stores status, so getStatus never unboxes a missing
   * key.
   */
  private final HashMap arguments;

  private EnvelopeListFragmentArgs() {

    this.arguments = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static EnvelopeListFragmentArgs fromBundle(Bundle bundle) {

    EnvelopeListFragmentArgs __result = new EnvelopeListFragmentArgs();

    // A null bundle fails here with a NullPointerException before any key is read.
    bundle.setClassLoader(EnvelopeListFragmentArgs.class.getClassLoader());

    if (bundle.containsKey("status")) {

      int status;
      status = bundle.getInt("status");
      __result.arguments.put("status", status);

    } else {

      // Without a status key the value is 0, so fromBundle(new Bundle()).getStatus() returns 0.
      __result.arguments.put("status", 0);
    }

    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStatus() { return (int) this.arguments.get("status"); }

  @Override
  public boolean equals(Object object) {

    if (this == object) {

      return true;

    } else {

      if (object != null && this.getClass() == object.getClass()) {

        EnvelopeListFragmentArgs that = (EnvelopeListFragmentArgs) object;

        // Both maps always hold status, so in practice equality comes down to comparing the two
        // status values.
        return this.arguments.containsKey("status") != that.arguments.containsKey("status") ? false : this.getStatus() == that.getStatus();

      } else {

        return false;

      }
    }
  }

  @Override
  public int hashCode() {

    int result = 1;

    // With a single field the hash is 31 + status, for example 31 for status 0 and 33 for status
    // 2.
    return 31 * result + this.getStatus();
  }

  @Override
  public String toString() {
    return "EnvelopeListFragmentContainerArgs{status=" + this.getStatus() + "}";
  }
}
