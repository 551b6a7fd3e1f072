/*
 * Binds one filter preview item: a ShapeableImageView cover from the Material library, a filter
 * name and a selection marker under a ConstraintLayout root. inflate inflates
 * R.layout.image_editor_item_filter_layout and passes the root to bind. bind resolves the three
 * children in order and throws, naming the first missing id, when one cannot be found.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyredex.module_box.R;

public final class ImageEditorItemFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView in the layout; a plain ImageView with this id fails the cast in
   * bind.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final View vSelectStatus;

  private ImageEditorItemFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView tvFilterName,
      @NonNull View vSelectStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFilterName = tvFilterName;
    this.vSelectStatus = vSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditorItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditorItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so that bind
    // searches from the root and not the parent.
    View root = inflater.inflate(R.layout.image_editor_item_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, so when both ivCover and tvFilterName are absent only
   * ivCover is reported.
   */
  @NonNull
  public static ImageEditorItemFilterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.vSelectStatus;
      // Any view class is accepted for this id, since the variable is typed View.
      View vSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSelectStatus == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root must be a ConstraintLayout.
      return new ImageEditorItemFilterLayoutBinding((ConstraintLayout) rootView, ivCover,
          tvFilterName, vSelectStatus);
    }
    // getResourceName yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
