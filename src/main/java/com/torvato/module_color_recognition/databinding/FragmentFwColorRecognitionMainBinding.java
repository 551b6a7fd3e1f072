/*
 * Holds typed final references to five views of the colour-recognition home layout, so callers use
 * fields instead of looking views up. The concrete subclass finds the views and passes them up
 * through the protected constructor, whose argument order must match the views it casts.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.fragment_fw_color_recognition_main: the ad container, the three
 * picker entries and the history list. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentFwColorRecognitionMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivGoFun1;

  @NonNull
  public final ImageView ivGoFun2;

  @NonNull
  public final ImageView ivGoFun3;

  @NonNull
  public final RecyclerView rvColorHistory;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected FragmentFwColorRecognitionMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout informationFlowContainer, ImageView ivGoFun1,
      ImageView ivGoFun2, ImageView ivGoFun3, RecyclerView rvColorHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivGoFun1 = ivGoFun1;
    this.ivGoFun2 = ivGoFun2;
    this.ivGoFun3 = ivGoFun3;
    this.rvColorHistory = rvColorHistory;
  }
}
