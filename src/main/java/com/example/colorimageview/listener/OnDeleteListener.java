/*
 * Callback pair that reports only whether a delete succeeded or failed, with no detail.
 */
package com.example.colorimageview.listener;

public interface OnDeleteListener {
	void OnSuccess();
	void OnFailed();
}
