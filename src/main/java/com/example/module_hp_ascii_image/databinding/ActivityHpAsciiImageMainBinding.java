/*
 * Holds typed references to the eight id-bearing views of the activity_hp_ascii_image_main layout,
 * and offers static factories that produce such an object. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. Both bind overloads end in the base
 * bind for an already inflated view, with the result cast to this type. A concrete subclass finds
 * the views and passes them to the protected constructor. Callers only need the factories and the
 * public final fields, which stay fixed for the life of the object.
 */
package com.example.module_hp_ascii_image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_ascii_image.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityHpAsciiImageMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final PhotoView hdImage;

  @NonNull
  public final TextView imageConvertBt;

  @NonNull
  public final RelativeLayout mToolbar;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final ImageView selectFileBt;

  /**
   * Stores each view exactly as the subclass hands it over. _localFieldCount is the number of
   * observable fields the base class should track; the subclass shown passes 0.
   */
  protected ActivityHpAsciiImageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, PhotoView hdImage,
      TextView imageConvertBt, RelativeLayout mToolbar, Toolbar returnTb, TextView saveBt,
      ImageView selectFileBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hdImage = hdImage;
    this.imageConvertBt = imageConvertBt;
    this.mToolbar = mToolbar;
    this.returnTb = returnTb;
    this.saveBt = saveBt;
    this.selectFileBt = selectFileBt;
  }

  @NonNull
  public static ActivityHpAsciiImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpAsciiImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to root, following LayoutInflater rules.
    return ViewDataBinding.<ActivityHpAsciiImageMainBinding>inflateInternal(inflater, R.layout.activity_hp_ascii_image_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAsciiImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpAsciiImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root is detached; the caller must place it, for example
    // with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityHpAsciiImageMainBinding>inflateInternal(inflater, R.layout.activity_hp_ascii_image_main, null, false, component);
  }

  public static ActivityHpAsciiImageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpAsciiImageMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from
    // activity_hp_ascii_image_main.
    return (ActivityHpAsciiImageMainBinding)bind(component, view, R.layout.activity_hp_ascii_image_main);
  }
}
