/*
 * Wraps one stream of hint text in an immutable holder; Kotlin's parameter check makes the
 * constructor reject a null tip.
 */
package app.oauth;

import P5.l_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The output of ThemeSettingViewModel: the theme setting's hint, emitted on the main thread when it
 * is still to be shown.
 */
public final class RestrictionLevel {
    private final l_2<String> tip;

    public RestrictionLevel(l_2<String> tip) {
        Intrinsics.checkNotNullParameter(tip, "tip");
        this.tip = tip;
    }

    public l_2<String> tip() {
        return tip;
    }
}
