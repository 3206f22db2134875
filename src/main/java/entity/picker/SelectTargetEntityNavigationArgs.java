/*
 * Reads the two navigation arguments of the target-entity selection screen, a uris string array
 * and a navigateBack flag, from a Bundle into a map. It offers getters, equals, hashCode and
 * toString over both values. Both arguments are required: a missing key or a null uris array
 * throws IllegalArgumentException. fromBundle, the only way to build an instance, returns only
 * once both values are stored.
 */
package entity.picker;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SelectTargetEntityNavigationArgs implements NavArgs {
   private final HashMap values = new HashMap();


   private SelectTargetEntityNavigationArgs() {
   }

   public static SelectTargetEntityNavigationArgs fromBundle(Bundle bundle) {
      SelectTargetEntityNavigationArgs args = new SelectTargetEntityNavigationArgs();
      bundle.setClassLoader(SelectTargetEntityNavigationArgs.class.getClassLoader());
      if(bundle.containsKey("uris")) {
         String[] uris = bundle.getStringArray("uris");
         if(uris == null) {
            throw new IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.");
         }

         args.values.put("uris", uris);
      } else {
         throw new IllegalArgumentException("Required argument \"uris\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("navigateBack")) {
         // getBoolean returns a primitive, so only the key's presence is checked before the boxed
         // value is stored.
         boolean navigateBack = bundle.getBoolean("navigateBack");
         args.values.put("navigateBack", navigateBack);
         return args;
      } else {
         throw new IllegalArgumentException("Required argument \"navigateBack\" is missing and does not have an android:defaultValue");
      }
   }

   public boolean getNavigateBack() {
      // Unboxes the stored Boolean, which fromBundle always puts.
      return (Boolean)this.values.get("navigateBack");
   }

   public String[] getUris() {
      return (String[])this.values.get("uris");
   }

   /**
    * Checks key presence and value for uris, then compares navigateBack with ==.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other != null && this.getClass() == other.getClass()) {
         SelectTargetEntityNavigationArgs that = (SelectTargetEntityNavigationArgs)other;
         if(this.values.containsKey("uris") != that.values.containsKey("uris")) {
            return false;
         }
         if(this.getUris() != null ? !this.getUris().equals(that.getUris()) : that.getUris() != null) {
            return false;
         }
         if(this.values.containsKey("navigateBack") != that.values.containsKey("navigateBack")) {
            return false;
         }
         return this.getNavigateBack() == that.getNavigateBack();
      }
      return false;
   }

   /**
    * Example: an empty uris array hashes to 1 under Arrays.hashCode, so with navigateBack true the
    * result is (1 + 31) * 31 + 1 = 993, and 992 when it is false.
    */
   public int hashCode() {
      return (Arrays.hashCode(this.getUris()) + 31) * 31 + (this.getNavigateBack() ? 1 : 0);
   }

   /**
    * uris prints as the array's identity string, not its elements.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SelectTargetEntityFragmentArgs{uris=");
      builder.append(this.getUris());
      builder.append(", navigateBack=");
      builder.append(this.getNavigateBack());
      builder.append("}");
      return builder.toString();
   }
}
