/*
 * Search view that starts collapsed to an icon, clears the search plate's background, applies a
 * custom text cursor and publishes whether it is expanded. All three constructors meet in the
 * three-argument one, which creates expandedState before doing the styling steps.
 * onActionViewExpanded and onActionViewCollapsed push true or false only after the base class has
 * changed state. setText fills the query field and puts the cursor at the end.
 */
package com.oracle.openair.android.ui.reusable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.oracle.openair.android.R;

import subjects.EventRelay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Basic search view implementation.
 */
@SuppressLint("RestrictedApi")
public final class SearchView extends androidx.appcompat.widget.SearchView {

    /**
     * Starts with false, then follows each expand and collapse.
     */
    private final EventRelay expandedState;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        // Uses the theme's searchViewStyle attribute for default styling.
        this(context, attrs, R.attr.searchViewStyle);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNull(context);
        EventRelay createDefault = EventRelay.createDefault(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
        this.expandedState = createDefault;

        setIconifiedByDefault(true);

        View searchPlate = findViewById(R.id.search_plate);
        if (searchPlate != null) {
            // Color 0 is fully transparent, so whatever is behind the plate shows through.
            searchPlate.setBackgroundColor(0);
        }

        androidx.appcompat.widget.SearchView.SearchAutoComplete searchEditText = 
                (androidx.appcompat.widget.SearchView.SearchAutoComplete) findViewById(R.id.search_src_text);
        if (searchEditText != null) {
            try {
                // Any exception while loading or applying the cursor drawable is ignored, and the
                // default cursor stays.
                searchEditText.setTextCursorDrawable(ResourcesCompat.getDrawable(
                        getResources(), R.drawable.text_cursor, null));
            } catch (Exception ignored) {

            }
        }
    }

    public final EventRelay getExpandedState() {
        return this.expandedState;
    }

    @Override
    public void onActionViewCollapsed() {
        super.onActionViewCollapsed();
        // Emitted after super, so the view has already collapsed when observers hear of it.
        this.expandedState.onNext(Boolean.FALSE);
    }

    @Override
    public void onActionViewExpanded() {
        super.onActionViewExpanded();
        this.expandedState.onNext(Boolean.TRUE);
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.appcompat.widget.SearchView.SearchAutoComplete searchEditText = 
                (androidx.appcompat.widget.SearchView.SearchAutoComplete) findViewById(R.id.search_src_text);
        if (searchEditText != null) {
            searchEditText.setText(text);
        }
        if (searchEditText != null) {
            // Puts the cursor after the last character, so "abc" gives selection 3; both steps are
            // skipped if the text field is not found.
            searchEditText.setSelection(text.length());
        }
    }
}
