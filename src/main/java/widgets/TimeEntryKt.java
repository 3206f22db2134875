/*
 * Hosts a TimeEntryView Android view inside a card so that a TimeEntryViewModel can appear in
 * composable UI. TimeEntry resolves the card colors, a shape from A.g_2.c and a size modifier, and
 * its CardContent calls TimeEntryView, which delegates to buildTimeEntryView. That method embeds
 * the view through androidx.compose.ui.viewinterop: ViewFactory creates and binds the view, and
 * ViewUpdate binds the same teVM again on updates. Each composable registers a RestartBlock that
 * calls it again with its original arguments.
 */
package widgets;

import I.k0_2;
import I.q0_2;

import android.content.Context;

import androidx.compose.ui.platform.r0_2;

import com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryView;

import k6.v_2;

import app.timesheet2.TimeEntryViewModel;

import u.a0_2;

import kotlin.jvm.functions.Function2;
import app.functions.q_2;

public abstract class TimeEntryKt {
    /**
     * The 2 bit of defaults marks modifier as omitted; teVM has no default.
     */
    public static final void TimeEntry(TimeEntryViewModel teVM, U.g_2 modifier, I.k_2 composer, int changed, int defaults) {
        y6.n_2.k(teVM, "teVM");
        I.k_2 restartComposer = composer.r(1830220002);
        U.g_2 elevatedCardModifier = (defaults & 2) != 0 ? U.g_2.e : modifier;
        if (I.m_2.M()) {
            I.m_2.X(1830220002, changed, -1, "com.oracle.openair.android.ui.composable.widgets.TimeEntry (TimeEntry.kt:23)");
        }
        // The first color comes from a color resource through r0.b_2.a; mask 14 (binary 1110)
        // defaults the other three color slots.
        androidx.compose.material3.l_2 colors = androidx.compose.material3.m_2.a.a(r0.b_2.a(2131100391, restartComposer, 6), 0L, 0L, 0L, restartComposer, androidx.compose.material3.m_2.b << 12, 14);
        A.f_2 shape = A.g_2.c(H0.g_2.g(4));
        // a0_2.h takes H0.g_2.g(47) in its first slot, and mask 2 defaults the second; u.e_2.b
        // below then gives the card weight 1.0F.
        U.g_2 cardModifier = a0_2.h(elevatedCardModifier, H0.g_2.g(47), 0.0F, 2, null);
        final class CardContent extends y6.o_2 implements q_2 {
            CardContent() {
                super(3);
            }

            @Override
            public Object P(Object o, Object o1, Object o2) {
                content((u.o_2) o, (I.k_2) o1, ((Number) o2).intValue());
                return v_2.a;
            }

            public final void content(u.o_2 $this$Card, I.k_2 $composer, int $changed) {
                y6.n_2.k($this$Card, "$this$Card");
                // Skips through B() when ($changed & 81) == 16 and u() is true; otherwise the card
                // body is the hosted time entry view.
                if (($changed & 81) == 16 && $composer.u()) {
                    $composer.B();
                } else {
                    if (I.m_2.M()) {
                        I.m_2.X(-256604844, $changed, -1, "com.oracle.openair.android.ui.composable.widgets.TimeEntry.<anonymous> (TimeEntry.kt:33)");
                    }
                    TimeEntryKt.TimeEntryView(teVM, $composer, 8);
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }
            }
        }
        // The card gets shape, colors and the content lambda keyed -256604844, matching the trace
        // call in CardContent; the two null slots stay defaulted.
        androidx.compose.material3.o_2.a(u.e_2.b(cardModifier, 1.0F, false, 2, null), shape, colors, null, null, P.c_2.b(restartComposer, -256604844, true, new CardContent()), restartComposer, 196608, 24);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        q0_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // Re-invoked by the runtime when this scope recomposes
            final class RestartBlock extends y6.o_2 implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(I.k_2 $composer, int $changed) {
                    // Passes elevatedCardModifier, already set to U.g_2.e when omitted, together
                    // with the original defaults, so the result is the same either way.
                    TimeEntryKt.TimeEntry(teVM, elevatedCardModifier, $composer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((I.k_2) o, ((Number) o1).intValue());
                    return v_2.a;
                }
            }
            updateScope.a(new RestartBlock());
        }
    }

    /**
     * Hosts one TimeEntryView; its modifier and tag are rebuilt from teVM on every pass, while
     * ViewFactory creates the view and ViewUpdate binds it again.
     */
    private static final void buildTimeEntryView(TimeEntryViewModel teVM, I.k_2 composer, int changed) {
        I.k_2 restartComposer = composer.r(70778746);
        if (I.m_2.M()) {
            I.m_2.X(70778746, changed, -1, "com.oracle.openair.android.ui.composable.widgets.TimeEntryView (TimeEntry.kt:39)");
        }
        // Modifier chain: full width, weight 1.0F, H0.g_2.g(47) through a0_2.h, then r0_2.a with a
        // tag built from teVM; for example, formatHours() "2" and formatMinutes() "30" give
        // "TimeEntryView_2_30", so the tag changes whenever the shown time does.
        U.g_2 viewModifier = r0_2.a(a0_2.h(u.e_2.b(a0_2.l(U.g_2.e, 0.0F, 1, null), 1.0F, false, 2, null), H0.g_2.g(47), 0.0F, 2, null), "TimeEntryView_" + teVM.formatHours() + "_" + teVM.formatMinutes());
        final class ViewFactory extends y6.o_2 implements x6.l_2 {
            ViewFactory() {
                super(1);
            }

            @Override
            public Object S(Object o) {
                return createView((Context) o);
            }

            /**
             * Binds teVM as soon as the view is created, so the view has data before any update
             * call.
             */
            public final TimeEntryView createView(Context context) {
                y6.n_2.k(context, "context");
                TimeEntryView view = new TimeEntryView(context);
                view.bind(teVM, "");
                return view;
            }
        }
        final class ViewUpdate extends y6.o_2 implements x6.l_2 {
            ViewUpdate() {
                super(1);
            }

            @Override
            public Object S(Object o) {
                update((TimeEntryView) o);
                return v_2.a;
            }

            /**
             * Binding again on each update keeps the view in step with teVM after the model
             * changes.
             */
            public final void update(TimeEntryView it) {
                y6.n_2.k(it, "it");
                it.bind(teVM, "");
            }
        }
        // Factory, modifier and update go to androidx.compose.ui.viewinterop.e_2.a with zero for
        // both flag arguments.
        androidx.compose.ui.viewinterop.e_2.a(new ViewFactory(), viewModifier, new ViewUpdate(), restartComposer, 0, 0);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        q0_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // Re-invoked by the runtime when this scope recomposes
            final class RestartBlock extends y6.o_2 implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(I.k_2 $composer, int $changed) {
                    TimeEntryKt.TimeEntryView(teVM, $composer, k0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((I.k_2) o, ((Number) o1).intValue());
                    return v_2.a;
                }
            }
            updateScope.a(new RestartBlock());
        }
    }

    /**
     * Public entry called by CardContent and by the RestartBlock in buildTimeEntryView.
     */
    public static final void TimeEntryView(TimeEntryViewModel teVM, I.k_2 composer, int changed) {
        buildTimeEntryView(teVM, composer, changed);
    }
}
