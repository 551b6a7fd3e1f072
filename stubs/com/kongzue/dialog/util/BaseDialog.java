// Stands in for kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a dialog shown on the
// platform AlertDialog whose button listeners answer true to keep it open.
package com.kongzue.dialog.util;

import android.app.AlertDialog;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;

public abstract class BaseDialog {
    protected AlertDialog dialog;

    public void doDismiss() {
        dialog.dismiss();
    }

    /** Sets what the shown dialog's button does; the default would close the dialog at once. */
    protected void onButton(int which, View.OnClickListener onClick) {
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(onClick);
        }
    }

    protected void click(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }
}
