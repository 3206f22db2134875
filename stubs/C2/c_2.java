// Stands in for com.google.android.material.resources.MaterialResources under its minified name
// C2.c_2; a = getColorStateList(Context, TypedArray, int).
package C2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class c_2 {
    private c_2() {
    }

    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
