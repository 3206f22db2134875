/*
 * Assembles one AppTypography inside a composition from nineteen G_2 text styles. Styles 1 to 16
 * take a FontWeight from PrimitiveResources_androidKt.b with a resource id, and their size and
 * line height from ResourcesKt.textDimensionResource, all read through the same $composer. Styles
 * 17 to 19 use FontWeight companion values and literal numbers instead of resources. The order of
 * the arguments in the final constructor call decides which style fills which AppTypography slot.
 */
package openair.ui.theme;

import H0.TextUnitKt;

import androidx.compose.runtime.Composer;
import I.ComposerKt;

import r0.PrimitiveResources_androidKt;

import app.ui.autosize.ResourcesKt;

import u0.G_2;

import z0.FontStyle;
import z0.FontWeight;
import z0.h_2;
import z0.q_2;

public abstract class TypographyKt {
   // Builds the app typography from the font weights, text sizes and line heights defined in resources
   public static final AppTypography createOpenAirTypography(Composer $composer, int $changed) {
      // This guarded call is mirrored by the guarded call just before the return; keep new code
      // between the two so that both run under the same condition.
      if (ComposerKt.M()) {
         ComposerKt.X(-1343961918, $changed, -1, "com.oracle.openair.android.ui.composable.extensions.createOpenAirTypography (Typography.kt:42)");
      }

      // The pattern repeated for styles 1 to 16: one weight lookup and two textDimensionResource
      // reads (size, then line height), each given the same $composer and the constant 6.
      FontWeight weight1 = new FontWeight(PrimitiveResources_androidKt.b(2131427353, $composer, 6));
      long size1 = ResourcesKt.textDimensionResource(2131165405, $composer, 6);
      long lineHeight1 = ResourcesKt.textDimensionResource(2131165404, $composer, 6);
      // Only the second (size), third (weight) and seventeenth (line height) arguments carry
      // values here; every other slot holds 0L or null, followed by a fixed integer and null at
      // the end.
      G_2 style1 = new G_2(0L, size1, weight1, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight1, null, null, null, null, null, 4128761, null);
      FontWeight weight2 = new FontWeight(PrimitiveResources_androidKt.b(2131427417, $composer, 6));
      long size2 = ResourcesKt.textDimensionResource(2131165848, $composer, 6);
      long lineHeight2 = ResourcesKt.textDimensionResource(2131165847, $composer, 6);
      G_2 style2 = new G_2(0L, size2, weight2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight2, null, null, null, null, null, 4128761, null);
      FontWeight weight3 = new FontWeight(PrimitiveResources_androidKt.b(2131427440, $composer, 6));
      long size3 = ResourcesKt.textDimensionResource(2131166148, $composer, 6);
      long lineHeight3 = ResourcesKt.textDimensionResource(2131166147, $composer, 6);
      G_2 style3 = new G_2(0L, size3, weight3, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight3, null, null, null, null, null, 4128761, null);
      FontWeight weight4 = new FontWeight(PrimitiveResources_androidKt.b(2131427441, $composer, 6));
      long size4 = ResourcesKt.textDimensionResource(2131166150, $composer, 6);
      long lineHeight4 = ResourcesKt.textDimensionResource(2131166149, $composer, 6);
      G_2 style4 = new G_2(0L, size4, weight4, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight4, null, null, null, null, null, 4128761, null);
      FontWeight weight5 = new FontWeight(PrimitiveResources_androidKt.b(2131427442, $composer, 6));
      long size5 = ResourcesKt.textDimensionResource(2131166152, $composer, 6);
      long lineHeight5 = ResourcesKt.textDimensionResource(2131166151, $composer, 6);
      G_2 style5 = new G_2(0L, size5, weight5, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight5, null, null, null, null, null, 4128761, null);
      FontWeight weight6 = new FontWeight(PrimitiveResources_androidKt.b(2131427443, $composer, 6));
      long size6 = ResourcesKt.textDimensionResource(2131166154, $composer, 6);
      long lineHeight6 = ResourcesKt.textDimensionResource(2131166153, $composer, 6);
      // The FontStyle companion is read once here and reused for the font styles of styles 6, 16
      // and 18.
      FontStyle.Companion fontStyles = FontStyle.b;
      FontStyle fontStyle6 = FontStyle.c(fontStyles.a());
      // Unlike the other resource-based styles, style 6 fills the fourth argument with fontStyle6
      // and passes 4128753 instead of 4128761 as the trailing integer; style 16 follows the same
      // layout.
      G_2 style6 = new G_2(0L, size6, weight6, fontStyle6, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight6, null, null, null, null, null, 4128753, null);
      FontWeight weight7 = new FontWeight(PrimitiveResources_androidKt.b(2131427444, $composer, 6));
      long size7 = ResourcesKt.textDimensionResource(2131166156, $composer, 6);
      long lineHeight7 = ResourcesKt.textDimensionResource(2131166155, $composer, 6);
      G_2 style7 = new G_2(0L, size7, weight7, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight7, null, null, null, null, null, 4128761, null);
      FontWeight weight8 = new FontWeight(PrimitiveResources_androidKt.b(2131427351, $composer, 6));
      long size8 = ResourcesKt.textDimensionResource(2131165385, $composer, 6);
      long lineHeight8 = ResourcesKt.textDimensionResource(2131165384, $composer, 6);
      G_2 style8 = new G_2(0L, size8, weight8, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight8, null, null, null, null, null, 4128761, null);
      FontWeight weight9 = new FontWeight(PrimitiveResources_androidKt.b(2131427331, $composer, 6));
      long size9 = ResourcesKt.textDimensionResource(2131165272, $composer, 6);
      long lineHeight9 = ResourcesKt.textDimensionResource(2131165271, $composer, 6);
      G_2 style9 = new G_2(0L, size9, weight9, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight9, null, null, null, null, null, 4128761, null);
      FontWeight weight10 = new FontWeight(PrimitiveResources_androidKt.b(2131427333, $composer, 6));
      long size10 = ResourcesKt.textDimensionResource(2131165284, $composer, 6);
      long lineHeight10 = ResourcesKt.textDimensionResource(2131165283, $composer, 6);
      G_2 style10 = new G_2(0L, size10, weight10, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight10, null, null, null, null, null, 4128761, null);
      FontWeight weight11 = new FontWeight(PrimitiveResources_androidKt.b(2131427438, $composer, 6));
      long size11 = ResourcesKt.textDimensionResource(2131166103, $composer, 6);
      long lineHeight11 = ResourcesKt.textDimensionResource(2131166102, $composer, 6);
      G_2 style11 = new G_2(0L, size11, weight11, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight11, null, null, null, null, null, 4128761, null);
      FontWeight weight12 = new FontWeight(PrimitiveResources_androidKt.b(2131427348, $composer, 6));
      long size12 = ResourcesKt.textDimensionResource(2131165373, $composer, 6);
      long lineHeight12 = ResourcesKt.textDimensionResource(2131165372, $composer, 6);
      G_2 style12 = new G_2(0L, size12, weight12, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight12, null, null, null, null, null, 4128761, null);
      FontWeight weight13 = new FontWeight(PrimitiveResources_androidKt.b(2131427335, $composer, 6));
      long size13 = ResourcesKt.textDimensionResource(2131165286, $composer, 6);
      long lineHeight13 = ResourcesKt.textDimensionResource(2131165285, $composer, 6);
      G_2 style13 = new G_2(0L, size13, weight13, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight13, null, null, null, null, null, 4128761, null);
      FontWeight weight14 = new FontWeight(PrimitiveResources_androidKt.b(2131427336, $composer, 6));
      long size14 = ResourcesKt.textDimensionResource(2131165288, $composer, 6);
      long lineHeight14 = ResourcesKt.textDimensionResource(2131165287, $composer, 6);
      G_2 style14 = new G_2(0L, size14, weight14, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight14, null, null, null, null, null, 4128761, null);
      FontWeight weight15 = new FontWeight(PrimitiveResources_androidKt.b(2131427337, $composer, 6));
      long size15 = ResourcesKt.textDimensionResource(2131165290, $composer, 6);
      long lineHeight15 = ResourcesKt.textDimensionResource(2131165289, $composer, 6);
      G_2 style15 = new G_2(0L, size15, weight15, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight15, null, null, null, null, null, 4128761, null);
      FontWeight weight16 = new FontWeight(PrimitiveResources_androidKt.b(2131427338, $composer, 6));
      long size16 = ResourcesKt.textDimensionResource(2131165292, $composer, 6);
      long lineHeight16 = ResourcesKt.textDimensionResource(2131165291, $composer, 6);
      FontStyle fontStyle16 = FontStyle.c(fontStyles.a());
      G_2 style16 = new G_2(0L, size16, weight16, fontStyle16, null, null, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight16, null, null, null, null, null, 4128753, null);
      // From here on nothing is read from resources: the weights come from the FontWeight.n
      // companion and the sizes, spacing and line heights come from literal numbers passed through
      // TextUnitKt.f, so resource changes do not affect styles 17 to 19.
      FontWeight.Companion fontWeights = FontWeight.n;
      FontWeight weight17 = fontWeights.e();
      // Style 17 uses size 14, letter spacing 0 and line height 16; style 19 repeats 0 and 16 with
      // size 12.
      long size17 = TextUnitKt.f(14);
      long letterSpacing17 = TextUnitKt.f(0);
      long lineHeight17 = TextUnitKt.f(16);
      // Letter spacing goes in the eighth argument, and the trailing integer 4128633 appears only
      // with this layout, which style 19 shares.
      G_2 style17 = new G_2(0L, size17, weight17, null, null, null, null, letterSpacing17, null, null, null, 0L, null, null, null, null, lineHeight17, null, null, null, null, null, 4128633, null);
      long size18 = TextUnitKt.f(18);
      // The q_2 value returned here goes into the sixth argument of style 18; no other style fills
      // that slot.
      q_2 fontFamily18 = h_2.b.b();
      long letterSpacing18 = TextUnitKt.f(0);
      FontWeight weight18 = fontWeights.d();
      FontStyle fontStyle18 = FontStyle.c(FontStyle.d(fontStyles.b()));
      // Style 18 is the only style that passes 0L for line height and the trailing integer
      // 4194129, and its font style is wrapped through FontStyle.d, unlike styles 6 and 16.
      G_2 style18 = new G_2(0L, size18, weight18, fontStyle18, null, fontFamily18, null, letterSpacing18, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194129, null);
      FontWeight weight19 = fontWeights.d();
      long size19 = TextUnitKt.f(12);
      long letterSpacing19 = TextUnitKt.f(0);
      long lineHeight19 = TextUnitKt.f(16);
      G_2 style19 = new G_2(0L, size19, weight19, null, null, null, null, letterSpacing19, null, null, null, 0L, null, null, null, null, lineHeight19, null, null, null, null, null, 4128633, null);
      // Style N goes to parameter N of the nineteen, so inserting or reordering a style shifts
      // every later AppTypography slot.
      AppTypography typography = new AppTypography(style1, style2, style3, style4, style5, style6, style7, style8, style9, style10, style11, style12, style13, style14, style15, style16, style17, style18, style19);
      if (ComposerKt.M()) {
         ComposerKt.W();
      }

      return typography;
   }
}
