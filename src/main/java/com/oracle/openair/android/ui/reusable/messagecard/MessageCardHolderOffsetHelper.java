/*
 * Keeps the card's vertical translation equal to topOffset plus headerHeight. Each setter stores
 * its part and reapplies the sum, so the two may be set in any order, and a part not yet set
 * counts as 0.
 */
package com.oracle.openair.android.ui.reusable.messagecard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Places a message card under a collapsing header: the card sits at the header's height plus the
 * height of whatever is shown above the list (the top offset).
 */
public final class MessageCardHolderOffsetHelper {
    private final View card;
    private final View header;
    private int topOffset;
    private int headerHeight;

    public MessageCardHolderOffsetHelper(View card, View header, View headerInner) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(headerInner, "headerInner");
        this.card = card;
        this.header = header;
    }

    public final void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        apply();
    }

    public final void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
        apply();
    }

    private void apply() {
        // With topOffset 24 and headerHeight 120, the card is moved down to 144.
        int offset = this.topOffset + this.headerHeight;
        if (this.card.getTranslationY() != offset) {
            this.card.setTranslationY(offset);
            // This runs only when the translation actually changed, so setting the same values
            // again causes no extra header layout.
            this.header.requestLayout();
        }
    }
}
