// Stands in for androidx.compose.runtime.Applier under its minified name I.e_2: wraps the real applier that
// I.k_2.w() (getApplier) returns, so the decompiled "instanceof I.e_2" check holds for the real one.
package I;

import androidx.compose.runtime.Applier;

public final class e_2<N> implements Applier<N>, composeshim.Shim.Unwrap {
    private final Applier<N> a;

    public e_2(Applier<N> a) {
        this.a = a;
    }

    @Override
    public Object real() {
        return a;
    }

    public N getCurrent() {
        return a.getCurrent();
    }

    public void down(N node) {
        a.down(node);
    }

    public void up() {
        a.up();
    }

    public void insertTopDown(int index, N instance) {
        a.insertTopDown(index, instance);
    }

    public void insertBottomUp(int index, N instance) {
        a.insertBottomUp(index, instance);
    }

    public void remove(int index, int count) {
        a.remove(index, count);
    }

    public void move(int from, int to, int count) {
        a.move(from, to, count);
    }

    public void clear() {
        a.clear();
    }

    public void onBeginChanges() {
        a.onBeginChanges();
    }

    public void onEndChanges() {
        a.onEndChanges();
    }
}
