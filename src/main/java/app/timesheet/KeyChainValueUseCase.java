/*
 * Supplies a description string keyed by the ColumnSpec prefix. It first reads the stored value
 * through the Transformer. If none exists, it falls back to the EntryRecord note and writes a
 * non-empty note back through the ResultListener, so later reads find it. The four collaborators
 * come from ComponentRegistry in the constructor or from the factory, and each getter throws until
 * its field is set.
 */
package app.timesheet;

import app.core.ColumnSpec;
import app.core.Describable;
import app.di.ComponentRegistry;
import app.forms.EntryRecord;
import app.forms.ResultListener;
import app.forms.Transformer;
import kotlin.jvm.internal.Intrinsics;

public final class KeyChainValueUseCase implements Describable {

  public Transformer readKeyChainRepository;

  public ResultListener editKeyChainRepository;

  public EntryRecord settingsRepository;

  public ColumnSpec constantUseCase;

  public KeyChainValueUseCase() {
    ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
    if (registry != null) {
      registry.inject(this);
    }
  }

  @Override
  public String getDescription() {
    // Cases: a non-null stored value is returned as is, even if empty. If it is null and the note
    // is non-empty, the note is saved under the prefix and returned. If the note is empty, it is
    // returned without saving. If the note is null, the empty string is returned.
    String description = getReadKeyChainRepository().transform(getConstantUseCase().getPrefix());
    if (description == null) {
      description = getSettingsRepository().getNote();
      if (description != null && description.length() > 0) {
        getEditKeyChainRepository().onResult(getConstantUseCase().getPrefix(), description);
      } else if (description == null) {
        description = "";
      }
    }
    return description;
  }

  public final ColumnSpec getConstantUseCase() {
    ColumnSpec columnSpec = this.constantUseCase;
    if (columnSpec != null) {
      return columnSpec;
    }
    Intrinsics.throwUninitializedPropertyAccessException("constantUseCase");
    return null;
  }

  public final ResultListener getEditKeyChainRepository() {
    ResultListener resultListener = this.editKeyChainRepository;
    if (resultListener != null) {
      return resultListener;
    }
    Intrinsics.throwUninitializedPropertyAccessException("editKeyChainRepository");
    return null;
  }

  public final Transformer getReadKeyChainRepository() {
    Transformer transformer = this.readKeyChainRepository;
    if (transformer != null) {
      return transformer;
    }
    Intrinsics.throwUninitializedPropertyAccessException("readKeyChainRepository");
    return null;
  }

  public final EntryRecord getSettingsRepository() {
    EntryRecord entryRecord = this.settingsRepository;
    if (entryRecord != null) {
      return entryRecord;
    }
    Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
    return null;
  }
}
