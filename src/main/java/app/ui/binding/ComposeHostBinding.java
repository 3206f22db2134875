/*
 * Abstract data-binding base for the compose_host layout, exposing a ComposeView and a
 * LinearLayout container that subclasses supply through the constructor. inflate passes a null
 * binding component to inflateInternal, which asks the data binding library to inflate the layout
 * and returns the generated binding cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.oracle.openair.android.R;

public abstract class ComposeHostBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout container;

  protected ComposeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.container = container;
  }

  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.f_2.d();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ComposeHostBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding registered for R.layout.compose_host is a subclass of
    // this class.
    return (ComposeHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.compose_host, root, attachToRoot, component);
  }
}
