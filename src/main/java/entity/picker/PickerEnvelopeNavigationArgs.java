/*
 * Reads the picker screen's navigation arguments out of a Bundle into a map keyed by argument
 * name, and exposes them through typed getters. fromBundle is the only way to create an instance,
 * and it either stores all eight keys or throws, so every getter finds its value. Six arguments
 * are required and throw IllegalArgumentException when absent, and the object-valued ones also
 * throw when present but null. parentEntityId and draftId fall back to 0. equals, hashCode and
 * toString walk the same eight arguments in the same order.
 */
package entity.picker;

import android.os.Bundle;
import android.os.Parcelable;

import com.oracle.openair.android.model.EntitySource;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PickerEnvelopeNavigationArgs implements NavArgs {
   /**
    * Keys are the Bundle argument names; values are boxed ints, strings, string arrays and the
    * EntitySource.
    */
   private final HashMap values = new HashMap();

   private PickerEnvelopeNavigationArgs() {
   }

   public static PickerEnvelopeNavigationArgs fromBundle(Bundle bundle) {
      PickerEnvelopeNavigationArgs args = new PickerEnvelopeNavigationArgs();
      // Set before any read so that the EntitySource object can be unmarshalled with this app's
      // classes.
      bundle.setClassLoader(PickerEnvelopeNavigationArgs.class.getClassLoader());
      if(bundle.containsKey("entitySource")) {
         // Guards the cast below: EntitySource must be Parcelable or Serializable, and an enum
         // passes because every enum is Serializable; otherwise UnsupportedOperationException is
         // thrown.
         if(!Parcelable.class.isAssignableFrom(EntitySource.class) && !Serializable.class.isAssignableFrom(EntitySource.class)) {
            StringBuilder message = new StringBuilder();
            message.append(EntitySource.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         EntitySource entitySource = (EntitySource)bundle.get("entitySource");
         if(entitySource == null) {
            throw new IllegalArgumentException("Argument \"entitySource\" is marked as non-null but was passed a null value.");
         }

         args.values.put("entitySource", entitySource);
      } else {
         throw new IllegalArgumentException("Required argument \"entitySource\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("uris")) {
         String[] uris = bundle.getStringArray("uris");
         if(uris == null) {
            throw new IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.");
         }

         args.values.put("uris", uris);
      } else {
         throw new IllegalArgumentException("Required argument \"uris\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("title")) {
         String title = bundle.getString("title");
         if(title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         }

         args.values.put("title", title);
      } else {
         throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("fieldId")) {
         // getInt returns a primitive, so only the key's presence is checked, not a null value.
         int fieldId = bundle.getInt("fieldId");
         args.values.put("fieldId", fieldId);
      } else {
         throw new IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("pickerType")) {
         int pickerType = bundle.getInt("pickerType");
         args.values.put("pickerType", pickerType);
      } else {
         throw new IllegalArgumentException("Required argument \"pickerType\" is missing and does not have an android:defaultValue");
      }

      // Optional: a missing parentEntityId is stored as 0, so getParentEntityId can unbox it
      // without a NullPointerException.
      if(bundle.containsKey("parentEntityId")) {
         int parentEntityId = bundle.getInt("parentEntityId");
         args.values.put("parentEntityId", parentEntityId);
      } else {
         args.values.put("parentEntityId", 0);
      }

      if(bundle.containsKey("limitValues")) {
         String[] limitValues = bundle.getStringArray("limitValues");
         if(limitValues == null) {
            throw new IllegalArgumentException("Argument \"limitValues\" is marked as non-null but was passed a null value.");
         }

         args.values.put("limitValues", limitValues);
      } else {
         throw new IllegalArgumentException("Required argument \"limitValues\" is missing and does not have an android:defaultValue");
      }

      // Same default of 0 as parentEntityId.
      if(bundle.containsKey("draftId")) {
         int draftId = bundle.getInt("draftId");
         args.values.put("draftId", draftId);
      } else {
         args.values.put("draftId", 0);
      }

      return args;
   }

   public int getDraftId() {
      // Unboxes the stored Integer; fromBundle always puts this key, so the value is never null
      // here.
      return (Integer)this.values.get("draftId");
   }

   public EntitySource getEntitySource() {
      return (EntitySource)this.values.get("entitySource");
   }

   public int getFieldId() {
      return (Integer)this.values.get("fieldId");
   }

   public String[] getLimitValues() {
      return (String[])this.values.get("limitValues");
   }

   public int getParentEntityId() {
      return (Integer)this.values.get("parentEntityId");
   }

   /**
    * For each argument it first checks that both maps hold the key alike, then compares values:
    * ints with ==, the others with equals after a null check.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other != null && this.getClass() == other.getClass()) {
         PickerEnvelopeNavigationArgs that = (PickerEnvelopeNavigationArgs)other;
         if(this.values.containsKey("entitySource") != that.values.containsKey("entitySource")) {
            return false;
         }
         if(this.getEntitySource() != null ? !this.getEntitySource().equals(that.getEntitySource()) : that.getEntitySource() != null) {
            return false;
         }
         if(this.values.containsKey("uris") != that.values.containsKey("uris")) {
            return false;
         }
         if(this.getUris() != null ? !this.getUris().equals(that.getUris()) : that.getUris() != null) {
            return false;
         }
         if(this.values.containsKey("title") != that.values.containsKey("title")) {
            return false;
         }
         if(this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
         }
         if(this.values.containsKey("fieldId") != that.values.containsKey("fieldId")) {
            return false;
         }
         if(this.getFieldId() != that.getFieldId()) {
            return false;
         }
         if(this.values.containsKey("pickerType") != that.values.containsKey("pickerType")) {
            return false;
         }
         if(this.getPickerType() != that.getPickerType()) {
            return false;
         }
         if(this.values.containsKey("parentEntityId") != that.values.containsKey("parentEntityId")) {
            return false;
         }
         if(this.getParentEntityId() != that.getParentEntityId()) {
            return false;
         }
         if(this.values.containsKey("limitValues") != that.values.containsKey("limitValues")) {
            return false;
         }
         if(this.getLimitValues() != null ? !this.getLimitValues().equals(that.getLimitValues()) : that.getLimitValues() != null) {
            return false;
         }
         if(this.values.containsKey("draftId") != that.values.containsKey("draftId")) {
            return false;
         }
         return this.getDraftId() == that.getDraftId();
      }
      return false;
   }

   public int getPickerType() {
      return (Integer)this.values.get("pickerType");
   }

   public String getTitle() {
      return (String)this.values.get("title");
   }

   public String[] getUris() {
      return (String[])this.values.get("uris");
   }

   /**
    * Uses the 31-multiplier chain starting from 1, hence entitySourceHash + 31, with arrays hashed
    * through Arrays.hashCode and a null object counted as 0. Example: an entitySource hash of 5
    * gives 36, and the uris hash then folds in as 36 * 31 + uriHash.
    */
   public int hashCode() {
      int entitySourceHash = this.getEntitySource() != null ? this.getEntitySource().hashCode() : 0;
      int uriHash = Arrays.hashCode(this.getUris());
      int titleHash = this.getTitle() != null ? this.getTitle().hashCode() : 0;
      return (((((((entitySourceHash + 31) * 31 + uriHash) * 31 + titleHash) * 31 + this.getFieldId()) * 31 + this.getPickerType()) * 31 + this.getParentEntityId()) * 31 + Arrays.hashCode(this.getLimitValues())) * 31 + this.getDraftId();
   }

   /**
    * The arrays go through StringBuilder.append(Object), so they print as type and identity hash
    * rather than their elements.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PickerEnvelopeNavigationFragmentArgs{entitySource=");
      builder.append(this.getEntitySource());
      builder.append(", uris=");
      builder.append(this.getUris());
      builder.append(", title=");
      builder.append(this.getTitle());
      builder.append(", fieldId=");
      builder.append(this.getFieldId());
      builder.append(", pickerType=");
      builder.append(this.getPickerType());
      builder.append(", parentEntityId=");
      builder.append(this.getParentEntityId());
      builder.append(", limitValues=");
      builder.append(this.getLimitValues());
      builder.append(", draftId=");
      builder.append(this.getDraftId());
      builder.append("}");
      return builder.toString();
   }
}
