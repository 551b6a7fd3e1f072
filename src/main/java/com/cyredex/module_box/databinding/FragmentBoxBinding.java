/*
 * Declares the views that the box fragment layout exposes to data binding: a banner container and
 * four text views. The static methods create a concrete binding through ViewDataBinding, either by
 * inflating R.layout.fragment_box or by binding an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component; the deprecated ones accept an
 * explicit component.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyredex.module_box.R;

/**
 * Abstract, so instances come only from the inflate and bind methods below, which return the
 * concrete class registered for R.layout.fragment_box.
 */
public abstract class FragmentBoxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView boxColor;

  @NonNull
  public final TextView boxEdit;

  @NonNull
  public final TextView boxHead;

  @NonNull
  public final TextView boxSketch;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observable variables; the five views are stored as final fields after the superclass setup.
   */
  protected FragmentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView boxColor, TextView boxEdit, TextView boxHead,
      TextView boxSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.boxColor = boxColor;
    this.boxEdit = boxEdit;
    this.boxHead = boxHead;
    this.boxSketch = boxSketch;
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behavior follows DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through here, unlike the view binding classes, which attach
    // by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one, and attaching is always false.
    return ViewDataBinding.<FragmentBoxBinding>inflateInternal(inflater, R.layout.fragment_box, null, false, component);
  }

  @NonNull
  public static FragmentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view; a view from
    // another layout cannot bind as this class.
    return (FragmentBoxBinding)bind(component, view, R.layout.fragment_box);
  }
}
