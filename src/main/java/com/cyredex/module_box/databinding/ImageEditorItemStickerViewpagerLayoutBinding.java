/*
 * Wraps the sticker pager page layout so callers reach its RecyclerView through a typed field
 * instead of looking it up by id. Either inflate overload inflates the layout and hands the root
 * to bind, which finds the child by id and builds the binding. getRoot returns that same root so
 * it can be placed in a page or container. A missing child surfaces from bind as a
 * NullPointerException that names the resource.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_box.R;

public final class ImageEditorItemStickerViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStickerView;

  private ImageEditorItemStickerViewpagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStickerView) {
    this.rootView = rootView;
    this.rvStickerView = rvStickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditorItemStickerViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditorItemStickerViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is passed only so the root gets layout
    // params from it, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.image_editor_item_sticker_viewpager_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditorItemStickerViewpagerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.rvStickerView;
      RecyclerView rvStickerView = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here.
      return new ImageEditorItemStickerViewpagerLayoutBinding((ConstraintLayout) rootView,
          rvStickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
