/*
 * Binds one filter entry: a LinearLayout background holding an icon and a name, under a
 * LinearLayout root. inflate inflates R.layout.filter_item and passes the root to bind. bind finds
 * the three children by their underscore ids, for example R.id.filter_bg becomes the field
 * filterBg, and throws on the first one missing.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_box.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own id, not the root; getRoot returns a different object.
   */
  @NonNull
  public final LinearLayout filterBg;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  private FilterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterBg,
      @NonNull ImageView filterIcon, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterBg = filterBg;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching is done by hand so that
    // bind receives the root.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * filter_bg is searched for among the root's descendants only, so it must not be the id of the
   * root itself.
   */
  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.filter_bg;
      LinearLayout filterBg = ViewBindings.findChildViewById(rootView, id);
      if (filterBg == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other class throws ClassCastException here.
      return new FilterItemBinding((LinearLayout) rootView, filterBg, filterIcon, filterName);
    }
    // For a missing filter_name the message ends in id/filter_name, the resource name and not the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
