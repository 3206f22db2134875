/*
 * Holds the navigation arguments of a submit envelope form screen, read out of a Bundle. Because
 * the constructor is private, fromBundle is the only way to build an instance; it validates each
 * key and stores the value in one map under the same key name. Two booleans default to false when
 * absent, while entityIds, formName, entityType and formResultUniqueKey are required, and any
 * failure throws before an instance is returned. The getters unbox from that map, and equals,
 * hashCode and toString are built from them.
 */
package app.submit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.oracle.openair.mobile.EntityType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SubmitEnvelopeFormFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle puts all six keys, so the getters never find a missing
     * entry on an instance it returned.
     */
    private final HashMap values = new HashMap();

    private SubmitEnvelopeFormFragmentArgs() {
    }

    public static SubmitEnvelopeFormFragmentArgs fromBundle(Bundle bundle) {
        SubmitEnvelopeFormFragmentArgs submitEnvelopeFormFragmentArgs = new SubmitEnvelopeFormFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the EntityType value with this app's
        // classes when it is read through bundle.get.
        bundle.setClassLoader(SubmitEnvelopeFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("autoConfirmation")) {
            boolean autoConfirmation = bundle.getBoolean("autoConfirmation");
            submitEnvelopeFormFragmentArgs.values.put("autoConfirmation", Boolean.valueOf(autoConfirmation));
        } else {
            // A missing autoConfirmation becomes false, so getAutoConfirmation can always unbox.
            submitEnvelopeFormFragmentArgs.values.put("autoConfirmation", Boolean.FALSE);
        }
        if (!bundle.containsKey("entityIds")) {
            throw new IllegalArgumentException("Required argument \"entityIds\" is missing and does not have an android:defaultValue");
        }
        // A present key is not enough: a stored null array is rejected separately below.
        int[] intArray = bundle.getIntArray("entityIds");
        if (intArray == null) {
            throw new IllegalArgumentException("Argument \"entityIds\" is marked as non-null but was passed a null value.");
        }
        submitEnvelopeFormFragmentArgs.values.put("entityIds", intArray);
        if (!bundle.containsKey("formName")) {
            throw new IllegalArgumentException("Required argument \"formName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("formName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
        }
        submitEnvelopeFormFragmentArgs.values.put("formName", string);
        if (!bundle.containsKey("entityType")) {
            throw new IllegalArgumentException("Required argument \"entityType\" is missing and does not have an android:defaultValue");
        }
        // This type check comes after the presence check, so a bundle without entityType reports
        // the missing key first; when EntityType is neither Parcelable nor Serializable, control
        // falls to the UnsupportedOperationException at the end.
        if (Parcelable.class.isAssignableFrom(EntityType.class) || Serializable.class.isAssignableFrom(EntityType.class)) {
            EntityType entityType = (EntityType) bundle.get("entityType");
            if (entityType == null) {
                throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
            }
            submitEnvelopeFormFragmentArgs.values.put("entityType", entityType);
            if (!bundle.containsKey("formResultUniqueKey")) {
                throw new IllegalArgumentException("Required argument \"formResultUniqueKey\" is missing and does not have an android:defaultValue");
            }
            // getInt yields a primitive, so only presence is checked here and there is no null
            // case.
            submitEnvelopeFormFragmentArgs.values.put("formResultUniqueKey", Integer.valueOf(bundle.getInt("formResultUniqueKey")));
            if (bundle.containsKey("fromTicketDetail")) {
                boolean fromTicketDetail = bundle.getBoolean("fromTicketDetail");
                submitEnvelopeFormFragmentArgs.values.put("fromTicketDetail", Boolean.valueOf(fromTicketDetail));
            } else {
                // fromTicketDetail, like autoConfirmation, is optional and defaults to false.
                submitEnvelopeFormFragmentArgs.values.put("fromTicketDetail", Boolean.FALSE);
            }
            return submitEnvelopeFormFragmentArgs;
        }
        throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public boolean getAutoConfirmation() {
        return ((Boolean) this.values.get("autoConfirmation")).booleanValue();
    }

    public int[] getEntityIds() {
        return (int[]) this.values.get("entityIds");
    }

    public EntityType getEntityType() {
        return (EntityType) this.values.get("entityType");
    }

    public String getFormName() {
        return (String) this.values.get("formName");
    }

    public int getFormResultUniqueKey() {
        return ((Integer) this.values.get("formResultUniqueKey")).intValue();
    }

    /**
     * Compares key presence and then value for each argument in declaration order, and returns
     * false at the first mismatch; the runtime classes must match exactly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubmitEnvelopeFormFragmentArgs submitEnvelopeFormFragmentArgs = (SubmitEnvelopeFormFragmentArgs) obj;
        if (this.values.containsKey("autoConfirmation") != submitEnvelopeFormFragmentArgs.values.containsKey("autoConfirmation") || getAutoConfirmation() != submitEnvelopeFormFragmentArgs.getAutoConfirmation() || this.values.containsKey("entityIds") != submitEnvelopeFormFragmentArgs.values.containsKey("entityIds")) {
            return false;
        }
        if (getEntityIds() == null ? submitEnvelopeFormFragmentArgs.getEntityIds() != null : !getEntityIds().equals(submitEnvelopeFormFragmentArgs.getEntityIds())) {
            return false;
        }
        if (this.values.containsKey("formName") != submitEnvelopeFormFragmentArgs.values.containsKey("formName")) {
            return false;
        }
        if (getFormName() == null ? submitEnvelopeFormFragmentArgs.getFormName() != null : !getFormName().equals(submitEnvelopeFormFragmentArgs.getFormName())) {
            return false;
        }
        if (this.values.containsKey("entityType") != submitEnvelopeFormFragmentArgs.values.containsKey("entityType")) {
            return false;
        }
        if (getEntityType() == null ? submitEnvelopeFormFragmentArgs.getEntityType() != null : !getEntityType().equals(submitEnvelopeFormFragmentArgs.getEntityType())) {
            return false;
        }
        if (this.values.containsKey("formResultUniqueKey") != submitEnvelopeFormFragmentArgs.values.containsKey("formResultUniqueKey") || getFormResultUniqueKey() != submitEnvelopeFormFragmentArgs.getFormResultUniqueKey() || this.values.containsKey("fromTicketDetail") != submitEnvelopeFormFragmentArgs.values.containsKey("fromTicketDetail") || getFromTicketDetail() != submitEnvelopeFormFragmentArgs.getFromTicketDetail()) {
            return false;
        }
        return true;
    }

    public boolean getFromTicketDetail() {
        return ((Boolean) this.values.get("fromTicketDetail")).booleanValue();
    }

    public int hashCode() {
        // Folds the six values with multiplier 31, starting from 31 plus 1 or 0 for
        // autoConfirmation; entityIds contributes Arrays.hashCode of its contents, and a null name
        // or type contributes 0. For example, autoConfirmation true starts at 32, and the next
        // step is 32 * 31 plus the array hash.
        return (((((((((((getAutoConfirmation() ? 1 : 0) + 31) * 31) + Arrays.hashCode(getEntityIds())) * 31) + (getFormName() != null ? getFormName().hashCode() : 0)) * 31) + (getEntityType() != null ? getEntityType().hashCode() : 0)) * 31) + getFormResultUniqueKey()) * 31) + (getFromTicketDetail() ? 1 : 0);
    }

    public String toString() {
        return "SubmitEnvelopeFormFragmentArgs{autoConfirmation=" + getAutoConfirmation() + ", entityIds=" + getEntityIds() + ", formName=" + getFormName() + ", entityType=" + getEntityType() + ", formResultUniqueKey=" + getFormResultUniqueKey() + ", fromTicketDetail=" + getFromTicketDetail() + "}";
    }
}
