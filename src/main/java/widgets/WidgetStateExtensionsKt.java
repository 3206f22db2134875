/*
 * Derives what a widget card shows from its item kind: the action and target texts, the icon
 * resource id, the icon and card colors, and, for an empty-recent item, its pending click. Getters
 * that take a Composer read string resources or colors from composition, so they wrap their body
 * in a replaceable group and, while tracing is on, a trace section. Each switch branch opens its
 * own group under a distinct integer key. The text and icon-id getters throw
 * IllegalArgumentException for kinds they do not list, while the two color getters fall back to a
 * default branch.
 */
package widgets;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import app.model.EntityKind;

import app.model2.StyledText;

import app.dashboard.WidgetItem;
import app.dashboard.TimeCardAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions, each taking the item as its first argument; those taking a Composer
 * have to run inside composition because they open and close groups on it.
 */
public abstract class WidgetStateExtensionsKt {

    /**
     * Picks the action label by kind: Create and Upload pass true as the third StyledText
     * argument, while the open kinds and the create-entity kinds pass false; Create uses the same
     * string resource id as the create-entity kinds.
     */
    public static final StyledText getActionText(WidgetItem.Generic generic, Composer composer, int i) {
        StyledText styledText;
        Intrinsics.checkNotNullParameter(generic, "<this>");
        // The outer group spans the whole getter and, on the normal path, is closed at the bottom
        // after the inner branch group.
        composer.startReplaceableGroup(1645981475);
        // The trace section is opened and closed only while tracing is active, and the int
        // argument is passed on to the trace call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1645981475, i, -1, "com.oracle.openair.android.ui.composable.widgets.<get-actionText> (WidgetStateExtensions.kt:24)");
        }
        EntityKind kind = generic.getWidgetItemType();
        switch (kind) {
            case Create:
                composer.startReplaceableGroup(1172035675);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131951801, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            case OpenEnvelopes:
            case OpenTimesheets:
                composer.startReplaceableGroup(1172035188);
                // Both open kinds share this label.
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952236, composer, 6), false, false, 0, 14, null);
                composer.endReplaceableGroup();
                break;
            case CreateTimeCard:
            case CreateTimesheet:
            case CreateReceipt:
            case CreateReceiptDraft:
            case CreateTimeEntryDraft:
            case CreateEnvelope:
                composer.startReplaceableGroup(1172035486);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131951801, composer, 6), false, false, 0, 14, null);
                composer.endReplaceableGroup();
                break;
            case Upload:
                composer.startReplaceableGroup(1172035573);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952507, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            // Any kind not listed closes its branch group and throws IllegalArgumentException
            // naming the kind.
            default:
                composer.startReplaceableGroup(1172035760);
                composer.endReplaceableGroup();
                throw new IllegalArgumentException("Unexpected " + generic.getWidgetItemType());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return styledText;
    }

    /**
     * Create reads w() from the N_2 lookup and every other kind reads A(), so, unlike the text
     * getters, this one never throws for an unexpected kind.
     */
    public static final long getCardColor(WidgetItem widgetItem, Composer composer, int i) {
        long w;
        Intrinsics.checkNotNullParameter(widgetItem, "<this>");
        composer.startReplaceableGroup(-777508068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-777508068, i, -1, "com.oracle.openair.android.ui.composable.widgets.<get-cardColor> (WidgetStateExtensions.kt:17)");
        }
        EntityKind kind = widgetItem.getWidgetItemType();
        switch (kind) {
            case Create:
                composer.startReplaceableGroup(-155195120);
                w = androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).w();
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(-155195057);
                w = androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).A();
                composer.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return w;
    }

    /**
     * Returns the item's pending click event unchanged and needs no Composer.
     */
    public static final TimeCardAction getCardData(WidgetItem.EmptyRecent emptyRecent) {
        Intrinsics.checkNotNullParameter(emptyRecent, "<this>");
        return emptyRecent.getPendingClickEvent();
    }

    /**
     * Starts from a default id that OpenTimesheets and CreateTimesheet keep; the other listed
     * kinds overwrite it and an unlisted kind throws. Create, CreateReceiptDraft and
     * CreateTimeEntryDraft share one id, as do OpenEnvelopes and CreateEnvelope.
     */
    public static final int getIconResId(WidgetItem.Generic generic) {
        Intrinsics.checkNotNullParameter(generic, "<this>");
        EntityKind kind = generic.getWidgetItemType();
        int iconResId = 2131231135;
        switch (kind) {
            case Create:
            case CreateReceiptDraft:
            case CreateTimeEntryDraft:
                iconResId = 2131230814;
                break;
            case OpenEnvelopes:
            case CreateEnvelope:
                iconResId = 2131231077;
                break;
            case OpenTimesheets:
            case CreateTimesheet:
                break;
            case CreateTimeCard:
                iconResId = 2131231134;
                break;
            case CreateReceipt:
                iconResId = 2131231075;
                break;
            case Upload:
                iconResId = 2131231143;
                break;
            default:
                throw new IllegalArgumentException("Unexpected " + generic.getWidgetItemType());
        }
        return iconResId;
    }

    /**
     * CreateTimeCard, CreateTimesheet, CreateReceipt, CreateEnvelope and Upload read v() from the
     * N_2 lookup; every other kind, Create and the two draft kinds included, uses the current
     * LocalContentColor read through composer.consume.
     */
    public static final long getIconColor(WidgetItem.Generic generic, Composer composer, int i) {
        long u;
        Intrinsics.checkNotNullParameter(generic, "<this>");
        composer.startReplaceableGroup(-62879272);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-62879272, i, -1, "com.oracle.openair.android.ui.composable.widgets.<get-iconColor> (WidgetStateExtensions.kt:114)");
        }
        EntityKind kind = generic.getWidgetItemType();
        switch (kind) {
            case CreateTimeCard:
            case CreateTimesheet:
            case CreateReceipt:
            case CreateEnvelope:
            case Upload:
                composer.startReplaceableGroup(-1364361546);
                u = androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).v();
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(-1364361504);
                u = ((Z.D_2) composeshim.Shim.in(composer.consume(ContentColorKt.getLocalContentColor()))).u();
                composer.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return u;
    }

    /**
     * Gives the target text per kind: Create and Upload get an empty StyledText, built after their
     * group closes, each other listed kind gets its own string resource, and an unlisted kind
     * throws.
     */
    public static final StyledText getTargetText(WidgetItem.Generic generic, Composer composer, int i) {
        StyledText styledText;
        Intrinsics.checkNotNullParameter(generic, "<this>");
        composer.startReplaceableGroup(1352333229);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1352333229, i, -1, "com.oracle.openair.android.ui.composable.widgets.<get-targetText> (WidgetStateExtensions.kt:40)");
        }
        EntityKind kind = generic.getWidgetItemType();
        switch (kind) {
            case Create:
            case Upload:
                composer.startReplaceableGroup(-876633420);
                composer.endReplaceableGroup();
                styledText = new StyledText("", false, false, 0, 14, null);
                break;
            case OpenEnvelopes:
                composer.startReplaceableGroup(-876633812);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952247, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            case OpenTimesheets:
                composer.startReplaceableGroup(-876634797);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952264, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            case CreateTimeCard:
                composer.startReplaceableGroup(-876634613);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952255, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            case CreateTimesheet:
                composer.startReplaceableGroup(-876634980);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952262, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            case CreateReceipt:
                composer.startReplaceableGroup(-876633991);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952252, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            case CreateReceiptDraft:
                composer.startReplaceableGroup(-876634431);
                // The two draft kinds pass 2 and 2 as the last two numeric arguments, where the
                // other labelled kinds pass 0 and 10.
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952250, composer, 6), false, true, 2, 2, null);
                composer.endReplaceableGroup();
                break;
            case CreateTimeEntryDraft:
                composer.startReplaceableGroup(-876634209);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952258, composer, 6), false, true, 2, 2, null);
                composer.endReplaceableGroup();
                break;
            case CreateEnvelope:
                composer.startReplaceableGroup(-876633629);
                styledText = new StyledText(StringResources_androidKt.stringResource(2131952245, composer, 6), false, true, 0, 10, null);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(-876633384);
                composer.endReplaceableGroup();
                throw new IllegalArgumentException("Unexpected " + generic.getWidgetItemType());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return styledText;
    }
}
