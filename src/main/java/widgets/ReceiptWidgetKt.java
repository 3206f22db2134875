/*
 * Builds the receipt card by emitting layout nodes by hand through helper methods. startColumn and
 * startNode open a node and endNode closes it. ReceiptWidget nests them strictly: outer column,
 * row, left column, right column. Each optional line sits between a keyed e call and an L call on
 * the composer, so the calls stay paired whether the line is drawn or not. At the end a restart
 * object is registered that calls ReceiptWidget again with the same arguments.
 */
package widgets;

import H0.q_2;

import I.N0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import app.envelope.EnvelopeWidget;
import app.model2.StyledText;
import app.model2.ViewType;
import app.ui.autosize.ExpenseInfoIconsKt;

import k6.v_2;

import kotlin.jvm.functions.Function2;

import m0.C_2;
import m0.u_2;

import theme.AppTheme;

import u.N_2;
import u.X_2;
import u.Z_2;
import u.a0_2;

import u0.G_2;

/**
 * Compose UI for one receipt (a pinned receipt on the dashboard, or a receipt draft): the optional
 * widget name line, then the receipt name, client/project and note lines, date, owner and label on
 * the left; the content slot (Draft only), the total and the expense icons on the right.
 */
public abstract class ReceiptWidgetKt {
    /**
     * Bit 4 of defaults marks label as left out (null, no label line). content is drawn only for
     * ViewType.Draft.
     */
    public static final void ReceiptWidget(EnvelopeWidget details, String widgetName, String label, Function2 content, ViewType type, I.k_2 composer, int changed, int defaults) {
        y6.n_2.k(details, "details");
        y6.n_2.k(widgetName, "widgetName");
        y6.n_2.k(type, "type");
        I.k_2 $composer = composer.r(-1893120547);
        // For example, defaults 4 makes the label null even when one was passed, and defaults 0
        // keeps the label.
        String labelText = (defaults & 4) != 0 ? null : label;
        // The same I.m_2.M check guards the I.m_2.W call at the end, so both run or neither.
        if (I.m_2.M()) {
            I.m_2.X(-1893120547, changed, -1, "widgets.ReceiptWidget (ReceiptWidget)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        androidx.compose.material3.N_2.Colors colors = androidx.compose.material3.N_2.a.a($composer, androidx.compose.material3.N_2.b);
        U.g_2.a_2 companion = U.g_2.e;
        // Opens the outer column with start alignment. The last of the four endNode calls closes
        // it.
        startColumn($composer, a0_2.n(companion, 0.0F, 1, null), 0);
        $composer.e(-1893120100);
        // An empty widget name (drafts) draws no name line.
        if (widgetName.length() > 0) {
            WidgetNameKt.WidgetName(widgetName, companion, $composer, 0, 2);
        }
        $composer.L();
        $composer.e(693286680);
        // The row builds its own measure policy instead of going through startColumn, then emits
        // it through startNode the same way.
        C_2 rowMeasurePolicy = X_2.a(u.d_2.a.e(), U.b_2.a.k(), $composer, 0);
        startNode($composer, rowMeasurePolicy, a0_2.n(companion, 0.0F, 1, null));
        Z_2 rowScope = Z_2.a;
        // The left column's modifier carries the theme's horizontal spacing. The endNode after the
        // label line closes this column.
        startColumn($composer, N_2.m(u.Y_2.c(rowScope, companion, 1.0F, false, 2, null), 0.0F, 0.0F, theme.getDimens().getHorizontalSpacing(), 0.0F, 11, null), 0);
        // detailStyle is read once and shared by the client/project, note, date and owner lines,
        // while the name, label and total each read their own style.
        G_2 detailStyle = theme.getTypography($composer, 6).getDetail();
        // The name is always drawn on one line, in the same colors.p() colour as the total. All
        // detail lines use colors.r().
        text(details.getName(), 1, false, false, colors.p(), theme.getTypography($composer, 6).getTitle(), $composer);
        $composer.e(-1893119311);
        // Client/project and note keep their own maxLines, italic and bold through styledText. The
        // date and owner lines are plain single lines.
        if (details.getClientProject() != null && details.getClientProject().getText().length() > 0) {
            styledText(details.getClientProject(), colors.r(), detailStyle, $composer);
        }
        $composer.L();
        $composer.e(-1893119112);
        if (details.getNote() != null && details.getNote().getText().length() > 0) {
            styledText(details.getNote(), colors.r(), detailStyle, $composer);
        }
        $composer.L();
        $composer.e(-1893118913);
        if (details.getDate().length() > 0) {
            text(details.getDate(), 1, false, false, colors.r(), detailStyle, $composer);
        }
        $composer.L();
        $composer.e(-1893118714);
        if (details.getOwnerName().length() > 0) {
            text(details.getOwnerName(), 1, false, false, colors.r(), detailStyle, $composer);
        }
        $composer.L();
        $composer.e(-1893118515);
        // This checks labelText rather than label, so the defaults bit can hide a label that was
        // passed.
        if (labelText != null && labelText.length() > 0) {
            text(labelText, 1, false, false, colors.r(), theme.getTypography($composer, 6).getCaption(), $composer);
        }
        $composer.L();
        endNode($composer);
        // alignEnd 1 gives this right-hand column end alignment.
        startColumn($composer, companion, 1);
        $composer.e(-1893118120);
        // Only draft cards carry the caller's menu content.
        if (type == ViewType.Draft && content != null) {
            content.invoke($composer.c, 0);
        }
        $composer.L();
        text(details.getTotal(), 1, false, false, colors.p(), theme.getTypography($composer, 6).getAmount(), $composer);
        // ExpenseInfoIcons takes an I.Composer, so composerOf adapts the composer first. The icons
        // get the attachments total and the notes flag.
        ExpenseInfoIconsKt.ExpenseInfoIcons(U.g_2.e, details.getAttachmentsTotal(), 0, details.getHasNotes(), false, false, composerOf($composer), 0, 48);
        // These three calls close the right column, then the row, then the outer column. Four
        // nodes opened, four closed.
        endNode($composer);
        endNode($composer);
        endNode($composer);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        q0_2 restartScope = $composer.y();
        // When the composer returns no restart scope, nothing is registered.
        if (restartScope != null) {
            final class ReceiptWidgetRestart extends y6.o_2 implements Function2 {
                ReceiptWidgetRestart() {
                    super(2);
                }

                public final void restart(I.k_2 nextComposer, int force) {
                    // The original label and defaults are passed, so labelText is worked out again
                    // on each restart. changed goes through k0_2.a with its lowest bit set.
                    ReceiptWidgetKt.ReceiptWidget(details, widgetName, label, content, type, nextComposer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    restart((I.k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new ReceiptWidgetRestart());
        }
    }

    private static I.Composer composerOf(I.k_2 composer) {
        // An I.Composer passes through unchanged. Any other composer is wrapped around its c
        // field.
        return composer instanceof I.Composer ? (I.Composer) composer : new I.Composer(composer.c);
    }

    private static void styledText(StyledText styled, long color, G_2 style, I.k_2 composer) {
        text(styled.getText(), styled.getMaxLines(), styled.isItalic(), styled.isBold(), color, style, composer);
    }

    /** Text with the given colour and style, cut with an ellipsis after maxLines (at least one). */
    private static void text(String text, int maxLines, boolean italic, boolean bold, long color, G_2 style, I.k_2 composer) {
        // Italic and bold are independent, and each is null when off.
        Object fontStyle = italic ? new z0.n_2(composeshim.Shim.call("androidx.compose.ui.text.font.FontStyle", "box-impl", 1)) : null;
        Object fontWeight = bold ? z0.p_2.n.a() : null;
        // maxLines below 1 is raised to 1, so a StyledText with maxLines 0 still draws one line.
        p0_2.b(text, null, color, 0L, fontStyle, fontWeight, null, 0L, null, null, 0L, F0.q_2.a.b(), false, Math.max(1, maxLines), 0, null, style, composer, 0, 0, 55242);
    }

    /** Opens a Column (start aligned, or end aligned when alignEnd is 1) around the following content. */
    private static void startColumn(I.k_2 composer, U.g_2 modifier, int alignEnd) {
        composer.e(-483455358);
        // Any alignEnd other than 1 gives start alignment.
        C_2 columnMeasurePolicy = u.n_2.a(u.d_2.a.f(), alignEnd == 1 ? U.b_2.a.i() : U.b_2.a.j(), composer, 0);
        startNode(composer, columnMeasurePolicy, modifier);
    }

    /** Emits a layout node with the measure policy and modifier, and opens its content group. */
    private static void startNode(I.k_2 composer, C_2 measurePolicy, U.g_2 modifier) {
        composer.e(-1323940314);
        // Density, layout direction and view configuration are read from the composer, then
        // written to the new node through the updater together with the measure policy.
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
        // The modifier's materializer runs only after the node's values are written.
        materializer.P(s0_2.a(s0_2.b(composer)), composer, 0);
        composer.e(2058660585);
    }

    /** Closes what startColumn or a row's startNode opened, in reverse order. */
    private static void endNode(I.k_2 composer) {
        // The three L calls balance three keyed e calls. For a column those are one in startColumn
        // and two in startNode. For the row they are the e(693286680) call plus the two in
        // startNode.
        composer.L();
        composer.M();
        composer.L();
        composer.L();
    }
}
