/*
 * Drags the text with the finger: a press notes the finger's screen position, and each move adds
 * the distance since the last event to the view's translation, then notes the new position.
 */
package com.example.colorimageview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text (words added to a picture, see OnAddWordsSuccessListener) that the finger drags around.
 */
public class DragedTextView extends AppCompatTextView {
    private float lastX;
    private float lastY;

    public DragedTextView(Context context) {
        super(context);
    }

    public DragedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates are used rather than view ones, since the view itself moves
                // under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a move from raw x 100 to 130 shifts the view 30 pixels to the
                // right.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
