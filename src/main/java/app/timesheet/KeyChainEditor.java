/*
 * Forwards each message string to the injected ResultListener, paired with the prefix of the
 * injected ColumnSpec. Dependencies are filled by ComponentRegistry in the constructor or later by
 * the factory; until then the getters throw.
 */
package app.timesheet;

import app.core.ColumnSpec;
import app.core.MessageListener;
import app.di.ComponentRegistry;
import app.forms.ResultListener;
import kotlin.jvm.internal.Intrinsics;

public final class KeyChainEditor implements MessageListener {

  public ResultListener editKeyChainRepository;

  public ColumnSpec constantUseCase;

  /**
   * When no registry exists, the fields stay null until the factory or members injector sets them.
   */
  public KeyChainEditor() {
    ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
    if (registry != null) {
      registry.inject(this);
    }
  }

  @Override
  public void onMessage(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    getEditKeyChainRepository().onResult(getConstantUseCase().getPrefix(), value);
  }

  public final ColumnSpec getConstantUseCase() {
    ColumnSpec columnSpec = this.constantUseCase;
    if (columnSpec != null) {
      return columnSpec;
    }
    // Throws UninitializedPropertyAccessException, so the return null after it is never reached.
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
}
