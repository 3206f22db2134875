// Stands in for androidx.fragment.app.FragmentStatePagerAdapter under its minified name.
package androidx.fragment.app;

public abstract class G_2 extends FragmentStatePagerAdapter {
    public G_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
