/*
 * Wraps the sectioned_list layout, whose root is itself the SectionedListView, so no child lookups
 * are needed. inflate builds the tree and bind only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

public final class SectionedListBinding3 implements ViewBinding {
  private final SectionedListView rootView;

  public final SectionedListView listView;

  private SectionedListBinding3(SectionedListView rootView,
      SectionedListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public SectionedListView getRoot() {
    return rootView;
  }

  public static SectionedListBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionedListBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sectioned_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionedListBinding3 bind(View rootView) {
    // An explicit null check, so a null root fails with the message rootView rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listView and rootView hold the same object; a root of any other type throws
    // ClassCastException here.
    SectionedListView listView = (SectionedListView) rootView;

    return new SectionedListBinding3((SectionedListView) rootView, listView);
  }
}
