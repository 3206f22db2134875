/*
 * Applies SettingsView updates to the injected EntryRecord. Each setter writes one record
 * property, while refresh and clearSelection call reset and markClean. setTitle also forwards the
 * text to the injected MessageListener before stamping the record's date. View method names do not
 * match the record setters they call (setPageSize sets duration, setTooltip sets status,
 * setEditable sets locked), so the pairs here are the contract.
 */
package app.timesheet;

import app.attachment.LoginSessionData;
import app.core.MessageListener;
import app.core.SettingsView;
import app.di.ComponentRegistry;
import app.forms.EntryRecord;
import app.model2.TimeEntryMode;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public class SettingsWriter implements SettingsView {

  public EntryRecord settingsRepository;

  public MessageListener editKeyChainUseCase;

  /**
   * Dependencies come from ComponentRegistry when it exists, otherwise from the factory; any
   * setter called before then throws from the getters.
   */
  public SettingsWriter() {
    ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
    if (registry != null) {
      registry.inject(this);
    }
  }

  @Override
  public void setAutoSyncEnabled(boolean isEnd) {
    getSettingsRepository().setApproved(isEnd);
  }

  @Override
  public void setFilterEnabled(boolean enabled) {
    getSettingsRepository().setSubmitted(enabled);
  }

  @Override
  public void setPageSize(int pageSize) {
    getSettingsRepository().setDuration(pageSize);
  }

  @Override
  public void refresh() {
    getSettingsRepository().reset();
  }

  @Override
  public void setTitle(String description) {
    // Null is forwarded as an empty string, so the listener always gets a non-null value. The date
    // then records whether a title was given: the current time for any non-null text, even an
    // empty one, and epoch 0 for null.
    getEditKeyChainUseCase().onMessage(description == null ? "" : description);
    // The message goes out before the date is set, so if the listener throws, the date stays
    // unchanged.
    if (description != null) {
      getSettingsRepository().setDate(new Date());
    } else {
      getSettingsRepository().setDate(new Date(0L));
    }
  }

  public final MessageListener getEditKeyChainUseCase() {
    MessageListener messageListener = this.editKeyChainUseCase;
    if (messageListener != null) {
      return messageListener;
    }
    // Throws UninitializedPropertyAccessException; the return null is not reached.
    Intrinsics.throwUninitializedPropertyAccessException("editKeyChainUseCase");
    return null;
  }

  @Override
  public void clearSelection() {
    getSettingsRepository().markClean();
  }

  public final EntryRecord getSettingsRepository() {
    EntryRecord entryRecord = this.settingsRepository;
    if (entryRecord != null) {
      return entryRecord;
    }
    Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
    return null;
  }

  @Override
  public void setVisible(boolean visible) {
    getSettingsRepository().setBillable(visible);
  }

  @Override
  public void setTabIndex(int tabIndex) {
    getSettingsRepository().setWebId(tabIndex);
  }

  @Override
  public void setEditable(boolean editable) {
    getSettingsRepository().setLocked(editable);
  }

  @Override
  public void setSortOrder(LoginSessionData session) {
    // The object and String setters reject null before writing; the primitive setters need no
    // check.
    Intrinsics.checkNotNullParameter(session, "session");
    getSettingsRepository().setCustomFields(session);
  }

  @Override
  public void setHighlighted(boolean highlighted) {
    getSettingsRepository().setNew(highlighted);
  }

  @Override
  public void setSubtitle(String codeVerifier) {
    Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
    getSettingsRepository().setDescription(codeVerifier);
  }

  @Override
  public void setViewMode(TimeEntryMode timeType) {
    Intrinsics.checkNotNullParameter(timeType, "timeType");
    getSettingsRepository().setTask(timeType);
  }

  @Override
  public void setColumnCount(int columnCount) {
    getSettingsRepository().setMinutes(columnCount);
  }

  @Override
  public void setHint(String company) {
    Intrinsics.checkNotNullParameter(company, "company");
    getSettingsRepository().setNote(company);
  }

  @Override
  public void setEnabled(boolean enabled) {
    getSettingsRepository().setDeleted(enabled);
  }

  @Override
  public void setTooltip(String server) {
    Intrinsics.checkNotNullParameter(server, "server");
    getSettingsRepository().setStatus(server);
  }

  @Override
  public void setSelectable(boolean selectable) {
    getSettingsRepository().setDirty(selectable);
  }
}
