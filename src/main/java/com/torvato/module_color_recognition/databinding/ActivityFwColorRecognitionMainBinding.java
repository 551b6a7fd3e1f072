/*
 * Holds the single FrameLayout of activity_fw_color_recognition_main, exposed as shellFl. The
 * inflate and bind overloads resolve that layout through ViewDataBinding helpers and return the
 * concrete binding, which stores the frame once in its constructor.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFwColorRecognitionMainBinding extends ViewDataBinding {

  /**
   * In the concrete binding this frame is slot 0, the layout's root, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout shellFl;

  protected ActivityFwColorRecognitionMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout shellFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shellFl = shellFl;
  }

  @NonNull
  public static ActivityFwColorRecognitionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwColorRecognitionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned frame.
    return ViewDataBinding.<ActivityFwColorRecognitionMainBinding>inflateInternal(inflater, R.layout.activity_fw_color_recognition_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwColorRecognitionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwColorRecognitionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the frame's layout attributes wait until it is placed in a container.
    return ViewDataBinding.<ActivityFwColorRecognitionMainBinding>inflateInternal(inflater, R.layout.activity_fw_color_recognition_main, null, false, component);
  }

  public static ActivityFwColorRecognitionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFwColorRecognitionMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root frame of activity_fw_color_recognition_main for the mapper to
    // build this binding.
    return (ActivityFwColorRecognitionMainBinding)bind(component, view, R.layout.activity_fw_color_recognition_main);
  }
}
