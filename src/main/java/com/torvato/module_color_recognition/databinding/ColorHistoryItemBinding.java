/*
 * Binds one color_history_item row under a LinearLayout root: five swatch views each with a text
 * label, copy and delete image buttons, and a type label. bind checks thirteen ids in a fixed
 * order: each swatch followed by its label from 1 to 5, then copyBtn, delBtn and tvType. It throws
 * naming the first id it cannot find. A binding is therefore only ever built with all thirteen
 * views present, and its fields are fixed for the life of the row.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_color_recognition.R;

public final class ColorHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Swatches are typed as plain View and each has a TextView of the same number, so code filling a
   * row must keep swatch and label numbers matched.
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
  public final ImageView delBtn;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments are positional and the five swatches share the View type, so a reordered call that
   * swaps two swatches still compiles but binds the wrong view. A TextView can likewise be passed
   * where a View is expected.
   */
  private ColorHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull View color1,
      @NonNull TextView color1Text, @NonNull View color2, @NonNull TextView color2Text,
      @NonNull View color3, @NonNull TextView color3Text, @NonNull View color4,
      @NonNull TextView color4Text, @NonNull View color5, @NonNull TextView color5Text,
      @NonNull ImageView copyBtn, @NonNull ImageView delBtn, @NonNull TextView tvType) {
    this.rootView = rootView;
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
    this.delBtn = delBtn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent's layout params apply, then added by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.color_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, the failure reports the earliest missing view;
    // for example, if both color2Text and delBtn are absent, the message names color2Text, since
    // it is checked first.
    missingId: {
      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color1Text;
      TextView color1Text = ViewBindings.findChildViewById(rootView, id);
      if (color1Text == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color2Text;
      TextView color2Text = ViewBindings.findChildViewById(rootView, id);
      if (color2Text == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color3Text;
      TextView color3Text = ViewBindings.findChildViewById(rootView, id);
      if (color3Text == null) {
        break missingId;
      }

      id = R.id.color4;
      View color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color4Text;
      TextView color4Text = ViewBindings.findChildViewById(rootView, id);
      if (color4Text == null) {
        break missingId;
      }

      id = R.id.color5;
      View color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color5Text;
      TextView color5Text = ViewBindings.findChildViewById(rootView, id);
      if (color5Text == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.delBtn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the row's root has another type.
      return new ColorHistoryItemBinding((LinearLayout) rootView, color1, color1Text, color2,
          color2Text, color3, color3Text, color4, color4Text, color5, color5Text, copyBtn, delBtn,
          tvType);
    }
    // getResourceName turns the int id into its package:type/entry form so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
