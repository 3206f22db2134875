/*
 * Holds the four resource ids of one page and passes them between components as a Parcelable. The
 * four-argument constructor does the work; the masked constructor only swaps in the close label
 * for actionRes.
 */
package pages;

import android.os.Parcel;
import android.os.Parcelable;

import com.oracle.openair.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One page of the "What's new" pager: picture, title, text and the label of its button. */
public final class WhatsNewPage implements Parcelable {
    private final int iconRes;
    private final int labelRes;
    private final int detailRes;
    private final int actionRes;

    public WhatsNewPage(int iconRes, int labelRes, int detailRes, int actionRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.detailRes = detailRes;
        this.actionRes = actionRes;
    }

    /** Bit 8 of mask takes the default button label instead of actionRes. */
    public WhatsNewPage(int iconRes, int labelRes, int detailRes, int actionRes, int mask,
            DefaultConstructorMarker marker) {
        this(iconRes, labelRes, detailRes, (mask & 8) != 0 ? R.string.button_close : actionRes);
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getDetailRes() {
        return detailRes;
    }

    public int getActionRes() {
        return actionRes;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(iconRes);
        out.writeInt(labelRes);
        out.writeInt(detailRes);
        out.writeInt(actionRes);
    }

    public static final Parcelable.Creator<WhatsNewPage> CREATOR = new Parcelable.Creator<WhatsNewPage>() {
        @Override
        public WhatsNewPage createFromParcel(Parcel in) {
            return new WhatsNewPage(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public WhatsNewPage[] newArray(int size) {
            return new WhatsNewPage[size];
        }
    };
}
