/*
 * Shows restriction messages as a vertical stack of cards: setMessages rebuilds the stack from
 * scratch on each call and clearMessages empties it, so the holder keeps no state besides its
 * child views.
 */
package com.oracle.openair.android.ui.reusable.messagecard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.restriction.RestrictionState;
import app.ui.MessageCardView;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Column of restriction banner cards above a screen's content: one MessageCardView per message,
 * in the order given. Every caller pairs its messages with null, so the cards take no taps.
 */
public final class MessageCardHolder extends LinearLayout {

    /**
     * Holders built in code also go through the two-argument constructor, so they get the same
     * vertical orientation as inflated ones.
     */
    public MessageCardHolder(Context context) {
        this(context, null);
    }

    public MessageCardHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Replaces the shown cards with one card per message. */
    public final void setMessages(List<? extends Pair<? extends RestrictionState, ?>> messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        // Old cards are dropped first, so calling this twice with the same list still shows each
        // message once; an empty list leaves the holder empty.
        removeAllViews();
        for (Pair<? extends RestrictionState, ?> message : messages) {
            MessageCardView card = new MessageCardView(getContext());
            card.bindState(message.getFirst(), null);
            addView(card);
        }
    }

    public final void clearMessages() {
        removeAllViews();
    }
}
