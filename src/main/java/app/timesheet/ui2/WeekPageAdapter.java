/*
 * Shows the timecards of one week page, with one TimeRowToolbarHolder per TimeCardViewState in the
 * inherited item list. Holders are built on a view inflated by a RowFactory and wrapped in
 * MotionScreenBinding, and each receives the adapter's Lifecycle. bindRow binds the card state and
 * wraps selectAction so that a selection from a nested time row arrives as a TimeEntryIndexPath
 * paired with its payload.
 */
package app.timesheet.ui2;

import app.ui.common.ItemClickListener;

import app.rx.DisposableExtensions;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MotionScreenBinding;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import recycler.BaseRowAdapter;
import recycler.RowFactory;
import recycler.RowPreparer;

import app.timesheet2.TimeCardViewState;
import app.timesheet2.TimeEntryIndexPath;

import app.timesheet.edit.PageStateHolder;

public final class WeekPageAdapter extends BaseRowAdapter implements RowPreparer {
  private final PageStateHolder weekPageViewModel;
  private final ItemClickListener selectAction;
  private final Lifecycle lifecycle;
  /**
   * Created once with a fixed layout id; inflateRowView and onPrepareViewType both delegate to it.
   */
  private final RowFactory rowFactory;

  public WeekPageAdapter(PageStateHolder weekPageViewModel, ItemClickListener selectAction, Lifecycle lifecycle) {
    super();
    this.weekPageViewModel = weekPageViewModel;
    this.selectAction = selectAction;
    this.lifecycle = lifecycle;
    this.rowFactory = new RowFactory(2131558692);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    this.bindRow((TimeRowToolbarHolder)viewHolder, position);
  }

  public View inflateRowView(ViewGroup parent) {
    return this.rowFactory.inflate(parent);
  }

  public void bindRow(TimeRowToolbarHolder holder, int position) {
    // getOrNull yields null for an out-of-range position; in that case the holder keeps whatever
    // it showed before.
    final TimeCardViewState timeCardState = (TimeCardViewState)CollectionsKt.getOrNull(this.getItems(), position);
    if (timeCardState == null) {
      return;
    } else {
      // Turns a row-level selection into an index path that also carries the page position
      holder.bind(timeCardState, this.weekPageViewModel, DisposableExtensions.compose(this.selectAction, (Function1)(new Function1<Triple, Pair>() {
        public final Pair invoke(Triple it) {
          // Example: card position 1 with Triple(2, 3, x) from its rows gives
          // Pair(TimeEntryIndexPath(1, 2, 3), x). The first two Triple elements must be Numbers,
          // or the casts fail.
          return new Pair(new TimeEntryIndexPath(position, ((Number)it.getFirst()).intValue(), ((Number)it.getSecond()).intValue()), it.getThird());
        }
      })));
    }
  }

  @Override
  public TimeRowToolbarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MotionScreenBinding binding = (MotionScreenBinding)MotionScreenBinding.bind(this.inflateRowView(parent));
    return new TimeRowToolbarHolder(binding, parent, this.lifecycle);
  }

  @Override
  public void onPrepareViewType(ViewGroup root, int viewType) {
    // Preparing a view type is left entirely to the row factory.
    this.rowFactory.onPrepareViewType(root, viewType);
  }
}
