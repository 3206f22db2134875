// Stands in for androidx.recyclerview.widget.PagerSnapHelper under its minified name.
package androidx.recyclerview.widget;

public class n_2 extends PagerSnapHelper {
}
