/*
 * Composable body held once as instance and wrapped by TimeEntryEditorSingletons; apart from the
 * m_2 tracing calls it composes nothing.
 */
package app.ui.timeentry;

import I.k_2;
import I.m_2;

import k6.v_2;

import kotlin.jvm.functions.Function2;

import y6.o_2;

final class EditorContentLambda extends o_2 implements Function2 {
   public static final EditorContentLambda instance = new EditorContentLambda();

   EditorContentLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((k_2)composer, ((Number)changed).intValue());
      return v_2.a;
   }

   public final void Content(k_2 composer, int changed) {
      // Skips when nothing changed and the composer allows skipping
      if ((changed & 11) == 2 && composer.u()) {
         composer.B();
      } else {
         // The m_2.X call comes before the empty body and m_2.W after it, each only when m_2.M()
         // is true.
         if (m_2.M()) {
            m_2.X(137891019, changed, -1, "com.oracle.openair.android.ui.timesheet.timeentry.ComposableSingletons$TimeEntryEditorFragmentKt.lambda-1.<anonymous> (TimeEntryEditorFragment.kt:104)");
         }

         if (m_2.M()) {
            m_2.W();
         }
      }

   }
}
