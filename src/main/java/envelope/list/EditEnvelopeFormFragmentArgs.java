/*
 * Turns a navigation argument Bundle into a read-only holder for three required values
 * (envelopeID, formName and formResultUniqueKey) and an optional uris array. fromBundle checks the
 * required keys in that order and throws IllegalArgumentException at the first one missing.
 * formName is also rejected when its key is present but holds null. Once fromBundle returns, all
 * four keys are in the map, so the int getters can unbox safely and getFormName is non-null.
 * equals and hashCode go over the fields in the same order: id, name, key, uris.
 */
package envelope.list;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import p1.f_2;

public class EditEnvelopeFormFragmentArgs implements f_2 {
    private final HashMap arguments = new HashMap();

    private EditEnvelopeFormFragmentArgs() {
    }

    public static EditEnvelopeFormFragmentArgs fromBundle(Bundle bundle) {
        EditEnvelopeFormFragmentArgs editEnvelopeFormFragmentArgs = new EditEnvelopeFormFragmentArgs();
        bundle.setClassLoader(EditEnvelopeFormFragmentArgs.class.getClassLoader());
        // This throws before anything else is read, so a Bundle without envelopeID never gets as
        // far as the formName checks.
        if (!bundle.containsKey("envelopeID")) {
            throw new IllegalArgumentException("Required argument \"envelopeID\" is missing and does not have an android:defaultValue");
        }
        editEnvelopeFormFragmentArgs.arguments.put("envelopeID", Integer.valueOf(bundle.getInt("envelopeID")));
        if (!bundle.containsKey("formName")) {
            throw new IllegalArgumentException("Required argument \"formName\" is missing and does not have an android:defaultValue");
        }
        // containsKey alone does not rule out a stored null, so the value itself is checked next.
        String string = bundle.getString("formName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
        }
        editEnvelopeFormFragmentArgs.arguments.put("formName", string);
        // formResultUniqueKey is required like envelopeID and has no fallback value.
        if (!bundle.containsKey("formResultUniqueKey")) {
            throw new IllegalArgumentException("Required argument \"formResultUniqueKey\" is missing and does not have an android:defaultValue");
        }
        editEnvelopeFormFragmentArgs.arguments.put("formResultUniqueKey", Integer.valueOf(bundle.getInt("formResultUniqueKey")));
        if (bundle.containsKey("uris")) {
            editEnvelopeFormFragmentArgs.arguments.put("uris", bundle.getStringArray("uris"));
        } else {
            // uris is the only optional argument. When it is absent it is stored as an explicit
            // null, so the key is always present.
            editEnvelopeFormFragmentArgs.arguments.put("uris", null);
        }
        return editEnvelopeFormFragmentArgs;
    }

    public int getEnvelopeID() {
        return ((Integer) this.arguments.get("envelopeID")).intValue();
    }

    public String getFormName() {
        return (String) this.arguments.get("formName");
    }

    public int getFormResultUniqueKey() {
        return ((Integer) this.arguments.get("formResultUniqueKey")).intValue();
    }

    public String[] getUris() {
        return (String[]) this.arguments.get("uris");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditEnvelopeFormFragmentArgs editEnvelopeFormFragmentArgs = (EditEnvelopeFormFragmentArgs) object;
        if (this.arguments.containsKey("envelopeID") != editEnvelopeFormFragmentArgs.arguments.containsKey("envelopeID") || getEnvelopeID() != editEnvelopeFormFragmentArgs.getEnvelopeID() || this.arguments.containsKey("formName") != editEnvelopeFormFragmentArgs.arguments.containsKey("formName")) {
            return false;
        }
        // fromBundle never stores a null formName, but this check still handles a null on either
        // side without throwing.
        if (getFormName() != null ? !getFormName().equals(editEnvelopeFormFragmentArgs.getFormName()) : editEnvelopeFormFragmentArgs.getFormName() != null) {
            return false;
        }
        if (this.arguments.containsKey("formResultUniqueKey") != editEnvelopeFormFragmentArgs.arguments.containsKey("formResultUniqueKey") || getFormResultUniqueKey() != editEnvelopeFormFragmentArgs.getFormResultUniqueKey() || this.arguments.containsKey("uris") != editEnvelopeFormFragmentArgs.arguments.containsKey("uris")) {
            return false;
        }
        // A null uris on this side counts as equal only to a null uris on the other side.
        if (getUris() != null) {
            return getUris().equals(editEnvelopeFormFragmentArgs.getUris());
        }
        return editEnvelopeFormFragmentArgs.getUris() == null;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in order, each step multiplying by 31, and int overflow wraps.
        // With envelopeID 1, a formName hash of h, key 2 and null uris (hash 0), the result is
        // (992 + h) * 961 + 62.
        return ((((((getEnvelopeID() + 31) * 31) + (getFormName() != null ? getFormName().hashCode() : 0)) * 31) + getFormResultUniqueKey()) * 31) + Arrays.hashCode(getUris());
    }

    @Override
    public String toString() {
        return "EditEnvelopeFormFragmentArgs{envelopeID=" + getEnvelopeID() + ", formName=" + getFormName() + ", formResultUniqueKey=" + getFormResultUniqueKey() + ", uris=" + getUris() + "}";
    }
}
