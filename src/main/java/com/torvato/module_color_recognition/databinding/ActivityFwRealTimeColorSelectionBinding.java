/*
 * Gives typed, final access to the views of the activity_fw_real_time_color_selection layout: a
 * camera preview, five color swatches each paired with a text label, copy and save image buttons,
 * a toolbar with its title, a type label and a frame container. The static inflate and bind
 * overloads do not build the object themselves. They pass the layout id to the data binding
 * library, which inflates or walks the views and creates a concrete subclass. That subclass hands
 * each located view to the protected constructor, where the fields are set once and never
 * reassigned, so a binding always refers to a single view tree.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityFwRealTimeColorSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  /**
   * color1 through color5 are typed as plain View, so only View methods such as background setters
   * are reachable without a cast; each swatch has a TextView label with the same number.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final TextView color1Text;

  @NonNull
  public final View color2;

  @NonNull
  public final TextView color2Text;

  @NonNull
  public final View color3;

  @NonNull
  public final TextView color3Text;

  @NonNull
  public final View color4;

  @NonNull
  public final TextView color4Text;

  @NonNull
  public final View color5;

  @NonNull
  public final TextView color5Text;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final LinearLayout navWarp;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it. The other arguments are positional and several share a type, so a call that swaps two
   * View or two TextView arguments still compiles but binds the wrong view to a field.
   */
  protected ActivityFwRealTimeColorSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraView camera, View color1, TextView color1Text, View color2,
      TextView color2Text, View color3, TextView color3Text, View color4, TextView color4Text,
      View color5, TextView color5Text, ImageView copyBtn, TextView customsTbTitle,
      FrameLayout informationFlowContainer, LinearLayout navWarp, Toolbar returnTb,
      ImageView saveBtn, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.color1 = color1;
    this.color1Text = color1Text;
    this.color2 = color2;
    this.color2Text = color2Text;
    this.color3 = color3;
    this.color3Text = color3Text;
    this.color4 = color4;
    this.color4Text = color4Text;
    this.color5 = color5;
    this.color5Text = color5Text;
    this.copyBtn = copyBtn;
    this.customsTbTitle = customsTbTitle;
    this.informationFlowContainer = informationFlowContainer;
    this.navWarp = navWarp;
    this.returnTb = returnTb;
    this.saveBtn = saveBtn;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityFwRealTimeColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes whatever default component DataBindingUtil currently holds, which is null unless one
    // was installed, and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fw_real_time_color_selection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFwRealTimeColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root is created without parent layout
    // params and is not added to any view group.
    return ViewDataBinding.<ActivityFwRealTimeColorSelectionBinding>inflateInternal(inflater, R.layout.activity_fw_real_time_color_selection, null, false, component);
  }

  @NonNull
  public static ActivityFwRealTimeColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as above but with a caller-given parent; when attachToRoot is true the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fw_real_time_color_selection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFwRealTimeColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFwRealTimeColorSelectionBinding>inflateInternal(inflater, R.layout.activity_fw_real_time_color_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwRealTimeColorSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated view tree rather than inflating one, so view should be the root
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFwRealTimeColorSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the general ViewDataBinding
    // type.
    return (ActivityFwRealTimeColorSelectionBinding)bind(component, view, R.layout.activity_fw_real_time_color_selection);
  }
}
