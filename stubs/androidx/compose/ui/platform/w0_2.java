// Stands in for androidx.compose.ui.platform.ViewConfiguration under its minified name
// androidx.compose.ui.platform.w0_2: the real interface (a real one gets this type through Shim.proxy).
package androidx.compose.ui.platform;

public interface w0_2 extends ViewConfiguration {
}
