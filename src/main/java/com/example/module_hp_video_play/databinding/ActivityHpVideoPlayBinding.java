/*
 * Data-binding base for the activity_hp_video_play layout. It holds final references to a banner
 * FrameLayout, two TextViews for the play count and video title, a VideoView from the xyz.doikki
 * videoplayer library, and a RecyclerView. Static inflate and bind factories pass
 * DataBindingUtil's default component to deprecated overloads, which call inflateInternal or bind
 * with the layout ID. The concrete subclass those return casts the found views into the protected
 * constructor in its parameter order.
 */
package com.example.module_hp_video_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_play.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityHpVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView playNum;

  /**
   * This is the player view itself. Callers drive playback on it directly, because the binding
   * exposes no variables.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView pptVideoListRv;

  @NonNull
  public final TextView videoTitle;

  /**
   * Subclasses must pass views in exactly this order (banner, playNum, player, list, title),
   * whatever their slot numbers are.
   */
  protected ActivityHpVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView playNum, VideoView player, RecyclerView pptVideoListRv,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.playNum = playNum;
    this.player = player;
    this.pptVideoListRv = pptVideoListRv;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot controls whether the inflated tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path uses R.layout.activity_hp_video_play through inflateInternal.
    return ViewDataBinding.<ActivityHpVideoPlayBinding>inflateInternal(inflater, R.layout.activity_hp_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent or attachment, so the caller must place the root view.
    return ViewDataBinding.<ActivityHpVideoPlayBinding>inflateInternal(inflater, R.layout.activity_hp_video_play, null, false, component);
  }

  /**
   * This binds to a view tree that is already inflated, for example after setContentView.
   */
  public static ActivityHpVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_hp_video_play.
    return (ActivityHpVideoPlayBinding)bind(component, view, R.layout.activity_hp_video_play);
  }
}
