/*
 * Binds attachment view models into list rows. onCreateViewHolder inflates a row and wires its
 * click, and onBindViewHolder delegates to bindHolder, which passes the item, its position and the
 * total count to the holder. Every row click emits the same Unit on the view model's itemClicked
 * subject, so subscribers learn that a row was tapped but not which one.
 */
package app.attachment.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RecyclerAdapterBase;

import app.envelope2.AttachmentDetailViewModel;
import app.envelope2.AttachmentViewModel;
import app.ui.binding.ListItemBinding;

import kotlin.Unit;

public final class AttachmentAdapter extends RecyclerAdapterBase {

    private final AttachmentDetailViewModel attachmentViewModel;

    public AttachmentAdapter(AttachmentDetailViewModel viewModel) {
        super();
        this.attachmentViewModel = viewModel;
    }

    private static void onAddClicked(@NonNull final AttachmentAdapter adapter, final View view)  {
        adapter.attachmentViewModel.getSubjects().getItemClicked().onNext(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((AttachmentDetailViewHolder) holder, position);
    }

    public void bindHolder(@NonNull AttachmentDetailViewHolder holder, int position) {

        // Each entry of getItems() must be an AttachmentViewModel, because any other type fails
        // this cast.
        holder.bindData(
                (AttachmentViewModel) this.getItems().get(position),
                position,
                this.getItemCount()
        );
    }

    @NonNull
    @Override
    public AttachmentDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the row itself.
        ListItemBinding cellView = ListItemBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false);

        // The listener is set once per created holder, not per bind, so it stays in place when the
        // holder is reused for another position.
        cellView.item.setOnClickListener(view -> onAddClicked(this, view));

        // Create holder
        return new AttachmentDetailViewHolder(cellView, parent.getContext());
    }
}
