/*
 * Lays out a screen frame. OAScaffold fills in defaults for its modifier, bottom bar, snackbar
 * host, floating button and two colors. It then passes them, wrapped in a SurfaceContent lambda,
 * to j0_2.a, and that content runs ScaffoldLayout. ScaffoldLayout keeps a MeasureBlock that is
 * rebuilt only when one of its four slot lambdas changes. That block creates a
 * ScaffoldLayoutMeasurePolicy, which measures and places every slot. LocalScaffoldSlot carries the
 * FabPlacement to the bottom bar, and FabSpacing is the 28 margin that the policy keeps around the
 * floating button.
 */
package app.ui.autosize;

import I.g0_2;
import I.k0_2;
import I.q0_2;

import androidx.compose.material3.N_2;
import androidx.compose.material3.j0_2;
import androidx.compose.material3.q_2;

import m0.D_2;
import m0.E_2;
import m0.a0_2;
import m0.c0_2;

public abstract class OAScaffoldKt {
    /**
     * Its default comes from ScaffoldLocalDefaultLambda and is null. ScaffoldBottomBarLambda
     * provides the measured FabPlacement under it.
     */
    private static final g0_2 LocalScaffoldSlot;

    /**
     * ScaffoldLayoutMeasurePolicy converts this with measureScope.z0. It uses the result as the
     * gap between the FAB and the side edge, and as the gap from the bottom when there is no
     * bottom bar.
     */
    private static final float FabSpacing;

    static {
        LocalScaffoldSlot = I.t_2.d(ScaffoldLocalDefaultLambda.INSTANCE);
        float fG = H0.g_2.g(28);
        FabSpacing = fG;
    }

    /**
     * Each parameter owns a three-bit slot in changed and dirty: modifier 0xe, bottomBar 0x70,
     * snackbarHost 0x380, FAB 0x1c00, containerColor 0xe000, contentColor 0x70000, content
     * 0x380000. Bits 0 to 6 of defaults mark, in that same order, which arguments were left out.
     */
    public static final void OAScaffold(U.g_2 modifier, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost,
                                        kotlin.jvm.functions.Function2 floatingActionButton, long containerColor, long contentColor,
                                        final x6.q_2 content, I.k_2 parentComposer,
                                        final int changed, final int defaults)

    {
        int dirty = changed;
        y6.n_2.k(content, "content");
        I.k_2 composer = parentComposer.r(-1603701674);
        int modifierDefault = defaults & 1;
        U.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composer.P(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }

        int bottomBarDefault = defaults & 2;
        kotlin.jvm.functions.Function2 actualBottomBar;
        if (bottomBarDefault != 0) {
            dirty |= 0x30;
            actualBottomBar = bottomBar;
        } else if ((changed & 0x70) == 0) {
            actualBottomBar = bottomBar;
            dirty |= composer.m(bottomBar) ? 32 : 16;
        } else {
            actualBottomBar = bottomBar;
        }

        int snackbarHostDefault = defaults & 4;
        kotlin.jvm.functions.Function2 actualSnackbarHost;
        if (snackbarHostDefault != 0) {
            dirty |= 0x180;
            actualSnackbarHost = snackbarHost;
        } else if ((changed & 0x380) == 0) {
            actualSnackbarHost = snackbarHost;
            dirty |= composer.m(snackbarHost) ? 256 : 128;
        } else {
            actualSnackbarHost = snackbarHost;
        }

        int fabDefault = defaults & 8;
        if (fabDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.m(floatingActionButton) ? 2048 : 1024;
        }

        // The color slots are set from composer.k only when their default bit is clear. A set
        // default bit gives the lower value, 8192 or 65536, because the real color is only worked
        // out inside the body.
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.k(containerColor) ? 16384 : 8192;
        }

        if ((0x70000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.k(contentColor) ? 131072 : 65536;
        }

        // A set bit 6 of defaults marks content's slot with 0x180000, but content itself is never
        // replaced.
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.m(content) ? 1048576 : 524288;
        }

        kotlin.jvm.functions.Function2 actualFab;
        // 0x2db6db keeps bit 0 plus the lowest and highest bit of all seven slots. 599186 is
        // 0x92492, which is just the lowest bit of each slot. The body is therefore skipped only
        // when every slot reports that lowest bit alone and composer.u() is true.
        if ((0x2db6db & dirty) == 599186 && composer.u()) {
            composer.B();
            actualFab = floatingActionButton;
        } else {
            composer.q();
            // Restart passes already-resolved values back in with bit 0 of changed set. When
            // composer.F() is false, no defaults are recomputed. The color slots are cleared only
            // where a color default bit is set.
            if ((changed & 1) != 0 && !composer.F()) {
                composer.B();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                actualFab = floatingActionButton;
            } else {
                // Each omitted argument gets its default here. The modifier becomes U.g_2.e and
                // the three slot lambdas come from OAScaffoldSingletons. containerColor comes from
                // N_2.a.a(...).c(), and contentColor is derived from it.
                if (modifierDefault != 0) {
                    actualModifier = U.g_2.e;
                }
                if (bottomBarDefault != 0) {
                    actualBottomBar = OAScaffoldSingletons.INSTANCE.defaultBottomBar();
                }
                if (snackbarHostDefault != 0) {
                    actualSnackbarHost = OAScaffoldSingletons.INSTANCE.defaultSnackbarHost();
                }
                if (fabDefault != 0) {
                    actualFab = OAScaffoldSingletons.INSTANCE.defaultFloatingActionButton();
                } else {
                    actualFab = floatingActionButton;
                }
                if ((defaults & 0x10) != 0) {
                    containerColor = N_2.a.a(composer, N_2.b).c();
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    // containerColor must already be resolved, because q_2.b reads it. dirty >> 12
                    // & 0xe moves containerColor's slot (0xe000) down into the 0xe position for
                    // this call.
                    contentColor = q_2.b(containerColor, composer, dirty >> 12 & 0xe);
                    dirty &= ~0x70000;
                }
            }
            composer.N();
            if (I.m_2.M()) {
                I.m_2.X(
                        -1603701674,
                        dirty,
                        -1,
                        "com.oracle.openair.android.ui.composable.reusable.OAScaffold (OAScaffold.kt:63)");
            }
            // These values are copied into finals so that SurfaceContent can capture the resolved
            // slots and the flags.
            final kotlin.jvm.functions.Function2 contentSnackbarHost = actualSnackbarHost;
            final kotlin.jvm.functions.Function2 contentFab = actualFab;
            final kotlin.jvm.functions.Function2 contentBottomBar = actualBottomBar;
            final int contentDirty = dirty;
            final class SurfaceContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                SurfaceContent() {
                    super(2);
                }

                public final void render(I.k_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.u()) {
                        innerComposer.B();
                    } else {
                        if (I.m_2.M()) {
                            I.m_2.X(-1410669199, innerChanged, -1,
                                    "com.oracle.openair.android.ui.composable.reusable.OAScaffold.<anonymous> (OAScaffold.kt:65)");
                        }
                        // The flags are remapped into ScaffoldLayout's parameter order. content
                        // moves from 0x380000 (>> 18) to 0xe. snackbarHost moves from 0x380 (>> 3)
                        // to 0x70, and the FAB from 0x1c00 (>> 3) to 0x380. bottomBar moves from
                        // 0x70 (<< 6) to 0x1c00.
                        OAScaffoldKt.ScaffoldLayoutInternal(content, contentSnackbarHost, contentFab, contentBottomBar,
                                innerComposer,
                                contentDirty >> 18 & 0xe | contentDirty >> 3 & 0x70 | contentDirty >> 3 & 0x380
                                        | contentDirty << 6 & 0x1c00);
                        if (I.m_2.M()) {
                            I.m_2.W();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((I.k_2) o, ((Number) o1).intValue());
                    return k6.v_2.a;
                }
            }
            // P.c_2.b receives the same key, -1410669199, that SurfaceContent uses in its own
            // I.m_2.X call.
            P.a_2 c = P.c_2.b(composer, -1410669199, true, new SurfaceContent());

            // dirty >> 6 moves containerColor's slot from 0xe000 to 0x380 and contentColor's from
            // 0x70000 to 0x1c00 for j0_2.a. The modifier keeps 0xe, and 0xC00000 is added.
            int shifted = dirty >> 6;
            j0_2.a(
                    actualModifier,
                    null,
                    containerColor,
                    contentColor,
                    0.0f,
                    0.0f,
                    null,
                    c,
                    composer,
                    (dirty & 14) | 0xC00000 | (shifted & 0x380) | (shifted & 0x1c00),
                    114);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }

        // Restart captures the resolved modifier, lambdas and colors rather than the raw
        // arguments, so a rerun does not depend on the defaults being resolved again.
        q0_2 m2 = composer.y();
        if (m2 != null) {
            final U.g_2 restartModifier = actualModifier;
            final kotlin.jvm.functions.Function2 restartBottomBar = actualBottomBar;
            final kotlin.jvm.functions.Function2 restartSnackbarHost = actualSnackbarHost;
            final kotlin.jvm.functions.Function2 restartFab = actualFab;
            final long j5 = containerColor;
            final long j6 = contentColor;
            final class Restart extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Bit 0 of changed lets the rerun take the branch that keeps these resolved values
                 * whenever composer.F() is false.
                 */
                public final void recompose(I.k_2 restartComposer, int ignored) {
                    OAScaffoldKt.OAScaffold(restartModifier, restartBottomBar, restartSnackbarHost, restartFab,
                            j5, j6, content, restartComposer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((I.k_2) o1, ((Number) o2).intValue());
                    return k6.v_2.a;
                }
            }

            m2.a(new Restart());
        }
    }

    /**
     * The slots here are content 14, snackbar 112, fab 896 and bottomBar 7168, matching the remap
     * done in SurfaceContent.
     */
    private static final void ScaffoldLayout(final x6.q_2 content, final kotlin.jvm.functions.Function2 snackbar,
                                            final kotlin.jvm.functions.Function2 fab, final kotlin.jvm.functions.Function2 bottomBar,
                                            I.k_2 parentComposer, final int changed)

    {
        I.k_2 k_23 = parentComposer.r(237950961);

        int dirty;
        if ((changed & 14) == 0) {
            dirty = (k_23.m(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= k_23.m(snackbar) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= k_23.m(fab) ? 256 : 128;
        }
        final int finalDirty = (changed & 7168) == 0 ? dirty | (k_23.m(bottomBar) ? 2048 : 1024) : dirty;
        // 5851 is 0x16db, the same lowest-and-highest-bit mask over four slots. 1170 is 0x492,
        // meaning each slot holds only its lowest bit.
        if ((finalDirty & 5851) == 1170 && k_23.u()) {
            k_23.B();
        } else {
            if (I.m_2.M()) {
                I.m_2.X(
                        237950961,
                        finalDirty,
                        -1,
                        "com.oracle.openair.android.ui.composable.reusable.ScaffoldLayout (OAScaffold.kt:92)");
            }
            // If k_23.P reports any of these four lambdas as changed, zChanged is set and a new
            // MeasureBlock is built.
            Object[] objectArr2 = new Object[]{
                    snackbar,
                    fab,
                    bottomBar,
                    content
            };
            k_23.e(-568225417);
            boolean zChanged = false;
            for (int i3 = 0; i3 < 4; i3++) {
                zChanged |= k_23.P(objectArr2[i3]);
            }
            Object measureBlock = k_23.g();
            // A MeasureBlock is also built when k_23.g() returns the I.k_2.a.a() value.
            if (zChanged || measureBlock == I.k_2.a.a()) {
                final class MeasureBlock extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                    MeasureBlock() {
                        super(2);
                    }

                    public final D_2 measure(c0_2 subcomposeScope, long constraints) {
                        y6.n_2.k(subcomposeScope, "$this$SubcomposeLayout");
                        int layoutWidth = H0.b_2.n(constraints);
                        int layoutHeight = H0.b_2.m(constraints);
                        // The width and height read from constraints become the layout's size.
                        // looseConstraints, derived here by H0.b_2.e, is what every slot is
                        // measured against.
                        long looseConstraints = H0.b_2.e(constraints, 0, 0, 0, 0, 10, null);
                        return E_2.L(subcomposeScope, layoutWidth, layoutHeight, null,
                                new ScaffoldLayoutMeasurePolicy(subcomposeScope, snackbar, fab, layoutWidth,
                                        layoutHeight, looseConstraints, bottomBar, finalDirty, content), 4, null);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        return measure((c0_2) o, ((H0.b_2) o1).s());
                    }
                }
                measureBlock = new MeasureBlock();
                // The new block is passed to k_23.H so that a later k_23.g() returns it.
                k_23.H(measureBlock);
            }
            k_23.L();

            a0_2.a(null, (kotlin.jvm.functions.Function2) measureBlock, k_23, 0, 1);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 m = k_23.y();
        if (m != null) {
            final class Restart extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(I.k_2 restartComposer, int ignored) {
                    // This goes through ScaffoldLayoutInternal, which forwards unchanged to
                    // ScaffoldLayout.
                    OAScaffoldKt.ScaffoldLayoutInternal(content, snackbar, fab, bottomBar, restartComposer,
                            k0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((I.k_2) o, ((Number) o1).intValue());
                    return k6.v_2.a;
                }
            }
            m.a(new Restart());
        }
    }

    /**
     * SurfaceContent and Restart call this public entry point, which passes every argument
     * straight on to the private ScaffoldLayout.
     */
    public static final void ScaffoldLayoutInternal(x6.q_2 content, kotlin.jvm.functions.Function2 snackbar, kotlin.jvm.functions.Function2 fab, kotlin.jvm.functions.Function2 bottomBar,
            I.k_2 composer, int changed) {
        OAScaffoldKt.ScaffoldLayout(content, snackbar, fab, bottomBar, composer, changed);
    }

    /**
     * ScaffoldLayoutMeasurePolicy reads this getter for both the horizontal and the vertical FAB
     * gap.
     */
    public static final float getFabSpacing() {
        return OAScaffoldKt.FabSpacing;
    }

    /**
     * ScaffoldBottomBarLambda reads this getter to provide the FabPlacement.
     */
    public static final g0_2 getLocalScaffoldSlot() {
        return OAScaffoldKt.LocalScaffoldSlot;
    }
}
