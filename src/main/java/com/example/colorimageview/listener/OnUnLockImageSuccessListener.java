/*
 * Single no-argument callback that is signalled when an image unlock succeeds.
 */
package com.example.colorimageview.listener;

public interface OnUnLockImageSuccessListener {
    public void UnlockImageSuccess();
}
