/*
 * Keeps a list of bitmap stickers, each with its own rectangle in view coordinates, and draws them
 * in list order, so later ones sit on top; the current one also gets a frame and a handle at its
 * lower-right corner. A touch-down picks one of two gestures: scaling the current sticker when the
 * touch is near its handle, or selecting the topmost sticker under the finger for moving. Later
 * move events measure from the last recorded touch point to offset or rescale that sticker's
 * rectangle. getStickerBitmap renders the same list into a bitmap the size of the picture area,
 * shifted so that area's centre lines up with this view's centre.
 */
package com.cyredex.module_box.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers laid over the shown picture (which sits in the middle of this view). The current one
 * has a frame: dragging it moves it, dragging the round handle at its lower right corner scales it.
 */
public class StickerView extends View {
    /**
     * Pairs a bitmap with the rectangle it is stretched into; the rectangle object is changed in
     * place by moves and scales, so anyone holding an item sees those changes.
     */
    public static class StickerItem {
        public final Bitmap bitmap;
        public final RectF rect;

        StickerItem(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    /**
     * What the current gesture does; it is chosen on ACTION_DOWN and read on each ACTION_MOVE, and
     * MODE_NONE also makes onTouchEvent return false.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_SCALE = 2;

    /**
     * Drawing order: index 0 is drawn first, so the last item is on top and is also the first one
     * checked on touch-down.
     */
    private final List<StickerItem> items = new ArrayList<>();
    /**
     * The framed sticker; null until one is added or touched, and null again after clear().
     */
    private StickerItem currentItem;
    private int mode = MODE_NONE;
    /**
     * Position of the previous event, stored at the end of every onTouchEvent call so each move
     * works with the distance since the last event.
     */
    private float lastX;
    private float lastY;
    private final float handleRadius;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius of the scale handle in pixels (12dp); the handle can be grabbed within twice
        // this, and a scale may not leave the sticker narrower than twice this. At density 3 the
        // radius is 36 px, so both of those are 72 px.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        handlePaint.setColor(Color.parseColor("#1CB9B9"));
    }

    public StickerItem getCurrentItem() {
        return currentItem;
    }

    /** Adds a sticker in the middle, at most half as wide as this view, and makes it current. */
    public void addBitImage(Bitmap bitmap) {
        // The width is the bitmap's own width, capped at half the view width; Math.max(..., 2)
        // keeps the cap at 1 px or more when getWidth() is still 0. Example: a 1000x500 bitmap in
        // a 720 px wide view gets width 360 and height 180.
        float width = Math.min(bitmap.getWidth(), Math.max(getWidth(), 2) / 2f);
        float height = width * bitmap.getHeight() / bitmap.getWidth();
        // Centred in the view: a 360x180 sticker in a 720x1280 view gets left 180 and top 550.
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        currentItem = new StickerItem(bitmap, new RectF(left, top, left + width, top + height));
        items.add(currentItem);
        invalidate();
    }

    public void clear() {
        items.clear();
        currentItem = null;
        invalidate();
    }

    /** The stickers over a picture area of width x height in the middle of this view. */
    public Bitmap getStickerBitmap(int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The canvas is shifted by half the difference between the view size and the requested
        // size, so the picture area centred in the view maps to (0,0). Example: a 1080x1920 view
        // and a 1080x1440 picture give a shift of (0, -240), so a sticker at top 300 lands at 60.
        // Only drawItems runs here, so no frame or handle appears.
        canvas.translate(-(getWidth() - width) / 2f, -(getHeight() - height) / 2f);
        drawItems(canvas);
        return result;
    }

    private void drawItems(Canvas canvas) {
        for (StickerItem item : items) {
            // A null source rect stretches the whole bitmap into item.rect.
            canvas.drawBitmap(item.bitmap, null, item.rect, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawItems(canvas);
        // The frame and handle are drawn only on screen, after all stickers, so they stay above
        // them.
        if (currentItem != null) {
            canvas.drawRect(currentItem.rect, framePaint);
            canvas.drawCircle(currentItem.rect.right, currentItem.rect.bottom, handleRadius, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = MODE_NONE;
                // Distance from the touch to the handle centre, which is the current rectangle's
                // lower-right corner. With no current item it is MAX_VALUE, so the first test
                // below fails and the second one, which reads currentItem, is never evaluated.
                double toHandle = currentItem == null ? Double.MAX_VALUE : Math.hypot(x - currentItem.rect.right, y - currentItem.rect.bottom);
                // Scaling wins only within two handle radii of the corner and only when the touch
                // is closer to the corner than to the centre, so on a small sticker a touch near
                // its middle still moves it. Example: with radius 36, a touch 50 px from the
                // corner and 100 px from the centre gives MODE_SCALE.
                if (toHandle <= handleRadius * 2 && toHandle < Math.hypot(x - currentItem.rect.centerX(), y - currentItem.rect.centerY())) {
                    mode = MODE_SCALE;
                } else {
                    // Searches from the top of the drawing order, so among overlapping stickers
                    // the one drawn last is picked. A touch outside every sticker leaves mode NONE
                    // and the current item unchanged.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i).rect.contains(x, y)) {
                            currentItem = items.get(i);
                            mode = MODE_MOVE;
                            invalidate();
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    // Offsets by the change since the previous event, not since touch-down.
                    currentItem.rect.offset(x - lastX, y - lastY);
                    invalidate();
                } else if (mode == MODE_SCALE) {
                    RectF rect = currentItem.rect;
                    // The scale factor is the ratio of the finger's distance from the rectangle
                    // centre now to its distance before. Example: 100 px before and 120 px after
                    // scales width and height by 1.2 around the same centre.
                    double before = Math.hypot(lastX - rect.centerX(), lastY - rect.centerY());
                    double after = Math.hypot(x - rect.centerX(), y - rect.centerY());
                    float scale = before == 0 ? 1f : (float) (after / before);
                    // A step that would leave the sticker narrower than two handle radii is
                    // skipped entirely, so the sticker stops at about that width while the finger
                    // keeps moving.
                    if (rect.width() * scale >= handleRadius * 2) {
                        float halfWidth = rect.width() * scale / 2f;
                        float halfHeight = rect.height() * scale / 2f;
                        rect.set(rect.centerX() - halfWidth, rect.centerY() - halfHeight,
                                rect.centerX() + halfWidth, rect.centerY() + halfHeight);
                        invalidate();
                    }
                }
                break;
            default:
                break;
        }
        // Updated on every action, including DOWN, so the first move measures from the touch-down
        // point.
        lastX = x;
        lastY = y;
        // Returning false when nothing was hit lets the touch go to views underneath, and this
        // view then gets no more events of that gesture.
        return mode != MODE_NONE;
    }
}
