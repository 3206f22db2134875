/*
 * Measures and places the scaffold's four slots inside one layout of layoutWidth by layoutHeight.
 * It subcomposes the snackbar, FAB, bottom bar and main content, in that order, with
 * measureScope.m0. Each is measured against looseConstraints, and the content is also capped at
 * layoutHeight. The tallest snackbar, the tallest bottom bar, and the widest and tallest FAB set
 * the sizes used. The FAB decides a FabPlacement that is handed to the bottom bar before that bar
 * is measured. The bar's height then fixes the FAB and snackbar offsets. Placement runs content
 * first, then snackbars, bottom bar and FABs.
 */
package app.ui.autosize;

import java.util.ArrayList;
import java.util.Iterator;

import m0.B_2;
import m0.T_2;
import m0.c0_2;

final class ScaffoldLayoutMeasurePolicy extends y6.o_2 implements x6.l_2 {
    final c0_2 measureScope;
    final kotlin.jvm.functions.Function2 snackbar;
    final kotlin.jvm.functions.Function2 fab;
    final int layoutWidth;
    final int layoutHeight;
    final long looseConstraints;
    final kotlin.jvm.functions.Function2 bottomBar;
    /**
     * This holds ScaffoldLayout's finalDirty, which is forwarded to the bottom bar and content
     * lambdas.
     */
    final int changed;
    final x6.q_2 content;

    ScaffoldLayoutMeasurePolicy(
            c0_2 measureScope, kotlin.jvm.functions.Function2 snackbar, kotlin.jvm.functions.Function2 fab, int layoutWidth, int layoutHeight, long looseConstraints,
            kotlin.jvm.functions.Function2 bottomBar, int changed, x6.q_2 content) {
        super(1);
        this.measureScope = measureScope;
        this.snackbar = snackbar;
        this.fab = fab;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.looseConstraints = looseConstraints;
        this.bottomBar = bottomBar;
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object S(Object object) {
        placeSnackbarsAndContent((T_2.a_2) object);
        return k6.v_2.a;
    }

    public final void placeSnackbarsAndContent(T_2.a_2 placementScope) {
        y6.n_2.k(placementScope, "$this$layout");
        Iterable list = measureScope.m0(ScaffoldSlot.Snackbar, snackbar);
        long l = looseConstraints;
        ArrayList collection = new ArrayList<>(l6.s_2.w(list, 10));
        for (B_2 measurable : (Iterable<B_2>) list) {
            collection.add(measurable.E(l));
        }
        Iterator iterator = collection.iterator();
        Integer fabOffsetFromBottom = null;
        Object tallestSnackbar;
        // An empty slot leaves tallestSnackbar null and a height of 0. On ties the first item is
        // kept, because only a strictly greater height replaces it.
        if (!iterator.hasNext()) {
            tallestSnackbar = null;
        } else {
            tallestSnackbar = iterator.next();
            if (iterator.hasNext()) {
                int maxHeight = ((T_2) tallestSnackbar).U0();
                do {
                    Object candidate = iterator.next();
                    int height = ((T_2) candidate).U0();
                    if (maxHeight < height) {
                        tallestSnackbar = candidate;
                        maxHeight = height;
                    }
                } while (iterator.hasNext());
            }
        }

        T_2 placeable = (T_2) tallestSnackbar;
        int snackbarHeight;
        if (placeable != null) {
            snackbarHeight = placeable.U0();
        } else {
            snackbarHeight = 0;
        }

        Iterable fabMeasurables = measureScope.m0(ScaffoldSlot.Fab, fab);
        long l1 = looseConstraints;
        ArrayList collection1 = new ArrayList<>(l6.s_2.w(fabMeasurables, 10));
        for (B_2 measurable : (Iterable<B_2>) fabMeasurables) {
            collection1.add(measurable.E(l1));
        }
        FabPlacement fabPlacement;
        if (!collection1.isEmpty()) {
            // fabSize is 56 converted by z0. It serves as the FAB's default size whatever the FAB
            // actually measured.
            int fabSize = measureScope.z0(H0.g_2.g(56));
            Iterator widthIterator = collection1.iterator();
            Object widestFab;
            if (!widthIterator.hasNext()) {
                widestFab = null;
            } else {
                widestFab = widthIterator.next();
                if (widthIterator.hasNext()) {
                    int maxWidth = ((T_2) widestFab).Z0();
                    do {
                        Object candidate = widthIterator.next();
                        int width = ((T_2) candidate).Z0();
                        if (maxWidth < width) {
                            widestFab = candidate;
                            maxWidth = width;
                        }
                    } while (widthIterator.hasNext());
                }
            }
            T_2 widestPlaceable = (T_2) widestFab;
            int fabWidth = widestPlaceable != null ? widestPlaceable.Z0() : 0;
            Iterator heightIterator = collection1.iterator();
            Object tallestFab;
            if (!heightIterator.hasNext()) {
                tallestFab = null;
            } else {
                tallestFab = heightIterator.next();
                if (heightIterator.hasNext()) {
                    int maxHeight = ((T_2) tallestFab).U0();
                    do {
                        Object candidate = heightIterator.next();
                        int height = ((T_2) candidate).U0();
                        if (maxHeight < height) {
                            tallestFab = candidate;
                            maxHeight = height;
                        }
                    } while (heightIterator.hasNext());
                }
            }
            T_2 tallestPlaceable = (T_2) tallestFab;
            int fabHeight;
            if (tallestPlaceable != null) {
                fabHeight = tallestPlaceable.U0();
            } else {
                fabHeight = 0;
            }
            // A FAB that measures zero tall gets no placement, the same as having no FAB at all.
            if (fabHeight != 0) {
                H0.q_2 layoutDirection = H0.q_2.of(measureScope.getLayoutDirection());
                H0.q_2 ltr = H0.q_2.Ltr;
                // In left-to-right, with layoutWidth 1080, a spacing of 70 and a fabSize of 154,
                // defaultLeft is 1080 − 70 − 154 = 856. In right-to-left it is just the spacing.
                // fabLeft repeats this calculation with the measured fabWidth.
                int defaultLeft = layoutDirection == ltr
                        ? layoutWidth - measureScope.z0(OAScaffoldKt.getFabSpacing()) - fabSize
                        : measureScope.z0(OAScaffoldKt.getFabSpacing());
                int fabLeft = H0.q_2.of(measureScope.getLayoutDirection()) == ltr
                        ? layoutWidth - measureScope.z0(OAScaffoldKt.getFabSpacing()) - fabWidth
                        : measureScope.z0(OAScaffoldKt.getFabSpacing());
                fabPlacement = new FabPlacement(fabSize, fabLeft, defaultLeft, fabHeight);
            } else {
                fabPlacement = null;
            }
        } else {
            fabPlacement = null;
        }

        // The bottom bar must be subcomposed after fabPlacement is known, because
        // ScaffoldBottomBarLambda provides that value to the bar's content.
        Iterable bottomBarMeasurables = measureScope.m0(ScaffoldSlot.BottomBar,
                P.c_2.c(-1635332417, true, new ScaffoldBottomBarLambda(fabPlacement, bottomBar, changed)));
        long l2 = looseConstraints;
        ArrayList list8 = new ArrayList<>(l6.s_2.w(bottomBarMeasurables, 10));
        for (B_2 measurable : (Iterable<B_2>) bottomBarMeasurables) {
            list8.add(measurable.E(l2));
        }
        Iterator bottomBarIterator = list8.iterator();
        Object tallestBottomBar;
        if (!bottomBarIterator.hasNext()) {
            tallestBottomBar = null;
        } else {
            tallestBottomBar = bottomBarIterator.next();
            if (bottomBarIterator.hasNext()) {
                int maxHeight = ((T_2) tallestBottomBar).U0();
                do {
                    Object candidate = bottomBarIterator.next();
                    int height = ((T_2) candidate).U0();
                    if (maxHeight < height) {
                        tallestBottomBar = candidate;
                        maxHeight = height;
                    }
                } while (bottomBarIterator.hasNext());
            }
        }
        T_2 bottomBarPlaceable = (T_2) tallestBottomBar;
        int bottomBarHeight;
        if (bottomBarPlaceable != null) {
            bottomBarHeight = bottomBarPlaceable.U0();
        } else {
            bottomBarHeight = 0;
        }
        if (fabPlacement != null) {
            c0_2 density = measureScope;
            // With no bottom bar, the offset is the default size plus the spacing, for example 154
            // + 70 = 224. With a bar, it is the default size plus the bar height minus half the
            // FAB height, for example 154 + 200 − 77 = 277.
            fabOffsetFromBottom = bottomBarHeight == 0
                    ? fabPlacement.getDefaultSize() + density.z0(OAScaffoldKt.getFabSpacing())
                    : fabPlacement.getDefaultSize() + bottomBarHeight - fabPlacement.getHeight() / 2;
        }
        // Snackbars go above the FAB offset when a FAB exists, and otherwise above the bottom bar.
        // A snackbar 100 tall with a FAB offset of 277 gives 377, placed at layoutHeight − 377.
        // With no snackbar the value is 0.
        int i = snackbarHeight != 0
                ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : bottomBarHeight)
                : 0;

        int contentMaxHeight = layoutHeight;
        c0_2 scope = measureScope;
        Iterable bodyMeasurables = scope.m0(ScaffoldSlot.MainContent,
                P.c_2.c(-1662163440, true, new ScaffoldMainContentLambda(scope, bottomBarHeight, content, changed)));
        long l4 = looseConstraints;
        ArrayList collection4 = new ArrayList<>(l6.s_2.w(bodyMeasurables, 10));
        for (B_2 measurable : (Iterable<B_2>) bodyMeasurables) {
            // The content gets looseConstraints with its maximum height set to layoutHeight. The
            // bottom bar's height reaches the content through ScaffoldMainContentLambda, not
            // through these constraints.
            collection4.add(measurable.E(H0.b_2.e(l4, 0, 0, 0, contentMaxHeight, 7, null)));
        }
        Iterator it2 = collection4.iterator();
        while (it2.hasNext()) {
            // Content is placed at 0,0 before any other slot.
            T_2.a_2.n(placementScope, (T_2) it2.next(), 0, 0, 0.0f, 4, null);
        }

        int i2 = layoutHeight;
        Iterator iterator3 = collection.iterator();
        while (iterator3.hasNext()) {
            // Every snackbar shares the same y, so the offset i computed above sets all of them.
            T_2.a_2.n(placementScope, (T_2) iterator3.next(), 0, i2 - i, 0.0f, 4, null);
        }
        int i3 = layoutHeight;
        Iterator iterator4 = list8.iterator();
        while (iterator4.hasNext()) {
            T_2.a_2.n(placementScope, (T_2) iterator4.next(), 0, i3 - bottomBarHeight, 0.0f, 4, null);
        }
        int i4 = layoutHeight;
        Iterator iterator5 = collection1.iterator();
        while (iterator5.hasNext()) {
            // The FAB's x comes from fabPlacement.getLeft() and its y is layoutHeight minus
            // fabOffsetFromBottom. Both fall back to 0 when there is no placement.
            T_2.a_2.n(placementScope, (T_2) iterator5.next(), fabPlacement != null ? fabPlacement.getLeft() : 0,
                    i4 - (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : 0), 0.0f, 4, null);
        }
    }
}
