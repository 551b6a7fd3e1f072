/*
 * An abstract binding for fragment_hp_video_play_main. It holds the banner container and list as
 * final fields and the view model in mData. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component and forward to the overloads that use this layout
 * id. A subclass passes the views through the constructor and implements setData.
 */
package com.example.module_hp_video_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_play.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Typed view references for fragment_hp_video_play_main, plus the bindable data variable whose clicks set currentType.
 */
public abstract class FragmentHpVideoPlayMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView pptVideoListRv;

  /**
   * Only the subclass's setData writes this field; getData and the subclass's click handling read
   * it.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentHpVideoPlayMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView pptVideoListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.pptVideoListRv = pptVideoListRv;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, attachToRoot is normally false, with root set to the container so that
    // layout params resolve.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHpVideoPlayMainBinding>inflateInternal(inflater, R.layout.fragment_hp_video_play_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHpVideoPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentHpVideoPlayMainBinding>inflateInternal(inflater, R.layout.fragment_hp_video_play_main, null, false, component);
  }

  public static FragmentHpVideoPlayMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHpVideoPlayMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view that was inflated from fragment_hp_video_play_main.
    return (FragmentHpVideoPlayMainBinding)bind(component, view, R.layout.fragment_hp_video_play_main);
  }
}
