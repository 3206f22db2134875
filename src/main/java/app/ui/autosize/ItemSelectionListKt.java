/*
 * Renders a column with one full-width clickable row per entry of state.getItems(), showing the
 * entry's value as text. A divider separates consecutive rows, and a Dp.g(16) spacer sits above
 * and below the list. Clicking a row sends FormPresenter.Action.ItemClicked with that entry's key
 * to onEvent. The key also labels the row's text through a semantics call, while the column gets a
 * fixed label from ItemSelectionListSemantics. A restart lambda re-runs the whole list with the
 * same state and callback.
 */
package app.ui.autosize;

import androidx.compose.ui.unit.Density;
import H0.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Applier;
import I.ComposablesKt;
import I.Composer;
import I.ComposerKt;
import I.RecomposeScopeImplKt;
import I.ScopeUpdateScope;
import I.SkippableUpdater;
import I.Updater;

import U.Alignment;
import U.Modifier;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.ViewConfiguration;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import m0.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import o0.ComposeUiNode;

import picker.FormPresenter;

import q.ClickableKt;

import r0.ColorResources_androidKt;

import s0.SemanticsModifierKt;
import s0.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import selection.ItemSelectionState;

import theme.AppTheme;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;
import u.PaddingKt;
import u.RowKt;
import u.RowScopeInstance;
import u.SizeKt;
import u.SpacerKt;

import u0.G_2;

import app.functions.Function0;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.functions.Function3;

public abstract class ItemSelectionListKt {
    /**
     * There is no skip test here: the body runs in full on every call, and i only reaches the
     * trace call and, with bit 0 set, the restart lambda.
     */
    public static final void ItemSelectionList(final ItemSelectionState state, final Function1 onEvent, Composer composer, final int i) {
        Composer restartComposer = composer.r(-1173656485);
        if (ComposerKt.M()) {
            ComposerKt.X(-1173656485, i, -1, "com.oracle.openair.android.ui.composable.reusable.ItemSelectionList (ItemSelectionList.kt:27)");
        }
        // Read once and shared by every row's text.
        long textColor = ColorResources_androidKt.a(2131100377, restartComposer, 6);
        Modifier.Companion companionModifier = Modifier.e;
        Modifier listModifier = SemanticsModifierKt.c(companionModifier, false, ItemSelectionListSemantics.INSTANCE, 1, null);
        restartComposer.e(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.j(), restartComposer, 0);
        restartComposer.e(-1323940314);
        Density density = (Density) restartComposer.O(O_2.d());
        H0.q_2 layoutDirection = (H0.q_2) restartComposer.O(O_2.g());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.O(O_2.i());
        ComposeUiNode.Companion companion = ComposeUiNode.j;
        x6.a_2 factory = companion.a();
        x6.q_2 skippableContent = LayoutKt.b(listModifier);
        if (!(restartComposer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.o()) {
            restartComposer.C(factory);
        } else {
            restartComposer.G();
        }
        restartComposer.v();
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnMeasurePolicy, companion.d());
        Updater.c(updater, density, companion.b());
        Updater.c(updater, layoutDirection, companion.c());
        Updater.c(updater, viewConfiguration, companion.f());
        restartComposer.i();
        skippableContent.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // One value feeds both spacers, keeping the top and bottom gaps equal.
        float spacerHeight = 16;
        SpacerKt.a(SizeKt.q(companionModifier, Dp.g(spacerHeight)), restartComposer, 6);
        // An empty map gives lastIndex -1, so the loop never runs and only the two spacers appear.
        // With 3 entries lastIndex is 2.
        int lastIndex = state.getItems().size() - 1;
        restartComposer.e(-1564079545);
        // Rows and dividers follow the map's entrySet order. getItems() is read twice, once for
        // size and once here, so both reads must see the same map.
        Iterator iterator = state.getItems().entrySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index can only go negative after wrapping past Integer.MAX_VALUE, which throws
            // instead of continuing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Declared final so the click and semantics lambdas of this row each bind their own
            // entry.
            final Map.Entry entry = (Map.Entry) next;
            Modifier.Companion itemModifier = Modifier.e;
            Modifier clickableModifier = ClickableKt.e(SizeKt.n(itemModifier, 0.0f, 1, null), false, null, null, new Function0() {
                @Override
                public Object B() {
                    // Keys must be Strings, otherwise the cast throws ClassCastException when the
                    // row is clicked.
                    onEvent.S(new FormPresenter.Action.ItemClicked((String) entry.getKey()));
                    return Unit.INSTANCE;
                }
            }, 7, null);
            restartComposer.e(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a.e(), Alignment.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            Density rowDensity = (Density) restartComposer.O(O_2.d());
            H0.q_2 rowLayoutDirection = (H0.q_2) restartComposer.O(O_2.g());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) restartComposer.O(O_2.i());
            ComposeUiNode.Companion rowCompanion = ComposeUiNode.j;
            x6.a_2 rowFactory = rowCompanion.a();
            x6.q_2 rowSkippableContent = LayoutKt.b(clickableModifier);
            if (!(restartComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.C(rowFactory);
            } else {
                restartComposer.G();
            }
            restartComposer.v();
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowMeasurePolicy, rowCompanion.d());
            Updater.c(rowUpdater, rowDensity, rowCompanion.b());
            Updater.c(rowUpdater, rowLayoutDirection, rowCompanion.c());
            Updater.c(rowUpdater, rowViewConfiguration, rowCompanion.f());
            restartComposer.i();
            rowSkippableContent.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Values must be Strings as well; any other type throws here while the list is drawn.
            String value = (String) entry.getValue();
            AppTheme appTheme = AppTheme.INSTANCE;
            G_2 textStyle = appTheme.getTypography(restartComposer, 6).getItemTextStyle();
            Modifier fillWidthModifier = SizeKt.n(itemModifier, 0.0f, 1, null);
            float verticalPadding = appTheme.getDimens().getItemVerticalPadding();
            // Each row is tagged with its key for tests
            p0_2.b(value, SemanticsModifierKt.c(PaddingKt.j(fillWidthModifier, appTheme.getDimens().getItemHorizontalPadding(), verticalPadding), false, new Function1() {
                @Override
                public Object S(Object obj) {
                    SemanticsPropertiesKt.J((SemanticsPropertyReceiver) obj, (String) entry.getKey());
                    return Unit.INSTANCE;
                }
            }, 1, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 65528);
            restartComposer.L();
            restartComposer.M();
            restartComposer.L();
            restartComposer.L();
            // Dividers go only between rows. With 3 entries, indices 0 and 1 get one and index 2
            // does not.
            if (index != lastIndex) {
                long dividerColor = ColorResources_androidKt.a(2131100349, restartComposer, 6);
                composeshim.Shim.call("androidx.compose.material3.DividerKt", "Divider-9IZ8Weo", composeshim.Shim.out(SizeKt.n(itemModifier, 0.0f, 1, null)), 0.0f, dividerColor, composeshim.Shim.c(restartComposer), 6, 2);
            }
            index = nextIndex;
        }
        restartComposer.L();
        SpacerKt.a(SizeKt.q(Modifier.e, Dp.g(spacerHeight)), restartComposer, 6);
        restartComposer.L();
        restartComposer.M();
        restartComposer.L();
        restartComposer.L();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Restarts with the same state and onEvent, passing i with bit 0 set.
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    ItemSelectionList(state, onEvent, (Composer) obj, RecomposeScopeImplKt.a(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
