// Stands in for androidx.compose.material3.AndroidMenu_androidKt under its minified name
// androidx.compose.material3.b_2: the real DropdownMenu and DropdownMenuItem, called with the caller's
// $changed/$default arguments.
package androidx.compose.material3;

import composeshim.Shim;

public final class b_2 {
    private b_2() {
    }

    /** DropdownMenu (expanded, onDismissRequest, modifier, offset, properties, content) */
    public static void a(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset,
            Object properties, Object content, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenu", expanded, Shim.fn(onDismissRequest),
                Shim.out(modifier), offset, Shim.out(properties), Shim.fn(content), Shim.c(composer), changed, defaults);
    }

    /** DropdownMenuItem */
    public static void b(Object text, Object onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon,
            Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource,
            Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenuItem", Shim.fn(text), Shim.fn(onClick),
                Shim.out(modifier), Shim.fn(leadingIcon), Shim.fn(trailingIcon), enabled, Shim.out(colors),
                Shim.out(contentPadding), Shim.out(interactionSource), Shim.c(composer), changed, defaults);
    }
}
