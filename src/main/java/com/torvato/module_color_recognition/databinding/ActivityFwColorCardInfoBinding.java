/*
 * Holds typed references to the views of activity_fw_color_card_info. These are an image view,
 * five swatch views with one text view each, a copy text view and a container frame. The inflate
 * and bind overloads reach the layout through ViewDataBinding helpers and return the concrete
 * binding. That binding casts the views it finds into slots and hands them to the protected
 * constructor, which stores them in final fields.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFwColorCardInfoBinding extends ViewDataBinding {

  @NonNull
  public final View color1;

  @NonNull
  public final TextView color1Text;

  @NonNull
  public final View color2;

  @NonNull
  public final TextView color2Text;

  @NonNull
  public final View color3;

  @NonNull
  public final TextView color3Text;

  @NonNull
  public final View color4;

  @NonNull
  public final TextView color4Text;

  @NonNull
  public final View color5;

  @NonNull
  public final TextView color5Text;

  /**
   * copyBtn is a TextView here, unlike the ImageView of the same name in the album selection
   * binding, so code shared between the two screens cannot treat the two fields as one type.
   */
  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivImg;

  /**
   * Parameters come in name order, while the subclass passes its slots to them by position. Adding
   * a view means updating this list and the subclass's argument list together.
   */
  protected ActivityFwColorCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View color1, TextView color1Text, View color2, TextView color2Text,
      View color3, TextView color3Text, View color4, TextView color4Text, View color5,
      TextView color5Text, TextView copyBtn, FrameLayout informationFlowContainer, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color1 = color1;
    this.color1Text = color1Text;
    this.color2 = color2;
    this.color2Text = color2Text;
    this.color3 = color3;
    this.color3Text = color3Text;
    this.color4 = color4;
    this.color4Text = color4Text;
    this.color5 = color5;
    this.color5Text = color5Text;
    this.copyBtn = copyBtn;
    this.informationFlowContainer = informationFlowContainer;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ActivityFwColorCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwColorCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityFwColorCardInfoBinding>inflateInternal(inflater, R.layout.activity_fw_color_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwColorCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwColorCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ActivityFwColorCardInfoBinding>inflateInternal(inflater, R.layout.activity_fw_color_card_info, null, false, component);
  }

  public static ActivityFwColorCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFwColorCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_fw_color_card_info, since the layout id tells the
    // mapper which binding to build.
    return (ActivityFwColorCardInfoBinding)bind(component, view, R.layout.activity_fw_color_card_info);
  }
}
