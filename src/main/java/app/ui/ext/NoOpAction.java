/*
 * Provides one shared zero-argument action that does nothing and returns Unit; ViewPagerExtKt uses
 * INSTANCE as its default update callback.
 */
package app.ui.ext;

import kotlin.Unit;

import app.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
