/*
 * Binds the color item layout, exposing a card, an image and a plain view as typed fields. Inflate
 * builds the view tree and passes its root to bind. Bind resolves the three children by id in that
 * order, stops at the first one that is absent, and otherwise returns a binding that holds the
 * root and all three views.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_box.R;

public final class ImageModuleItemColorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final ImageView ivColorPan;

  @NonNull
  public final View selectStatus;

  private ImageModuleItemColorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvColor, @NonNull ImageView ivColorPan, @NonNull View selectStatus) {
    this.rootView = rootView;
    this.cvColor = cvColor;
    this.ivColorPan = ivColorPan;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageModuleItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageModuleItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so layout params come from parent without adding the
    // view; the add is done explicitly afterwards, and calling with true and a null parent fails
    // there.
    View root = inflater.inflate(R.layout.image_module_item_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageModuleItemColorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.cvColor;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.ivColorPan;
      ImageView ivColorPan = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPan == null) {
        break missingId;
      }

      id = R.id.selectStatus;
      View selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ImageModuleItemColorLayoutBinding((ConstraintLayout) rootView, cvColor, ivColorPan,
          selectStatus);
    }
    // id holds whichever lookup failed; for example, if cvColor and ivColorPan were found but
    // selectStatus was not, the message names selectStatus, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
