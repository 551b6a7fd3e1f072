/*
 * View binding for the filter panel: a tab strip, a filter list and a text view, found by id under
 * a LinearLayout root. bind checks them in field order and stops at the first one that is absent.
 * As a result, the thrown message names only that id, even if several views are missing.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyredex.module_box.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of R.layout.action_filter_setting_layout.
 */
public final class ActionFilterSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator filterTabView;

  /**
   * This id name is the same as the list in the crop panel's binding, but each binding resolves it
   * inside its own root only.
   */
  @NonNull
  public final RecyclerView rvCutDataView;

  @NonNull
  public final TextView tvOriginImg;

  private ActionFilterSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator filterTabView, @NonNull RecyclerView rvCutDataView, @NonNull TextView tvOriginImg) {
    this.rootView = rootView;
    this.filterTabView = filterTabView;
    this.rvCutDataView = rvCutDataView;
    this.tvOriginImg = tvOriginImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFilterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFilterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here serves only to build layout params. Attaching happens by hand below, so
    // attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.action_filter_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFilterSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it is tested, so when a break leaves the block, id holds
    // exactly the view that was missing.
    missingId: {
      id = R.id.filterTabView;
      MagicIndicator filterTabView = ViewBindings.findChildViewById(rootView, id);
      if (filterTabView == null) {
        break missingId;
      }

      id = R.id.rvCutDataView;
      RecyclerView rvCutDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvCutDataView == null) {
        break missingId;
      }

      id = R.id.tvOriginImg;
      TextView tvOriginImg = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginImg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type would throw
      // ClassCastException here instead of the missing-view error.
      return new ActionFilterSettingLayoutBinding((LinearLayout) rootView, filterTabView, rvCutDataView, tvOriginImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
