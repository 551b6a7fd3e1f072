/*
 * Data-binding base for the activity_hp_news layout. It holds final references to a banner
 * FrameLayout, a toolbar title TextView, a RecyclerView and a Toolbar, and offers static inflate
 * and bind factories. Each plain factory passes DataBindingUtil's default component to its
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with the layout ID. The
 * object those calls return is the concrete subclass, which hands the found views into the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_play.R;

public abstract class ActivityHpNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView hpNewsRv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Views arrive in this fixed parameter order, and a subclass must cast its bindings array to
   * match it. _localFieldCount is the number of observed fields passed on to ViewDataBinding.
   */
  protected ActivityHpNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, RecyclerView hpNewsRv,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.hpNewsRv = hpNewsRv;
    this.returnTb = returnTb;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. root may be null, and then no
   * parent supplies layout parameters.
   */
  @NonNull
  public static ActivityHpNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument deprecated overload, always with
    // R.layout.activity_hp_news.
    return ViewDataBinding.<ActivityHpNewsBinding>inflateInternal(inflater, R.layout.activity_hp_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityHpNewsBinding>inflateInternal(inflater, R.layout.activity_hp_news, null, false, component);
  }

  /**
   * Use this for a view tree that is already inflated, such as one set by setContentView, instead
   * of inflating a new one.
   */
  public static ActivityHpNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_hp_news layout.
    return (ActivityHpNewsBinding)bind(component, view, R.layout.activity_hp_news);
  }
}
