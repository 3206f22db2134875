package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

/**
 * Base data binding for sectioned_list. This layout is always inflated without a parent.
 */
public abstract class SectionedListBinding2 extends ViewDataBinding {
  @NonNull
  public final SectionedListView listView;

  @NonNull
  public final LinearLayout containerLayout;

  protected SectionedListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SectionedListView listView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static SectionedListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Runs before delegating with a null component.
    androidx.databinding.f_2.d();
    return inflate(inflater, null);
  }

  @NonNull
  public static SectionedListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root to a
    // parent itself.
    // Built here, as DataBinderMapperImpl maps no binding for sectioned_list.
    return new SectionedListBindingImpl((androidx.databinding.e_2) component, inflater.inflate(R.layout.sectioned_list, null, false));
  }
}
