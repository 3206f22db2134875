/*
 * A picker view model that reloads its list only after a synchronization request succeeds.
 * stateChanges builds the request from the injected SyncStateProvider and returns a stream whose
 * create callback subscribes to it. On success, it loads the list through the picker data use case
 * and emits it. The class also reports the network as always available, names the envelope clone
 * search as its search method, and builds its initial state from a plain load.
 */
package app.form3;

import app.core.SyncStateProvider;
import app.model.UiEvent;
import app.model2.StatusFlag;
import app.di.ViewModelRegistry;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import picker.PickerContract.PickerState;
import reactive.DataEmitter;
import reactive.DataStream;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

public final class SynchronizedListField extends PickerViewModel {

    public SyncStateProvider synchronizationUseCase;

    public SynchronizedListField() {
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
    }

    @Override
    public DataStream stateChanges() {
        // Built when stateChanges is called rather than when the returned stream runs, so
        // synchronizationUseCase must already be injected here or the getter throws.
        final DataStream updateObserver = getSynchronizationUseCase().createRequest(StatusFlag.All);
        final SynchronizedListField synchronizedListField = this;
        // Each run of the create callback subscribes to the same request built above.
        DataStream single = DataStream.create(resultObservable -> synchronizedListField.refreshAndPublish(updateObserver, synchronizedListField, resultObservable));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    private static final void refreshAndPublish(DataStream updateObserver, final SynchronizedListField this$0, final DataEmitter resultObservable) {
        Intrinsics.checkNotNullParameter(updateObserver, "$updateObserver");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resultObservable, "resultObservable");
        // Once synchronization reports back, reload the list and hand it to the result emitter.
        updateObserver.doOnSuccess(new Consumer() {
            @Override
            public void accept(Object value) throws IOException, ParseException {
                // Each success triggers one load and one emission, whether the result is true or
                // false.
                publishList((Boolean) value);
            }

            public final void publishList(boolean aBoolean) throws IOException, ParseException {
                // Loading only inside the success callback means the emitter receives nothing
                // until the request reports success.
                List list = (List) this$0.getPickerDataUseCase().load(this$0.getSelectionLimit(), this$0.getSelectedValue(), this$0.getPickerParams()).component1();
                resultObservable.emit(list);
            }
        }).subscribe();
    }

    public final SyncStateProvider getSynchronizationUseCase() {
        SyncStateProvider syncStateProvider = this.synchronizationUseCase;
        if (syncStateProvider != null) {
            return syncStateProvider;
        }
        // Throws UninitializedPropertyAccessException if injection has not happened, so the null
        // return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationUseCase");
        return null;
    }

    @Override
    public UiEvent getSearchMethod() {
        return UiEvent.envelopeCloneSearch;
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }

    @Override
    public PickerState createInitialState() throws IOException, ParseException {
        List list = (List) this.getPickerDataUseCase().load(this.getSelectionLimit(), this.getSelectedValue(), this.getPickerParams()).component1();
        // 15344 marks the constructor arguments that take their default values.
        PickerState state = new PickerState(this.getSelectedIndex(), this.getSelectionLimit(), this.getTitle(), list, null, null, null, false, false, false, this.getPickerParams().getModule(), null, null, null, 15344, null);
        return state;
    }
}
