/*
 * Gives width helpers for layout. One says whether letter spacing or scaling spans call for extra
 * padding. The other estimates the widest line-break segment: it splits the text at the locale's
 * line-break points, keeps the ten longest segments by character count in a min-heap, and measures
 * only those.
 */
package app.text.layout;

import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;

import app.text.style.LetterSpacingSpan;
import app.text.style.ScaleXSpan;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.PriorityQueue;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextWidths {
    /**
     * Orders segments by character length, shortest first, so the heap head is the one to evict.
     */
    private static final int compareByLineWidth(Pair<Integer, Integer> pair, Pair<Integer, Integer> other) {
        return (pair.getSecond().intValue() - pair.getFirst().intValue()) - (other.getSecond().intValue() - other.getFirst().intValue());
    }

    private static final boolean hasLetterSpacingOrSpans(float width, CharSequence charSequence, TextPaint textPaint) {
        // A zero width never needs padding, whatever spans or paint spacing exist.
        if (width != 0.0f) {
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (SpanUtils.hasSpanOfType(spanned, ScaleXSpan.class) || SpanUtils.hasSpanOfType(spanned, LetterSpacingSpan.class)) {
                    return true;
                }
            }
            if (textPaint.getLetterSpacing() != 0.0f) {
                return true;
            }
        }
        return false;
    }

    public static final boolean needsLetterSpacingPadding(float width, CharSequence charSequence, TextPaint textPaint) {
        return hasLetterSpacingOrSpans(width, charSequence, textPaint);
    }

    // Keeps the ten longest line-break segments and returns the widest measured one.
    public static final float maxLineWidth(CharSequence charSequence, TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        BreakIterator lineInstance = BreakIterator.getLineInstance(textPaint.getTextLocale());
        lineInstance.setText(new BoundedCharSequence(charSequence, 0, charSequence.length()));
        // Both the heap capacity and the limit are ten. Once the heap is full, a new segment
        // replaces the head only if it is strictly longer, so on a tie the earlier segment stays.
        PriorityQueue<Pair<Integer, Integer>> priorityQueue = new PriorityQueue<>(10, (left, right) -> compareByLineWidth(left, right));
        int end = 0;
        while (true) {
            int start = end;
            end = lineInstance.next();
            // BreakIterator.next returns -1, DONE, after the last boundary; empty text stops at
            // once and the result is 0.
            if (end == -1) {
                break;
            } else if (priorityQueue.size() < 10) {
                priorityQueue.add(new Pair<>(Integer.valueOf(start), Integer.valueOf(end)));
            } else {
                Pair<Integer, Integer> pair = priorityQueue.peek();
                if (pair != null && pair.getSecond().intValue() - pair.getFirst().intValue() < end - start) {
                    priorityQueue.poll();
                    priorityQueue.add(new Pair<>(Integer.valueOf(start), Integer.valueOf(end)));
                }
            }
        }
        Iterator<Pair<Integer, Integer>> it = priorityQueue.iterator();
        float maxWidth = 0.0f;
        while (it.hasNext()) {
            Pair<Integer, Integer> segment = it.next();
            // Segments are measured on the original text rather than the bounded wrapper; widths
            // 30, 55 and 48 give 55.
            maxWidth = Math.max(maxWidth, Layout.getDesiredWidth(charSequence, segment.component1().intValue(), segment.component2().intValue(), textPaint));
        }
        return maxWidth;
    }
}
