/*
 * Resolves a layout resource ID and an inflated view to the matching binding class for this
 * module's eight layouts. A static table first turns the resource ID into a local constant, and a
 * zero result means the layout is not this module's, so null is returned. For a known layout, the
 * view's tag must equal the expected layout string, or an exception is thrown. Two nested lookup
 * holders map tags back to layout IDs and property IDs back to names, and collectDependencies
 * names the other mappers this one depends on.
 */
package com.torvato.module_color_recognition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.databinding.ActivityFwAlbumColorSelectionBindingImpl;
import com.torvato.module_color_recognition.databinding.ActivityFwCameraColorSelectionBindingImpl;
import com.torvato.module_color_recognition.databinding.ActivityFwColorCardInfoBindingImpl;
import com.torvato.module_color_recognition.databinding.ActivityFwColorCardListBindingImpl;
import com.torvato.module_color_recognition.databinding.ActivityFwColorRecognitionMainBindingImpl;
import com.torvato.module_color_recognition.databinding.ActivityFwRealTimeColorSelectionBindingImpl;
import com.torvato.module_color_recognition.databinding.FragmentFwColorRecognitionInspirationBindingImpl;
import com.torvato.module_color_recognition.databinding.FragmentFwColorRecognitionMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays
   * free to mean not found.
   */
  private static final int LAYOUT_ACTIVITYFWALBUMCOLORSELECTION = 1;

  private static final int LAYOUT_ACTIVITYFWCAMERACOLORSELECTION = 2;

  private static final int LAYOUT_ACTIVITYFWCOLORCARDINFO = 3;

  private static final int LAYOUT_ACTIVITYFWCOLORCARDLIST = 4;

  private static final int LAYOUT_ACTIVITYFWCOLORRECOGNITIONMAIN = 5;

  private static final int LAYOUT_ACTIVITYFWREALTIMECOLORSELECTION = 6;

  private static final int LAYOUT_FRAGMENTFWCOLORRECOGNITIONINSPIRATION = 7;

  private static final int LAYOUT_FRAGMENTFWCOLORRECOGNITIONMAIN = 8;

  /**
   * Keyed by layout resource ID; the capacity of 8 matches the eight entries put in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fw_album_color_selection, LAYOUT_ACTIVITYFWALBUMCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fw_camera_color_selection, LAYOUT_ACTIVITYFWCAMERACOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fw_color_card_info, LAYOUT_ACTIVITYFWCOLORCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fw_color_card_list, LAYOUT_ACTIVITYFWCOLORCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fw_color_recognition_main, LAYOUT_ACTIVITYFWCOLORRECOGNITIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fw_real_time_color_selection, LAYOUT_ACTIVITYFWREALTIMECOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fw_color_recognition_inspiration, LAYOUT_FRAGMENTFWCOLORRECOGNITIONINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fw_color_recognition_main, LAYOUT_FRAGMENTFWCOLORRECOGNITIONMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the layout ID of activity_fw_color_card_info yields 3, which selects the case that
    // expects the tag layout/activity_fw_color_card_info_0. An ID from another module yields 0 and
    // falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout requires a tag on the root, and a missing tag throws before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFWALBUMCOLORSELECTION: {
          // The literal is compared with equals on the tag, so a tag of any other type or with a
          // different suffix reaches the IllegalArgumentException.
          if ("layout/activity_fw_album_color_selection_0".equals(tag)) {
            return new ActivityFwAlbumColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_album_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFWCAMERACOLORSELECTION: {
          if ("layout/activity_fw_camera_color_selection_0".equals(tag)) {
            return new ActivityFwCameraColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_camera_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFWCOLORCARDINFO: {
          if ("layout/activity_fw_color_card_info_0".equals(tag)) {
            return new ActivityFwColorCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_color_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFWCOLORCARDLIST: {
          if ("layout/activity_fw_color_card_list_0".equals(tag)) {
            return new ActivityFwColorCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_color_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFWCOLORRECOGNITIONMAIN: {
          if ("layout/activity_fw_color_recognition_main_0".equals(tag)) {
            return new ActivityFwColorRecognitionMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_color_recognition_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFWREALTIMECOLORSELECTION: {
          if ("layout/activity_fw_real_time_color_selection_0".equals(tag)) {
            return new ActivityFwRealTimeColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fw_real_time_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFWCOLORRECOGNITIONINSPIRATION: {
          if ("layout/fragment_fw_color_recognition_inspiration_0".equals(tag)) {
            return new FragmentFwColorRecognitionInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fw_color_recognition_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFWCOLORRECOGNITIONMAIN: {
          if ("layout/fragment_fw_color_recognition_main_0".equals(tag)) {
            return new FragmentFwColorRecognitionMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fw_color_recognition_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the lookup table, since each known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. No case builds a binding from
    // several views, so the method returns null once the tag is present.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_fw_color_card_list_0 returns the activity_fw_color_card_list layout
    // ID. A tag not among the eight keys gives null, which is reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is stored, so 0 gives _all, and any other ID, including the data ID 1 from BR,
    // gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base-adapters mapper and the lib_base module's mapper; the capacity of 2 matches
    // the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a holder class, its table is built on first access to sKeys rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, and values are the layout IDs
     * from this module's R class, so the tag check and this table must stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_fw_album_color_selection_0", com.torvato.module_color_recognition.R.layout.activity_fw_album_color_selection);
      sKeys.put("layout/activity_fw_camera_color_selection_0", com.torvato.module_color_recognition.R.layout.activity_fw_camera_color_selection);
      sKeys.put("layout/activity_fw_color_card_info_0", com.torvato.module_color_recognition.R.layout.activity_fw_color_card_info);
      sKeys.put("layout/activity_fw_color_card_list_0", com.torvato.module_color_recognition.R.layout.activity_fw_color_card_list);
      sKeys.put("layout/activity_fw_color_recognition_main_0", com.torvato.module_color_recognition.R.layout.activity_fw_color_recognition_main);
      sKeys.put("layout/activity_fw_real_time_color_selection_0", com.torvato.module_color_recognition.R.layout.activity_fw_real_time_color_selection);
      sKeys.put("layout/fragment_fw_color_recognition_inspiration_0", com.torvato.module_color_recognition.R.layout.fragment_fw_color_recognition_inspiration);
      sKeys.put("layout/fragment_fw_color_recognition_main_0", com.torvato.module_color_recognition.R.layout.fragment_fw_color_recognition_main);
    }
  }
}
