/*
 * Holds the mutable state for one piece of text layout: the TextDelegate, a layout callback,
 * timestamps, the last event, a decoration and a layout result. Two MutableState holders, measured
 * and focused, carry only Unit. setLastEvent writes to measured and setTextDelegate writes to
 * focused, while getMeasured and getFocused read them. Those reads and writes therefore go through
 * Compose runtime state, unlike the other fields, which are plain fields.
 */
package text;

import C.c_2;

import I.A0_2;
import androidx.compose.runtime.MutableState;

import Z.D_2;

import kotlin.Unit;

import m0.q_2;

import u0.C_2;

import app.functions.Function1;

import y6.Intrinsics;

public final class TextLayoutState {
    private final long maxWidth;
    private Function1 onTextLayout;
    private final MutableState measured;
    private q_2 decoration;
    private final MutableState focused;
    private long lastFrameTime;
    private long timestamp;
    private C_2 lastEvent;
    private c_2 layoutResult;
    private TextDelegate textDelegate;

    public TextLayoutState(TextDelegate textDelegate, long maxWidth) {
        Intrinsics.checkNotNullParameter(textDelegate, "textDelegate");
        this.maxWidth = maxWidth;
        // onTextLayout starts as the no-op callback, and the setter rejects null, so it is never
        // null.
        this.onTextLayout = EmptyLayoutCallback.INSTANCE;
        this.textDelegate = textDelegate;
        this.timestamp = Y.f_2.b.c();
        this.lastFrameTime = D_2.b.e();
        Unit unit = Unit.INSTANCE;
        // Both holders start with Unit and never hold any other value.
        this.measured = A0_2.f(unit, A0_2.h());
        this.focused = A0_2.f(unit, A0_2.h());
    }

    private final void setMeasured(Unit unit) {
        this.measured.setValue(unit);
    }

    private final void setFocused(Unit unit) {
        this.focused.setValue(unit);
    }

    public final Unit getMeasured() {
        // The value read is thrown away; only the read of the MutableState matters, and Unit is
        // always returned.
        this.measured.getValue();
        return Unit.INSTANCE;
    }

    public final q_2 getDecoration() {
        return this.decoration;
    }

    public final Unit getFocused() {
        // As with getMeasured, only the state read has an effect here.
        this.focused.getValue();
        return Unit.INSTANCE;
    }

    public final C_2 getLastEvent() {
        return this.lastEvent;
    }

    public final Function1 getOnTextLayout() {
        return this.onTextLayout;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final c_2 getLayoutResult() {
        return this.layoutResult;
    }

    public final long getMaxWidth() {
        return this.maxWidth;
    }

    public final TextDelegate getTextDelegate() {
        return this.textDelegate;
    }

    public final void setDecoration(q_2 decoration) {
        this.decoration = decoration;
    }

    public final void setLastEvent(C_2 lastEvent) {
        // The measured state is written on every call, even when the event is the same as before.
        setMeasured(Unit.INSTANCE);
        this.lastEvent = lastEvent;
    }

    public final void setOnTextLayout(Function1 onTextLayout) {
        // Rejecting null keeps the invariant that onTextLayout is never null.
        Intrinsics.checkNotNullParameter(onTextLayout, "<set-?>");
        this.onTextLayout = onTextLayout;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setLastFrameTime(long lastFrameTime) {
        this.lastFrameTime = lastFrameTime;
    }

    public final void setTextDelegate(TextDelegate textDelegate) {
        Intrinsics.checkNotNullParameter(textDelegate, "value");
        // The focused state is written before the delegate is replaced. A null delegate throws
        // before either happens.
        setFocused(Unit.INSTANCE);
        this.textDelegate = textDelegate;
    }
}
