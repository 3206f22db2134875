/*
 * Defines one shared lambda instance. S casts its argument to u_2 and calls describe, which passes
 * that receiver and the fixed text "favorite badge number" to s_2.J.
 */
package app.ui.drawer;

import k6.v_2;

import s0.s_2;
import s0.u_2;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

// Semantics block applied to the favorite badge number text.
final class FavoriteBadgeSemantics extends o_2 implements l_2 {
  public static final FavoriteBadgeSemantics INSTANCE = new FavoriteBadgeSemantics();

  FavoriteBadgeSemantics() {
    super(1);
  }

  @Override
  public Object S(Object obj) {
    describe((u_2) obj);
    return v_2.a;
  }

  public final void describe(u_2 semantics) {
    n_2.k(semantics, "$this$semantics");
    s_2.J(semantics, "favorite badge number");
  }
}
