package uk.co.senab.photoview.gestures;

import android.view.MotionEvent;

/**
 * Generic interface for a Gesture Detector.
 * 
 */
public interface GestureDetector {
    /**
     * Set a {@link OnGestureListener} listener on this
     * GestureDetector.
     */
    public void setOnGestureListener(OnGestureListener listener);
    
    /**
     * Method you should call for this implementation detector to respond to
     * standard Android {@link MotionEvent}s.
     */
    public boolean onTouchEvent(MotionEvent ev);
    
    /**
     * Method to determine if this detector is actively scaling.
     * 
     * @return true if the detector is scaling, otherwise false
     */
    public boolean isScaling();
    
    /**
     * Method to determine if this detector is actively dragging.
     * 
     * @return true if the detector is dragging, otherwise false
     */
    public boolean isDragging();
}
