/*
 * Fills ReceiptForm's public draftEntityMapperFactory and formSettings fields, where formSettings
 * takes an EntryUpdater. Each setter stores its argument as given, null included.
 */
package app.envelope2;

import app.core.EntryUpdater;
import app.draft.forms.DraftEntityMapperFactory;
import dagger.MembersInjector;

public abstract class TicketTabs_MembersInjector implements MembersInjector<ReceiptForm> {
  public static void injectDraftEntityMapperFactory(ReceiptForm instance,
      DraftEntityMapperFactory draftEntityMapperFactory) {
    instance.draftEntityMapperFactory = draftEntityMapperFactory;
  }

  public static void injectFormSettings(ReceiptForm instance, EntryUpdater formSettings) {
    instance.formSettings = formSettings;
  }
}
