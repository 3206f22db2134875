package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of the app's list row holders; each subclass binds its own item type.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /** Subscriptions of the current bind; a holder clears them when it is bound again. */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public BaseViewHolder(View itemView) {
        super(itemView);
        y6.n_2.k(itemView, "itemView");
    }

    public final io.reactivex.rxjava3.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }
}
