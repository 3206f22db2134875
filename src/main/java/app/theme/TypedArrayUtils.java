/*
 * Reads styled attribute values from a TypedArray or TintTypedArray and classifies the configured
 * font scale. When an attribute holds a resource reference, it is resolved through CompatResources
 * first; otherwise the array's own getter is used. The methods are static and independent of each
 * other. Callers keep the arrays they pass in; the only array recycled here is the one
 * getDimensionPixelSize obtains itself.
 */
package app.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.TintTypedArray;

import app.res.CompatResources;
import com.google.android.material.resources.TextAppearance;

public abstract class TypedArrayUtils {

    public static ColorStateList getColorStateList(
            Context context, TypedArray attrs, @StyleableRes int id) {
        if (attrs.hasValue(id)) {
            int resourceId = attrs.getResourceId(id, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                ColorStateList value = CompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attrs.getColorStateList(id);
    }

    /**
     * Same logic as the TypedArray overload, applied to the TintTypedArray wrapper.
     */
    public static ColorStateList getColorStateList(
            Context context, TintTypedArray attrs, @StyleableRes int id) {
        if (attrs.hasValue(id)) {
            @SuppressLint("RestrictedApi")
            int resourceId = attrs.getResourceId(id, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                ColorStateList value = CompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attrs.getColorStateList(id);
    }

    public static int getDimensionPixelSize(
            Context context, TypedArray attrs, @StyleableRes int id, int defaultValue) {
        TypedValue value = new TypedValue();
        // A theme attribute reference is resolved against the context's theme.
        if (attrs.getValue(id, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            // For a theme attribute, value.data holds that attribute's id, so it is looked up in a
            // one-element array and read at index 0.
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int size = a.getDimensionPixelSize(0, defaultValue);
            // This array was obtained here, so it is recycled here before the size is returned.
            a.recycle();
            return size;
        }
        return attrs.getDimensionPixelSize(id, defaultValue);
    }

    /**
     * A referenced drawable is loaded through CompatResources first; a missing reference, or a
     * null result, falls back to the array's own drawable lookup.
     */
    public static Drawable getDrawable(Context context, TypedArray attrs, int id) {
        if (attrs.hasValue(id)) {
            int resourceId = attrs.getResourceId(id, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                Drawable value = CompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attrs.getDrawable(id);
    }

    /**
     * Returns the index itself rather than the attribute's value. For example, with id 5 present
     * it returns 5; otherwise it returns defaultValue.
     */
    static int getIndexOrDefault(TypedArray attrs, int id, int defaultValue) {
        if (attrs.hasValue(id)) {
            return id;
        } else {
            return defaultValue;
        }
    }

    @Nullable
    public static TextAppearance getTextAppearance(
            Context context, @NonNull TypedArray textAppearanceAttr, int textAppearanceAttrId) {
        if (textAppearanceAttr.hasValue(textAppearanceAttrId)) {
            // A resource id of 0 means no usable reference, so that case yields null, the same as
            // an absent attribute.
            int id = textAppearanceAttr.getResourceId(textAppearanceAttrId, 0);
            if (id != 0) {
                return new TextAppearance(context, id);
            }
        }

        return null;
    }

    /**
     * Returns whether or not the font scale is considered "large".
     *
     * @param context the context used to determine the font scale of the device
     */
    public static boolean isLargeFontScale(@NonNull Context context) {
        // For example, a scale of 1.3 counts as large but not huge, while 1.29 counts as neither.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Returns whether or not the font scale is considered "huge".
     *
     * @param context the context used to determine the font scale of the device
     */
    public static boolean isHugeFontScale(@NonNull Context context) {
        // Any scale that is huge (2.0 or more) also passes the large check above.
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
