/*
 * Wraps an inflated layout whose LinearLayout root holds a single required TextView. Inflation
 * always happens detached and is attached by hand only when asked, so the result is the inflated
 * root. bind then resolves the TextView and fails fast if the layout lacks it.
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

public final class YtrfunmuteytrFunMuteUiZwumbb1ActivityVwnqxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private YtrfunmuteytrFunMuteUiZwumbb1ActivityVwnqxc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtrfunmuteytrFunMuteUiZwumbb1ActivityVwnqxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtrfunmuteytrFunMuteUiZwumbb1ActivityVwnqxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ytrfunmuteytr_fun_mute_ui_zwumbb1_activity_vwnqxc2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtrfunmuteytrFunMuteUiZwumbb1ActivityVwnqxc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lrjach;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a LinearLayout; any other root type fails
      // with ClassCastException.
      return new YtrfunmuteytrFunMuteUiZwumbb1ActivityVwnqxc2Binding((LinearLayout) rootView, tvText);
    }
    // The numeric ID is turned into its resource name so the message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
