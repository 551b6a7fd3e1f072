/*
 * Binds a bar made of a back icon and a title text inside a RelativeLayout root. inflate inflates
 * R.layout.custom_action_bar_layout and hands the root to bind. bind finds both children, or
 * throws naming the first one it cannot find.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_box.R;

public final class CustomActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private CustomActionBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand afterwards so that bind
    // receives the new root.
    View root = inflater.inflate(R.layout.custom_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside the parent at this point, and bind
    // still searches from the root.
    return bind(root);
  }

  /**
   * ivBack is checked before tvTitle, so if both are missing the exception names ivBack.
   */
  @NonNull
  public static CustomActionBarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; a root of another class throws ClassCastException here.
      return new CustomActionBarLayoutBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
