/*
 * Lists the time rows of one timecard in a RecyclerView, with one TimeRowViewHolder per row view
 * model of the current TimeCardViewState. setViewModels swaps in the view state, the page state
 * holder and the click listener, then redraws. bindRow hands each holder its row view model plus a
 * listener that prepends the row position to every selection. Each created holder is also added as
 * an observer of the adapter's Lifecycle.
 */
package app.timesheet.ui2;

import app.ui.common.ItemClickListener;

import app.rx.DisposableExtensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.openair.android.ui.timesheet.timerow.TimeRowViewHolder;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import app.timesheet2.TimeCardViewState;
import app.timesheet2.TimeRowViewModel;

import app.timesheet.edit.PageStateHolder;

public final class TimeRowAdapter extends RecyclerView.Adapter {
  private final Lifecycle lifecycle;
  /**
   * Replaced on every setViewModels call; getItemCount and bindRow read it directly.
   */
  private TimeCardViewState timeCardViewModel;
  private PageStateHolder weekPageViewModel;
  private ItemClickListener selectAction;

  public TimeRowAdapter(Lifecycle lifecycle) {
    super();
    this.lifecycle = lifecycle;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    this.bindRow((TimeRowViewHolder)viewHolder, position);
  }

  public final void setViewModels(TimeCardViewState viewModel, PageStateHolder weekPageViewModel, ItemClickListener selectAction) {
    this.timeCardViewModel = viewModel;
    this.weekPageViewModel = weekPageViewModel;
    this.selectAction = selectAction;
    // Every row is refreshed, because the whole view state may have been replaced, not just single
    // rows.
    this.notifyDataSetChanged();
  }

  public void bindRow(TimeRowViewHolder holder, int position) {
    // With no row view models nothing is bound; otherwise the adapter position indexes the row
    // view model list directly.
    if (!this.timeCardViewModel.getTimeRowViewModels().isEmpty()) {
      TimeRowViewModel timeRowViewModel = (TimeRowViewModel)this.timeCardViewModel.getTimeRowViewModels().get(position);
      ItemClickListener action = this.selectAction;
      // Prefixes each selection coming from the row with this row's position
      holder.bind(timeRowViewModel, DisposableExtensions.compose(action, (Function1)(new Function1<Pair, Triple>() {
        public final Triple invoke(Pair it) {
          // Example: row 2 receiving Pair(3, x) passes Triple(2, 3, x) on to the listener.
          return new Triple(Integer.valueOf(position), it.getFirst(), it.getSecond());
        }
      })));
    }
  }

  @Override
  public TimeRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A holder captures the page state holder that is current when it is created, and keeps it
    // when it is later rebound.
    PageStateHolder weekPageViewModel = this.weekPageViewModel;
    View view = LayoutInflater.from(parent.getContext()).inflate(2131558694, parent, false);
    TimeRowViewHolder viewHolder = new TimeRowViewHolder(weekPageViewModel, view);
    // Each new holder is registered with the shared Lifecycle so it receives that lifecycle's
    // events.
    this.lifecycle.addObserver(viewHolder);
    return viewHolder;
  }

  @Override
  public int getItemCount() {
    return this.timeCardViewModel.getTimeRowViewModels().size();
  }
}
