/*
 * Ties a card column to a RecyclerView. A layout listener on the cards resizes the list's top
 * padding, and a scroll listener tracks how far the list has moved; both paths end in place, which
 * sets the cards' translation. The constructor wires this up and runs one padding pass itself.
 */
package com.oracle.openair.android.ui.reusable.messagecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a message card column above a list: the list's top padding leaves room for the cards, and
 * the cards slide up with the list as it scrolls, coming back when the list returns to its top.
 */
public final class MessageCardHolderScrollHelper {
    private final View cardHolder;
    private final RecyclerView list;
    private final int topOffset;
    private final int bottomOffset;
    /**
     * Distance scrolled down since the list was last at its top; it never goes below 0.
     */
    private int scrolled;

    /**
     * topOffset is the gap above the cards; bottomOffset is the gap between the cards and the
     * first row.
     */
    public MessageCardHolderScrollHelper(View cardHolder, RecyclerView list, int topOffset, int bottomOffset) {
        Intrinsics.checkNotNullParameter(cardHolder, "cardHolder");
        Intrinsics.checkNotNullParameter(list, "list");
        this.cardHolder = cardHolder;
        this.list = list;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        // Rows drawn in the padding area stay visible as they scroll up under the cards.
        list.setClipToPadding(false);
        cardHolder.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change in height matters; moves or width changes leave the padding as it is.
            if (bottom - top != oldBottom - oldTop) {
                updatePadding();
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onListScrolled(dy);
            }
        });
        updatePadding();
    }

    private int cardsHeight() {
        return this.cardHolder.getVisibility() == View.GONE ? 0 : this.cardHolder.getHeight();
    }

    private void updatePadding() {
        int height = cardsHeight();
        // With topOffset 8, cards 100 high and bottomOffset 16, the padding is 124. Gone or
        // zero-height cards leave no padding at all, offsets included.
        int top = height > 0 ? this.topOffset + height + this.bottomOffset : 0;
        if (this.list.getPaddingTop() != top) {
            this.list.setPadding(this.list.getPaddingLeft(), top, this.list.getPaddingRight(), this.list.getPaddingBottom());
        }
        place();
    }

    private void onListScrolled(int dy) {
        this.scrolled = Math.max(0, this.scrolled + dy);
        if (!this.list.canScrollVertically(-1)) {
            // Back at the top the count restarts, so the cards always come fully back into sight
            // there.
            this.scrolled = 0;
        }
        place();
    }

    /** The cards move up by the scrolled distance, at most until they are out of sight. */
    private void place() {
        int hide = this.topOffset + cardsHeight();
        // With topOffset 8 and cards 100 high, 50 px scrolled moves them up 50, while 300 px stops
        // at 108.
        this.cardHolder.setTranslationY(-Math.min(this.scrolled, hide));
    }
}
