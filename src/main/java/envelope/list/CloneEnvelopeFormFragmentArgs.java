/*
 * Turns a navigation argument Bundle into a read-only holder for an optional autoConfirmation flag
 * and a required envelopeId. The private constructor makes fromBundle the only way to build an
 * instance. fromBundle writes both keys into the private map before returning, so the typed
 * getters can unbox without null checks. equals, hashCode and toString all read values through
 * those getters.
 */
package envelope.list;

import android.os.Bundle;

import java.util.HashMap;

import p1.f_2;

public class CloneEnvelopeFormFragmentArgs implements f_2 {
    /**
     * Maps each argument name to the boxed value fromBundle stored for it: a Boolean for
     * autoConfirmation and an Integer for envelopeId.
     */
    private final HashMap arguments = new HashMap();

    private CloneEnvelopeFormFragmentArgs() {
    }

    public static CloneEnvelopeFormFragmentArgs fromBundle(Bundle bundle) {
        CloneEnvelopeFormFragmentArgs cloneEnvelopeFormFragmentArgs = new CloneEnvelopeFormFragmentArgs();
        // The class loader is set before any value is read, so the Bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(CloneEnvelopeFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("autoConfirmation")) {
            cloneEnvelopeFormFragmentArgs.arguments.put("autoConfirmation", Boolean.valueOf(bundle.getBoolean("autoConfirmation")));
        } else {
            // An absent flag is stored as false rather than left out, so isAutoConfirmation never
            // unboxes null.
            cloneEnvelopeFormFragmentArgs.arguments.put("autoConfirmation", Boolean.FALSE);
        }
        // envelopeId has no default, so a missing key throws here and no instance ever lacks it.
        if (!bundle.containsKey("envelopeId")) {
            throw new IllegalArgumentException("Required argument \"envelopeId\" is missing and does not have an android:defaultValue");
        }
        cloneEnvelopeFormFragmentArgs.arguments.put("envelopeId", Integer.valueOf(bundle.getInt("envelopeId")));
        return cloneEnvelopeFormFragmentArgs;
    }

    public boolean isAutoConfirmation() {
        return ((Boolean) this.arguments.get("autoConfirmation")).booleanValue();
    }

    public int getEnvelopeId() {
        return ((Integer) this.arguments.get("envelopeId")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CloneEnvelopeFormFragmentArgs cloneEnvelopeFormFragmentArgs = (CloneEnvelopeFormFragmentArgs) object;
        // fromBundle always writes both keys, so the key-presence checks agree for any two
        // instances and the result rests on the two values.
        if (this.arguments.containsKey("autoConfirmation") != cloneEnvelopeFormFragmentArgs.arguments.containsKey("autoConfirmation") || isAutoConfirmation() != cloneEnvelopeFormFragmentArgs.isAutoConfirmation() || this.arguments.containsKey("envelopeId") != cloneEnvelopeFormFragmentArgs.arguments.containsKey("envelopeId") || getEnvelopeId() != cloneEnvelopeFormFragmentArgs.getEnvelopeId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: autoConfirmation true and envelopeId 7 give (1 + 31) * 31 + 7 = 999.
        return ((((isAutoConfirmation() ? 1 : 0) + 31) * 31) + getEnvelopeId());
    }

    @Override
    public String toString() {
        return "CloneEnvelopeFormFragmentArgs{autoConfirmation=" + isAutoConfirmation() + ", envelopeId=" + getEnvelopeId() + "}";
    }
}
