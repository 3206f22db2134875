/*
 * Turns a navigation argument Bundle into a read-only holder for an optional autoConfirmation flag
 * and an optional array of uri strings. fromBundle is the only way to build an instance, and it
 * never throws for a missing key: the flag defaults to false and uris to null. Both keys are
 * always present in the map afterwards. The getters, equals, hashCode and toString read through
 * that map.
 */
package envelope.list;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import p1.f_2;

public class CreateEnvelopeFormFragmentArgs implements f_2 {
    private final HashMap arguments = new HashMap();

    private CreateEnvelopeFormFragmentArgs() {
    }

    public static CreateEnvelopeFormFragmentArgs fromBundle(Bundle bundle) {
        CreateEnvelopeFormFragmentArgs createEnvelopeFormFragmentArgs = new CreateEnvelopeFormFragmentArgs();
        // The loader is set before reading, so the string array is unparcelled with this class's
        // loader.
        bundle.setClassLoader(CreateEnvelopeFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("autoConfirmation")) {
            createEnvelopeFormFragmentArgs.arguments.put("autoConfirmation", Boolean.valueOf(bundle.getBoolean("autoConfirmation")));
        } else {
            // The false default keeps isAutoConfirmation from unboxing null.
            createEnvelopeFormFragmentArgs.arguments.put("autoConfirmation", Boolean.FALSE);
        }
        if (bundle.containsKey("uris")) {
            createEnvelopeFormFragmentArgs.arguments.put("uris", bundle.getStringArray("uris"));
        } else {
            // An absent array is stored as an explicit null entry, so containsKey("uris") is true
            // for every instance and getUris returns null instead of failing.
            createEnvelopeFormFragmentArgs.arguments.put("uris", null);
        }
        return createEnvelopeFormFragmentArgs;
    }

    public boolean isAutoConfirmation() {
        return ((Boolean) this.arguments.get("autoConfirmation")).booleanValue();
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
        CreateEnvelopeFormFragmentArgs createEnvelopeFormFragmentArgs = (CreateEnvelopeFormFragmentArgs) object;
        if (this.arguments.containsKey("autoConfirmation") != createEnvelopeFormFragmentArgs.arguments.containsKey("autoConfirmation") || isAutoConfirmation() != createEnvelopeFormFragmentArgs.isAutoConfirmation() || this.arguments.containsKey("uris") != createEnvelopeFormFragmentArgs.arguments.containsKey("uris")) {
            return false;
        }
        // When this side's uris is null, the other side must also be null for the two to be equal.
        if (getUris() != null) {
            return getUris().equals(createEnvelopeFormFragmentArgs.getUris());
        }
        return createEnvelopeFormFragmentArgs.getUris() == null;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for a null array, so absent uris add nothing. Example: false
        // with null uris gives (0 + 31) * 31 + 0 = 961.
        return ((((isAutoConfirmation() ? 1 : 0) + 31) * 31) + Arrays.hashCode(getUris()));
    }

    @Override
    public String toString() {
        return "CreateEnvelopeFormFragmentArgs{autoConfirmation=" + isAutoConfirmation() + ", uris=" + getUris() + "}";
    }
}
