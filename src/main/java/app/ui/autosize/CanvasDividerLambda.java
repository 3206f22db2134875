/*
 * Draw callback that BottomBarKt keeps keyed on its color; it draws one line in that color between
 * two corners of the draw area.
 */
package app.ui.autosize;

final class CanvasDividerLambda extends y6.o_2 implements x6.l_2 {
    final long color;

    CanvasDividerLambda(long color) {
        super(1);
        this.color = color;
    }

    @Override
    public Object S(Object drawScope) {
        drawDividerLine((b0.e_2) drawScope);
        return k6.v_2.a;
    }

    public final void drawDividerLine(b0.e_2 $this$Canvas) {
        y6.n_2.k($this$Canvas, "$this$Canvas");
        // For a 360 by 1 area the line runs from (360, 0) to (0, 1), top-right to bottom-left.
        float width = Y.l_2.i($this$Canvas.e());
        float height = Y.l_2.g($this$Canvas.e());
        long start = Y.g_2.a(width, 0.0f);
        long end = Y.g_2.a(0.0f, height);
        b0.e_2.W($this$Canvas, this.color, start, end, 0.0f, 0, null, 0.0f, null, 0, 504, null);
    }
}
