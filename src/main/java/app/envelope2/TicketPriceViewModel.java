/*
 * Presents the price part of a ticket form as its own form view model, built on an existing
 * TicketFormViewModel. Its sections are the base form's sections reduced to one titled section of
 * currency and quantity fields. validationStream and updateOptions are built from those titled
 * sections alone. It installs the base form's own Input object and reuses most base output
 * streams, while ticketTotal carries the price calculation label read from the full base sections.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.FormEntityApi;
import app.data.contracts.ListenerMarker;
import app.di.ViewModelRegistry;
import app.form3.FormViewModel;
import app.form3.FormViewModelBase;
import app.util.StringUtilsKt;
import com.oracle.openair.mobile.FormName;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketPriceViewModel extends FormViewModelBase {
	public EntityLocalizer readStringResourceUseCase;
	public Observable ticketTotal;
  /**
   * Source of almost every stream. It is assigned first in the constructor because bindStreams
   * reads it.
   */
  private final TicketFormViewModel baseFormViewModel;

  public static final Companion Companion = new Companion(null);
  public ListenerMarker formUseCase;

	public TicketPriceViewModel(FormName formName, TicketFormViewModel baseFormViewModel) {
		super(formName, false, null, 4, null);
		Intrinsics.checkNotNullParameter(formName, "formName");
		Intrinsics.checkNotNullParameter(baseFormViewModel, "baseFormViewModel");
		this.baseFormViewModel = baseFormViewModel;
		ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
		if (registry != null) {
			registry.inject(this);
		}
		// Runs last, because bindStreams reads baseFormViewModel and readStringResourceUseCase,
		// whose getter throws if the registry was absent and the field was never set.
		bindStreams();
	}

	@Override
	public FormEntityApi getFieldUseCase() {
		return getFormUseCase();
	}

  public ListenerMarker getFormUseCase() {
    ListenerMarker listenerMarker = formUseCase;
    if (listenerMarker != null) {
      return listenerMarker;
    }
    Intrinsics.throwUninitializedPropertyAccessException("formUseCase");
    return null;
  }

  public EntityLocalizer getReadStringResourceUseCase() {
    EntityLocalizer entityLocalizer = readStringResourceUseCase;
		if (entityLocalizer != null) {
			return entityLocalizer;
		}
		Intrinsics.throwUninitializedPropertyAccessException("readStringResourceUseCase");
		return null;
	}

	/**
	 * Throws until bindStreams has assigned ticketTotal; the constructor does that.
	 */
	public Observable getTicketTotal() {
		Observable observable = this.ticketTotal;
		if (observable != null) {
			return observable;
		}
		Intrinsics.throwUninitializedPropertyAccessException("ticketTotal");
		return null;
	}

	public void setTicketTotal(Observable observable) {
		Intrinsics.checkNotNullParameter(observable, "<set-?>");
		this.ticketTotal = observable;
	}

	@Override
	public void bindStreams() {
		super.bindStreams();

		// The price section's title comes from the "EditTitle_price_calculation" resource through
		// readStringResourceUseCase, while the screen title below uses the inherited
		// getReadResourceStringUseCase.
		P5.l_2 titledSections = Companion.titledPriceSection(baseFormViewModel, StringUtilsKt.readResourceString("EditTitle_price_calculation", getReadStringResourceUseCase()));

		// The total text is read from the unfiltered sections of the base form.
		Observable ticketTotal = baseFormViewModel.getOutput().getSections().map(PriceCalculationTextMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(ticketTotal, "map(...)");
		setTicketTotal(ticketTotal);

		// SectionItemsMapper and then SectionValidityMapper are handed in turn to V on the titled
		// sections, and EnabledStateMapper is then applied to produce ENABLED or DISABLED for
		// updateOptions.
		P5.l_2 validationStream = titledSections.V(SectionItemsMapper.INSTANCE).V(SectionValidityMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(validationStream, "map(...)");
		P5.l_2 updateOptions = validationStream.V(EnabledStateMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(updateOptions, "map(...)");
		String title = StringUtilsKt.readResourceString("EditTitle_price", getReadResourceStringUseCase());
		showMessage(title);
		// The same Input object as the base form is installed, so anything sent to this view
		// model's input reaches the base form's streams.
		setInput(baseFormViewModel.getInput());
		// Only a few arguments differ from the base output. The titled sections come first,
		// validationStream and updateOptions take their own places, and the cancel trigger comes
		// from the base input. Every other stream is the base form's own, in the same argument
		// order.
		setOutput(new FormViewModel.Output(titledSections, baseFormViewModel.getOutput().getFieldStates(), baseFormViewModel.getOutput().getConfirmedFields(), baseFormViewModel.getOutput().getConfirmedFieldsBatch(), baseFormViewModel.getInput().getCancelTrigger(),
				baseFormViewModel.getOutput().getSaveSucceeded(), baseFormViewModel.getOutput().getFormUpdated(), validationStream, baseFormViewModel.getOutput().getReadOnlyMode(), baseFormViewModel.getOutput().getSubmitFailNotifications(),
				baseFormViewModel.getOutput().getSavingStatus(), baseFormViewModel.getOutput().getScrollToPosition(), updateOptions, baseFormViewModel.getOutput().getAuthenticate(),
        baseFormViewModel.getOutput().getDisplayDialog(), baseFormViewModel.getOutput().getFormNotificationMessages(), baseFormViewModel.getOutput().getHeaderNotificationMessages(), baseFormViewModel.getOutput().getForceValueWithConfirmDialog(),
        baseFormViewModel.getOutput().getToast(), baseFormViewModel.getOutput().getNavigateToList(), baseFormViewModel.getOutput().getNavigateToPicker(),
				baseFormViewModel.getOutput().getShowDiscardChangesDialog()));
	}

	public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Builds the single-section stream by handing the base form's sections to V with a
     * TitledPriceSectionMapper that carries the given title.
     */
    public final P5.l_2 titledPriceSection(TicketFormViewModel baseFormViewModel, String bodySectionTitle) {
      Intrinsics.checkNotNullParameter(baseFormViewModel, "baseFormViewModel");
      Intrinsics.checkNotNullParameter(bodySectionTitle, "bodySectionTitle");
      P5.l_2 sections = baseFormViewModel.getOutput().getSections().V(new TitledPriceSectionMapper(bodySectionTitle));
      Intrinsics.checkNotNullExpressionValue(sections, "map(...)");
      return sections;
    }
  }
}
