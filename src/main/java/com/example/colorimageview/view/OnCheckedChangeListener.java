/*
 * Callback that receives the view whose checked state changed and its new state.
 */
package com.example.colorimageview.view;

import android.view.View;

public interface OnCheckedChangeListener {
    void onCheckedChanged(View v, boolean isChecked);
}
