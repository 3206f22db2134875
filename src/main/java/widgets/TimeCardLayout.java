/*
 * Draws a time card with hand-made Compose calls: a column holding a header (a title row with
 * optional more-rows text, then an optional subtitle), followed by rows of seven day cells.
 * drawWidgetLayout shows one week taken from the card's items and lets enabled days be pressed,
 * each press sending an ItemPressed built by DayPressed. drawPickerItemLayout shows every week it
 * is given, with no day pressable, and a press anywhere on the item calls onClick. Both build
 * nodes through startColumn or startNode and close them with endNode, so every start needs a
 * matching end in the same composer, closed in reverse order. After drawing, each public method
 * registers a restart object that calls it again with the same arguments.
 */
package widgets;

import H0.q_2;

import I.N0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.w0_2;

import app.dashboard.TimeCardAction;
import app.model2.StyledText;
import app.oauth.TimeCardWidgetState;
import app.oauth.TimeEntryDetails;
import app.timesheet2.TimeEntryViewModel;

import java.util.ArrayList;
import java.util.List;

import k6.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.C_2;
import m0.u_2;

import theme.AppTheme;

import timeentry.TimeEntry;

import u.N_2;
import u.X_2;
import u.Z_2;
import u.a0_2;

import u0.G_2;

/**
 * Compose UI of a time card: its widget name line, task title, subtitle and "more rows" text, then a
 * week of days (short day name, date number and the day's time entry). Pressing an enabled day sends
 * TimeCardAction.ItemPressed(position, day index in items).
 */
public abstract class TimeCardLayout {
    /**
     * Size of each row in the widget. The widget splits items into weeks of this many days.
     * drawWeek draws one cell per entry in the list it gets, so a shorter last week yields fewer
     * cells.
     */
    private static final int DAYS_IN_WEEK = 7;

    /**
     * The dashboard tile. The week shown is details.getScrollToWeek() (the week of today). Bit 8 of
     * defaults marks enabled as left out (true).
     */
    public static final void drawWidgetLayout(String name, TimeCardWidgetState details, Function1 onEventHandler, int position, boolean enabled, I.k_2 composer, int changed, int defaults) {
        y6.n_2.k(name, "name");
        y6.n_2.k(details, "details");
        y6.n_2.k(onEventHandler, "onEventHandler");
        I.k_2 $composer = composer.r(-1210427263);
        // True whenever bit 8 of defaults is set, whatever enabled holds. The restart passes the
        // same defaults and enabled, so each recomposition decides the same way.
        boolean clickable = (defaults & 8) != 0 || enabled;
        if (I.m_2.M()) {
            I.m_2.X(-1210427263, changed, -1, "widgets.TimeCardLayout.drawWidgetLayout (TimeCardLayout)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        androidx.compose.material3.N_2.Colors colors = androidx.compose.material3.N_2.a.a($composer, androidx.compose.material3.N_2.b);
        U.g_2.a_2 companion = U.g_2.e;
        startColumn($composer, r0_2.a(a0_2.n(companion, 0.0F, 1, null), "TimeCardWidget"));
        // This e call and the L after the if both always run. An empty name draws nothing but
        // leaves the same nesting as a shown one.
        $composer.e(-1210426800);
        if (name.length() > 0) {
            WidgetNameKt.WidgetName(name, companion, $composer, 0, 2);
        }
        $composer.L();
        drawHeader(details.getTitle(), details.getSubtitle(), details.getRowsNumberText(), colors, theme, $composer);
        List items = details.getItems();
        // Ceiling division: 10 items give (10 + 6) / 7 = 2 weeks, 7 items give 1, and no items
        // give 0.
        int weeks = (items.size() + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK;
        // Clamps the requested week into 0 to weeks - 1. With 10 items and getScrollToWeek() 5 the
        // week is 1. A negative request gives 0. With no items weeks - 1 is -1, and the max still
        // yields 0.
        int week = Math.max(0, Math.min(details.getScrollToWeek(), weeks - 1));
        int from = week * DAYS_IN_WEEK;
        // For week 1 of 10 items this gives from 7 and to 10, a three-day slice. from is passed on
        // as the offset, so presses report indices into the full items list.
        int to = Math.min(items.size(), from + DAYS_IN_WEEK);
        $composer.e(-1210425900);
        // False only when there are no items, since from and to are then both 0. The row is then
        // left out entirely.
        if (from < to) {
            drawWeek(items.subList(from, to), from, onEventHandler, position, clickable, colors, theme, $composer);
        }
        $composer.L();
        // Closes the column opened by startColumn at the top of this method.
        endNode($composer);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        // Taken after every node is closed. When present, it receives an object that re-runs this
        // method with the same captured arguments.
        q0_2 restartScope = $composer.y();
        if (restartScope != null) {
            final class DrawWidgetLayoutRestart extends y6.o_2 implements Function2 {
                DrawWidgetLayoutRestart() {
                    super(2);
                }

                public final void restart(I.k_2 nextComposer, int force) {
                    // Passes changed through k0_2.a with its lowest bit set, and passes defaults
                    // unchanged.
                    TimeCardLayout.drawWidgetLayout(name, details, onEventHandler, position, enabled, nextComposer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    restart((I.k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new DrawWidgetLayoutRestart());
        }
    }

    /**
     * A time card in a picker list: title, subtitle, its labels in a row, then every given week.
     * Pressing it calls onClick.
     */
    public static final void drawPickerItemLayout(List weeks, StyledText title, StyledText subtitle, List labels, Function0 onClick, I.k_2 composer, int changed) {
        y6.n_2.k(weeks, "weeks");
        y6.n_2.k(title, "title");
        y6.n_2.k(subtitle, "subtitle");
        y6.n_2.k(labels, "labels");
        y6.n_2.k(onClick, "onClick");
        I.k_2 $composer = composer.r(1826392520);
        if (I.m_2.M()) {
            I.m_2.X(1826392520, changed, -1, "widgets.TimeCardLayout.drawPickerItemLayout (TimeCardLayout)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        androidx.compose.material3.N_2.Colors colors = androidx.compose.material3.N_2.a.a($composer, androidx.compose.material3.N_2.b);
        U.g_2.a_2 companion = U.g_2.e;
        // The column modifier fills the width, adds the theme padding and routes presses on the
        // whole item to onClick.
        startColumn($composer, q.l_2.e(N_2.i(a0_2.n(companion, 0.0F, 1, null), theme.getDimens().getPadding()), false, null, null, onClick, 7, null));
        // Passes an empty more-rows text, so the header draws only the title and, when it is not
        // empty, the subtitle.
        drawHeader(title, subtitle, "", colors, theme, $composer);
        $composer.e(693286680);
        // This row's own e call sits just above, because endNode closes one level more than
        // startNode opens.
        startNode($composer, X_2.a(u.d_2.a.e(), U.b_2.a.k(), $composer, 0), companion);
        // Labels are turned into text with String.valueOf, so a null entry prints as the word
        // null.
        for (Object label : labels) {
            p0_2.b(String.valueOf(label), N_2.m(companion, 0.0F, 0.0F, theme.getDimens().getInnerSpacing(), 0.0F, 11, null), colors.r(), 0L, null, null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, 1, 0, null, theme.getTypography($composer, 6).getCaption(), $composer, 0, 0, 55288);
        }
        endNode($composer);
        int index = 0;
        // Every week in weeks is drawn with offset 0, no handler and clickable false, so drawWeek
        // attaches a press to no day. An empty weeks list draws only the header and the labels.
        for (Object days : weeks) {
            $composer.e(1826393100 + index);
            drawWeek((List) days, 0, null, 0, false, colors, theme, $composer);
            $composer.L();
            index++;
        }
        // Closes the column opened by startColumn.
        endNode($composer);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        q0_2 restartScope = $composer.y();
        if (restartScope != null) {
            final class DrawPickerItemLayoutRestart extends y6.o_2 implements Function2 {
                DrawPickerItemLayoutRestart() {
                    super(2);
                }

                public final void restart(I.k_2 nextComposer, int force) {
                    TimeCardLayout.drawPickerItemLayout(weeks, title, subtitle, labels, onClick, nextComposer, k0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    restart((I.k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new DrawPickerItemLayoutRestart());
        }
    }

    /** A sample week, Mon 1 to Sun 7, each day with an empty time entry; the previews show it. */
    public static final List getWeekDays() {
        // i + 1 gives the date numbers 1 to 7. The fifth constructor argument is true only for Sat
        // and Sun (i = 5 and 6).
        String[] names = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        List<TimeEntryDetails> days = new ArrayList<>(DAYS_IN_WEEK);
        for (int i = 0; i < names.length; i++) {
            days.add(new TimeEntryDetails(true, names[i], String.valueOf(i + 1), new TimeEntryViewModel(new TimeEntry(0, 2), true, true), i >= 5, false, false));
        }
        return days;
    }

    private static void drawHeader(StyledText title, StyledText subtitle, String rowsNumberText, androidx.compose.material3.N_2.Colors colors, AppTheme theme, I.k_2 composer) {
        composer.e(-1210424400);
        U.g_2.a_2 companion = U.g_2.e;
        composer.e(693286680);
        // The title row fills the width. Its e call comes just before startNode, as endNode
        // expects.
        startNode(composer, X_2.a(u.d_2.a.e(), U.b_2.a.k(), composer, 0), a0_2.n(companion, 0.0F, 1, null));
        styledText(title, u.Y_2.c(Z_2.a, companion, 1.0F, false, 2, null), colors.p(), theme.getTypography(composer, 6).getTitle(), composer);
        composer.e(-1210423900);
        // The "more rows" text tells that the card has further rows than the one shown.
        if (rowsNumberText.length() > 0) {
            p0_2.b(rowsNumberText, null, colors.r(), 0L, null, null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, 1, 0, null, theme.getTypography(composer, 6).getCaption(), composer, 0, 0, 55290);
        }
        composer.L();
        endNode(composer);
        composer.e(-1210423500);
        // The subtitle is drawn only when its text is not empty. The title is drawn even when
        // empty, because the title row is unconditional.
        if (subtitle.getText().length() > 0) {
            styledText(subtitle, null, colors.r(), theme.getTypography(composer, 6).getDetail(), composer);
        }
        composer.L();
        // This last L pairs with the e call at the very start of drawHeader. The L just before it
        // closes the subtitle's group.
        composer.L();
    }

    /** One row of days; dayOffset is the index of the first day in the time card's items. */
    private static void drawWeek(List days, int dayOffset, Function1 onEventHandler, int position, boolean clickable, androidx.compose.material3.N_2.Colors colors, AppTheme theme, I.k_2 composer) {
        U.g_2.a_2 companion = U.g_2.e;
        composer.e(693286680);
        startNode(composer, X_2.a(u.d_2.a.e(), U.b_2.a.k(), composer, 0), N_2.m(a0_2.n(companion, 0.0F, 1, null), 0.0F, theme.getDimens().getTextSpacing(), 0.0F, 0.0F, 13, null));
        for (int i = 0; i < days.size(); i++) {
            TimeEntryDetails day = (TimeEntryDetails) days.get(i);
            composer.e(-1210422000 + i);
            U.g_2 cell = N_2.i(u.Y_2.c(Z_2.a, companion, 1.0F, false, 2, null), H0.g_2.g(1));
            // A day becomes pressable only if clickable is set, the handler is not null and
            // day.isEnabled() holds. The picker passes false and null, so its days never get a
            // press.
            if (clickable && onEventHandler != null && day.isEnabled()) {
                // The index sent is dayOffset + i. In week 1 of a 10-item card, the third cell
                // sends 7 + 2 = 9.
                cell = q.l_2.e(cell, false, null, null, new DayPressed(onEventHandler, position, dayOffset + i), 7, null);
            }
            composer.e(-483455358);
            startNode(composer, u.n_2.a(u.d_2.a.f(), U.b_2.a.f(), composer, 0), cell);
            G_2 caption = theme.getTypography(composer, 6).getCaption();
            // Disabled days draw both their name and their number in a different colour from
            // enabled days. For today, the number's colour is replaced on the next text call.
            long dayColor = day.isEnabled() ? colors.r() : colors.E();
            p0_2.b(day.getDateShortText(), null, dayColor, 0L, null, null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, 1, 0, null, caption, composer, 0, 0, 55290);
            // Today's date number is drawn bold in the primary colour.
            p0_2.b(day.getDateNumber(), null, day.isToday() ? colors.c() : dayColor, 0L, null, day.isToday() ? z0.p_2.n.a() : null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, 1, 0, null, caption, composer, 0, 0, 55258);
            TimeEntryKt.TimeEntry(day.getTimeEntryVM(), null, composer, 8, 2);
            endNode(composer);
            composer.L();
        }
        // Closes the row opened before the loop. Each day's column was already closed inside the
        // loop.
        endNode(composer);
    }

    private static void styledText(StyledText styled, U.g_2 modifier, long color, G_2 style, I.k_2 composer) {
        // Italic and bold are set only when the StyledText asks for them. Otherwise null is passed
        // for that argument.
        Object fontStyle = styled.isItalic() ? new z0.n_2(composeshim.Shim.call("androidx.compose.ui.text.font.FontStyle", "box-impl", 1)) : null;
        Object fontWeight = styled.isBold() ? z0.p_2.n.a() : null;
        // A getMaxLines() value below 1, such as 0, is raised to 1 line.
        p0_2.b(styled.getText(), modifier, color, 0L, fontStyle, fontWeight, null, 0L, null, null, 0L, F0.q_2.a.b(), false, Math.max(1, styled.getMaxLines()), 0, null, style, composer, 0, 0, modifier == null ? 55242 : 55240);
    }

    /** Opens a start-aligned Column around the following content. */
    private static void startColumn(I.k_2 composer, U.g_2 modifier) {
        composer.e(-483455358);
        startNode(composer, u.n_2.a(u.d_2.a.f(), U.b_2.a.j(), composer, 0), modifier);
    }

    /** Emits a layout node with the measure policy and modifier, and opens its content group. */
    private static void startNode(I.k_2 composer, C_2 measurePolicy, U.g_2 modifier) {
        composer.e(-1323940314);
        // Density, layout direction and view configuration are read from the composer before the
        // node is created. They are then stored on the node, together with the measure policy,
        // through the updater.
        H0.d_2 density = (H0.d_2) composer.O(O_2.d());
        q_2 layoutDirection = (q_2) composer.O(O_2.g());
        w0_2 viewConfiguration = (w0_2) composer.O(O_2.i());
        o0.g_2.a_2 nodeCompanion = o0.g_2.j;
        x6.a_2 factory = nodeCompanion.a();
        x6.q_2 materializer = u_2.b(modifier);
        if (!(composer.w() instanceof I.e_2)) {
            I.h_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.C(factory);
        } else {
            composer.G();
        }
        composer.v();
        I.k_2 updater = N0_2.a(composer);
        N0_2.c(updater, measurePolicy, nodeCompanion.d());
        N0_2.c(updater, density, nodeCompanion.b());
        N0_2.c(updater, layoutDirection, nodeCompanion.c());
        N0_2.c(updater, viewConfiguration, nodeCompanion.f());
        composer.i();
        materializer.P(s0_2.a(s0_2.b(composer)), composer, 0);
        // Leaves one group open for the node's content, which endNode's first L closes.
        composer.e(2058660585);
    }

    /** Closes what startColumn or a row's startNode opened, in reverse order. */
    private static void endNode(I.k_2 composer) {
        // The first L answers startNode's last e, M answers its t, and the next L answers its
        // first e. The last L answers the e the caller made before startNode, or the one inside
        // startColumn. A startNode without that caller e would leave the composer unbalanced.
        composer.L();
        composer.M();
        composer.L();
        composer.L();
    }

    /** Sends ItemPressed for the widget at position and the day at dayIndex of its items. */
    static final class DayPressed extends y6.o_2 implements x6.a_2 {
        /**
         * Counts from the start of the card's items, not from the week shown, because drawWeek
         * adds dayOffset before building the press.
         */
        final Function1 onEventHandler;
        final int position;
        final int dayIndex;

        DayPressed(Function1 onEventHandler, int position, int dayIndex) {
            super(0);
            this.onEventHandler = onEventHandler;
            this.position = position;
            this.dayIndex = dayIndex;
        }

        @Override
        public Object B() {
            // Each press sends a new ItemPressed with the position and dayIndex fixed when this
            // object was built.
            onEventHandler.invoke(new TimeCardAction.ItemPressed(position, dayIndex));
            return v_2.a;
        }
    }
}
