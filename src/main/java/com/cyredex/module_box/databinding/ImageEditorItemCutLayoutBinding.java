/*
 * Binds one item of the cut options list: a cover image, a name and a selection marker under a
 * ConstraintLayout root. inflate inflates R.layout.image_editor_item_cut_layout and passes the
 * root to bind. bind finds the three children in order and throws on the first one missing.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_box.R;

public final class ImageEditorItemCutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCutCover;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View vSelectStatus;

  private ImageEditorItemCutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCutCover, @NonNull TextView tvName, @NonNull View vSelectStatus) {
    this.rootView = rootView;
    this.ivCutCover = ivCutCover;
    this.tvName = tvName;
    this.vSelectStatus = vSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditorItemCutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditorItemCutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.image_editor_item_cut_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivCutCover, tvName, vSelectStatus. Each id must be a descendant of the root,
   * because the root itself is never searched.
   */
  @NonNull
  public static ImageEditorItemCutLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivCutCover;
      ImageView ivCutCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCutCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vSelectStatus;
      // With the type View, a wrong class cannot fail the assignment here; only a missing id stops
      // the search.
      View vSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSelectStatus == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other classes throw ClassCastException here.
      return new ImageEditorItemCutLayoutBinding((ConstraintLayout) rootView, ivCutCover, tvName,
          vSelectStatus);
    }
    // The message names the first id not found, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
