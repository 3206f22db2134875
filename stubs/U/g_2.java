// Stands in for androidx.compose.ui.Modifier under its minified name U.g_2: the real interface; e is the
// Modifier companion, and modifiers the stand-ins return are wrapped (of) so they keep this type.
package U;

import androidx.compose.ui.Modifier;

public interface g_2 extends U.Modifier {
    /** Modifier.Companion */
    a_2 e = new a_2();

    static g_2 of(Modifier m) {
        return m instanceof g_2 ? (g_2) m : new Of(m);
    }

    /** Modifier.Companion */
    final class a_2 implements g_2, U.Modifier.a_2, composeshim.Shim.Unwrap {
        /**
         * e is its own object with Object's identity equals, so it never equals the real
         * Modifier.Companion that real() hands out, unlike that companion, which is the same
         * object wherever it is used; its foldIn, foldOut, any, all and then return what the real
         * companion's do.
         */
        @Override
        public Object real() {
            return Modifier.Companion;
        }

        @Override
        public <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super Modifier.Element, ? extends R> op) {
            return initial;
        }

        @Override
        public <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super Modifier.Element, ? super R, ? extends R> op) {
            return initial;
        }

        @Override
        public boolean any(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) {
            return false;
        }

        @Override
        public boolean all(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) {
            return true;
        }

        @Override
        public Modifier then(Modifier other) {
            return other;
        }
    }

    /** A real modifier under this type. */
    final class Of implements g_2, composeshim.Shim.Unwrap {
        private final Modifier m;

        Of(Modifier m) {
            this.m = m;
        }

        @Override
        public Object real() {
            return m;
        }

        @Override
        public <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super Modifier.Element, ? extends R> op) {
            return m.foldIn(initial, op);
        }

        @Override
        public <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super Modifier.Element, ? super R, ? extends R> op) {
            return m.foldOut(initial, op);
        }

        @Override
        public boolean any(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) {
            return m.any(predicate);
        }

        @Override
        public boolean all(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) {
            return m.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return m.then(other);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Of ? ((Of) o).m.equals(m) : m.equals(o);
        }

        @Override
        public int hashCode() {
            return m.hashCode();
        }
    }
}
