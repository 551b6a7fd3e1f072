/*
 * Maps the module's two activity layouts to their generated data-binding classes and back. A
 * layout resource id is first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * the root view's tag is then checked, and only an exact tag match builds a binding. getLayoutId
 * runs the other way, from tag string to layout resource id, and convertBrIdToString turns
 * property ids into names. collectDependencies hands back the mappers of the libraries this module
 * binds against.
 */
package com.example.module_hp_ascii_image;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_ascii_image.databinding.ActivityHpAsciiImageMainBindingImpl;
import com.example.module_hp_ascii_image.databinding.ActivityHpSketchImageMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPASCIIIMAGEMAIN = 1;

  private static final int LAYOUT_ACTIVITYHPSKETCHIMAGEMAIN = 2;

  /**
   * Filled once by the static block below; each layout resource id maps to 1 or 2, and any other
   * id is absent.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_ascii_image_main, LAYOUT_ACTIVITYHPASCIIIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_sketch_image_main, LAYOUT_ACTIVITYHPSKETCHIMAGEMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the check below fails for layouts not
    // registered here and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names which layout variant was inflated, so a view without a tag cannot be
      // matched and is treated as an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPASCIIIMAGEMAIN: {
          // Only the exact "_0" tag is accepted; any other tag throws instead of returning null.
          if ("layout/activity_hp_ascii_image_main_0".equals(tag)) {
            return new ActivityHpAsciiImageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ascii_image_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPSKETCHIMAGEMAIN: {
          if ("layout/activity_hp_sketch_image_main_0".equals(tag)) {
            return new ActivityHpSketchImageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_sketch_image_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so once a non-null tag is found the method always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so id 1 (data) and any other id give null, as SparseArray.get does
    // for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its map is built on first use of sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings checked in
      // getDataBinder.
      sKeys.put("layout/activity_hp_ascii_image_main_0", com.example.module_hp_ascii_image.R.layout.activity_hp_ascii_image_main);
      sKeys.put("layout/activity_hp_sketch_image_main_0", com.example.module_hp_ascii_image.R.layout.activity_hp_sketch_image_main);
    }
  }
}
