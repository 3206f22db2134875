/*
 * Renders text that shrinks its font size until it fits. AutoSizeText wraps the plain string in a
 * u0.d_2 and passes every resolved argument to AutoSizeTextContent, which holds the current text
 * style and a ready-to-draw flag in two remembered W_2 states. Each layout result goes to
 * ShrinkOnOverflow, which either sets the flag or writes a style whose font size is 90% of the
 * last one, stopping at the constraint's minimum. DrawWhenReady draws the content only while the
 * flag is true, so the trial sizes are never painted. Both functions use the same argument
 * bookkeeping: three bits per argument in changed and changed1, a defaults mask, and a restart
 * lambda that receives the resolved values.
 */
package app.ui.autosize;

import I.A0_2;
import I.W_2;
import I.k0_2;
import I.q0_2;

import Z.D_2;

import androidx.compose.material3.p0_2;

import u0.C_2;
import u0.G_2;

public abstract class AutoSizeTextKt {
    /**
     * Bit n of defaults marks argument n as omitted, in declaration order from text (0x1) to
     * constraint (0x8000). changed holds ten 3-bit slots for text through textAlign at shifts 1,
     * 4, ... 28, and changed1 holds six slots for lineHeight through constraint. Bit 0 of changed
     * is a force bit.
     */
    public static final void AutoSizeText(String text, U.g_2 modifier, long color, long fontSize, z0.n_2 fontStyle,
            z0.p_2 fontWeight, z0.h_2 fontFamily, long letterSpacing, F0.j_2 textDecoration, F0.i_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, G_2 style, Constraint constraint,
            I.k_2 parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // text and constraint have defaults bits, but no fallback value is assigned to either
        // below, so callers must always supply both.
        y6.n_2.k(text, "text");
        y6.n_2.k(constraint, "constraint");
        // The same key is passed to I.m_2.X further down, which links the two calls.
        I.k_2 composer = parentComposer.r(-1801983982);
        // Each argument's slot follows one rule. An omitted argument gets 6. A slot the caller
        // left at 0 gets 4 when the composer's check returns true and 2 when it returns false. A
        // non-zero slot from the caller is kept unchanged. Example: changed = 0 and
        // composer.P(text) true gives dirty = 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.P(text) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.P(modifier) ? 32 : 16;
        }
        int defaultColor = defaults & 4;
        if (defaultColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.k(color) ? 256 : 128;
        }
        int defaultFontSize = defaults & 8;
        // 1024 is 2 shifted into the maxLines slot of dirty1 (2 << 9). The next constant, 8192, is
        // 2 << 12 and serves both fontStyle in dirty and style in dirty1.
        int sameMaxLinesFlag = 1024;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.k(fontSize) ? 2048 : 1024;
        }
        int defaultFontStyle = defaults & 0x10;
        int sameStyleFlag = 8192;
        if (defaultFontStyle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.P(fontStyle) ? 16384 : 8192;
        }
        int defaultFontWeight = defaults & 0x20;
        if (defaultFontWeight != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.P(fontWeight) ? 131072 : 65536;
        }
        int defaultFontFamily = defaults & 0x40;
        if (defaultFontFamily != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.P(fontFamily) ? 1048576 : 524288;
        }
        int defaultLetterSpacing = defaults & 0x80;
        if (defaultLetterSpacing != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.k(letterSpacing) ? 8388608 : 4194304;
        }
        int defaultTextDecoration = defaults & 0x100;
        if (defaultTextDecoration != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.P(textDecoration) ? 67108864 : 33554432;
        }
        int defaultTextAlign = defaults & 0x200;
        if (defaultTextAlign != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.P(textAlign) ? 536870912 : 268435456;
        }
        int defaultLineHeight = defaults & 0x400;
        if (defaultLineHeight != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.k(lineHeight) ? 4 : 2);
        }
        int defaultOverflow = defaults & 0x800;
        if (defaultOverflow != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.j(overflow) ? 32 : 16;
        }
        int defaultSoftWrap = defaults & 0x1000;
        if (defaultSoftWrap != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.c(softWrap) ? 256 : 128;
        }
        int defaultMaxLines = defaults & 0x2000;
        if (defaultMaxLines != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.j(maxLines) ? 2048 : sameMaxLinesFlag;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && composer.P(style) ? 16384 : sameStyleFlag;
        }
        int constraintFlags;
        if ((defaults & 0x8000) != 0) {
            // 196608 is 6 << 15, the omitted-argument marker in the constraint slot of dirty1.
            constraintFlags = 196608;
            dirty1 |= constraintFlags;
        } else if ((changed1 & 0x70000) == 0) {
            constraintFlags = composer.P(constraint) ? 131072 : 65536;
            dirty1 |= constraintFlags;
        }
        U.g_2 actualModifier;
        z0.n_2 actualFontStyle;
        z0.p_2 actualFontWeight;
        z0.h_2 actualFontFamily;
        F0.j_2 actualTextDecoration;
        F0.i_2 actualTextAlign;
        G_2 actualStyle;
        // Nothing changed and skipping is allowed: keep the previous output
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db & dirty1) == 74898 && composer.u()) {
            composer.B();
            actualModifier = modifier;
            actualFontStyle = fontStyle;
            actualFontWeight = fontWeight;
            actualFontFamily = fontFamily;
            actualTextDecoration = textDecoration;
            actualTextAlign = textAlign;
            actualStyle = style;
        } else {
            composer.q();
            // With the force bit set and composer.F() false, the arguments are used exactly as
            // passed and no defaults are filled in. Only the style slot is cleared when style was
            // omitted.
            if ((changed & 1) != 0 && !composer.F()) {
                composer.B();
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                actualModifier = modifier;
                actualFontStyle = fontStyle;
                actualFontWeight = fontWeight;
                actualFontFamily = fontFamily;
                actualTextDecoration = textDecoration;
                actualTextAlign = textAlign;
                actualStyle = style;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = U.g_2.e;
                } else {
                    actualModifier = modifier;
                }
                color = defaultColor != 0 ? D_2.b.e() : color;
                fontSize = defaultFontSize != 0 ? H0.r_2.b.a() : fontSize;
                // textAlign starts as null and is overwritten only when it was supplied, which
                // matches the null defaults of the other reference arguments.
                actualTextAlign = null;
                actualFontStyle = defaultFontStyle != 0 ? null : fontStyle;
                actualFontWeight = defaultFontWeight != 0 ? null : fontWeight;
                actualFontFamily = defaultFontFamily != 0 ? null : fontFamily;
                letterSpacing = defaultLetterSpacing != 0 ? H0.r_2.b.a() : letterSpacing;
                if (defaultTextDecoration != 0) {
                    actualTextDecoration = null;
                } else {
                    actualTextDecoration = textDecoration;
                }
                if (defaultTextAlign == 0) {
                    actualTextAlign = textAlign;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = H0.r_2.b.a();
                }
                if (defaultOverflow != 0) {
                    overflow = F0.q_2.a.b();
                }
                if (defaultSoftWrap != 0) {
                    softWrap = true;
                }
                if (defaultMaxLines != 0) {
                    // Integer.MAX_VALUE as the maxLines default sets no practical limit on the
                    // line count.
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x4000) != 0) {
                    actualStyle = (G_2) composer.O(p0_2.d());
                    dirty1 &= ~0xe000;
                } else {
                    actualStyle = style;
                }
            }
            composer.N();
            if (I.m_2.M()) {
                I.m_2.X(-1801983982, dirty, dirty1,
                        "com.oracle.openair.android.ui.composable.reusable.AutoSizeText (AutoSizeText.kt:120)");
            }
            // The string is wrapped in a new u0.d_2, so the text slot (0xe) and the force bit are
            // left out of the forwarded mask and the callee checks text itself. All other slots
            // pass through. defaults is 0 because every value is already resolved.
            AutoSizeTextContent(new u0.d_2(text, null, null, 6, null), actualModifier, color, fontSize,
                    actualFontStyle, actualFontWeight, actualFontFamily, letterSpacing, actualTextDecoration,
                    actualTextAlign, lineHeight, overflow, softWrap, maxLines, actualStyle, constraint, composer,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty & 0x70000
                    | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00 | dirty1 & 0xe000
                    | dirty1 & 0x70000, 0);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        // When composer.y() returns a scope, a lambda is registered that calls AutoSizeText again
        // with the resolved values captured in the final locals. The constraint is captured
        // directly.
        q0_2 scope = composer.y();
        if (scope != null) {
            U.g_2 finalModifier = actualModifier;
            long finalColor = color;
            long finalFontSize = fontSize;
            z0.n_2 finalFontStyle = actualFontStyle;
            z0.p_2 finalFontWeight = actualFontWeight;
            z0.h_2 finalFontFamily = actualFontFamily;
            long finalLetterSpacing = letterSpacing;
            F0.j_2 finalTextDecoration = actualTextDecoration;
            F0.i_2 finalTextAlign = actualTextAlign;
            long finalLineHeight = lineHeight;
            int finalOverflow = overflow;
            boolean finalSoftWrap = softWrap;
            int finalMaxLines = maxLines;
            G_2 finalStyle = actualStyle;
            final class RestartAutoSizeText extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                RestartAutoSizeText() {
                    super(2);
                }

                public final void restart(I.k_2 restartComposer, int force) {
                    // The original changed mask is re-sent with bit 0 set, and the original
                    // defaults mask is re-sent unchanged, so omitted arguments are marked the same
                    // way on the re-run.
                    AutoSizeTextKt.AutoSizeText(text, finalModifier, finalColor, finalFontSize, finalFontStyle,
                            finalFontWeight, finalFontFamily, finalLetterSpacing, finalTextDecoration,
                            finalTextAlign, finalLineHeight, finalOverflow, finalSoftWrap, finalMaxLines,
                            finalStyle, constraint, restartComposer, k0_2.a(changed | 1), k0_2.a(changed1),
                            defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    // The second argument is unboxed through Number, and the call always returns
                    // k6.v_2.a.
                    restart((I.k_2) composerArg, ((Number) forceArg).intValue());
                    return k6.v_2.a;
                }
            }
            scope.a(new RestartAutoSizeText());
        }
    }

    /**
     * Uses the same argument bits and default values as AutoSizeText, but takes text already
     * wrapped in a u0.d_2. It holds the sizing state and calls p0_2.c with a layout callback and a
     * drawing modifier.
     */
    public static final void AutoSizeTextContent(u0.d_2 text, U.g_2 modifier, long color, long fontSize,
            z0.n_2 fontStyle, z0.p_2 fontWeight, z0.h_2 fontFamily, long letterSpacing, F0.j_2 textDecoration,
            F0.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, G_2 style,
            Constraint constraint, I.k_2 parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        y6.n_2.k(text, "text");
        y6.n_2.k(constraint, "constraint");
        // The same key appears in the I.m_2.X call below.
        I.k_2 composer = parentComposer.r(-536421452);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.P(text) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.P(modifier) ? 32 : 16;
        }
        int defaultColor = defaults & 4;
        if (defaultColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.k(color) ? 256 : 128;
        }
        int defaultFontSize = defaults & 8;
        int sameMaxLinesFlag = 1024;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.k(fontSize) ? 2048 : 1024;
        }
        int defaultFontStyle = defaults & 0x10;
        int sameStyleFlag = 8192;
        if (defaultFontStyle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.P(fontStyle) ? 16384 : 8192;
        }
        int defaultFontWeight = defaults & 0x20;
        if (defaultFontWeight != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.P(fontWeight) ? 131072 : 65536;
        }
        int defaultFontFamily = defaults & 0x40;
        if (defaultFontFamily != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.P(fontFamily) ? 1048576 : 524288;
        }
        int defaultLetterSpacing = defaults & 0x80;
        if (defaultLetterSpacing != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.k(letterSpacing) ? 8388608 : 4194304;
        }
        int defaultTextDecoration = defaults & 0x100;
        if (defaultTextDecoration != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.P(textDecoration) ? 67108864 : 33554432;
        }
        int defaultTextAlign = defaults & 0x200;
        if (defaultTextAlign != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.P(textAlign) ? 536870912 : 268435456;
        }
        int defaultLineHeight = defaults & 0x400;
        if (defaultLineHeight != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.k(lineHeight) ? 4 : 2);
        }
        int defaultOverflow = defaults & 0x800;
        if (defaultOverflow != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.j(overflow) ? 32 : 16;
        }
        int defaultSoftWrap = defaults & 0x1000;
        if (defaultSoftWrap != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.c(softWrap) ? 256 : 128;
        }
        int defaultMaxLines = defaults & 0x2000;
        if (defaultMaxLines != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.j(maxLines) ? 2048 : sameMaxLinesFlag;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && composer.P(style) ? 16384 : sameStyleFlag;
        }
        int constraintFlags;
        if ((defaults & 0x8000) != 0) {
            constraintFlags = 196608;
            dirty1 |= constraintFlags;
        } else if ((changed1 & 0x70000) == 0) {
            constraintFlags = composer.P(constraint) ? 131072 : 65536;
            dirty1 |= constraintFlags;
        }
        U.g_2 actualModifier;
        z0.n_2 actualFontStyle;
        z0.p_2 actualFontWeight;
        F0.j_2 actualTextDecoration;
        F0.i_2 actualTextAlign;
        G_2 actualStyle;
        z0.h_2 actualFontFamily;
        // Nothing changed and skipping is allowed: keep the previous output
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db & dirty1) == 74898 && composer.u()) {
            composer.B();
            actualModifier = modifier;
            actualFontStyle = fontStyle;
            actualFontWeight = fontWeight;
            actualTextDecoration = textDecoration;
            actualTextAlign = textAlign;
            actualStyle = style;
            actualFontFamily = fontFamily;
        } else {
            composer.q();
            // With the force bit set and composer.F() false, the passed values are kept as they
            // are, as in AutoSizeText.
            if ((changed & 1) != 0 && !composer.F()) {
                composer.B();
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                actualModifier = modifier;
                actualFontStyle = fontStyle;
                actualFontWeight = fontWeight;
                actualFontFamily = fontFamily;
                actualTextDecoration = textDecoration;
                actualTextAlign = textAlign;
                actualStyle = style;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = U.g_2.e;
                } else {
                    actualModifier = modifier;
                }
                color = defaultColor != 0 ? D_2.b.e() : color;
                fontSize = defaultFontSize != 0 ? H0.r_2.b.a() : fontSize;
                actualFontStyle = defaultFontStyle != 0 ? null : fontStyle;
                actualFontWeight = defaultFontWeight != 0 ? null : fontWeight;
                actualFontFamily = defaultFontFamily != 0 ? null : fontFamily;
                letterSpacing = defaultLetterSpacing != 0 ? H0.r_2.b.a() : letterSpacing;
                if (defaultTextDecoration != 0) {
                    actualTextDecoration = null;
                } else {
                    actualTextDecoration = textDecoration;
                }
                if (defaultTextAlign != 0) {
                    actualTextAlign = null;
                } else {
                    actualTextAlign = textAlign;
                }
                lineHeight = defaultLineHeight != 0 ? H0.r_2.b.a() : lineHeight;
                if (defaultOverflow != 0) {
                    overflow = F0.q_2.a.b();
                }
                if (defaultSoftWrap != 0) {
                    softWrap = true;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x4000) != 0) {
                    actualStyle = (G_2) composer.O(p0_2.d());
                    dirty1 &= ~0xe000;
                } else {
                    actualStyle = style;
                }
            }
            composer.N();
            if (I.m_2.M()) {
                I.m_2.X(-536421452, dirty, dirty1,
                        "com.oracle.openair.android.ui.composable.reusable.AutoSizeText (AutoSizeText.kt:45)");
            }
            // The style state is created only when the slot still holds the empty marker from
            // composerCompanion.a(). After that, the stored style is reused, so a later change to
            // the style argument does not replace it.
            composer.e(-492369756);
            Object rememberedStyle = composer.g();
            I.k_2.a_2 composerCompanion = I.k_2.a;
            if (rememberedStyle == composerCompanion.a()) {
                rememberedStyle = A0_2.g(actualStyle, null, 2, null);
                composer.H(rememberedStyle);
            }
            composer.L();
            W_2 styleState = (W_2) rememberedStyle;
            composer.e(-492369756);
            Object rememberedReady = composer.g();
            if (rememberedReady == composerCompanion.a()) {
                // The ready flag always starts false, so nothing is drawn before the first layout
                // result has been checked.
                rememberedReady = A0_2.g(Boolean.FALSE, null, 2, null);
                composer.H(rememberedReady);
            }
            composer.L();
            W_2 readyState = (W_2) rememberedReady;
            composer.e(1157296644);
            // The draw callback is built again only when composer.P(readyState) returns true or no
            // callback is stored yet. The callback reads the flag on every draw rather than
            // capturing its current value.
            boolean readyChanged = composer.P(readyState);
            Object drawCallback = composer.g();
            if (readyChanged || drawCallback == composerCompanion.a()) {
                // Draws the text only once its final size has been found
                final class DrawWhenReady extends y6.o_2 implements x6.l_2 {
                    DrawWhenReady() {
                        super(1);
                    }

                    @Override
                    public Object S(Object scope) {
                        drawIfReady((b0.c_2) scope);
                        return k6.v_2.a;
                    }

                    public final void drawIfReady(b0.c_2 scope) {
                        y6.n_2.k(scope, "$this$drawWithContent");
                        // While the flag is false, scope.O0() is skipped, so the text is laid out
                        // but not drawn.
                        if (AutoSizeTextKt.getFlag(readyState)) {
                            scope.O0();
                        }
                    }
                }
                drawCallback = new DrawWhenReady();
                composer.H(drawCallback);
            }
            composer.L();
            U.g_2 drawModifier = androidx.compose.ui.draw.c_2.c(actualModifier, (x6.l_2) drawCallback);
            // The stored style, not the style argument, is passed to p0_2.c. Every shrink written
            // by setTextStyle is therefore what the next layout uses.
            G_2 currentStyle = readTextStyle(styleState);
            composer.e(1618982084);
            // Uses | rather than ||, so all three checks run on every pass whatever the first one
            // returns.
            boolean inputsChanged = composer.P(styleState) | composer.P(constraint) | composer.P(readyState);
            Object layoutCallback = composer.g();
            if (inputsChanged || layoutCallback == composerCompanion.a()) {
                final class ShrinkOnOverflow extends y6.o_2 implements x6.l_2 {
                    ShrinkOnOverflow() {
                        super(1);
                    }

                    // Reduces the font size by 10%, stopping at the constraint's minimum size
                    private static final void shrinkFontSize(Constraint sizeConstraint, W_2 textStyleState,
                            W_2 readyToDrawState) {
                        // Example without a minimum: 20 becomes 18, then 16.2, and shrinking
                        // continues until a layout passes.
                        long currentSize = AutoSizeTextKt.getTextStyle(textStyleState).l();
                        H0.s_2.b(currentSize);
                        // The reduced size keeps the unit of the current size (H0.r_2.f) and takes
                        // 0.9 times its value (H0.r_2.h).
                        long reducedSize = H0.s_2.h(H0.r_2.f(currentSize), H0.r_2.h(currentSize) * 0.9F);
                        // A minimum equal to H0.r_2.b.a() counts as no minimum, and only the 90%
                        // step is applied.
                        if (!H0.r_2.e(sizeConstraint.getMinFontSize(), H0.r_2.b.a())) {
                            long minSize = sizeConstraint.getMinFontSize();
                            H0.s_2.c(reducedSize, minSize);
                            // Example: with a minimum of 12 and a current size of 13, the reduced
                            // size is 11.7, which is at or below 12. The font is set to 12 and
                            // shrinking stops.
                            if (Float.compare(H0.r_2.h(reducedSize), H0.r_2.h(minSize)) <= 0) {
                                AutoSizeTextKt.setTextStyle(textStyleState,
                                        G_2.c(AutoSizeTextKt.getTextStyle(textStyleState), 0L,
                                        sizeConstraint.getMinFontSize(), null, null, null, null, null, 0L, null,
                                        null, null, 0L, null, null, null, null, 0L, null, null, null, null, null,
                                        4194301, null));
                                // The flag is set even if the text still would not fit, so at the
                                // minimum size the text is drawn as it is.
                                AutoSizeTextKt.setFlag(readyToDrawState, true);
                                return;
                            }
                        }
                        // The flag is not set on this path, so the text stays hidden until a later
                        // layout meets the constraint or the minimum is reached.
                        AutoSizeTextKt.setTextStyle(textStyleState,
                                G_2.c(AutoSizeTextKt.getTextStyle(textStyleState), 0L, reducedSize, null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null,
                                null, null, 4194301, null));
                    }

                    @Override
                    public Object S(Object result) {
                        onLayout((C_2) result);
                        return k6.v_2.a;
                    }

                    public final void onLayout(C_2 result) {
                        y6.n_2.k(result, "result");
                        // A Fixed constraint looks only at result.c(). A Range constraint shrinks
                        // when result.d() or result.u(0) is true and sets the flag only when both
                        // are false. Any other Constraint type changes neither the style nor the
                        // flag.
                        Constraint current = constraint;
                        if (current instanceof Constraint.Fixed) {
                            if (result.c()) {
                                shrinkFontSize(constraint, styleState, readyState);
                            } else {
                                AutoSizeTextKt.setFlag(readyState, true);
                            }
                        } else if (current instanceof Constraint.Range) {
                            if (!result.d() && !result.u(0)) {
                                AutoSizeTextKt.setFlag(readyState, true);
                            } else {
                                shrinkFontSize(constraint, styleState, readyState);
                            }
                        }
                    }
                }
                layoutCallback = new ShrinkOnOverflow();
                composer.H(layoutCallback);
            }
            composer.L();
            // The text slot passes straight through here because text is forwarded unchanged. The
            // lineHeight through maxLines slots of dirty1 are forwarded, while style and
            // constraint are not, because the style passed is the stored state value.
            p0_2.c(text, drawModifier, color, fontSize, actualFontStyle, actualFontWeight, actualFontFamily,
                    letterSpacing, actualTextDecoration, actualTextAlign, lineHeight, overflow, softWrap, maxLines, 0,
                    null, (x6.l_2) layoutCallback, currentStyle, composer,
                    dirty & 0xe | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty & 0x70000
                    | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00, 49152);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        // Registers a restart lambda the same way AutoSizeText does, with the resolved values and
        // the force bit set in changed.
        q0_2 scope = composer.y();
        if (scope != null) {
            U.g_2 finalModifier = actualModifier;
            long finalColor = color;
            long finalFontSize = fontSize;
            z0.n_2 finalFontStyle = actualFontStyle;
            z0.p_2 finalFontWeight = actualFontWeight;
            z0.h_2 finalFontFamily = actualFontFamily;
            long finalLetterSpacing = letterSpacing;
            F0.j_2 finalTextDecoration = actualTextDecoration;
            F0.i_2 finalTextAlign = actualTextAlign;
            long finalLineHeight = lineHeight;
            int finalOverflow = overflow;
            boolean finalSoftWrap = softWrap;
            int finalMaxLines = maxLines;
            G_2 finalStyle = actualStyle;
            final class RestartAutoSizeTextContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                RestartAutoSizeTextContent() {
                    super(2);
                }

                public final void restart(I.k_2 restartComposer, int force) {
                    AutoSizeTextKt.AutoSizeTextContent(text, finalModifier, finalColor, finalFontSize,
                            finalFontStyle, finalFontWeight, finalFontFamily, finalLetterSpacing,
                            finalTextDecoration, finalTextAlign, finalLineHeight, finalOverflow, finalSoftWrap,
                            finalMaxLines, finalStyle, constraint, restartComposer, k0_2.a(changed | 1),
                            k0_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((I.k_2) composerArg, ((Number) forceArg).intValue());
                    return k6.v_2.a;
                }
            }
            scope.a(new RestartAutoSizeTextContent());
        }
    }

    private static final G_2 readTextStyle(W_2 state) {
        return (G_2) state.getValue();
    }

    private static final void writeTextStyle(W_2 state, G_2 style) {
        state.setValue(style);
    }

    /**
     * The cast unboxes the stored Boolean. The flag state is created with Boolean.FALSE and only
     * ever receives booleans, so it never holds null.
     */
    private static final boolean readFlag(W_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void writeFlag(W_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * The four public accessors forward to the private helpers. The local classes reach the states
     * only through these accessors.
     */
    public static final G_2 getTextStyle(W_2 state) {
        return readTextStyle(state);
    }

    public static final void setTextStyle(W_2 state, G_2 style) {
        writeTextStyle(state, style);
    }

    public static final boolean getFlag(W_2 state) {
        return readFlag(state);
    }

    public static final void setFlag(W_2 state, boolean value) {
        writeFlag(state, value);
    }
}
