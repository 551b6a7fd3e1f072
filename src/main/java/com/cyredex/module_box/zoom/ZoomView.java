/*
 * Scales every child together, clamped between 1 and 4, by setting their scaleX and scaleY.
 * Multi-finger gestures are taken from the children only while zoom is enabled. They are then fed
 * to a ScaleGestureDetector whose factor multiplies the current scale. Turning zoom off resets the
 * scale to 1.
 */
package com.cyredex.module_box.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Holds the picture and its layers; when zoom is on, a two-finger pinch scales them together
 * (1 to 4 times). One-finger touches stay with the layers.
 */
public class ZoomView extends FrameLayout {
    private static final float MAX_SCALE = 4f;
    private boolean enableZoom;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setEnableZoom(boolean enable) {
        enableZoom = enable;
        if (!enable) {
            setScale(1f);
        }
    }

    private void setScale(float newScale) {
        // Example: scale 3.5 with a factor of 1.5 gives 5.25, clamped to 4; scale 1.0 with a
        // factor of 0.8 clamps to 1.
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(scale);
            getChildAt(i).setScaleY(scale);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Single-finger events reach the children. Once a second pointer is down while zoom is on,
        // this view takes over the gesture and the children receive a cancel.
        return enableZoom && ev.getPointerCount() > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableZoom) {
            return super.onTouchEvent(event);
        }
        // Returning true keeps the event stream coming to the detector.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
