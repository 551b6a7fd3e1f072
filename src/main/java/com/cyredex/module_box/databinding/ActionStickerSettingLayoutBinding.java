/*
 * View binding for the sticker panel: a tab indicator above a ViewPager2, both required children
 * of a LinearLayout root. inflate inflates the layout against the optional parent and attaches it
 * only when asked. It then passes the root to bind, which resolves the indicator first and the
 * pager second, and builds the binding only when both are found.
 */
package com.cyredex.module_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyredex.module_box.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of R.layout.action_sticker_setting_layout.
 */
public final class ActionStickerSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActionStickerSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionStickerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionStickerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose. The root is added below only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.action_sticker_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionStickerSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When the indicator is missing, the pager is never looked up, so the error always names the
    // first view that failed.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be that type, or this
      // throws ClassCastException.
      return new ActionStickerSettingLayoutBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name of the missing id in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
