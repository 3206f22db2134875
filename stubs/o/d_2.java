// Stands in for androidx.compose.animation.AnimatedVisibilityScope under its minified name o.d_2: the real
// interface (the real scope the runtime passes to AnimatedVisibility's content gets this type through a proxy).
package o;

public interface d_2 extends androidx.compose.animation.AnimatedVisibilityScope {
}
