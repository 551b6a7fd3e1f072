// Stands in for kongzue DialogV3 (com.kongzue.dialog.v3), which no registry serves: a message with a text
// field, an OK and a cancel button.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class InputDialog extends BaseDialog {
    private EditText editText;
    private OnInputDialogButtonClickListener onOkButtonClickListener;

    public static InputDialog show(AppCompatActivity context, CharSequence title, CharSequence message) {
        InputDialog inputDialog = new InputDialog();
        inputDialog.editText = new EditText(context);
        inputDialog.dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(inputDialog.editText)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        inputDialog.onButton(AlertDialog.BUTTON_POSITIVE, v -> {
            OnInputDialogButtonClickListener listener = inputDialog.onOkButtonClickListener;
            if (listener == null || !listener.onClick(inputDialog, v, inputDialog.editText.getText().toString())) {
                inputDialog.doDismiss();
            }
        });
        return inputDialog;
    }

    public InputDialog setInputText(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }
}
