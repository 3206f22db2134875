/*
 * Recycler adapter for envelope rows. It inflates an envelope header item for each row and wraps
 * it in an EnvelopeItemViewHolder that shares one menu view model. It binds each row by position
 * from the base class's items and hands section headers to a SectionHeaderBinder.
 */
package envelope.list;

import adapter.RecyclerAdapterBase;
import adapters.SectionHeaderAdapter;
import adapters.SectionHeaderBinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EnvelopeHeaderItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.history2.TimesheetMenuViewModel;

import app.envelope2.EnvelopeListItemViewModel;

public final class EnvelopeMenuAdapter extends RecyclerAdapterBase implements SectionHeaderAdapter {

  /**
   * The same instance goes to every holder, so all rows drive one menu view model.
   */
  private final TimesheetMenuViewModel menuViewModel;
  private final SectionHeaderBinder headerAdapter;

  public EnvelopeMenuAdapter(TimesheetMenuViewModel timesheetMenuViewModel) {

    super();

    Intrinsics.checkNotNullParameter(timesheetMenuViewModel, "menuViewModel");

    this.menuViewModel = timesheetMenuViewModel;
    // Headers are built from one fixed layout resource, set once here.
    this.headerAdapter = new SectionHeaderBinder(2131558471);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder builds only EnvelopeItemViewHolder instances.
    bindItem((EnvelopeItemViewHolder) holder, position);
  }

  public void bindItem(EnvelopeItemViewHolder holder, int i) {

    Intrinsics.checkNotNullParameter(holder, "holder");

    // Every item must be an EnvelopeListItemViewModel; a position outside the item list fails on
    // get.
    holder.bind((EnvelopeListItemViewModel) getItems().get(i));
  }

  @Override
  public EnvelopeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    Intrinsics.checkNotNullParameter(parent, "parent");

    // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
    EnvelopeHeaderItemBinding inflate = EnvelopeHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

    return new EnvelopeItemViewHolder(this.menuViewModel, inflate);
  }

  @Override
  public void addHeader(ViewGroup parent, int index) {

    Intrinsics.checkNotNullParameter(parent, "parent");

    this.headerAdapter.addHeader(parent, index);
  }
}
