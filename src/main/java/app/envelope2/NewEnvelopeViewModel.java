/*
 * Drives the form for creating an envelope. Construction injects two use cases from the registry
 * and then binds streams. The envelope form use case is enabled, each list of confirmed fields
 * becomes an envelope entity with id 0 stored through storeEnvelopeUseCase, and a "new_envelope"
 * message is shown. getFieldUseCase hands the same envelope form use case to the base form logic.
 */
package app.envelope2;

import app.core.FormEntityApi;
import app.data.contracts.Player;
import app.data.contracts.Toggleable;
import app.scheduling.DependencyHolder;
import app.di.ViewModelRegistry;
import app.form.FormResultEntity;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.util.StringUtilsKt;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

public final class NewEnvelopeViewModel extends BaseEnvelopeFormViewModel {
  public Player storeEnvelopeUseCase;

  public Toggleable envelopeFormUseCase;

	@Inject
	public NewEnvelopeViewModel() {
		super(FormName.newEnvelope, 0, null, 4, null);
		// Injection must finish before bindStreams: both getters below throw
		// UninitializedPropertyAccessException while their field is null, which happens when no
		// registry instance exists.
		ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
		if (registry != null) {
			registry.inject(this);
		}
		bindStreams();
	}

  public Toggleable getEnvelopeFormUseCase() {
    Toggleable toggleable = this.envelopeFormUseCase;
		if (toggleable != null) {
			return toggleable;
		}
		Intrinsics.throwUninitializedPropertyAccessException("envelopeFormUseCase");
		return null;
	}

	public Player getStoreEnvelopeUseCase() {
		Player player = this.storeEnvelopeUseCase;
		if (player != null) {
			return player;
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

		getEnvelopeFormUseCase().setEnabled(true);

		// Confirmed fields are stored off the main thread, as the edit form stores them: the submit
		// reads the database and calls the server.
		Disposable disposableObserver = getOutput().getConfirmedFields().observeOn(DependencyHolder.Companion.getSchedulers().getIo()).subscribe(new Consumer() {
			@Override
			public void accept(Object obj) {
				submitEnvelope((List) obj);
			}

			public final void submitEnvelope(List<FormResultField> it) {
				Intrinsics.checkNotNullParameter(it, "it");
				// Every emission is stored as a separate envelope entity, and storeEnvelopeUseCase
				// is read at each emission, not once when subscribing.
				storeEnvelope(new FormResultEntity(EntityType.envelope, 0, it), NewEnvelopeViewModel.this.getStoreEnvelopeUseCase());
			}
		});
		Intrinsics.checkNotNullExpressionValue(disposableObserver, "subscribe(...)");
		Z5.Q_2.b(disposableObserver, getDisposables());

		// The message text is looked up by the "new_envelope" resource key through the inherited
		// string use case.
		String readResourceString = StringUtilsKt.readResourceString("new_envelope", getReadResourceStringUseCase());
		showMessage(readResourceString);
	}
}
