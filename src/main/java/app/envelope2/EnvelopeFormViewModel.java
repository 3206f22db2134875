/*
 * Loads one envelope into the shared envelope form and, in edit mode, stores what the user
 * confirms. The constructor injects the two use cases and then binds; getFieldUseCase hands the
 * form envelopeFormUseCase. Binding subscribes a one-time load that reads the envelope on io and
 * feeds it to the form as its entity list. It then either marks the form read-only or subscribes
 * the save path, which pairs each confirmation with the loaded envelope's web id and stores it
 * through storeEnvelopeUseCase.
 */
package app.envelope2;

import app.core.FormEntityApi;
import app.data.contracts.Player;
import app.data.contracts.Toggleable;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.form.FormResultEntity;
import app.form.SubmitResult;
import app.scheduling.DependencyHolder;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Edit and view form of one envelope; formName tells them apart. The envelope is loaded once a
 * positive id arrives; only the edit form saves its confirmed fields.
 */
public final class EnvelopeFormViewModel extends BaseEnvelopeFormViewModel {
    public Toggleable envelopeFormUseCase;

    public Player storeEnvelopeUseCase;

    public EnvelopeFormViewModel(FormName formName, int envelopeId) {
        super(formName, envelopeId, null, 4, (DefaultConstructorMarker) null);
        // Injection must happen before bindStreams, which reads the use cases.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        // Without a registry nothing is injected, and the first getter call throws
        // UninitializedPropertyAccessException.
        if (registry != null) {
            registry.inject(this);
        }
        bindStreams();
    }

    public final Toggleable getEnvelopeFormUseCase() {
        Toggleable useCase = this.envelopeFormUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeFormUseCase");
        return null;
    }

    public final Player getStoreEnvelopeUseCase() {
        Player useCase = this.storeEnvelopeUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeEnvelopeUseCase");
        return null;
    }

    @Override
    public FormEntityApi getFieldUseCase() {
        return getEnvelopeFormUseCase();
    }

    @Override
    public void bindStreams() {
        super.bindStreams();
        // Only the first id that passes the filter loads. Later resets, even with another envelope
        // id, do nothing for this instance.
        Disposable load = getInput().getResetFormWithEntityId().filter(PositiveIntegerFilter.INSTANCE).firstElement()
                .observeOn(DependencyHolder.Companion.getSchedulers().getIo()).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Envelope envelope = getReadEnvelopeUseCase().getEntryAt((Integer) obj);
                // A missing envelope throws, as the positive id alone doesn't promise the row.
                Intrinsics.checkNotNull(envelope);
                // A one-element list. EnvelopeFieldsCombiner reads its first item for the web id,
                // so the save path depends on this shape.
                getInput().getResetForm().h(CollectionsKt.listOf(envelope));
            }
        });
        Z5.Q_2.b(load, getDisposables());
        // Forms other than editEnvelope are read-only and get no save stream.
        if (getFormName() != FormName.editEnvelope) {
            getInput().getReadOnlyMode().h(Boolean.TRUE);
            return;
        }
        // A confirmation that comes before the envelope has loaded finds no reset list and is
        // dropped. Storing runs on io.
        Disposable save = getOutput().getConfirmedFields().observeOn(DependencyHolder.Companion.getSchedulers().getIo())
                .withLatestFrom(getInput().getResetForm(), EnvelopeFieldsCombiner.INSTANCE).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                kotlin.Pair pair = (kotlin.Pair) obj;
                storeEnvelope(new FormResultEntity(EntityType.envelope, ((Number) pair.getFirst()).intValue(), (List) pair.getSecond()), getStoreEnvelopeUseCase());
            }
        });
        Z5.Q_2.b(save, getDisposables());
    }

    /**
     * Pairs the loaded envelope's web id with the confirmed fields.
     */
    static final class EnvelopeFieldsCombiner implements io.reactivex.rxjava3.functions.BiFunction {
        static final EnvelopeFieldsCombiner INSTANCE = new EnvelopeFieldsCombiner();

        @Override
        public Object apply(Object fields, Object entities) {
            // An empty reset list makes first throw NoSuchElementException.
            Envelope envelope = (Envelope) CollectionsKt.first((List) entities);
            // For a loaded envelope with web id 88 and fields F, the pair is (88, F), which
            // becomes FormResultEntity(envelope, 88, F).
            return new kotlin.Pair(envelope.getWebIdValue(), fields);
        }
    }
}
