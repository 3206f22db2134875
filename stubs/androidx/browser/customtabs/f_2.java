// Stands in for androidx.browser.customtabs.CustomTabsSession under its minified name: a thin
// wrapper around a real one.
package androidx.browser.customtabs;

public final class f_2 {
    /** The real session this stands for. */
    public final CustomTabsSession real;

    public f_2(CustomTabsSession real) {
        this.real = real;
    }
}
