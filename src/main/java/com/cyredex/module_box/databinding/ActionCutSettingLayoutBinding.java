/*
 * View binding for the crop settings panel. inflate creates the layout and bind looks up its list
 * by id, failing at once if the list is absent. The root is cast to LinearLayout, so the layout's
 * top element must be one.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyredex.module_box.R;

/**
 * Binds the views of R.layout.action_cut_setting_layout.
 */
public final class ActionCutSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCutDataView;

  private ActionCutSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCutDataView) {
    this.rootView = rootView;
    this.rvCutDataView = rvCutDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params. The root is added
    // by hand afterwards, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.action_cut_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCutSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path, which reports the id
    // still held in id.
    missingId: {
      id = R.id.rvCutDataView;
      RecyclerView rvCutDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvCutDataView == null) {
        break missingId;
      }

      return new ActionCutSettingLayoutBinding((LinearLayout) rootView, rvCutDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException whose message carries the resource name of the
    // id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
