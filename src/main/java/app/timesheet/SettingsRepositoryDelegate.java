/*
 * Answers TimeEntryInfo queries by reading the injected EntryRecord. Each interface method
 * delegates to one EntryRecord accessor; only getValueType converts, mapping the stored minute
 * count to a MinuteKeyboardMode. Interface names do not match the record accessors they read
 * (isHidden returns isValid, getTimestamp returns getCost, isTimesheetEnabled returns isReadOnly),
 * so check each pair here before relying on a name.
 */
package app.timesheet;

import app.core.Describable;
import app.core.SessionSettings;
import app.core.TimeEntryInfo;
import app.di.ComponentRegistry;
import app.forms.EntryRecord;
import app.forms.SyncState;
import app.model2.EntryTimeMode;
import app.model2.LoginMethod;
import app.model2.TimeEntryMode;
import app.model2.TimeEntryMode2;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepositoryDelegate implements TimeEntryInfo {

  public EntryRecord settingsRepository;

  public Describable keyChainValueUseCase;

  public SyncState flagsRepository;

  public SessionSettings settingsUseCase;

  /**
   * Injection through ComponentRegistry is skipped when no registry exists; the factory then sets
   * the fields, and each query throws until settingsRepository is set.
   */
  public SettingsRepositoryDelegate() {
    ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
    if (registry != null) {
      registry.inject(this);
    }
  }

  @Override
  public Date getStartDate() {
    // SettingsWriter.setTitle writes this value through setDate, using the current time for any
    // title and the epoch when the title is null.
    return getSettingsRepository().getDate();
  }

  @Override
  public boolean isLocked() {
    return getSettingsRepository().isLocked();
  }

  @Override
  public String getCode() {
    return getSettingsRepository().getStatus();
  }

  @Override
  public boolean isMandatory() {
    return getSettingsRepository().isBillable();
  }

  @Override
  public long getTimestamp() {
    return getSettingsRepository().getCost();
  }

  @Override
  public int getSortOrder() {
    return getSettingsRepository().getHours();
  }

  @Override
  public boolean isOptional() {
    return getSettingsRepository().isDirty();
  }

  @Override
  public TimeEntryMode2 getRowType() {
    return getSettingsRepository().getProjectRef();
  }

  @Override
  public TimeEntryMode getFieldType() {
    return getSettingsRepository().getTaskRef();
  }

  @Override
  public boolean isHidden() {
    return getSettingsRepository().isValid();
  }

  @Override
  public LoginMethod getFormat() {
    return getSettingsRepository().getCustomer();
  }

  @Override
  public MinuteKeyboardMode getValueType() {
    MinuteKeyboardMode mode;

    // Only 1, 5, 6, 10, 15, 30 and 60 have their own mode. Any other count, such as 0 or 20, falls
    // to MinuteKeyboardMode1, the same result as 1.
    switch (getSettingsRepository().getMinutes()) {
      case 1:
        mode = MinuteKeyboardMode.MinuteKeyboardMode1;
        break;
      case 5:
        mode = MinuteKeyboardMode.MinuteKeyboardMode5;
        break;
      case 6:
        mode = MinuteKeyboardMode.MinuteKeyboardMode6;
        break;
      case 10:
        mode = MinuteKeyboardMode.MinuteKeyboardMode10;
        break;
      case 15:
        mode = MinuteKeyboardMode.MinuteKeyboardMode15;
        break;
      case 30:
        mode = MinuteKeyboardMode.MinuteKeyboardMode30;
        break;
      case 60:
        mode = MinuteKeyboardMode.MinuteKeyboardMode60;
        break;
      default:
        mode = MinuteKeyboardMode.MinuteKeyboardMode1;
        break;
    }
    return mode;
  }

  @Override
  public String getLabel() {
    return getSettingsRepository().getDescription();
  }

  @Override
  public boolean isEditable2() {
    return getSettingsRepository().isNew();
  }

  @Override
  public boolean isRequiredField() {
    return getSettingsRepository().isDeleted();
  }

  @Override
  public String getName() {
    return getSettingsRepository().getProject();
  }

  @Override
  public String getDisplayName() {
    return getSettingsRepository().getTask();
  }

  @Override
  public boolean isVisible() {
    return getSettingsRepository().isSubmitted();
  }

  @Override
  public boolean isReadOnly() {
    return getSettingsRepository().isApproved();
  }

  @Override
  public boolean isSearchable() {
    return getSettingsRepository().isRejected();
  }

  @Override
  public EntryTimeMode getDefaultValue() {
    return getSettingsRepository().getValidation();
  }

  @Override
  public boolean isTimesheetEnabled() {
    return getSettingsRepository().isReadOnly();
  }

  @Override
  public boolean isNullable() {
    return getSettingsRepository().isEditable();
  }

  /**
   * Throws UninitializedPropertyAccessException when the record was never injected, so every
   * delegating method above fails the same way; the return null is unreachable.
   */
  public final EntryRecord getSettingsRepository() {
    EntryRecord entryRecord = this.settingsRepository;
    if (entryRecord != null) {
      return entryRecord;
    }
    Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
    return null;
  }
}
