/*
 * Gives the list presenter its creation extras. The result is the explicit producer's non-null
 * output if there is one, or else the default extras of the lazily resolved owner, or else
 * CreationExtras.Empty. The owner Lazy is the same one the list store and factory providers read.
 */
package envelope.list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ListCreationExtrasProvider extends Lambda implements Function0 {

  /**
   * EnvelopeListFragment passes null here, so the list presenter always uses its owner's default
   * extras.
   */
  final Function0 extrasProducer;
  final Lazy owner;

  public ListCreationExtrasProvider(Function0 noArgFunction, Lazy owner) {

    super(0);

    this.extrasProducer = noArgFunction;
    this.owner = owner;
  }

  @Override
  public final CreationExtras invoke() {

    Function0 producer = this.extrasProducer;

    CreationExtras extras;

    if (producer != null) {

      extras = (CreationExtras) producer.invoke();

      if (extras != null) {

        return extras;
      }
    }

    // Reading the Lazy may resolve the parent owner for the first time at this point.
    ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());

    HasDefaultViewModelProviderFactory factoryOwner;

    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {

      factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
    } else {

      factoryOwner = null;
    }

    if (factoryOwner != null) {

      extras = factoryOwner.getDefaultViewModelCreationExtras();
    } else {

      extras = null;
    }

    // Both an owner without defaults and a null default lead here, so the caller never gets null.
    if (extras == null) {

      extras = CreationExtras.Empty.INSTANCE;
    }

    return extras;
  }
}
