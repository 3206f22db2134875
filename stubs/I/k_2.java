// Stands in for androidx.compose.runtime.Composer under its minified name I.k_2: wraps the real Composer that the
// runtime passes to decompiled composables, with the minified member names handing on to the real members.
package I;

import androidx.compose.runtime.Composer;

public class k_2 implements composeshim.Shim.Unwrap {
    /** Composer.Companion */
    public static final a_2 a = new a_2();

    public final Composer c;

    public k_2(Composer c) {
        this.c = c;
    }

    @Override
    public Object real() {
        return c;
    }

    public static final class a_2 {
        /** Composer.Companion.getEmpty() */
        public Object a() {
            return Composer.Companion.getEmpty();
        }
    }

    /** startRestartGroup */
    public k_2 r(int key) {
        Composer r = c.startRestartGroup(key);
        return r == c ? this : new k_2(r);
    }

    /** endRestartGroup */
    public q0_2 y() {
        androidx.compose.runtime.ScopeUpdateScope s = c.endRestartGroup();
        return s == null ? null : new q0_2(s);
    }

    /** startReplaceableGroup */
    public void e(int key) {
        c.startReplaceableGroup(key);
    }

    /** endReplaceableGroup */
    public void L() {
        c.endReplaceableGroup();
    }

    /** getSkipping */
    public boolean u() {
        return c.getSkipping();
    }

    /** skipToGroupEnd */
    public void B() {
        c.skipToGroupEnd();
    }

    /** changed(Object) */
    public boolean P(Object value) {
        return c.changed(value);
    }

    /** changedInstance(Object) */
    public boolean m(Object value) {
        return c.changedInstance(value);
    }

    /** changed(boolean) */
    public boolean c(boolean value) {
        return c.changed(value);
    }

    /** changed(int) */
    public boolean j(int value) {
        return c.changed(value);
    }

    /** changed(long) */
    public boolean k(long value) {
        return c.changed(value);
    }

    /** changed(float) */
    public boolean h(float value) {
        return c.changed(value);
    }

    /** rememberedValue */
    public Object g() {
        return c.rememberedValue();
    }

    /** updateRememberedValue */
    public void H(Object value) {
        c.updateRememberedValue(value);
    }

    /** consume(CompositionLocal) */
    public Object O(androidx.compose.runtime.CompositionLocal<?> local) {
        return composeshim.Shim.in(c.consume(local));
    }

    /** consume(local), the local as its stand-in */
    public Object O(g0_2 local) {
        return O((androidx.compose.runtime.CompositionLocal<?>) local.real());
    }

    /** getApplier */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public e_2<?> w() {
        // Each call wraps the applier in a new e_2, and e_2 does not override equals, so two calls
        // never give equal objects; the real getApplier returns the composer's one applier every
        // time, so compare the objects from real() when identity matters.
        return new e_2(c.getApplier());
    }

    /** startReusableNode */
    public void t() {
        c.startReusableNode();
    }

    /** getInserting */
    public boolean o() {
        return c.getInserting();
    }

    /** createNode */
    public <T> void C(kotlin.jvm.functions.Function0<? extends T> factory) {
        c.createNode(factory);
    }

    /** useNode */
    public void G() {
        c.useNode();
    }

    /** disableReusing */
    public void v() {
        c.disableReusing();
    }

    /** enableReusing */
    public void i() {
        c.enableReusing();
    }

    /** endNode */
    public void M() {
        c.endNode();
    }

    /** startDefaults */
    public void q() {
        c.startDefaults();
    }

    /** endDefaults */
    public void N() {
        c.endDefaults();
    }

    /** getDefaultsInvalid */
    public boolean F() {
        return c.getDefaultsInvalid();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).c == c;
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
