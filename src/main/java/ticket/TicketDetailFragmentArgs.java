/*
 * Holds the navigation arguments of the ticket detail screen, read from a Bundle into a map keyed
 * by argument name. Because the constructor is private, fromBundle is the only way to build an
 * instance. It either stores all nine keys or throws, so the typed getters always find their key.
 * envelopeId, ticketId, formName and formResultUniqueKey are required; draftId, readOnly,
 * ticketJustCreated, navigateBack and uris fall back to defaults. equals, hashCode and toString
 * all read values through the same getters.
 */
package ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.oracle.openair.mobile.FormName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class TicketDetailFragmentArgs implements NavArgs {
   /**
    * Maps each argument name to a boxed value. The getters unbox Integer and Boolean entries,
    * which is why every key must be present.
    */
   private final HashMap arguments = new HashMap();

   private TicketDetailFragmentArgs() {
   }

   public static TicketDetailFragmentArgs fromBundle(Bundle bundle) {
      TicketDetailFragmentArgs __result = new TicketDetailFragmentArgs();
      // Lets the Bundle unmarshal the FormName value with this app's class loader. Without it,
      // reading a custom Parcelable or Serializable class can fail with a class-not-found error.
      bundle.setClassLoader(TicketDetailFragmentArgs.class.getClassLoader());
      // A missing required key fails at once with an IllegalArgumentException naming the argument,
      // rather than leaving a gap for a getter to hit later.
      if (bundle.containsKey("envelopeId")) {
         int envelopeId = bundle.getInt("envelopeId");
         __result.arguments.put("envelopeId", Integer.valueOf(envelopeId));
      } else {
         throw new IllegalArgumentException("Required argument \"envelopeId\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("ticketId")) {
         int ticketId = bundle.getInt("ticketId");
         __result.arguments.put("ticketId", Integer.valueOf(ticketId));
      } else {
         throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("draftId")) {
         int draftId = bundle.getInt("draftId");
         __result.arguments.put("draftId", Integer.valueOf(draftId));
      } else {
         // An absent draftId becomes 0, so callers cannot tell an explicit 0 from no value.
         __result.arguments.put("draftId", Integer.valueOf(0));
      }
      if (bundle.containsKey("formName")) {
         // Guards the cast below: a FormName type that is neither Parcelable nor Serializable is
         // rejected with UnsupportedOperationException before anything is read.
         if (!Parcelable.class.isAssignableFrom(FormName.class) && !Serializable.class.isAssignableFrom(FormName.class)) {
            throw new UnsupportedOperationException(FormName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         FormName formName = (FormName)bundle.get("formName");
         // A key that is present but holds null is rejected like a bad argument, so getFormName
         // never returns null for a built instance.
         if (formName == null) {
            throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("formName", formName);
      } else {
         throw new IllegalArgumentException("Required argument \"formName\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("formResultUniqueKey")) {
         int formResultUniqueKey = bundle.getInt("formResultUniqueKey");
         __result.arguments.put("formResultUniqueKey", Integer.valueOf(formResultUniqueKey));
      } else {
         throw new IllegalArgumentException("Required argument \"formResultUniqueKey\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("readOnly")) {
         boolean readOnly = bundle.getBoolean("readOnly");
         __result.arguments.put("readOnly", Boolean.valueOf(readOnly));
      } else {
         // readOnly, ticketJustCreated and navigateBack all default to false when their key is
         // absent.
         __result.arguments.put("readOnly", Boolean.valueOf(false));
      }
      if (bundle.containsKey("ticketJustCreated")) {
         boolean ticketJustCreated = bundle.getBoolean("ticketJustCreated");
         __result.arguments.put("ticketJustCreated", Boolean.valueOf(ticketJustCreated));
      } else {
         __result.arguments.put("ticketJustCreated", Boolean.valueOf(false));
      }
      if (bundle.containsKey("navigateBack")) {
         boolean navigateBack = bundle.getBoolean("navigateBack");
         __result.arguments.put("navigateBack", Boolean.valueOf(navigateBack));
      } else {
         __result.arguments.put("navigateBack", Boolean.valueOf(false));
      }
      if (bundle.containsKey("uris")) {
         String[] uris = bundle.getStringArray("uris");
         __result.arguments.put("uris", uris);
      } else {
         // uris is the only argument that may be null; an absent key stores null rather than an
         // empty array.
         __result.arguments.put("uris", null);
      }
      return __result;
   }

   public int getDraftId() {
      // The unboxing depends on fromBundle always storing this key.
      return (Integer)this.arguments.get("draftId");
   }

   public int getEnvelopeId() {
      return (Integer)this.arguments.get("envelopeId");
   }

   public FormName getFormName() {
      return (FormName)this.arguments.get("formName");
   }

   public int getFormResultUniqueKey() {
      return (Integer)this.arguments.get("formResultUniqueKey");
   }

   public boolean getNavigateBack() {
      return (Boolean)this.arguments.get("navigateBack");
   }

   @Override
   public boolean equals(Object object) {
      // Compares argument by argument and returns false at the first difference. For two instances
      // built by fromBundle the containsKey checks always agree, so the value checks decide.
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         TicketDetailFragmentArgs that = (TicketDetailFragmentArgs)object;
         if (this.arguments.containsKey("envelopeId") != that.arguments.containsKey("envelopeId")) {
            return false;
         } else if (this.getEnvelopeId() != that.getEnvelopeId()) {
            return false;
         } else if (this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
         } else if (this.getTicketId() != that.getTicketId()) {
            return false;
         } else if (this.arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
            return false;
         } else if (this.getDraftId() != that.getDraftId()) {
            return false;
         } else if (this.arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
            // formName is compared with equals, and two null values count as equal.
            return false;
         } else if (this.getFormName() != null) {
            if (!this.getFormName().equals(that.getFormName())) {
               return false;
            }
         } else if (that.getFormName() != null) {
            return false;
         }

         if (this.arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
            return false;
         } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
            return false;
         } else if (this.arguments.containsKey("readOnly") != that.arguments.containsKey("readOnly")) {
            return false;
         } else if (this.getReadOnly() != that.getReadOnly()) {
            return false;
         } else if (this.arguments.containsKey("ticketJustCreated") != that.arguments.containsKey("ticketJustCreated")) {
            return false;
         } else if (this.getTicketJustCreated() != that.getTicketJustCreated()) {
            return false;
         } else if (this.arguments.containsKey("navigateBack") != that.arguments.containsKey("navigateBack")) {
            return false;
         } else if (this.getNavigateBack() != that.getNavigateBack()) {
            return false;
         } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
            return false;
         } else {
            if (this.getUris() != null) {
               if (!this.getUris().equals(that.getUris())) {
                  return false;
               }
            } else if (that.getUris() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public boolean getReadOnly() {
      return (Boolean)this.arguments.get("readOnly");
   }

   public int getTicketId() {
      return (Integer)this.arguments.get("ticketId");
   }

   public boolean getTicketJustCreated() {
      return (Boolean)this.arguments.get("ticketJustCreated");
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-based combination, in the same field order as equals. For example,
      // envelopeId 5 then ticketId 7 gives 31*1+5=36, then 31*36+7=1123, and so on for the
      // remaining fields; int overflow simply wraps.
      int result = 1;
      result = 31 * result + this.getEnvelopeId();
      result = 31 * result + this.getTicketId();
      result = 31 * result + this.getDraftId();
      result = 31 * result + (this.getFormName() != null ? this.getFormName().hashCode() : 0);
      result = 31 * result + this.getFormResultUniqueKey();
      // Each boolean adds 1 for true and 0 for false.
      result = 31 * result + (this.getReadOnly() ? 1 : 0);
      result = 31 * result + (this.getTicketJustCreated() ? 1 : 0);
      result = 31 * result + (this.getNavigateBack() ? 1 : 0);
      // Arrays.hashCode gives 0 for a null uris array and otherwise combines the hash codes of its
      // elements.
      result = 31 * result + Arrays.hashCode(this.getUris());
      return result;
   }

   public String[] getUris() {
      return (String[])this.arguments.get("uris");
   }

   @Override
   public String toString() {
      // Every value is read through its getter, so the same unboxing rules apply here.
      return "TicketDetailFragmentArgs{" + "envelopeId=" + this.getEnvelopeId() + ", ticketId=" + this.getTicketId() + ", draftId=" + this.getDraftId() + ", formName=" + this.getFormName() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + ", readOnly=" + this.getReadOnly() + ", ticketJustCreated=" + this.getTicketJustCreated() + ", navigateBack=" + this.getNavigateBack() + ", uris=" + this.getUris() + "}";
   }
}
