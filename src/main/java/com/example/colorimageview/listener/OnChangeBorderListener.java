/*
 * Callback that receives four edge values plus a fifth int, bankuandu, when a border changes.
 */
package com.example.colorimageview.listener;

public interface OnChangeBorderListener {
	void changeBorder(int left, int top, int right, int bottom, int bankuandu);
}
