/*
 * Modifier extension that adds a dashed rounded border to any composable through drawWithCache.
 * The local cache class captures the five arguments. Each time Compose rebuilds the draw cache, it
 * returns an onDrawWithContent result backed by a new DashedBorderDrawer.
 */
package ui.util;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.DrawResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DashedBorderKt {

    public static final Modifier dashedBorder(
        Modifier $this$dashedBorder,
        float strokeWidth,
        float cornerRadius,
        float dashLength,
        float gapLength,
        long color
    ) {
        Intrinsics.checkNotNullParameter($this$dashedBorder, "$this$dashedBorder");
        // A new drawer is made per cache build, not per frame; drawWithCache reuses the result
        // until the size or state read during the build changes.
        final class DashedBorderCache extends Lambda implements Function1 {
            DashedBorderCache() {
                super(1);
            }

            @Override
            public Object invoke(Object scope) {
                return this.drawWithCache((CacheDrawScope) scope);
            }

            public final DrawResult drawWithCache(final CacheDrawScope $this$drawWithCache) {
                Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
                // Arguments are reordered to the drawer's constructor order, with color third.
                return $this$drawWithCache.onDrawWithContent(new DashedBorderDrawer(strokeWidth,
                    cornerRadius,
                    color,
                    dashLength,
                    gapLength));
            }
        }
        return DrawModifierKt.drawWithCache(
            $this$dashedBorder,
            new DashedBorderCache()
        );
    }
}
