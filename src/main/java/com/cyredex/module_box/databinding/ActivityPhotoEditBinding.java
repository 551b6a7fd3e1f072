/*
 * Holds typed references to the views of the photo edit screen layout, so callers can use fields
 * instead of repeated id lookups. Both inflate overloads inflate R.layout.activity_photo_edit and
 * pass the new root to bind. bind looks up each required child by id in a fixed order and builds
 * the instance only when all twelve are found; otherwise it throws, naming the first missing id.
 * Every reference is final and set once in the private constructor, so an instance always points
 * into the one view tree it was bound to.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_box.R;
import com.cyredex.module_box.widget.PhotoEditView;
import com.cyredex.module_box.widget.cut.CutView;
import com.cyredex.module_box.widget.sticker.StickerView;
import com.cyredex.module_box.widget.text.TextStickerView;
import com.cyredex.module_box.widget.tuya.ScrawlBoardView;
import com.cyredex.module_box.zoom.ZoomView;

public final class ActivityPhotoEditBinding implements ViewBinding {
  /**
   * The view handed to bind, typed as ConstraintLayout because bind casts it; a root of any other
   * class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final PhotoEditView photoEditView;

  @NonNull
  public final RelativeLayout rlActionContainer;

  @NonNull
  public final RecyclerView rvActionListView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final ScrawlBoardView tuYaBoardView;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private ActivityPhotoEditBinding(@NonNull ConstraintLayout rootView, @NonNull CutView cutView,
      @NonNull ImageView ivBack, @NonNull ImageView ivExport, @NonNull ImageView ivRedo,
      @NonNull ImageView ivUndo, @NonNull PhotoEditView photoEditView,
      @NonNull RelativeLayout rlActionContainer, @NonNull RecyclerView rvActionListView,
      @NonNull StickerView stickerView, @NonNull TextStickerView textStickerView,
      @NonNull ScrawlBoardView tuYaBoardView, @NonNull ZoomView zoomView) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.ivBack = ivBack;
    this.ivExport = ivExport;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.photoEditView = photoEditView;
    this.rlActionContainer = rlActionContainer;
    this.rvActionListView = rvActionListView;
    this.stickerView = stickerView;
    this.textStickerView = textStickerView;
    this.tuYaBoardView = tuYaBoardView;
    this.zoomView = zoomView;
  }

  /**
   * Returns the same root object on every call; the public fields all point at descendants of this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
   * so the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below because inflate with attach set to true would return the parent, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants but not
   * rootView itself, and returns null when rootView is not a ViewGroup; the first null ends the
   * lookups.
   */
  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.cutView;
      // The result is cast to the variable's type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
      CutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExport;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.photoEditView;
      PhotoEditView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      id = R.id.rlActionContainer;
      RelativeLayout rlActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainer == null) {
        break missingId;
      }

      id = R.id.rvActionListView;
      RecyclerView rvActionListView = ViewBindings.findChildViewById(rootView, id);
      if (rvActionListView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textStickerView;
      TextStickerView textStickerView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.tuYaBoardView;
      ScrawlBoardView tuYaBoardView = ViewBindings.findChildViewById(rootView, id);
      if (tuYaBoardView == null) {
        break missingId;
      }

      id = R.id.zoomView;
      ZoomView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityPhotoEditBinding((ConstraintLayout) rootView, cutView, ivBack, ivExport,
          ivRedo, ivUndo, photoEditView, rlActionContainer, rvActionListView, stickerView,
          textStickerView, tuYaBoardView, zoomView);
    }
    // getResourceName returns the full package:type/name form, for example package:id/ivUndo when
    // ivUndo is absent. Only the first failing id is reported, even when later ones are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
