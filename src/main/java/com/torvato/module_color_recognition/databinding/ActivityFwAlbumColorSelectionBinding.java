/*
 * Holds typed references to the views of the activity_fw_album_color_selection layout. These are
 * five swatch views, each with a text view, plus an image view, a toolbar with a title, a
 * container frame and copy, refresh and save image buttons. Every inflate and bind overload ends
 * in a ViewDataBinding helper that inflates or binds that layout resource and returns the concrete
 * subclass. That subclass casts the views it finds and passes them to the protected constructor,
 * which sets each final field exactly once. Callers read the fields directly after inflate or bind
 * returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFwAlbumColorSelectionBinding extends ViewDataBinding {

  /**
   * The swatches color1 to color5 are typed only as View, so callers get View methods such as
   * setBackgroundColor without a cast.
   */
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

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is the number of observed fields the binding tracks, and the subclass passes
   * 0. The view parameters are sorted by name, not by layout order, and the subclass fills them by
   * position.
   */
  protected ActivityFwAlbumColorSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View color1, TextView color1Text, View color2, TextView color2Text,
      View color3, TextView color3Text, View color4, TextView color4Text, View color5,
      TextView color5Text, ImageView copyBtn, TextView customsTbTitle,
      FrameLayout informationFlowContainer, ImageView ivImage, ImageView refreshBtn,
      Toolbar returnTb, ImageView saveBtn, TextView tvType) {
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
    this.customsTbTitle = customsTbTitle;
    this.informationFlowContainer = informationFlowContainer;
    this.ivImage = ivImage;
    this.refreshBtn = refreshBtn;
    this.returnTb = returnTb;
    this.saveBtn = saveBtn;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityFwAlbumColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwAlbumColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies layout parameters and the caller adds the returned root itself.
    return ViewDataBinding.<ActivityFwAlbumColorSelectionBinding>inflateInternal(inflater, R.layout.activity_fw_album_color_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwAlbumColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwAlbumColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes have nothing to resolve against until
    // the caller adds the view to a container.
    return ViewDataBinding.<ActivityFwAlbumColorSelectionBinding>inflateInternal(inflater, R.layout.activity_fw_album_color_selection, null, false, component);
  }

  public static ActivityFwAlbumColorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFwAlbumColorSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_fw_album_color_selection, because the layout id tells
    // the binding mapper which binding class to build for it.
    return (ActivityFwAlbumColorSelectionBinding)bind(component, view, R.layout.activity_fw_album_color_selection);
  }
}
