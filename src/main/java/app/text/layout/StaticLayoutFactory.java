/*
 * Builds a StaticLayout from a FormFields parameter object. It copies the text, paint, width,
 * alignment, ellipsis, spacing, break and indent settings onto a StaticLayout.Builder, and applies
 * line-break styles only on API 33 and above. A second method reports whether a built layout uses
 * fallback line spacing: from T onward it asks the layout, and on earlier releases it echoes the
 * caller's flag.
 */
package app.text.layout;

import android.os.Build;
import android.text.StaticLayout;
import androidx.core.os.BuildCompat;
import kotlin.jvm.internal.Intrinsics;

final class StaticLayoutFactory implements EnvelopeHeader {
    public StaticLayoutFactory() {
    }

    @Override
    public StaticLayout create(FormFields formFields) {
        Intrinsics.checkNotNullParameter(formFields, "params");
        // Text range, paint and width are fixed at obtain; the setters below only adjust the
        // builder before build runs.
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(formFields.getText(), formFields.getStart(), formFields.getEnd(), formFields.getPaint(), formFields.getWidth());
        int sdkInt = Build.VERSION.SDK_INT;
        obtain.setTextDirection(formFields.getTextDirection());
        obtain.setAlignment(formFields.getAlignment());
        obtain.setMaxLines(formFields.getMaxLines());
        obtain.setEllipsize(formFields.getEllipsize());
        obtain.setEllipsizedWidth(formFields.getEllipsizedWidth());
        obtain.setLineSpacing(formFields.getLineSpacingAdd(), formFields.getLineSpacingMultiplier());
        obtain.setIncludePad(formFields.isIncludePad());
        obtain.setBreakStrategy(formFields.getBreakStrategy());
        obtain.setHyphenationFrequency(formFields.getHyphenationFrequency());
        obtain.setIndents(formFields.getLeftIndent(), formFields.getRightIndent());
        Intrinsics.checkNotNullExpressionValue(obtain, "this");
        JustificationHelper.applyJustificationMode(obtain, formFields.getJustificationMode());
        Intrinsics.checkNotNullExpressionValue(obtain, "this");
        FallbackLineSpacingHelper.applyUseLineSpacingFromFallbacks(obtain, formFields.isUseLineSpacingFromFallbacks());
        // Line-break style and word style pass through TimesheetItem only from API 33; on older
        // versions they are not applied.
        if (sdkInt >= 33) {
            Intrinsics.checkNotNullExpressionValue(obtain, "this");
            TimesheetItem.applyLineBreakConfig(obtain, formFields.getLineBreakStyle(), formFields.getLineBreakWordStyle());
        }
        StaticLayout build = obtain.build();
        Intrinsics.checkNotNullExpressionValue(build, "obtain(params.text, para\u2026  }\n            }.build()");
        return build;
    }

    @Override
    public boolean shouldUseLineSpacingFromFallbacks(StaticLayout staticLayout, boolean useFallbackLineSpacing) {
        Intrinsics.checkNotNullParameter(staticLayout, "layout");
        // On older releases the layout is not queried, and the caller's flag is returned
        // unchanged.
        if (BuildCompat.isAtLeastT()) {
            return TimesheetItem.usesLineSpacingFromFallbacks(staticLayout);
        }
        return useFallbackLineSpacing;
    }
}
