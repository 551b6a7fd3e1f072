/*
 * Callback interface that hands over the DragedTextView produced by adding words.
 */
package com.example.colorimageview.listener;

import com.example.colorimageview.view.DragedTextView;

public interface OnAddWordsSuccessListener {
    public void addWordsSuccess(DragedTextView view);
}
