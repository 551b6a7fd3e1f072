/*
 * Binds a layout whose root is a LinearLayout with one required TextView child, and keeps both as
 * final fields. Both inflate overloads inflate the view detached and add it to the parent only
 * when asked. They then pass it to bind, which finds the child by ID and either builds the binding
 * or throws naming the missing ID.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class YtrfunmuteytrFunMuteUiZwumbb1ActivityTbupjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOne;

  private YtrfunmuteytrFunMuteUiZwumbb1ActivityTbupjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOne) {
    this.rootView = rootView;
    this.tvTextOne = tvTextOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtrfunmuteytrFunMuteUiZwumbb1ActivityTbupjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtrfunmuteytrFunMuteUiZwumbb1ActivityTbupjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent, while a non-null parent
    // still supplies layout parameters. Passing attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ytrfunmuteytr_fun_mute_ui_zwumbb1_activity_tbupjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtrfunmuteytrFunMuteUiZwumbb1ActivityTbupjb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and leaves id holding the lookup that
    // failed, for use in the error message.
    missingId: {
      id = R.id.tv_text_ydydjm;
      TextView tvTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOne == null) {
        break missingId;
      }

      return new YtrfunmuteytrFunMuteUiZwumbb1ActivityTbupjb1Binding((LinearLayout) rootView, tvTextOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
