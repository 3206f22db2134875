/*
 * Builds a bottom app bar. BottomAppBar fills in any defaulted colors, cutout shape, elevation and
 * padding, then picks the bar outline and hands everything to the private AppBar. AppBar passes
 * the outline, colors and elevation to j0_2.a, together with a lambda that lays out the caller's
 * content in a row of fixed height. Both composables keep per-argument change bits in a packed
 * int, skip their body when nothing changed, and register a lambda that calls them again with the
 * same arguments. cutoutIntersections is separate geometry that returns one tangent point on a
 * circle.
 */
package app.ui.autosize;

import I.N0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import Z.l0_2;

import androidx.compose.material3.j0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import m0.C_2;

import u.N_2;
import u.P_2;
import u.X_2;
import u.Z_2;
import u.a0_2;

public abstract class BottomAppBarKt {
    /**
     * Set to 56 through H0.g_2.g; AppBar reads it back through getBarHeight to fix the row's
     * height.
     */
    private static final float BarHeight;
    /**
     * Built from a0_2.u with 16 - 4 = 12, the edge value less InnerGap.
     */
    private static final U.g_2 ContentPadding;
    /**
     * Same scheme as ContentPadding, but starting from a0_2.j on the empty modifier and using 72 -
     * 4 = 68.
     */
    private static final U.g_2 CutoutPadding;
    private static final float EdgePadding;
    private static final float InnerGap;
    private static final float NoInset;
    private static final float ShadowSpacing;

    static {
        // edge and gap are kept as raw floats because later lines wrap them again and subtract
        // InnerGap from them.
        float edge = 16;
        EdgePadding = H0.g_2.g(edge);
        BarHeight = H0.g_2.g(56);
        float gap = 4;
        InnerGap = H0.g_2.g(gap);
        U.g_2.a_2 modifierCompanion = U.g_2.e;
        ContentPadding = a0_2.u(modifierCompanion, H0.g_2.g(H0.g_2.g(edge) - InnerGap));
        CutoutPadding = a0_2.u(a0_2.j(modifierCompanion, 0.0f, 1, null), H0.g_2.g(H0.g_2.g(72) - InnerGap));
        NoInset = H0.g_2.g(0);
        ShadowSpacing = H0.g_2.g(gap);
    }

    /**
     * Each argument owns a 3-bit slot of changed, starting at bit 1 (bit 0 is separate):
     * containerColor 1-3, contentColor 4-6, elevation 7-9, contentPadding 10-12, shape 13-15,
     * modifier 16-18, content 19-21. A slot the caller left at 0 gets 4 when restartComposer's
     * k/h/P/m check returns true and 2 otherwise. A set bit in defaults writes 6 into the slot
     * instead. Only modifier is replaced with a value (U.g_2.e) when it is defaulted.
     */
    private static final void AppBar(final long containerColor, final long contentColor, final float elevation, final P_2 contentPadding, final l0_2 shape, U.g_2 modifier, final x6.q_2 content, I.k_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        I.k_2 restartComposer = composer.r(1571529781);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.k(containerColor) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.k(contentColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.h(elevation) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.P(contentPadding) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.P(shape) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        U.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 196608;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed & 458752) == 0) {
                dirty |= restartComposer.P(modifier) ? 131072 : 65536;
            }
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.m(content) ? 1048576 : 524288;
        }
        // Mask 2995931 keeps bit 0 plus the lowest and highest bit of each slot, and 599186 has
        // only each slot's lowest bit set. So the body is skipped only when bit 0 is clear, every
        // slot reads 2 or 6 (never 4), and u() returns true.
        if ((dirty & 2995931) == 599186 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = U.g_2.e;
            }
            if (I.m_2.M()) {
                I.m_2.X(1571529781, dirty, -1, "com.oracle.openair.android.ui.composable.reusable.AppBar (OABottomAppBar.kt:75)");
            }
            final int contentFlags = dirty;
            // Row lambda under key 446524282. It captures contentPadding, content and the final
            // dirty mask, and is passed to j0_2.a as its eighth argument.
            P.a_2 barContent = P.c_2.b(restartComposer, 446524282, true, new kotlin.jvm.functions.Function2() {
                public final void content(I.k_2 composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.u()) {
                        composer2.B();
                        return;
                    }
                    if (I.m_2.M()) {
                        I.m_2.X(446524282, changed2, -1, "com.oracle.openair.android.ui.composable.reusable.AppBar.<anonymous> (OABottomAppBar.kt:83)");
                    }
                    // The row fills the width, is padded by contentPadding, and is given BarHeight
                    // (56) through a0_2.o.
                    U.g_2 rowModifier = a0_2.o(N_2.h(a0_2.n(U.g_2.e, 0.0f, 1, null), contentPadding), BottomAppBarKt.getBarHeight());
                    u.d_2.d_3 arrangement = u.d_2.a.e();
                    U.b_2.c_2 verticalAlignment = U.b_2.a.h();
                    x6.q_2 rowContent = content;
                    // Moves content's slot (bits 19-21) down to bits 10-12 and sets 432, which
                    // writes 6 into slots 1 and 2. The line that calls rowContent then shifts the
                    // content bits into slot 1 and puts 6 in slot 0 for Z_2.a.
                    int rowFlags = contentFlags >> 9 & 7168 | 432;
                    composer2.e(693286680);
                    // 54 writes 6 into the first two slots, those of arrangement and
                    // verticalAlignment.
                    C_2 measurePolicy = X_2.a(arrangement, verticalAlignment, composer2, 54);
                    composer2.e(-1323940314);
                    H0.d_2 density = (H0.d_2) composer2.O(O_2.d());
                    H0.q_2 layoutDirection = (H0.q_2) composer2.O(O_2.g());
                    w0_2 viewConfiguration = (w0_2) composer2.O(O_2.i());
                    o0.g_2.a_2 node = o0.g_2.j;
                    x6.a_2 factory = node.a();
                    x6.q_2 skippableUpdate = m0.u_2.b(rowModifier);
                    if (!(composer2.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    composer2.t();
                    // When o() returns true, the factory from node.a() is passed to C; otherwise
                    // G() is called.
                    if (composer2.o()) {
                        composer2.C(factory);
                    } else {
                        composer2.G();
                    }
                    composer2.v();
                    I.k_2 updater = N0_2.a(composer2);
                    // The measure policy, density, layout direction and view configuration read
                    // above are written through the four setters taken from node.
                    N0_2.c(updater, measurePolicy, node.d());
                    N0_2.c(updater, density, node.b());
                    N0_2.c(updater, layoutDirection, node.c());
                    N0_2.c(updater, viewConfiguration, node.f());
                    composer2.i();
                    skippableUpdate.P(s0_2.a(s0_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    rowContent.P(Z_2.a, composer2, rowFlags >> 6 & 112 | 6);
                    composer2.L();
                    composer2.M();
                    composer2.L();
                    composer2.L();
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((I.k_2) composerArg, ((Number) changedArg).intValue());
                    return k6.v_2.a;
                }
            });
            // Repacks AppBar's slots into j0_2.a's argument order. For example, dirty >> 15 & 14
            // moves modifier from bits 16-18 to 1-3, and shifted & 896 moves containerColor to
            // 7-9. The constant 12582912 marks barContent's slot with 6. The defaults mask 80
            // flags the fifth and seventh arguments (0.0f and null).
            int shifted = dirty << 6;
            j0_2.a(actualModifier, shape, containerColor, contentColor, 0.0f, elevation, null, barContent, restartComposer,
                    dirty >> 15 & 14 | 12582912 | dirty >> 9 & 112 | shifted & 896 | shifted & 7168 | dirty << 9 & 458752, 80);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        // When y() returns a scope, a lambda is registered on it that calls AppBar again with the
        // same arguments, changed | 1, and the same defaults.
        q0_2 scope = restartComposer.y();
        if (scope != null) {
            final U.g_2 finalModifier = actualModifier;
            scope.a(new kotlin.jvm.functions.Function2() {
                public final void content(I.k_2 composer2, int changed2) {
                    BottomAppBarKt.access$AppBar(containerColor, contentColor, elevation, contentPadding, shape, finalModifier, content, composer2, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((I.k_2) composerArg, ((Number) changedArg).intValue());
                    return k6.v_2.a;
                }
            });
        }
    }

    /**
     * Slots start at bit 1, in this order: modifier, containerColor, contentColor, cutoutShape,
     * elevation, contentPadding, content. A null cutoutShape or a missing FabPlacement gives the
     * plain Z.a0_2.a() outline. Defaulted values are computed from the composer, so the restart
     * lambda captures the resolved values rather than the arguments.
     */
    public static final void BottomAppBar(U.g_2 modifier, long containerColor, long contentColor, l0_2 cutoutShape, float elevation, P_2 contentPadding, final x6.q_2 content, I.k_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        y6.n_2.k(content, "content");
        I.k_2 restartComposer = composer.r(1690192238);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.P(modifier) ? 4 : 2) | changed;
        }
        // For a defaulted color or shape the slot gets 16/128/1024 rather than 6, because the
        // value is computed later. The computing branch clears these slots again.
        if ((changed & 112) == 0) {
            dirty |= ((defaults & 2) == 0 && restartComposer.k(containerColor)) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && restartComposer.k(contentColor)) ? 256 : 128;
        }
        l0_2 actualShape;
        if ((changed & 7168) == 0) {
            int shapeFlag;
            if ((defaults & 8) == 0) {
                actualShape = cutoutShape;
                shapeFlag = restartComposer.P(cutoutShape) ? 2048 : 1024;
            } else {
                actualShape = cutoutShape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            actualShape = cutoutShape;
        }
        int elevationDefault = defaults & 16;
        if (elevationDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.h(elevation) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 32;
        P_2 actualPadding;
        if (paddingDefault != 0) {
            dirty |= 196608;
            actualPadding = contentPadding;
        } else {
            actualPadding = contentPadding;
            if ((changed & 458752) == 0) {
                dirty |= restartComposer.P(contentPadding) ? 131072 : 65536;
            }
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.m(content) ? 1048576 : 524288;
        }
        U.g_2 actualModifier;
        if ((dirty & 2995931) == 599186 && restartComposer.u()) {
            restartComposer.B();
            actualModifier = modifier;
        } else {
            restartComposer.q();
            // When bit 0 of changed is set and F() returns false, the arguments are kept as passed
            // and only the color and shape slots are cleared. This matches the restart lambda,
            // which passes the resolved values with changed | 1.
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.B();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, which zeroes containerColor's slot (bits 4-6).
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                actualModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = U.g_2.e;
                } else {
                    actualModifier = modifier;
                }
                if ((defaults & 2) != 0) {
                    containerColor = androidx.compose.material3.N_2.a.a(restartComposer, androidx.compose.material3.N_2.b).z();
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    // contentColor is derived from the resolved containerColor; dirty >> 3 & 14
                    // passes containerColor's slot as the first-argument slot.
                    contentColor = androidx.compose.material3.q_2.b(containerColor, restartComposer, dirty >> 3 & 14);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    actualShape = A.g_2.f();
                    dirty &= -7169;
                }
                if (elevationDefault != 0) {
                    elevation = BottomAppBarDefaults.INSTANCE.getElevation();
                }
                if (paddingDefault != 0) {
                    actualPadding = BottomAppBarDefaults.INSTANCE.getContentPadding();
                }
            }
            restartComposer.N();
            if (I.m_2.M()) {
                I.m_2.X(1690192238, dirty, -1, "com.oracle.openair.android.ui.composable.reusable.OABottomAppBar (OABottomAppBar.kt:48)");
            }
            FabPlacement fabPlacement = (FabPlacement) restartComposer.O(OAScaffoldKt.getLocalScaffoldSlot());
            // cut the bar around the FAB only when both a cutout shape and a FAB placement exist
            l0_2 barShape = actualShape != null && fabPlacement != null ? new BottomAppBarCutoutShape(actualShape, fabPlacement) : Z.a0_2.a();
            int shiftedBy3 = dirty >> 3;
            int shiftedBy6 = dirty >> 6;
            // Maps slots to AppBar's order. For example, shiftedBy6 & 896 moves elevation from
            // bits 13-15 to 7-9, and dirty << 15 & 458752 moves modifier from 1-3 to 16-18.
            // AppBar's shape slot stays 0 because barShape is a new value each time.
            AppBar(containerColor, contentColor, elevation, actualPadding, barShape, actualModifier, content, restartComposer,
                    shiftedBy3 & 112 | shiftedBy3 & 14 | shiftedBy6 & 896 | shiftedBy6 & 7168 | dirty << 15 & 458752 | dirty & 3670016, 0);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 scope = restartComposer.y();
        if (scope != null) {
            final U.g_2 finalModifier = actualModifier;
            final long finalContainerColor = containerColor;
            final long finalContentColor = contentColor;
            final l0_2 finalShape = actualShape;
            final float finalElevation = elevation;
            final P_2 finalPadding = actualPadding;
            scope.a(new kotlin.jvm.functions.Function2() {
                public final void content(I.k_2 composer2, int changed2) {
                    BottomAppBarKt.BottomAppBar(finalModifier, finalContainerColor, finalContentColor, finalShape, finalElevation, finalPadding, content, composer2, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((I.k_2) composerArg, ((Number) changedArg).intValue());
                    return k6.v_2.a;
                }
            });
        }
    }

    /**
     * Public bridge so the restart lambda inside AppBar can call the private method.
     */
    public static final void access$AppBar(long containerColor, long contentColor, float elevation, P_2 contentPadding, l0_2 shape, U.g_2 modifier, x6.q_2 content, I.k_2 composer, int changed, int defaults) {
        AppBar(containerColor, contentColor, elevation, contentPadding, shape, modifier, content, composer, changed, defaults);
    }

    /**
     * 56; used as the row height inside AppBar.
     */
    public static final float getBarHeight() {
        return BarHeight;
    }

    /**
     * 4, the amount subtracted when building ContentPadding and CutoutPadding.
     */
    public static final float getInnerGap() {
        return InnerGap;
    }

    public static final float getNoInset() {
        return NoInset;
    }

    public static final float getShadowSpacing() {
        return ShadowSpacing;
    }

    /**
     * Tangent point from (controlPointX, verticalOffset) to a circle of the given radius centred at the origin.
     */
    public static final kotlin.Pair cutoutIntersections(float controlPointX, float verticalOffset, float radius) {
        // Uses the tangent formula x = (x0·r² ± |y0|·r·√(d² − r²)) / d², with x0 = controlPointX,
        // y0 = verticalOffset and d² = x0² + y0².
        float verticalOffsetSquared = verticalOffset * verticalOffset;
        float radiusSquared = radius * radius;
        float distanceSquared = controlPointX * controlPointX + verticalOffsetSquared;
        float scaledX = controlPointX * radiusSquared;
        // When the point lies inside the circle (d² < r²), this is negative and Math.sqrt yields
        // NaN, so NaN propagates to the result. When d² is 0, the divisions below divide by zero.
        double discriminant = verticalOffsetSquared * radiusSquared * (distanceSquared - radiusSquared);
        float firstX = (scaledX - (float) Math.sqrt(discriminant)) / distanceSquared;
        float secondX = (scaledX + (float) Math.sqrt(discriminant)) / distanceSquared;
        // Both y values come out non-negative. The sign is chosen at the end, from where the x
        // value lies relative to controlPointX.
        float firstY = (float) Math.sqrt(radiusSquared - firstX * firstX);
        float secondY = (float) Math.sqrt(radiusSquared - secondX * secondX);
        kotlin.Pair intercept;
        // A positive offset keeps the candidate with the larger y; zero or a negative offset keeps
        // the smaller. On a tie the second candidate wins.
        if (verticalOffset > 0.0f) {
            Float resultX;
            Float resultY;
            if (firstY > secondY) {
                resultX = firstX;
                resultY = firstY;
            } else {
                resultX = secondX;
                resultY = secondY;
            }
            intercept = k6.r_2.a(resultX, resultY);
        } else {
            Float resultX;
            Float resultY;
            if (firstY < secondY) {
                resultX = firstX;
                resultY = firstY;
            } else {
                resultX = secondX;
                resultY = secondY;
            }
            intercept = k6.r_2.a(resultX, resultY);
        }
        float interceptX = ((Number) intercept.component1()).floatValue();
        float interceptY = ((Number) intercept.component2()).floatValue();
        // Example: x0 = 2, y0 = 0, r = 1. The discriminant is 0, both x values are 2/4 = 0.5, and
        // y is √0.75 ≈ 0.866. Since 0.5 < 2, the result is (0.5, −0.866).
        float signedY = interceptX < controlPointX ? -interceptY : interceptY;
        return k6.r_2.a(interceptX, signedY);
    }
}
