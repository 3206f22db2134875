/*
 * Holds direct references to the title text, linear progress indicator and spinner inside the
 * progress layout, whose root must be a ConstraintLayout. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. In every path the fields are set once in the private constructor and do
 * not change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.oracle.openair.android.R;

public final class ProgressBinding2 implements F1.a_2 {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar spinner;

    private ProgressBinding2(@NonNull ConstraintLayout rootView,@NonNull TextView titleText,@NonNull LinearProgressIndicator progressIndicator,@NonNull ProgressBar spinner) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout attributes are dropped until it is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The real parent is handed to the inflater only so the root receives layout params from
        // it, and attaching is left to addView below; attachToParent true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.progressTitle;
            TextView titleText = (TextView) F1.b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) F1.b_2.a(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.spinner;
            ProgressBar spinner = (ProgressBar) F1.b_2.a(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout, and each child cast above fails the same way for a view of another
            // type.
            return new ProgressBinding2((ConstraintLayout) rootView, titleText, progressIndicator,
                    spinner);
        }
        // Reached only through a break, with id still holding the ID whose lookup returned null;
        // for example, if the spinner is absent, id is R.id.spinner and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
