/*
 * Binds the tv_item_caption layout, whose root is the only view it exposes: bind casts the root to
 * TextView and stores it both as root and as textView. inflate ends in bind, so views inflated
 * elsewhere must meet the same cast rule.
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
 * Generated binding helper mirroring layout/tv_item_caption.xml
 */
public final class CaptionTextBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView textView;

    private CaptionTextBinding(@NonNull final TextView root, @NonNull final TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public static CaptionTextBinding bind(@NonNull final View view) {
        // Checked explicitly because Java callers can ignore the annotation; the exception names
        // "rootView" rather than the parameter.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) view;
        // Both constructor arguments are the one cast view, so getRoot() and textView never
        // differ.
        return new CaptionTextBinding(textView, textView);
    }

    @NonNull
    public static CaptionTextBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent, if any, only shapes the layout params here and attaching happens in the next
        // step. A true attachToParent with a null parent fails there with NullPointerException.
        View view = inflater.inflate(R.layout.tv_item_caption, parent, false);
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
