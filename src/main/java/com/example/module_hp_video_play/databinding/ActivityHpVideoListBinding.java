/*
 * Data-binding base for the activity_hp_video_list layout. It exposes a banner FrameLayout, a
 * title TextView, the hpZitherNewsRv RecyclerView and a Toolbar, plus one bindable BaseViewModel
 * variable named data. Static inflate and bind factories pass DataBindingUtil's default component
 * to deprecated overloads, which call inflateInternal or bind with the layout ID. The subclass
 * they return supplies setData and hands the found views to the protected constructor.
 */
package com.example.module_hp_video_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_play.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class ActivityHpVideoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView hpZitherNewsRv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * This backs the data variable. Only the subclass setData writes it, and it stays null until
   * set.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The parameter order is fixed, and the subclass casts its bindings array to match it.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityHpVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, RecyclerView hpZitherNewsRv,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hpZitherNewsRv = hpZitherNewsRv;
    this.returnTb = returnTb;
  }

  /**
   * Implemented by the concrete binding, and also reached through setVariable with BR.data.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path lands on R.layout.activity_hp_video_list through inflateInternal.
    return ViewDataBinding.<ActivityHpVideoListBinding>inflateInternal(inflater, R.layout.activity_hp_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityHpVideoListBinding>inflateInternal(inflater, R.layout.activity_hp_video_list, null, false, component);
  }

  /**
   * This binds a view tree that is already inflated, for example after setContentView.
   */
  public static ActivityHpVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_hp_video_list.
    return (ActivityHpVideoListBinding)bind(component, view, R.layout.activity_hp_video_list);
  }
}
