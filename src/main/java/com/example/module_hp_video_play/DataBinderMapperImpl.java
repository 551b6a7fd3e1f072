/*
 * Maps this module's data-binding layouts to their generated binding classes, and converts between
 * layout tags, layout resource ids and variable ids. INTERNAL_LAYOUT_ID_LOOKUP first turns a
 * layout resource id into a small local code. getDataBinder then checks the root view's tag
 * against the one tag expected for that code before it builds the binding. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString goes from variable id to name; each
 * is backed by a nested holder class. Layouts and ids not listed here give null or 0, and
 * collectDependencies returns two further mappers.
 */
package com.example.module_hp_video_play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_play.databinding.ActivityHpNewsBindingImpl;
import com.example.module_hp_video_play.databinding.ActivityHpVideoListBindingImpl;
import com.example.module_hp_video_play.databinding.ActivityHpVideoPlayBindingImpl;
import com.example.module_hp_video_play.databinding.ActivityHpVideoPlayMainBindingImpl;
import com.example.module_hp_video_play.databinding.FragmentHpVideoPlayMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPNEWS = 1;

  private static final int LAYOUT_ACTIVITYHPVIDEOLIST = 2;

  private static final int LAYOUT_ACTIVITYHPVIDEOPLAY = 3;

  private static final int LAYOUT_ACTIVITYHPVIDEOPLAYMAIN = 4;

  private static final int LAYOUT_FRAGMENTHPVIDEOPLAYMAIN = 5;

  /**
   * Keyed by layout resource id. The values start at 1 because SparseIntArray.get returns 0 for a
   * missing key, and 0 is how a layout from outside this module is recognised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_news, LAYOUT_ACTIVITYHPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_video_list, LAYOUT_ACTIVITYHPVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_video_play, LAYOUT_ACTIVITYHPVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_video_play_main, LAYOUT_ACTIVITYHPVIDEOPLAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_video_play_main, LAYOUT_FRAGMENTHPVIDEOPLAYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the five put above, so the method skips the tag check
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is needed to confirm the layout variant. With no tag there is nothing
      // to compare, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPNEWS: {
          // Each case accepts only its _0 tag. A root view carrying any other tag reaches the
          // IllegalArgumentException, which reports the tag it received.
          if ("layout/activity_hp_news_0".equals(tag)) {
            return new ActivityHpNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOLIST: {
          if ("layout/activity_hp_video_list_0".equals(tag)) {
            return new ActivityHpVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOPLAY: {
          if ("layout/activity_hp_video_play_0".equals(tag)) {
            return new ActivityHpVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOPLAYMAIN: {
          if ("layout/activity_hp_video_play_main_0".equals(tag)) {
            return new ActivityHpVideoPlayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_play_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPVIDEOPLAYMAIN: {
          if ("layout/fragment_hp_video_play_main_0".equals(tag)) {
            return new FragmentHpVideoPlayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_video_play_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still falls through to
      // null. Only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/activity_hp_news_0" gives
    // R.layout.activity_hp_news.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on every call and always holds the same two mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping these tables in holder classes means each one is built only when its method first
   * touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_hp_news_0", R.layout.activity_hp_news);
      sKeys.put("layout/activity_hp_video_list_0", R.layout.activity_hp_video_list);
      sKeys.put("layout/activity_hp_video_play_0", R.layout.activity_hp_video_play);
      sKeys.put("layout/activity_hp_video_play_main_0", R.layout.activity_hp_video_play_main);
      sKeys.put("layout/fragment_hp_video_play_main_0", R.layout.fragment_hp_video_play_main);
    }
  }
}
