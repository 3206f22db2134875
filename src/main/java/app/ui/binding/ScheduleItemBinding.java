/*
 * Wraps the schedule_item layout, holding its three barriers, six text views, divider and icon so
 * callers can reach them as fields. inflate hands the parent to the inflater without attaching and
 * then adds the root by hand when asked. Both inflate and direct callers go through bind, which
 * resolves all eleven children in a fixed order before building the instance. Only the
 * three-argument inflate exists here, so a parent (possibly null) and an attach flag must always
 * be given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.openair.android.R;

public final class ScheduleItemBinding implements F1.a_2 {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final Barrier middleBarrier;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailText;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * in this constructor's order, so any reordering here must be mirrored at the call in bind.
     */
    private ScheduleItemBinding(@NonNull ConstraintLayout rootView,@NonNull Barrier topBarrier,@NonNull Barrier middleBarrier,@NonNull Barrier bottomBarrier,@NonNull TextView titleText,@NonNull TextView subtitleText,@NonNull TextView valueText,@NonNull TextView detailText,@NonNull View divider,@NonNull TextView statusText,@NonNull ImageView iconImage,@NonNull TextView timeText) {
        this.rootView = rootView;
        this.topBarrier = topBarrier;
        this.middleBarrier = middleBarrier;
        this.bottomBarrier = bottomBarrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.divider = divider;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the inflated root, while attaching is done by
        // addView below; attachToParent true with a null parent throws NullPointerException at
        // that call.
        View root = inflater.inflate(R.layout.schedule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null result, so when several
            // children are missing, only the earliest in this order is named in the exception,
            // starting with topBarrier.
            id = R.id.topBarrier;
            Barrier topBarrier = (Barrier) F1.b_2.a(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.middleBarrier;
            Barrier middleBarrier = (Barrier) F1.b_2.a(rootView, id);
            if (middleBarrier == null) {
                break missingId;
            }

            id = R.id.bottomBarrier;
            Barrier bottomBarrier = (Barrier) F1.b_2.a(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) F1.b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) F1.b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = (TextView) F1.b_2.a(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = (TextView) F1.b_2.a(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.divider;
            // Unlike the other children, the divider is kept as a plain View with no cast, so a
            // view of any type under this ID is accepted.
            View divider = F1.b_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) F1.b_2.a(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = (ImageView) F1.b_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = (TextView) F1.b_2.a(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException; the same
            // holds for each child cast above against its declared type.
            return new ScheduleItemBinding((ConstraintLayout) rootView, topBarrier, middleBarrier,
                    bottomBarrier, titleText, subtitleText, valueText, detailText, divider,
                    statusText, iconImage, timeText);
        }
        // id still holds the ID from the lookup that returned null; getResourceName turns it into
        // the package:type/entry form for the message, and throws Resources.NotFoundException if
        // the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
