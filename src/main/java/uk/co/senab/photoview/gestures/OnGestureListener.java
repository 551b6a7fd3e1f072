package uk.co.senab.photoview.gestures;

/**
 * A callback to be invoked when a {@link GestureDetector} has recognised a gesture from
 * motion events.
 * 
 */
public interface OnGestureListener {

    /**
     * Callback method to be invoked when the {@link GestureDetector} has been scaled.
     * 
     * @param scaleFactor - The relative factor of scale change
     * @param focusX - The focal point vector x value
     * @param focusY - The focal point vector y value
     */
    public void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * Callback method to be invoked when the {@link GestureDetector} has been dragged.
     * 
     * @param dx - The relative change of the drag on the x axis
     * @param dy - The relative change of the drag on the y axis
     */
    public void onDrag(float dx, float dy);

    /**
     * Callback method to be invoked when the {@link GestureDetector} has been flung.
     * 
     * @param startX - The starting X point
     * @param startY - the starting Y point
     * @param velocityX - The change in velocity on the X axis
     * @param velocityY - The change in velocity on the Y axis
     */
    public void onFling(float startX, float startY, float velocityX, float velocityY);
}
