/*
 * An abstract binding for activity_hp_video_play_main. It holds the toolbar, banner container and
 * list as final fields, and the view model in mData. Each inflate overload that takes no component
 * fills in DataBindingUtil's default component and forwards to an overload that calls
 * inflateInternal with this layout id. The bind overloads work the same way for a view that has
 * already been inflated. A subclass supplies the views through the constructor and must implement
 * setData.
 */
package com.example.module_hp_video_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_play.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Typed view references for activity_hp_video_play_main, plus the bindable data variable whose clicks set currentType.
 */
public abstract class ActivityHpVideoPlayMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView pptVideoListRv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Only the subclass's setData writes this field; getData and the subclass's click handling read
   * it.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks; the
   * implementation passes 0.
   */
  protected ActivityHpVideoPlayMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView pptVideoListRv, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.pptVideoListRv = pptVideoListRv;
    this.returnTb = returnTb;
  }

  /**
   * An implementation must store the value in mData, because getData reads it from there.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point; it supplies the default component and keeps the deprecated
    // overload hidden from callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpVideoPlayMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_play_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached to nothing, so the caller must
    // add it, for example with setContentView.
    return ViewDataBinding.<ActivityHpVideoPlayMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_play_main, null, false, component);
  }

  public static ActivityHpVideoPlayMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpVideoPlayMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view inflated elsewhere, matching it against this layout id.
    return (ActivityHpVideoPlayMainBinding)bind(component, view, R.layout.activity_hp_video_play_main);
  }
}
