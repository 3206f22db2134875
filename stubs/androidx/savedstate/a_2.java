// Stands in for androidx.savedstate.SavedStateRegistry under its minified name: a thin wrapper
// around a real registry (e = performAttach, f = performRestore, g = performSave).
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.i_2;

public final class a_2 {
    /** The real registry this stands for. */
    public final SavedStateRegistry real;

    public a_2() {
        this(new SavedStateRegistry());
    }

    public a_2(SavedStateRegistry real) {
        this.real = real;
    }

    public void e(i_2 lifecycle) {
        real.performAttach$savedstate_release(lifecycle.real);
    }

    public void f(Bundle savedState) {
        real.performRestore$savedstate_release(savedState);
    }

    public void g(Bundle outBundle) {
        real.performSave(outBundle);
    }
}
