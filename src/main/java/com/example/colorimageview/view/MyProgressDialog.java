/*
 * Shows a title-less dialog with a transparent window background whose content comes from the
 * progress_dialog layout, with the message placed in its progress_text view. The show overloads
 * chain to the five-argument one, defaulting to not cancelable with no cancel listener. One static
 * instance lets any caller dismiss the dialog or ask whether it is showing without keeping a
 * reference.
 */
package com.example.colorimageview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.colorimageview.R;

public class MyProgressDialog extends Dialog {
        /**
         * Holds the most recently shown dialog; each show call replaces it, so DismissDialog and
         * isProgressShowing act only on the latest one.
         */
        private static MyProgressDialog dialog = null;

        public MyProgressDialog(Context context) {
            super(context);
        }

        public static MyProgressDialog show(Context context, CharSequence title, CharSequence message) {
            return show(context, title, message, false);
        }

        public static MyProgressDialog show(Context context, CharSequence title, CharSequence message, boolean cancelable) {
            return show(context, title, message, cancelable, null);
        }

        public static MyProgressDialog show(Context context, CharSequence title, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            dialog = new MyProgressDialog(context);
            dialog.setCancelable(cancelable);
            // Must come before setContentView, since Android rejects window feature requests once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View viewDialog = View.inflate(context, R.layout.progress_dialog, null);
            dialog.setContentView(viewDialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView progress_text = viewDialog.findViewById(R.id.progress_text);
            progress_text.setText(message);
            dialog.show();
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }

        public static void DismissDialog() {
            // The null check covers the case where show was never called.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public static boolean isProgressShowing() {
            if (dialog != null) {
                return dialog.isShowing();
            }
            return false;
        }
    }
