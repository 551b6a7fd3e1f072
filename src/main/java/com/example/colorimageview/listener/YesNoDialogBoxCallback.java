/*
 * Callback pair for the affirmative and negative choices of a yes/no dialog.
 */
package com.example.colorimageview.listener;

public interface YesNoDialogBoxCallback {
    void yesClick();
    void noClick();
}
