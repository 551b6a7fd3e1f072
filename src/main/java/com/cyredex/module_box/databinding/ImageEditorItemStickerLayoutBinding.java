/*
 * Binds one sticker list item, a single cover image under a ConstraintLayout root. inflate
 * inflates R.layout.image_editor_item_sticker_layout and passes the root to bind, which finds the
 * image or throws.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_box.R;

public final class ImageEditorItemStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  private ImageEditorItemStickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditorItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditorItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind gets the root.
    View root = inflater.inflate(R.layout.image_editor_item_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is nothing to break out of, so the null check throws
   * directly.
   */
  @NonNull
  public static ImageEditorItemStickerLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.ivCover;
    // The search covers the root's descendants only; a root with this id would not be found.
    ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
    if (ivCover == null) {
      // The message names the id as package:id/ivCover.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a ConstraintLayout root; any other class throws ClassCastException.
    return new ImageEditorItemStickerLayoutBinding((ConstraintLayout) rootView, ivCover);
  }
}
