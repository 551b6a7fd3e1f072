/*
 * Draws a crop frame over a picture shown inside this view and lets the user move it. Callers must
 * call setPictureSize and setMargin before setRateMode, because the frame is computed from the
 * picture area. getTransformPos then maps the frame back into bitmap pixels, scaling each axis on
 * its own. onDraw dims everything outside the frame and outlines it, and touch moves the frame
 * only when a gesture starts inside it.
 */
package com.cyredex.module_box.widget.cut;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyredex.module_box.constants.CutType;

/**
 * Crop frame over the shown picture (picture area: its size and margins in this view). Choosing a
 * ratio puts the largest frame of that ratio in the middle of the picture; dragging moves it.
 */
public class CutView extends View {
    private int pictureWidth;
    private int pictureHeight;
    private float marginLeft;
    private float marginTop;
    private RectF frame;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    public void setPictureSize(int width, int height) {
        pictureWidth = width;
        pictureHeight = height;
    }

    /**
     * Only left and top are stored, because the frame is placed from the picture's top-left
     * corner.
     */
    public void setMargin(float left, float top, float right, float bottom) {
        marginLeft = left;
        marginTop = top;
    }

    public void setRateMode(CutType cutType) {
        // Before the picture size is known there is nothing to fit, and any earlier frame is left
        // as it was.
        if (pictureWidth == 0 || pictureHeight == 0) {
            return;
        }
        float rate;
        switch (cutType) {
            case CUT_1_1: rate = 1f; break;
            case CUT_3_4: rate = 3f / 4f; break;
            case CUT_4_3: rate = 4f / 3f; break;
            case CUT_9_16: rate = 9f / 16f; break;
            case CUT_16_9: rate = 16f / 9f; break;
            // CUT_ORIGIN lands here and takes the picture's own ratio, so its frame covers the
            // whole picture.
            default: rate = pictureWidth / (float) pictureHeight; break;
        }
        // Fits by width first and falls back to height. For example, a 1000×600 picture at 1:1
        // first tries 1000×1000, which is too tall, so the frame becomes 600×600, centred with
        // (1000−600)/2 = 200 px on each side.
        float width = pictureWidth;
        float height = pictureWidth / rate;
        if (height > pictureHeight) {
            height = pictureHeight;
            width = pictureHeight * rate;
        }
        float left = marginLeft + (pictureWidth - width) / 2f;
        float top = marginTop + (pictureHeight - height) / 2f;
        frame = new RectF(left, top, left + width, top + height);
        invalidate();
    }

    /**
     * The frame in the pixels of a picture of the given size shown in the picture area; with no frame
     * chosen, the whole picture.
     */
    public Rect getTransformPos(int bitmapWidth, int bitmapHeight) {
        if (frame == null || pictureWidth == 0 || pictureHeight == 0) {
            return new Rect(0, 0, bitmapWidth, bitmapHeight);
        }
        // For example, a picture shown at 500×300 with a 2000×1200 bitmap gives a scale of 4 on
        // both axes, so a frame edge 100 px past the left margin maps to bitmap x 400.
        float scaleX = bitmapWidth / (float) pictureWidth;
        float scaleY = bitmapHeight / (float) pictureHeight;
        return new Rect(Math.round((frame.left - marginLeft) * scaleX), Math.round((frame.top - marginTop) * scaleY),
                Math.round((frame.right - marginLeft) * scaleX), Math.round((frame.bottom - marginTop) * scaleY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame == null) {
            return;
        }
        // Four bands (above, below, left and right of the frame) that do not overlap, so the shade
        // darkens evenly.
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture that starts outside the frame returns false on the down event, so this
                // view gets no further events from that gesture.
                dragging = frame != null && frame.contains(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    frame.offset(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        // The position is recorded on every event, including the down event, so the first move
        // shifts the frame by the distance from the touch-down point.
        lastX = event.getX();
        lastY = event.getY();
        return dragging;
    }
}
