/*
 * Builds a bar outline with a notch around a floating button. The notch is a square of the
 * button's default size plus a margin on each side, filled with cutoutShape. When cutoutShape
 * equals A.g_2.f(), curved edges are also added at each end. a() then combines the notch path with
 * the full bounds rectangle. equals and hashCode both use the two fields.
 */
package app.ui.autosize;

import Z.P_2;
import Z.Q_2;
import Z.U_2;
import Z.Y_2;
import Z.l0_2;

final class BottomAppBarCutoutShape implements l0_2 {
    private final l0_2 cutoutShape;
    private final FabPlacement fabPlacement;

    public BottomAppBarCutoutShape(l0_2 cutoutShape, FabPlacement fabPlacement) {
        y6.n_2.k(cutoutShape, "cutoutShape");
        y6.n_2.k(fabPlacement, "fabPlacement");
        this.cutoutShape = cutoutShape;
        this.fabPlacement = fabPlacement;
    }

    /**
     * Example: with a default size of 56 and a margin of 5, the notch is 66 × 66, starts 5 before
     * fabPlacement.getLeft(), ends 66 later, and has a radius of 33.
     */
    private final void drawCutout(U_2 path, H0.q_2 layoutDirection, H0.d_2 density) {
        float margin = density.k0(BottomAppBarKt.getInnerGap());
        float fabWidth = fabPlacement.getDefaultSize();
        float doubleMargin = 2 * margin;
        long cutoutSize = Y.m_2.a(fabWidth + doubleMargin, fabPlacement.getDefaultSize() + doubleMargin);
        float cutoutStartX = fabPlacement.getLeft() - margin;
        float cutoutEndX = cutoutStartX + Y.l_2.i(cutoutSize);
        float cutoutRadius = Y.l_2.g(cutoutSize) / 2.0F;
        Q_2.b(path, cutoutShape.a(cutoutSize, layoutDirection, density));
        path.m(Y.g_2.a(cutoutStartX, -cutoutRadius));
        // Rounded edges are only added around a circular cutout
        if (y6.n_2.f(cutoutShape, A.g_2.f())) {
            drawCutoutArc(path, cutoutStartX, cutoutEndX, cutoutRadius, density.k0(BottomAppBarKt.getShadowSpacing()),
                    0.0F);
        }
    }

    private final void drawCutoutArc(U_2 path, float cutoutStartX, float cutoutEndX, float cutoutRadius,
            float edgeRadius, float verticalOffset) {
        // The only caller passes a verticalOffset of 0. The root is then exactly cutoutRadius,
        // edgeInset is 0, and the left and right edges coincide with cutoutStartX and cutoutEndX.
        float horizontalOffset = -(float) Math.sqrt(cutoutRadius * cutoutRadius - verticalOffset * verticalOffset);
        float edgeInset = cutoutRadius + horizontalOffset;
        float leftEdgeX = cutoutStartX + edgeInset;
        float rightEdgeX = cutoutEndX - edgeInset;
        kotlin.Pair tangent = BottomAppBarKt.cutoutIntersections(horizontalOffset - 1.0F, verticalOffset, cutoutRadius);
        float tangentX = ((Number) tangent.component1()).floatValue();
        float tangentY = ((Number) tangent.component2()).floatValue();
        float adjustedX = tangentX + cutoutRadius;
        float adjustedY = tangentY - verticalOffset;
        // The outline starts edgeRadius before the left edge. The 1.0F offsets put each curve's
        // control point just inside its edge, the line joins the two tangent points, and the
        // segment ends edgeRadius past the right edge before closing.
        path.k(leftEdgeX - edgeRadius, 0.0F);
        path.h(leftEdgeX - 1.0F, 0.0F, cutoutStartX + adjustedX, adjustedY);
        path.q(cutoutEndX - adjustedX, adjustedY);
        path.h(rightEdgeX + 1.0F, 0.0F, edgeRadius + rightEdgeX, 0.0F);
        path.close();
    }

    @Override
    public P_2 a(long size, H0.q_2 layoutDirection, H0.d_2 density) {
        y6.n_2.k(layoutDirection, "layoutDirection");
        y6.n_2.k(density, "density");
        U_2 bounds = Z.o_2.a();
        bounds.n(new Y.h_2(0.0F, 0.0F, Y.l_2.i(size), Y.l_2.g(size)));
        U_2 cutout = Z.o_2.a();
        drawCutout(cutout, layoutDirection, density);
        // The operation Y_2.a.a() combines the size-wide bounds with the notch, and the result
        // replaces the contents of cutout.
        cutout.o(bounds, cutout, Y_2.a.a());
        return new P_2.a_2(cutout);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomAppBarCutoutShape)) {
            return false;
        }
        BottomAppBarCutoutShape that = (BottomAppBarCutoutShape) other;
        if (!y6.n_2.f(cutoutShape, that.cutoutShape)) {
            return false;
        }
        if (!y6.n_2.f(fabPlacement, that.fabPlacement)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal shapes always hash the same.
        return cutoutShape.hashCode() * 31 + fabPlacement.hashCode();
    }

    @Override
    public String toString() {
        l0_2 shape = cutoutShape;
        FabPlacement placement = this.fabPlacement;
        return "BottomAppBarCutoutShape(cutoutShape=" + shape + ", fabPlacement=" + placement + ")";
    }
}
