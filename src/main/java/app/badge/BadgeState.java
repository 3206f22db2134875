/*
 * Resolves a badge's display settings once, in the constructor, by layering a caller-supplied
 * SavedState over style attributes and fixed defaults, and then serves the result through
 * package-private getters. The constructor fills a fresh SavedState named state field by field: a
 * value set in savedState wins, otherwise the TypedArray from obtainTypedArray supplies it,
 * otherwise a constant or resource default does. The TypedArray is recycled before the locale
 * step. savedState is kept so setAlpha can update both copies. SavedState is Parcelable and writes
 * and reads its fields in one fixed order.
 */
package app.badge;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

import com.google.android.material.internal.s_2;

import java.util.Locale;

import app.resources.d_2;
import app.resources.i_2;
import app.resources.j_2;
import app.resources.k_2;
import app.resources.l_2;

public final class BadgeState {

    /**
     * Pixel sizes read once from the style, each falling back to a dimension resource;
     * getDimensionPixelSize gives whole pixels, so these floats hold no fractions.
     */
    final float badgeRadius;
    final float badgeWithTextRadius;
    final float badgeCornerRadius;

    /**
     * The resolved badge state that the getters read from.
     */
    private final SavedState state;

    /**
     * The state passed in at construction. Values set here take precedence over the style
     * attributes when {@link #state} is resolved.
     */
    private final SavedState savedState;

    /**
     * savedState may be null, and a badgeResId of 0 keeps whatever style id savedState already
     * holds. Unset values in savedState are marked by -2 for alpha and counts, 0 for resource ids,
     * and null for boxed or object fields.
     */
    BadgeState(Context context, @StyleRes int badgeResId, @AttrRes int defStyleAttr,
               @StyleRes int defStyleRes, SavedState savedState) {
        state = new SavedState();
        // A blank SavedState makes every field below fall through to style or defaults, and that
        // blank copy becomes this.savedState.
        if (savedState == null) {
            savedState = new SavedState();
        }
        // Writing the id into savedState makes obtainTypedArray style from it and lets a parcelled
        // copy carry it.
        if (badgeResId != 0) {
            savedState.badgeResId = badgeResId;
        }
        // Every attribute read must happen before the recycle call further down.
        TypedArray a = obtainTypedArray(context, savedState.badgeResId, defStyleAttr, defStyleRes);

        Resources res = context.getResources();
        badgeRadius = a.getDimensionPixelSize(l_2.G,
                res.getDimensionPixelSize(d_2.D));
        badgeWithTextRadius = a.getDimensionPixelSize(l_2.I,
                res.getDimensionPixelSize(d_2.C));
        badgeCornerRadius = a.getDimensionPixelSize(l_2.J,
                res.getDimensionPixelSize(d_2.F));

        // -2 means unset and resolves to 255, fully opaque; a new SavedState starts at 255, so
        // this branch needs -2 to have been stored.
        state.alpha = savedState.alpha == -2
                ? 255 : savedState.alpha;
        state.contentDescription =
                savedState.contentDescription == null
                        ? context.getString(j_2.s)
                        : savedState.contentDescription;
        // 0 is read as no resource chosen, so the fixed id i_2.a is used; the numberless id below
        // follows the same rule with j_2.u.
        state.contentDescriptionQuantityStrings =
                savedState.contentDescriptionQuantityStrings == 0
                        ? i_2.a
                        : savedState.contentDescriptionQuantityStrings;
        state.contentDescriptionNumberless =
                savedState.contentDescriptionNumberless == 0
                        ? j_2.u
                        : savedState.contentDescriptionNumberless;
        // Both null and true give visible; only an explicit false hides the badge.
        state.visible = savedState.visible == null || savedState.visible;
        // A stored -2 defers to the style, and a style without the attribute gives 4.
        state.maxCharacterCount =
                savedState.maxCharacterCount == -2
                        ? a.getInt(l_2.M, 4)
                        : savedState.maxCharacterCount;
        // Three tiers: a stored value other than -2, then the style attribute when present, else
        // -1, which hasNumber treats as no number. For example, stored -2 with no attribute yields
        // -1 and hasNumber() is false, while stored 7 yields 7 whatever the style says.
        if (savedState.number != -2) {
            state.number = savedState.number;
        } else {
            if (a.hasValue(l_2.N)) {
                state.number = a.getInt(l_2.N, 0);
            } else {
                state.number = -1;
            }
        }
        state.backgroundColor =
                savedState.backgroundColor == null
                        ? readColor(context, a, l_2.E)
                        : savedState.backgroundColor;
        // Text color has a third fallback: when neither savedState nor the style gives one, the
        // default color of C2.d_2(context, k_2.c).i() is used.
        if (savedState.badgeTextColor != null) {
            state.badgeTextColor = savedState.badgeTextColor;
        } else {
            if (a.hasValue(l_2.H)) {
                state.badgeTextColor = readColor(context, a, l_2.H);
            } else {
                state.badgeTextColor =
                        new C2.d_2(context, k_2.c)
                                .i()
                                .getDefaultColor();
            }
        }

        // Unset gravity takes the style attribute, or the constant 8388661 when the attribute is
        // absent.
        state.badgeGravity =
                savedState.badgeGravity == null
                        ? a.getInt(l_2.F, 8388661)
                        : savedState.badgeGravity;
        // Offsets default to 0 pixels when neither stored nor styled; getDimensionPixelOffset
        // truncates rather than rounds.
        state.horizontalOffset =
                savedState.horizontalOffset == null
                        ? a.getDimensionPixelOffset(l_2.K, 0)
                        : savedState.horizontalOffset;
        state.verticalOffset =
                savedState.verticalOffset == null
                        ? a.getDimensionPixelOffset(l_2.O, 0)
                        : savedState.verticalOffset;
        // The with-text offsets default to the plain offsets resolved just above, so those
        // assignments must come first. Example: a styled horizontal offset of 12 with no with-text
        // attribute gives 12 from both getters.
        state.horizontalOffsetWithText =
                savedState.horizontalOffsetWithText == null
                        ? a.getDimensionPixelOffset(l_2.L, state.horizontalOffset)
                        : savedState.horizontalOffsetWithText;
        state.verticalOffsetWithText =
                savedState.verticalOffsetWithText == null
                        ? a.getDimensionPixelOffset(l_2.P, state.verticalOffset)
                        : savedState.verticalOffsetWithText;
        // The additional offsets have no style attribute; they are 0 unless set in savedState.
        state.additionalHorizontalOffset =
                savedState.additionalHorizontalOffset == null
                        ? 0
                        : savedState.additionalHorizontalOffset;
        state.additionalVerticalOffset =
                savedState.additionalVerticalOffset == null
                        ? 0
                        : savedState.additionalVerticalOffset;
        a.recycle();

        // Needs no attributes, so it can follow the recycle; with none stored, the default
        // FORMAT-category locale at construction time is captured and later changes are not
        // followed.
        if (savedState.locale == null) {
            state.locale = Locale.getDefault(Locale.Category.FORMAT);
        } else {
            state.locale = savedState.locale;
        }
        // Setters write here as well as to state, so this copy reflects changes made after
        // construction.
        this.savedState = savedState;
    }

    /**
     * With a nonzero badgeResId, attrs come from w2.a_2.a for that resource with the tag "badge",
     * and their style attribute is preferred; if that is 0, or no resource was given, defStyleRes
     * is used. attrs stays null when badgeResId is 0.
     */
    private TypedArray obtainTypedArray(
            Context context, @StyleRes int badgeResId, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int themeAttrId = 0;
        AttributeSet attrs = null;
        if (badgeResId != 0) {
            attrs = w2.a_2.a(context, badgeResId, "badge");
            themeAttrId = attrs.getStyleAttribute();
        }
        if (themeAttrId == 0) {
            themeAttrId = defStyleRes;
        }

        return s_2.h(
                context,
                attrs,
                l_2.D,
                defStyleAttr,
                themeAttrId);
    }

    /**
     * Keeps only getDefaultColor() of what C2.c_2.a returns for this index.
     */
    private static int readColor(Context context, TypedArray a, @StyleableRes int index) {
        return C2.c_2.a(context, a, index).getDefaultColor();
    }

    int getAdditionalHorizontalOffset() {
        return state.additionalHorizontalOffset;
    }

    int getAdditionalVerticalOffset() {
        return state.additionalVerticalOffset;
    }

    int getAlpha() {
        return state.alpha;
    }

    int getBackgroundColor() {
        return state.backgroundColor;
    }

    int getBadgeGravity() {
        return state.badgeGravity;
    }

    int getBadgeTextColor() {
        return state.badgeTextColor;
    }

    int getContentDescriptionNumberless() {
        return state.contentDescriptionNumberless;
    }

    CharSequence getContentDescription() {
        return state.contentDescription;
    }

    int getContentDescriptionQuantityStrings() {
        return state.contentDescriptionQuantityStrings;
    }

    int getHorizontalOffsetWithText() {
        return state.horizontalOffsetWithText;
    }

    int getHorizontalOffset() {
        return state.horizontalOffset;
    }

    int getMaxCharacterCount() {
        return state.maxCharacterCount;
    }

    int getNumber() {
        return state.number;
    }

    Locale getLocale() {
        return state.locale;
    }

    int getVerticalOffsetWithText() {
        return state.verticalOffsetWithText;
    }

    int getVerticalOffset() {
        return state.verticalOffset;
    }

    /**
     * -1 is the resolved no-number marker, set when neither savedState nor the style gives a
     * number.
     */
    boolean hasNumber() {
        return state.number != -1;
    }

    boolean isVisible() {
        return state.visible;
    }

    /**
     * Updates both copies: state so getAlpha changes at once, savedState so the caller's copy
     * matches.
     */
    void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        this.savedState.alpha = alpha;
        state.alpha = alpha;
    }

    /**
     * Container Class for storing the badge state.
     */
    public static final class SavedState implements Parcelable {
        @StyleRes
        private int badgeResId;

        @ColorInt private Integer backgroundColor;
        @ColorInt private Integer badgeTextColor;

        @IntRange(from = 0, to = 255) private int alpha = 255;
        /**
         * -2 means unset: BadgeState then reads the style or falls back to -1 for number and 4 for
         * the count.
         */
        private int number = -2;
        private int maxCharacterCount = -2;

        /**
         * Starts true; BadgeState treats null the same as true.
         */
        private Boolean visible = true;

        private CharSequence contentDescription;
        private int contentDescriptionQuantityStrings;
        private int contentDescriptionNumberless;

        /**
         * For gravity and every offset below, null means unset; the additional offsets then become
         * 0.
         */
        private Integer badgeGravity;

        @Dimension private Integer horizontalOffset;
        @Dimension private Integer verticalOffset;
        @Dimension private Integer horizontalOffsetWithText;
        @Dimension private Integer verticalOffsetWithText;
        @Dimension private Integer additionalHorizontalOffset;

        @Dimension private Integer additionalVerticalOffset;

        private Locale locale;

        public SavedState() {}

        /**
         * Reads fields in exactly the order writeToParcel writes them; a change to either method
         * must be made in both or values land in the wrong fields. Boxed fields use
         * readSerializable so null survives the round trip.
         */
        SavedState(Parcel in) {
            badgeResId = in.readInt();
            backgroundColor = (Integer) in.readSerializable();
            badgeTextColor = (Integer) in.readSerializable();
            alpha = in.readInt();
            number = in.readInt();
            maxCharacterCount = in.readInt();
            contentDescription = in.readString();
            contentDescriptionQuantityStrings = in.readInt();
            badgeGravity = (Integer) in.readSerializable();
            horizontalOffset = (Integer) in.readSerializable();
            verticalOffset = (Integer) in.readSerializable();
            horizontalOffsetWithText = (Integer) in.readSerializable();
            verticalOffsetWithText = (Integer) in.readSerializable();
            additionalHorizontalOffset = (Integer) in.readSerializable();
            additionalVerticalOffset = (Integer) in.readSerializable();
            visible = (Boolean) in.readSerializable();
            locale = (Locale) in.readSerializable();
        }

        public static final Creator<app.badge.BadgeState.SavedState> CREATOR = new Creator<app.badge.BadgeState.SavedState>() {
            @Override
            public app.badge.BadgeState.SavedState createFromParcel(Parcel in) {
                return new app.badge.BadgeState.SavedState(in);
            }

            @Override
            public app.badge.BadgeState.SavedState[] newArray(int size) {
                return new app.badge.BadgeState.SavedState[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(badgeResId);
            dest.writeSerializable(backgroundColor);
            dest.writeSerializable(badgeTextColor);
            dest.writeInt(alpha);
            dest.writeInt(number);
            dest.writeInt(maxCharacterCount);
            // The description is written in its String form, and null stays null.
            dest.writeString(contentDescription == null ? null : contentDescription.toString());
            dest.writeInt(contentDescriptionQuantityStrings);
            dest.writeSerializable(badgeGravity);
            dest.writeSerializable(horizontalOffset);
            dest.writeSerializable(verticalOffset);
            dest.writeSerializable(horizontalOffsetWithText);
            dest.writeSerializable(verticalOffsetWithText);
            dest.writeSerializable(additionalHorizontalOffset);
            dest.writeSerializable(additionalVerticalOffset);
            dest.writeSerializable(visible);
            dest.writeSerializable(locale);
        }
    }
}
