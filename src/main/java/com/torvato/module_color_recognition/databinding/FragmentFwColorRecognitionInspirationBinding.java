/*
 * Declares typed fields for the fragment_fw_color_recognition_inspiration layout: a toolbar with
 * its title, a LinearLayout named navWarp, two frame containers and a RecyclerView. The class is
 * abstract and is never instantiated directly. Its static inflate and bind overloads only pass the
 * layout id and a component to the data binding library, which creates the subclass. That subclass
 * fills these fields through the protected constructor, once, with no later reassignment.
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

public abstract class FragmentFwColorRecognitionInspirationBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final FrameLayout informationFlowContainer2;

  /**
   * Unlike the other fields, this is a RecyclerView, so its adapter and layout manager must be set
   * by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView ivColorCardTypeList;

  @NonNull
  public final LinearLayout navWarp;

  @NonNull
  public final Toolbar returnTb;

  /**
   * The two FrameLayout parameters are adjacent and share a type, so swapping them still compiles;
   * informationFlowContainer has to come before informationFlowContainer2.
   */
  protected FragmentFwColorRecognitionInspirationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customsTbTitle, FrameLayout informationFlowContainer,
      FrameLayout informationFlowContainer2, RecyclerView ivColorCardTypeList,
      LinearLayout navWarp, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.informationFlowContainer = informationFlowContainer;
    this.informationFlowContainer2 = informationFlowContainer2;
    this.ivColorCardTypeList = ivColorCardTypeList;
    this.navWarp = navWarp;
    this.returnTb = returnTb;
  }

  @NonNull
  public static FragmentFwColorRecognitionInspirationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, null unless one was installed, and
    // defers to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fw_color_recognition_inspiration, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFwColorRecognitionInspirationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach mean the root gets no parent layout params and is added
    // nowhere.
    return ViewDataBinding.<FragmentFwColorRecognitionInspirationBinding>inflateInternal(inflater, R.layout.fragment_fw_color_recognition_inspiration, null, false, component);
  }

  @NonNull
  public static FragmentFwColorRecognitionInspirationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fw_color_recognition_inspiration, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFwColorRecognitionInspirationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFwColorRecognitionInspirationBinding>inflateInternal(inflater, R.layout.fragment_fw_color_recognition_inspiration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFwColorRecognitionInspirationBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, which should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFwColorRecognitionInspirationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the general ViewDataBinding type that the inherited static bind returns.
    return (FragmentFwColorRecognitionInspirationBinding)bind(component, view, R.layout.fragment_fw_color_recognition_inspiration);
  }
}
