/*
 * View binding for the text style panel: a colour list and an alpha seek bar under a LinearLayout
 * root. inflate creates the view tree and delegates to bind, which checks the list first and the
 * seek bar second. The binding exists only if both are present, so its fields are never null.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyredex.module_box.R;

/**
 * Binds the views of R.layout.action_text_setting_layout.
 */
public final class ActionTextSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColorListView;

  @NonNull
  public final SeekBar sbAlpha;

  private ActionTextSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvColorListView, @NonNull SeekBar sbAlpha) {
    this.rootView = rootView;
    this.rvColorListView = rvColorListView;
    this.sbAlpha = sbAlpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionTextSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionTextSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is done by hand just
    // below, so a null parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.action_text_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionTextSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block with id holding the view that was missing, so one
    // error path serves both views.
    missingId: {
      id = R.id.rvColorListView;
      RecyclerView rvColorListView = ViewBindings.findChildViewById(rootView, id);
      if (rvColorListView == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      // Returned only after both lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActionTextSettingLayoutBinding((LinearLayout) rootView, rvColorListView, sbAlpha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
