/*
 * Wraps a layout whose root is itself a TextView, so the root and the caption field hold the same
 * object. inflate creates the view and passes it to bind, which only casts it, so a root of any
 * other class fails there with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.openair.android.R;

/**
 * Generated binding helper mirroring layout/tv_item_instrument_caption.xml
 */
public final class CaptionBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView caption;

    private CaptionBinding(@NonNull final TextView root, @NonNull final TextView caption) {
        this.root = root;
        this.caption = caption;
    }

    @NonNull
    public static CaptionBinding bind(@NonNull final View view) {
        // The @NonNull annotation is not enforced at run time, so a null argument is caught here
        // and reported with the message "rootView" instead of failing later in the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        TextView caption = (TextView) view;
        return new CaptionBinding(caption, caption);
    }

    @NonNull
    public static CaptionBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets a non-null parent supply matching layout params
        // without attaching the view. The view is added below only when attachToParent is true,
        // and that case needs a non-null parent, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.tv_item_instrument_caption, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }
}
