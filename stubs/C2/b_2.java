// Stands in for com.google.android.material.resources.MaterialAttributes under its minified name
// C2.b_2; b = resolveBoolean.
package C2;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    private b_2() {
    }

    public static boolean b(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
