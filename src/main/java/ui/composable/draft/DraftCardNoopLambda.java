/*
 * No-argument handler that does nothing; DraftCard substitutes its single INSTANCE for onLongClick
 * when defaults has bit 8.
 */
package ui.composable.draft;

import k6.v_2;

import app.functions.a_2;

import y6.o_2;

final class DraftCardNoopLambda extends o_2 implements a_2 {
    public static final DraftCardNoopLambda INSTANCE = new DraftCardNoopLambda();

    DraftCardNoopLambda() {
        super(0);
    }

    @Override
    public Object B() {
        noop();
        return v_2.a;
    }

    public final void noop() {
    }
}
