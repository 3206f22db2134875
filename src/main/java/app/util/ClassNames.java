package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * A utility for getting a class name.
 * Ensures the returned value is at most 23 characters long.
 */
public abstract class ClassNames {

    public static final String getShortClassName(Object $this$shortClassName) {
        Intrinsics.checkNotNullParameter($this$shortClassName, "<this>");
        String simpleName = "";
        if (!$this$shortClassName.getClass().isAnonymousClass()) {
            String name = $this$shortClassName.getClass().getSimpleName();
            // Named classes keep their first 23 characters.
            if (name.length() > 23) {
                Intrinsics.checkNotNull(name);
                String substring = name.substring(0, 23);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                simpleName = substring;
            } else {
                simpleName = name;
            }
            Intrinsics.checkNotNull(simpleName);
            return simpleName;
        }
        // Anonymous classes have no simple name, so the end of the full name is used instead.
        String name2 = $this$shortClassName.getClass().getName();
        if (name2.length() <= 23) {
            return name2;
        }
        Intrinsics.checkNotNull(name2);
        // Keeps the last 23 characters, where the suffix of an anonymous class such as Outer$1
        // sits. This tail is what tells anonymous classes apart.
        String substring2 = name2.substring(name2.length() - 23, name2.length());
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring2;
    }
}
