/*
 * Maps a layout id plus its root view's tag to a binding object, checking both so a view inflated
 * from another layout than the id claims gets no binding. Only the single-root form is filled in;
 * the multi-root form, the tag lookup and the id-to-name lookup give nothing.
 */
package androidx.databinding;

import android.view.View;

import com.oracle.openair.android.R;

import app.ui.binding.ComposeHostBindingImpl;
import app.ui.binding.ConstraintHostBinding;
import app.ui.binding.DetailsLayoutBindingImpl;
import app.ui.binding.DrawerActivityBindingImpl;
import app.ui.binding.EditTextBindingImpl;
import app.ui.binding.FragmentSectionedListBindingImpl;
import app.ui.binding.ImageLabelBindingImpl;
import app.ui.binding.ImageTwoTextBindingImpl;
import app.ui.binding.ListLayoutBindingImpl;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.SummaryCardBinding;
import app.ui.binding.SwitchBindingImpl;
import app.ui.binding.TextLayoutBindingImpl;
import app.ui.binding.TitleBindingImpl;

/**
 * The layout-to-binding map that DataBindingUtil loads by this name (the data-binding compiler
 * writes it in an app build): each data-binding layout, known by the "layout/NAME_0" tag on its
 * root, gets its generated Impl binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A root without a tag throws before any layout is checked, even for a layout id this map does
    // not know.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The component is cast before the checks, so one of another type throws ClassCastException
    // for every layout; a null component passes through.
    e_2 bindingComponent = (e_2) component;
    // Both must match: R.layout.edit_text with tag "layout/edit_text_0" gives EditTextBindingImpl,
    // while the same id with any other tag falls through every branch to null.
    if (layoutId == R.layout.activity_drawer && "layout/activity_drawer_0".equals(tag)) {
      return new DrawerActivityBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.compose_host && "layout/compose_host_0".equals(tag)) {
      return new ComposeHostBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.form_field_inline && "layout/form_field_inline_0".equals(tag)) {
      return new DetailsLayoutBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.form_field_attachments && "layout/form_field_attachments_0".equals(tag)) {
      return new ListLayoutBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.form_field_two_line && "layout/form_field_two_line_0".equals(tag)) {
      return new SummaryCardBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.form_field_text && "layout/form_field_text_0".equals(tag)) {
      return new TextLayoutBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.fragment_picker_view && "layout/fragment_picker_view_0".equals(tag)) {
      return new FragmentSectionedListBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.layout_title_subtitle && "layout/layout_title_subtitle_0".equals(tag)) {
      return new TitleBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.edit_text && "layout/edit_text_0".equals(tag)) {
      return new EditTextBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.image_label && "layout/image_label_0".equals(tag)) {
      return new ImageLabelBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.image_two_text && "layout/image_two_text_0".equals(tag)) {
      return new ImageTwoTextBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.switch_view && "layout/switch_view_0".equals(tag)) {
      return new SwitchBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.form_field_no_title && "layout/form_field_no_title_0".equals(tag)) {
      return new ConstraintHostBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.form_field_ticket_type && "layout/form_field_ticket_type_0".equals(tag)) {
      return new RadioOptionsBinding(bindingComponent, view);
    }
    // Reached for an unknown layout id or for a tag that does not match its id.
    return null;
  }

  /**
   * Null for every layout, so no layout is bound from several root views through this map.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Zero for every tag, so a tag never resolves to a layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Null for every id; no binding variable names are known here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
