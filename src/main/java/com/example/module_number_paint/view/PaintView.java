/*
 * Holds a picture's regions, the set the user has filled and a highlight number, and redraws
 * whenever any of them changes. setData installs the regions and the coordinate box, and
 * updateMatrix maps that box into the view. The same matrix drives drawing, and its inverse turns
 * a tap back into picture coordinates for regionAt. Callers mark regions with fill or clear, and
 * they learn of taps through OnRegionClickListener.
 */
package com.example.module_number_paint.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.module_number_paint.bean.RegionInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws a picture's regions fitted to the view: filled ones in their colour, the others white with
 * their number; a tap reports the region under the finger.
 */
public class PaintView extends View {

    public interface OnRegionClickListener {
        void onRegionClick(RegionInfo region);
    }

    private static final int TIP_COLOR = Color.rgb(0xFF, 0xE0, 0x82);

    private List<RegionInfo> regions = new ArrayList<>();
    /**
     * Regions drawn in their own colour; every other region is white or, for the tip number,
     * highlighted.
     */
    private final Set<RegionInfo> filled = new HashSet<>();
    private final RectF viewBox = new RectF();
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch bounds, rewritten for each region by both onDraw and regionAt.
     */
    private final RectF bounds = new RectF();
    private int tipNumber;
    private OnRegionClickListener listener;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<RegionInfo> regions, RectF viewBox) {
        // The caller's list is kept as given, and the fills of the previous picture are dropped.
        this.regions = regions;
        this.viewBox.set(viewBox);
        filled.clear();
        updateMatrix();
        invalidate();
    }

    public void setOnRegionClickListener(OnRegionClickListener listener) {
        this.listener = listener;
    }

    public boolean isFilled(RegionInfo region) {
        return filled.contains(region);
    }

    public void fill(RegionInfo region) {
        filled.add(region);
        invalidate();
    }

    public void clear() {
        filled.clear();
        invalidate();
    }

    /**
     * Unfilled regions of this number are highlighted; 0 highlights none.
     */
    public void setTipNumber(int number) {
        tipNumber = number;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        // Before layout or before data, the matrix is left unchanged; onSizeChanged and setData
        // both call this, so whichever runs last sets it.
        if (viewBox.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 100×50 box in a 400×400 view scales by 4 to 400×200 and
        // moves down 100 pixels.
        matrix.setRectToRect(viewBox, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.invert(inverse);
        // The width is in picture units because the canvas is transformed; a box 100 wide gives
        // 0.5 units, which is 2 pixels at scale 4.
        linePaint.setStrokeWidth(viewBox.width() / 200);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(matrix);
        // Later regions paint over earlier ones, which matches the reverse search in regionAt.
        for (RegionInfo region : regions) {
            if (filled.contains(region)) {
                fillPaint.setColor(Color.parseColor(region.color));
            } else {
                fillPaint.setColor(region.number == tipNumber ? TIP_COLOR : Color.WHITE);
            }
            canvas.drawPath(region.path, fillPaint);
            canvas.drawPath(region.path, linePaint);
        }
        // Numbers are drawn in a second pass, so no fill or outline covers them.
        for (RegionInfo region : regions) {
            if (!filled.contains(region)) {
                region.path.computeBounds(bounds, true);
                // The text size is a third of the shorter side, and the baseline drops by a third
                // of that size so the digits sit near the centre.
                textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 3);
                canvas.drawText(String.valueOf(region.number), bounds.centerX(),
                        bounds.centerY() + textPaint.getTextSize() / 3, textPaint);
            }
        }
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] point = {event.getX(), event.getY()};
            inverse.mapPoints(point);
            RegionInfo region = regionAt(point[0], point[1]);
            if (region != null && listener != null) {
                listener.onRegionClick(region);
            }
        }
        // Consuming every event keeps the gesture here so that ACTION_UP arrives; a tap is
        // reported on lift.
        return true;
    }

    /**
     * The topmost region containing the point, in picture coordinates.
     */
    private RegionInfo regionAt(float x, float y) {
        // The search runs from the end because the last drawn region lies on top.
        for (int i = regions.size() - 1; i >= 0; i--) {
            RegionInfo region = regions.get(i);
            region.path.computeBounds(bounds, true);
            // The bounds test rejects most regions before a Region is built.
            if (!bounds.contains(x, y)) {
                continue;
            }
            Rect clip = new Rect();
            bounds.roundOut(clip);
            Region area = new Region();
            // The path is rasterised into a Region clipped to its rounded-out bounds, and the
            // point is truncated to whole picture units.
            area.setPath(region.path, new Region(clip));
            if (area.contains((int) x, (int) y)) {
                return region;
            }
        }
        return null;
    }
}
