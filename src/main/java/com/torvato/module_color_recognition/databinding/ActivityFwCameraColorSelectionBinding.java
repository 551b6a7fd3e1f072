/*
 * Holds typed references to the views of activity_fw_camera_color_selection. These are a
 * CameraView from the otaliastudios cameraview library, a banner frame, and the close, pz and
 * switchBtn image views. The inflate and bind overloads resolve that layout resource through
 * ViewDataBinding helpers and return the concrete binding, whose constructor fills these final
 * fields once.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;
import com.otaliastudios.cameraview.CameraView;

@SuppressWarnings("unchecked")
public abstract class ActivityFwCameraColorSelectionBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView pz;

  @NonNull
  public final ImageView switchBtn;

  /**
   * _localFieldCount counts observed fields. The view parameters follow name order, matching the
   * field order above, and are stored unchanged.
   */
  protected ActivityFwCameraColorSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, CameraView camera, ImageView close,
      ImageView pz, ImageView switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.camera = camera;
    this.close = close;
    this.pz = pz;
    this.switchBtn = switchBtn;
  }

  @NonNull
  public static ActivityFwCameraColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which may be null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwCameraColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFwCameraColorSelectionBinding>inflateInternal(inflater, R.layout.activity_fw_camera_color_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwCameraColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwCameraColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must pass the returned root to setContentView or add it to
    // a container.
    return ViewDataBinding.<ActivityFwCameraColorSelectionBinding>inflateInternal(inflater, R.layout.activity_fw_camera_color_selection, null, false, component);
  }

  public static ActivityFwCameraColorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFwCameraColorSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_fw_camera_color_selection, since the layout id selects
    // which binding the mapper builds.
    return (ActivityFwCameraColorSelectionBinding)bind(component, view, R.layout.activity_fw_camera_color_selection);
  }
}
