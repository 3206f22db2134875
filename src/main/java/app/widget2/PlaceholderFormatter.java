/*
 * Formats each widget as one SQL value group for WidgetDaoImpl.insertAll. The widget itself is
 * ignored, and every call returns four markers, matching the type, entityWebId, position and
 * status arguments added for each widget.
 */
package app.widget2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaceholderFormatter extends Lambda implements Function1 {
    public static final PlaceholderFormatter INSTANCE = new PlaceholderFormatter();

    PlaceholderFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return placeholder((Widget) obj);
    }

    public final CharSequence placeholder(Widget it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return " (?, ?, ?, ?) ";
    }
}
