/*
 * A text span that sets the TextPaint to fill or stroke whenever text is drawn. updateDrawState
 * looks at the held style: the i_2.a value selects fill, and a j_2 instance selects stroke and
 * copies its width, miter, join, cap and path effect. Any other style leaves the paint unchanged.
 * The two private helpers turn integer cap and join codes into Paint enums.
 */
package app.text;

import Z.V_2;
import Z.l_2;
import Z.n0_2;
import Z.o0_2;

import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b0.f_2;
import b0.i_2;
import b0.j_2;

import y6.n_2;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
   private final f_2 drawStyle;

   public DrawStyleSpan(f_2 drawStyle) {
      super();
      n_2.k(drawStyle, "drawStyle");
      this.drawStyle = drawStyle;
   }

   /**
    * Compares cap in turn with the three values from n0_2.b, mapping them to BUTT, ROUND and
    * SQUARE; any other code falls back to BUTT.
    */
   private final Paint.Cap toStrokeCap(int cap) {
      n0_2.a_2 companion = n0_2.b;
      return n0_2.g(cap, companion.a()) ? Paint.Cap.BUTT : (n0_2.g(cap, companion.b()) ? Paint.Cap.ROUND : (n0_2.g(cap, companion.c()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT));
   }

   /**
    * Maps o0_2.b's b(), c() and a() values to MITER, ROUND and BEVEL; any other code falls back to
    * MITER.
    */
   private final Paint.Join toStrokeJoin(int join) {
      o0_2.a_2 companion = o0_2.b;
      return o0_2.g(join, companion.b()) ? Paint.Join.MITER : (o0_2.g(join, companion.c()) ? Paint.Join.ROUND : (o0_2.g(join, companion.a()) ? Paint.Join.BEVEL : Paint.Join.MITER));
   }

   @Override
   public void updateDrawState(TextPaint textPaint) {
      // A null paint is ignored, so nothing changes.
      if (textPaint != null) {
         f_2 style = this.drawStyle;
         if (n_2.f(style, i_2.a)) {
            textPaint.setStyle(Paint.Style.FILL);
         } else if (style instanceof j_2) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(((j_2)this.drawStyle).f());
            textPaint.setStrokeMiter(((j_2)this.drawStyle).d());
            textPaint.setStrokeJoin(this.toStrokeJoin(((j_2)this.drawStyle).c()));
            textPaint.setStrokeCap(this.toStrokeCap(((j_2)this.drawStyle).b()));
            V_2 strokeEffect = ((j_2)this.drawStyle).e();
            // With no stroke effect the path effect is set to null, clearing any effect left on
            // the paint from earlier.
            PathEffect pathEffect = strokeEffect != null ? l_2.b(strokeEffect) : null;
            textPaint.setPathEffect(pathEffect);
         }

      }
   }
}
