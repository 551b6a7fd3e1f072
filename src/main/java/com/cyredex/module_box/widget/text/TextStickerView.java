/*
 * Draws one line of text centred horizontally on an anchor that starts at the view's centre and
 * moves by a drag offset, with a dashed frame around it. Both drawing and hit-testing compute the
 * text box from the current paint, text and offset, so the touch area follows any change to them.
 * A touch that starts inside the padded box drags the offset. If the finger lifts within the touch
 * slop of where it went down, the listener is called as for a tap. getCutBitmap draws the text
 * alone into a bitmap of the picture area centred in this view.
 */
package com.cyredex.module_box.widget.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * One line of text over the shown picture (which sits in the middle of this view), starting in the
 * middle. Dragging moves it; a tap on it goes to the action listener.
 */
public class TextStickerView extends View {
    public interface OnActionListener {
        void onAction();
    }

    /**
     * Never null, because setText turns null into an empty string before it reaches measureText
     * and drawText.
     */
    private String text = "";
    /**
     * Shift of the anchor from the view centre in pixels; only drags change it.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Kept apart from the paint because setColor also replaces the paint's alpha; setTextColor
     * applies this value again afterwards.
     */
    private float alpha = 1f;
    /**
     * Where the current gesture started; used only for the tap test on ACTION_UP.
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /**
     * Whether the current gesture began on the text; decided on ACTION_DOWN and kept until the
     * next one.
     */
    private boolean touching;
    private OnActionListener onActionListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Extra reach around the text box for touches (16dp); the dashed frame uses half of it.
     */
    private final float touchPadding;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Given in sp, so the size follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // Dashes 10 px on and 6 px off.
        framePaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));
        touchPadding = 16 * getResources().getDisplayMetrics().density;
    }

    public void setOnActionListener(OnActionListener listener) {
        onActionListener = listener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    /** Opacity from 0 (clear) to 1 (solid). */
    public void setTextAlpha(float alpha) {
        this.alpha = alpha;
        // Example: 0.5 gives a paint alpha of 128 (127.5 rounded).
        textPaint.setAlpha(Math.round(alpha * 255));
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        textPaint.setAlpha(Math.round(alpha * 255));
        invalidate();
    }

    /**
     * Horizontally, the box is the measured width centred on the anchor. Vertically it runs from
     * ascent (negative, above the baseline) to descent, because drawText treats the y value as the
     * baseline. It is built fresh on each call from the current view size.
     */
    private RectF textBounds() {
        float width = textPaint.measureText(text);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float centerX = getWidth() / 2f + offsetX;
        float baseline = getHeight() / 2f + offsetY;
        return new RectF(centerX - width / 2f, baseline + metrics.ascent, centerX + width / 2f, baseline + metrics.descent);
    }

    private void drawText(Canvas canvas) {
        canvas.drawText(text, getWidth() / 2f + offsetX, getHeight() / 2f + offsetY, textPaint);
    }

    /** The text over a picture area of width x height in the middle of this view. */
    public Bitmap getCutBitmap(int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Same centring shift as the picture area: with a 1080x1920 view and a 1080x1440 picture,
        // y shifts by -240, so a baseline at 960 lands at 720. The frame is not drawn here.
        canvas.translate(-(getWidth() - width) / 2f, -(getHeight() - height) / 2f);
        drawText(canvas);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        RectF bounds = textBounds();
        // The frame sits half the touch padding outside the text box, so touches are accepted a
        // little beyond the frame as well.
        bounds.inset(-touchPadding / 2, -touchPadding / 2);
        canvas.drawRect(bounds, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF bounds = textBounds();
                // At density 2 the padding is 32 px, so a touch up to 32 px outside the text box
                // starts a drag.
                bounds.inset(-touchPadding, -touchPadding);
                touching = bounds.contains(x, y);
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    // Moves by the change since the last event.
                    offsetX += x - lastX;
                    offsetY += y - lastY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The lift point is compared with the down point against the system touch slop, so
                // a drag that ends back near its start also counts as a tap.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (touching && Math.hypot(x - downX, y - downY) < slop && onActionListener != null) {
                    onActionListener.onAction();
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        // Returning false for a down outside the box leaves the rest of that gesture to views
        // below.
        return touching;
    }
}
