/*
 * Looks up six views inside the cv_item_transducer layout by id and keeps them, with the root
 * LinearLayout, in final fields that the private constructor sets once. inflateDefault and inflate
 * build the view tree and end in bind. bind checks the ids in a fixed order and throws at the
 * first one it cannot find, so it never returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

/**
 * Generated binding helper mirroring layout/cv_item_transducer.xml
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView detail;

    private CardBinding(
            @NonNull final LinearLayout root,
            @NonNull final LinearLayout content,
            @NonNull final Button actionButton,
            @NonNull final ConstraintLayout panel,
            @NonNull final ImageView icon,
            @NonNull final TextView label,
            @NonNull final TextView detail
    ) {
        this.root = root;
        this.content = content;
        this.actionButton = actionButton;
        this.panel = panel;
        this.icon = icon;
        this.label = label;
        this.detail = detail;
    }

    @NonNull
    public static CardBinding bind(@NonNull final View view) {
        // One id variable is reused for each lookup so that the failure message can name the
        // resource. For example, if content and action_button are found but panel is not, the
        // message ends with the panel's resource name. findChildViewById searches below the given
        // view, so the root itself never matches these ids, and a match of the wrong class fails
        // with ClassCastException through the generic return type.
        int id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.action_button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.panel;
        ConstraintLayout panel = ViewBindings.findChildViewById(view, id);
        if (panel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.label;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.detail;
        TextView detail = ViewBindings.findChildViewById(view, id);
        if (detail == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
        // only after all six child lookups have passed.
        return new CardBinding((LinearLayout) view, content, button, panel, icon, label, detail);
    }

    @NonNull
    public static CardBinding inflateDefault(@NonNull final LayoutInflater inflater) {
        // With a null parent the view gets no container layout params and is not attached, so the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot stays false so that only attachToParent below decides attaching, and that
        // flag needs a non-null parent.
        View view = inflater.inflate(R.layout.cv_item_transducer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
