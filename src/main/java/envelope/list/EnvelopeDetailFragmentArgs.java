/*
 * Turns a navigation argument Bundle into a read-only holder for envelopeID, an optional uris
 * array and a navigateToListOnBackPress flag. Every argument is optional: envelopeID defaults to
 * 0, uris to null and the flag to true. So fromBundle never throws for a missing key, and all
 * three keys are always in the map. equals compares id, then uris, then the flag, and hashCode
 * folds them in that same order.
 */
package envelope.list;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import p1.f_2;

public class EnvelopeDetailFragmentArgs implements f_2 {
    private final HashMap arguments = new HashMap();

    private EnvelopeDetailFragmentArgs() {
    }

    public static EnvelopeDetailFragmentArgs fromBundle(Bundle bundle) {
        EnvelopeDetailFragmentArgs envelopeDetailFragmentArgs = new EnvelopeDetailFragmentArgs();
        bundle.setClassLoader(EnvelopeDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("envelopeID")) {
            envelopeDetailFragmentArgs.arguments.put("envelopeID", Integer.valueOf(bundle.getInt("envelopeID")));
        } else {
            // A missing envelopeID is stored as 0, so getEnvelopeID never unboxes null. Callers
            // cannot tell an explicit 0 from an absent key.
            envelopeDetailFragmentArgs.arguments.put("envelopeID", 0);
        }
        if (bundle.containsKey("uris")) {
            envelopeDetailFragmentArgs.arguments.put("uris", bundle.getStringArray("uris"));
        } else {
            // An absent uris becomes an explicit null entry, so getUris returns null instead of
            // failing.
            envelopeDetailFragmentArgs.arguments.put("uris", null);
        }
        if (bundle.containsKey("navigateToListOnBackPress")) {
            envelopeDetailFragmentArgs.arguments.put("navigateToListOnBackPress", Boolean.valueOf(bundle.getBoolean("navigateToListOnBackPress")));
        } else {
            // This flag defaults to true when absent, while the autoConfirmation flags in the
            // sibling argument classes default to false.
            envelopeDetailFragmentArgs.arguments.put("navigateToListOnBackPress", Boolean.TRUE);
        }
        return envelopeDetailFragmentArgs;
    }

    public int getEnvelopeID() {
        return ((Integer) this.arguments.get("envelopeID")).intValue();
    }

    public boolean isNavigateToListOnBackPress() {
        return ((Boolean) this.arguments.get("navigateToListOnBackPress")).booleanValue();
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
        EnvelopeDetailFragmentArgs envelopeDetailFragmentArgs = (EnvelopeDetailFragmentArgs) object;
        if (this.arguments.containsKey("envelopeID") != envelopeDetailFragmentArgs.arguments.containsKey("envelopeID") || getEnvelopeID() != envelopeDetailFragmentArgs.getEnvelopeID() || this.arguments.containsKey("uris") != envelopeDetailFragmentArgs.arguments.containsKey("uris")) {
            return false;
        }
        // uris is compared with null handled on both sides before the flag is checked. Any
        // mismatch returns false at once.
        if (getUris() != null) {
            if (!getUris().equals(envelopeDetailFragmentArgs.getUris())) {
                return false;
            }
        } else if (envelopeDetailFragmentArgs.getUris() != null) {
            return false;
        }
        // Both instances always hold this key, so the result rests on the flag values.
        if (this.arguments.containsKey("navigateToListOnBackPress") != envelopeDetailFragmentArgs.arguments.containsKey("navigateToListOnBackPress") || isNavigateToListOnBackPress() != envelopeDetailFragmentArgs.isNavigateToListOnBackPress()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: envelopeID 5, null uris (hash 0) and the flag true give ((5 + 31) * 31 + 0) *
        // 31 + 1 = 34597.
        return (((((getEnvelopeID() + 31) * 31) + Arrays.hashCode(getUris())) * 31) + (isNavigateToListOnBackPress() ? 1 : 0));
    }

    @Override
    public String toString() {
        return "EnvelopeDetailFragmentArgs{envelopeID=" + getEnvelopeID() + ", uris=" + getUris() + ", navigateToListOnBackPress=" + isNavigateToListOnBackPress() + "}";
    }
}
