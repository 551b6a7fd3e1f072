// Stands in for kongzue DialogV3 (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    /** Returns true to keep the dialog open. */
    boolean onClick(BaseDialog baseDialog, View v);
}
