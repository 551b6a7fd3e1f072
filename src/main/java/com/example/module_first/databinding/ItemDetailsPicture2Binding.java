package com.example.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_first.R;

/**
 * View Binding 生成类
 * 功能：为布局 item_details_picture2.xml中的控件提供“绑定对象”，方便直接通过代码访问控件。
 * 作用：避免使用 findViewById()，减少错误和样板代码。
 */
public final class ItemDetailsPicture2Binding implements ViewBinding {
  /**
   * The layout's root is itself the only bound view, so rootView and pictureItemImg always hold
   * the same ImageView.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pictureItemImg;

  private ItemDetailsPicture2Binding(@NonNull ImageView rootView,
      @NonNull ImageView pictureItemImg) {
    this.rootView = rootView;
    this.pictureItemImg = pictureItemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the root's layout params
    // come from parent while attaching stays optional.
    View root = inflater.inflate(R.layout.item_details_picture2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsPicture2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the cast fails with ClassCastException if the layout root stops
    // being an ImageView.
    ImageView pictureItemImg = (ImageView) rootView;

    return new ItemDetailsPicture2Binding((ImageView) rootView, pictureItemImg);
  }
}
