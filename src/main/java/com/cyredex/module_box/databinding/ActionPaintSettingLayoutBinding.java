/*
 * View binding for the brush panel: an eraser icon, a size icon, the colour list, a size seek bar
 * and two labels, all required children of a LinearLayout root. inflate builds the layout and
 * hands it to bind, which resolves the six ids one by one. The binding is created only when all
 * six exist, so callers can reach each view through its field without any further findViewById.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyredex.module_box.R;

/**
 * Binds the views of R.layout.action_paint_setting_layout.
 */
public final class ActionPaintSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPenSize;

  @NonNull
  public final RecyclerView rvColorListView;

  @NonNull
  public final SeekBar sbPenSize;

  @NonNull
  public final TextView tvPenColor;

  @NonNull
  public final TextView tvPenSize;

  private ActionPaintSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEraser, @NonNull ImageView ivPenSize, @NonNull RecyclerView rvColorListView, @NonNull SeekBar sbPenSize, @NonNull TextView tvPenColor, @NonNull TextView tvPenSize) {
    this.rootView = rootView;
    this.ivEraser = ivEraser;
    this.ivPenSize = ivPenSize;
    this.rvColorListView = rvColorListView;
    this.sbPenSize = sbPenSize;
    this.tvPenColor = tvPenColor;
    this.tvPenSize = tvPenSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPaintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps default layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPaintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_paint_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPaintSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to that view. For example, if sbPenSize is
    // absent, ivEraser, ivPenSize and rvColorListView were already found, and the error names
    // sbPenSize.
    missingId: {
      id = R.id.ivEraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ivPenSize;
      ImageView ivPenSize = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSize == null) {
        break missingId;
      }

      id = R.id.rvColorListView;
      RecyclerView rvColorListView = ViewBindings.findChildViewById(rootView, id);
      if (rvColorListView == null) {
        break missingId;
      }

      id = R.id.sbPenSize;
      SeekBar sbPenSize = ViewBindings.findChildViewById(rootView, id);
      if (sbPenSize == null) {
        break missingId;
      }

      id = R.id.tvPenColor;
      TextView tvPenColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPenColor == null) {
        break missingId;
      }

      id = R.id.tvPenSize;
      TextView tvPenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPenSize == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so each field is non-null, as its
      // annotation states.
      return new ActionPaintSettingLayoutBinding((LinearLayout) rootView, ivEraser, ivPenSize, rvColorListView, sbPenSize, tvPenColor, tvPenSize);
    }
    // The name is looked up from the failing id only on this error path, so a successful bind
    // never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
