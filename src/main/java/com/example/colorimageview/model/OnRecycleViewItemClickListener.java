/*
 * Click callback for list items that passes the clicked view and its adapter position.
 */
package com.example.colorimageview.model;

import android.view.View;

/**
 * Description：Click callback
 */

public interface OnRecycleViewItemClickListener {
    void recycleViewItemClickListener(View view, int position);
}
