/*
 * Resolves this module's two data-binding layouts to their binding classes. A layout resource id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code of 1 or 2. The root view's tag
 * is then checked against the expected layout tag before the matching BindingImpl is built.
 * getLayoutId does the reverse lookup from tag string to layout id, and convertBrIdToString turns
 * variable ids into names. Unknown layouts give null or 0, and collectDependencies returns the
 * library mappers listed alongside this one.
 */
package com.example.module_number_paint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_number_paint.databinding.ActivityHpNumberPaintMainBindingImpl;
import com.example.module_number_paint.databinding.FragmentHpNumberPaintMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPNUMBERPAINTMAIN = 1;

  private static final int LAYOUT_FRAGMENTHPNUMBERPAINTMAIN = 2;

  /**
   * Keyed by R.layout id. The values start at 1 because SparseIntArray.get returns 0 for a missing
   * key, and the > 0 checks below treat 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_number_paint_main, LAYOUT_ACTIVITYHPNUMBERPAINTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_number_paint_main, LAYOUT_FRAGMENTHPNUMBERPAINTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the lookup gives 0 here and falls through to return null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not an unknown layout, so it
      // throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPNUMBERPAINTMAIN: {
          // The tag must match exactly. For example, a view inflated from
          // activity_hp_number_paint_main must carry layout/activity_hp_number_paint_main_0, and
          // any other tag throws rather than binding the wrong class.
          if ("layout/activity_hp_number_paint_main_0".equals(tag)) {
            return new ActivityHpNumberPaintMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_number_paint_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPNUMBERPAINTMAIN: {
          if ("layout/fragment_hp_number_paint_main_0".equals(tag)) {
            return new FragmentHpNumberPaintMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_number_paint_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so a known layout whose tag
      // is present still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_hp_number_paint_main_0" yields
    // R.layout.fragment_hp_number_paint_main, while a tag not in the map yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_hp_number_paint_main_0", com.example.module_number_paint.R.layout.activity_hp_number_paint_main);
      sKeys.put("layout/fragment_hp_number_paint_main_0", com.example.module_number_paint.R.layout.fragment_hp_number_paint_main);
    }
  }
}
