/*
 * Holds typed references to the views of activity_fw_color_card_list. These are a toolbar with a
 * title text view, a RecyclerView, a LinearLayout named navWarp and two container frames. The
 * static inflate and bind overloads reach the layout through ViewDataBinding helpers. The returned
 * binding's constructor stores each view in a final field once.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_color_recognition.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFwColorCardListBinding extends ViewDataBinding {

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final FrameLayout informationFlowContainer2;

  @NonNull
  public final LinearLayout navWarp;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Only the view reference is held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvColorCardList;

  /**
   * The two frames are adjacent parameters of the same type, so swapping informationFlowContainer
   * and informationFlowContainer2 in a caller still compiles but stores the wrong views.
   */
  protected ActivityFwColorCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customsTbTitle, FrameLayout informationFlowContainer,
      FrameLayout informationFlowContainer2, LinearLayout navWarp, Toolbar returnTb,
      RecyclerView rvColorCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.informationFlowContainer = informationFlowContainer;
    this.informationFlowContainer2 = informationFlowContainer2;
    this.navWarp = navWarp;
    this.returnTb = returnTb;
    this.rvColorCardList = rvColorCardList;
  }

  @NonNull
  public static ActivityFwColorCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwColorCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root immediately. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFwColorCardListBinding>inflateInternal(inflater, R.layout.activity_fw_color_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwColorCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwColorCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view still has to be attached by the caller.
    return ViewDataBinding.<ActivityFwColorCardListBinding>inflateInternal(inflater, R.layout.activity_fw_color_card_list, null, false, component);
  }

  public static ActivityFwColorCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFwColorCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_fw_color_card_list, since the layout id selects the
    // binding the mapper builds.
    return (ActivityFwColorCardListBinding)bind(component, view, R.layout.activity_fw_color_card_list);
  }
}
