// Stands in for androidx.compose.ui.graphics.Shape under its minified name Z.l0_2: the real interface with
// createOutline as a (size as its packed long, the layout direction and density as their stand-ins). Written in
// Kotlin because Java can't implement the hashed JVM name of createOutline; a Java shape implements a and is a
// real Shape, and a real shape seen through this type (a proxy) answers a from its own createOutline.
package Z

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import composeshim.Shim

interface l0_2 : Shape {
    /** createOutline(size, layoutDirection, density) */
    fun a(size: Long, layoutDirection: H0.q_2, density: H0.d_2): P_2 =
        P_2((Shim.out(this) as Shape).createOutline(Size(Y.l_2.i(size), Y.l_2.g(size)), layoutDirection.real() as LayoutDirection, density))

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a(Y.m_2.a(size.width, size.height), H0.q_2.of(layoutDirection), Shim.proxy(H0.d_2::class.java, density)).real() as Outline

    companion object {
        @JvmStatic
        fun of(shape: Shape): l0_2 = shape as? l0_2 ?: Shim.proxy(l0_2::class.java, shape)
    }
}
