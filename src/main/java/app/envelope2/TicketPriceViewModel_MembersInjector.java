/*
 * Fills TicketPriceViewModel's formUseCase and readStringResourceUseCase fields directly.
 * readStringResourceUseCase is read during the constructor's bindStreams, and formUseCase is read
 * whenever getFieldUseCase runs; both getters throw while their field is null.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.data.contracts.ListenerMarker;
import dagger.MembersInjector;

public abstract class TicketPriceViewModel_MembersInjector implements MembersInjector<TicketPriceViewModel> {
  public static void injectFormUseCase(TicketPriceViewModel instance, ListenerMarker formUseCase) {
    instance.formUseCase = formUseCase;
  }

  public static void injectReadStringResourceUseCase(TicketPriceViewModel instance,
      EntityLocalizer readStringResourceUseCase) {
    instance.readStringResourceUseCase = readStringResourceUseCase;
  }
}
