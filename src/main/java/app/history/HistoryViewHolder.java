/*
 * Holds one history row and writes a HistoryViewModel's date, action and notes into the row's
 * title, subtitle and value text views, which the constructor looks up once from the binding.
 */
package app.history;

import android.widget.TextView;

import app.history2.HistoryViewModel;

import app.ui.base.BaseViewHolder;

import app.ui.binding.HeaderRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewHolder extends BaseViewHolder {
    private final HeaderRowBinding binding;
    private TextView dateView;
    private TextView actionView;
    private TextView notesView;

    public HistoryViewHolder(HeaderRowBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        TextView textView = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "historyDate");
        this.dateView = textView;
        TextView textView2 = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "historyAction");
        this.actionView = textView2;
        TextView textView3 = binding.value;
        Intrinsics.checkNotNullExpressionValue(textView3, "historyNotes");
        this.notesView = textView3;
    }

    /**
     * Date and action are set on every bind because holders are recycled between positions; notes
     * get separate handling because they may be empty.
     */
    public final void bind(HistoryViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.dateView.setText(viewModel.getDate());
        this.actionView.setText(viewModel.getAction());
        CharSequence notes = viewModel.getNotes();
        // Empty notes hide the view (8 is View.GONE); filled notes make it visible again
        // (0 is View.VISIBLE), so a reused holder that was hidden shows its notes.
        if (notes.length() > 0) {
            this.notesView.setText(notes);
            this.notesView.setVisibility(0);
        } else {
            // Hiding leaves the previous row's notes text in place; it is overwritten the next
            // time non-empty notes are bound.
            this.notesView.setVisibility(8);
        }
    }
}
