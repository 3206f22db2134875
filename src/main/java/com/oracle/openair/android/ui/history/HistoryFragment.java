/*
 * Lists the history notes of the record named in the navigation arguments, under the title the
 * view model gives. The view model is built from the note type and a date format taken from Koin.
 * Its notes output fills the RecyclerView adapter and its title output sets the title, both
 * observed on the main thread. Subscriptions are made per view and cleared in onDestroyView, and
 * refreshContent does nothing.
 */
package com.oracle.openair.android.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.OpenAirBaseFragment;
import com.oracle.openair.mobile.HistoryNoteType;

import java.text.SimpleDateFormat;
import java.util.List;

import app.core.DateFormatter;
import app.di.ServiceLocator;
import app.history.HistoryAdapter;
import app.history.HistoryFragmentArgs;
import app.history2.HistoryNoteViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Reflection;

/**
 * The history notes of one timesheet or envelope (arguments: HistoryFragmentArgs): a list of the
 * notes, newest first, and, for a timesheet, its name as the title.
 */
public final class HistoryFragment extends OpenAirBaseFragment {
    /**
     * Created with the fragment, so a recreated view reuses the same adapter and its items.
     */
    private final HistoryAdapter adapter = new HistoryAdapter();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private HistoryNoteViewModel historyViewModel;

    @Override
    protected void refreshContent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        RecyclerView list = view.findViewById(R.id.history_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HistoryFragmentArgs args = HistoryFragmentArgs.fromBundle(requireArguments());
        HistoryNoteType type = args.getType();
        // Scoped to this fragment, so the factory runs only the first time and a recreated view
        // gets the same model.
        historyViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                DateFormatter dateFormatter = (DateFormatter) ServiceLocator.INSTANCE.getKoin().get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
                // The format is read from the settings in the database, which is kept off the main thread.
                SimpleDateFormat dateFormat = io.reactivex.rxjava3.core.Single.fromCallable(() -> dateFormatter.getDateFormat(true)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
                return modelClass.cast(new HistoryNoteViewModel(type, dateFormat));
            }
        }).get(HistoryNoteViewModel.class);
        subscriptions.add(historyViewModel.getOutputs().getHistoryNotes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notes -> adapter.setItems((List) notes)));
        subscriptions.add(historyViewModel.getOutputs().getTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(title -> setTitle((CharSequence) title, null)));
        // The record is selected after both subscriptions are in place.
        historyViewModel.select(args.getRecordId());
    }

    @Override
    public void onDestroyView() {
        // clear() rather than dispose(), so the same container takes the next view's
        // subscriptions.
        subscriptions.clear();
        super.onDestroyView();
    }
}
