/*
 * A text span that applies its alpha on every draw and paints text with a shader built by the
 * brush for the current color. While the color still equals the starting value from Y.l_2.b.a(),
 * only the alpha is applied. setColor changes the color.
 */
package app.text;

import C0.h_2;

import Z.i0_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.Pair;
import k6.r_2;

import y6.n_2;

public final class ShaderBrushSpan extends CharacterStyle implements UpdateAppearance {
   private final float alpha;
   private Pair cachedShader;
   private long color;
   private final i0_2 shaderBrush;

   public ShaderBrushSpan(i0_2 shaderBrush, float alpha) {
      super();
      n_2.k(shaderBrush, "shaderBrush");
      this.shaderBrush = shaderBrush;
      this.alpha = alpha;
      this.color = Y.l_2.b.a();
   }

   public final void setColor(long color) {
      this.color = color;
   }

   @Override
   public void updateDrawState(TextPaint textPaint) {
      Shader shader;
      n_2.k(textPaint, "textPaint");
      h_2.a(textPaint, this.alpha);
      if (this.color == Y.l_2.b.a()) {
         return;
      } else {
         Pair cached = this.cachedShader;
         // The shader built for the last color is reused while the color is unchanged; a different
         // color makes the brush build a new shader.
         if (cached != null && Y.l_2.f(((Y.l_2)cached.getFirst()).m(), this.color)) {
            shader = (Shader)cached.getSecond();
         } else {
            shader = this.shaderBrush.b(this.color);
         }

         textPaint.setShader(shader);
         // The cache is overwritten on every call with the color and the shader just set.
         this.cachedShader = r_2.a(Y.l_2.c(this.color), shader);
      }
   }
}
