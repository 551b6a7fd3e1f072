/*
 * Binds one color_card_type_item row: a LinearLayout root holding a title TextView and a
 * RecyclerView list. bind finds rvColorCardList first and then tvTitle, and throws naming the
 * first one that is missing. Because inflate always goes through bind, a layout that drops either
 * id fails as soon as it is inflated.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_color_recognition.R;

public final class ColorCardTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColorCardList;

  @NonNull
  public final TextView tvTitle;

  private ColorCardTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvColorCardList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvColorCardList = rvColorCardList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorCardTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorCardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.color_card_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorCardTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvTitle, so if both are absent the message names rvColorCardList.
      id = R.id.rvColorCardList;
      RecyclerView rvColorCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorCardList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout.
      return new ColorCardTypeItemBinding((LinearLayout) rootView, rvColorCardList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
