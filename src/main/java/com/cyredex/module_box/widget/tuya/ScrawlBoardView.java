/*
 * Keeps two bitmaps: the untouched background, and a working board that is the background with the
 * committed strokes painted on it. Only the board is drawn, at the view's top-left. While a finger
 * moves, each segment is painted straight onto the board and also appended to the stroke's path.
 * On lift the stroke joins the committed list and the board is rebuilt from the background. Undo
 * and redo move strokes between the committed and undone lists and rebuild the same way. Touches
 * are ignored until a background is set.
 */
package com.cyredex.module_box.widget.tuya;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing board over the shown picture: pen strokes (type 1) and eraser strokes (type 2) on a
 * background bitmap; strokes can be undone and redone, and the listener hears of each change.
 */
public class ScrawlBoardView extends View {
    public interface OperationListener {
        void onOperation();
    }

    /**
     * Each stroke owns the paint built when it started, so later changes to colour, width or type
     * leave earlier strokes and their replay unchanged.
     */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * Committed strokes in drawing order; redraw replays them in this order.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Stack of undone strokes, where the last one is redone first; finishing a new stroke empties
     * it.
     */
    private final List<Stroke> undone = new ArrayList<>();
    private Bitmap background;
    /**
     * Mutable copy of the background with the strokes on it; null when there is no background.
     */
    private Bitmap board;
    /**
     * Stroke in progress between down and up; it is not in strokes until lift.
     */
    private Stroke current;
    private float lastX;
    private float lastY;
    private int paintType = 1;
    private int color = Color.RED;
    /**
     * Stroke widths in pixels, read only when a stroke starts.
     */
    private int lineWidth = 10;
    private int eraserWidth = 20;
    private OperationListener operationListener;

    public ScrawlBoardView(Context context) {
        super(context);
    }

    public ScrawlBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOperationListener(OperationListener listener) {
        operationListener = listener;
    }

    public void setLineWidth(int width) {
        lineWidth = width;
    }

    public void setEraserWidth(int width) {
        eraserWidth = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** 1 pen, 2 eraser. */
    public void setPaintType(int type) {
        paintType = type;
    }

    public void setBackground(Bitmap bitmap) {
        background = bitmap;
        // Both stroke lists are kept, and the committed strokes are replayed onto the new
        // background.
        redraw();
    }

    public boolean hasUndo() {
        return !strokes.isEmpty();
    }

    public boolean hasRedo() {
        return !undone.isEmpty();
    }

    public void undoPath() {
        if (!strokes.isEmpty()) {
            // Takes the newest committed stroke. Example: with strokes A, B, C, two undos leave A
            // with undone [C, B], and one redo brings back B.
            undone.add(strokes.remove(strokes.size() - 1));
            redraw();
            notifyOperation();
        }
    }

    public void redoPath() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            redraw();
            notifyOperation();
        }
    }

    public void clearScrawlBoard() {
        strokes.clear();
        // Both lists are emptied and the listener is not called.
        undone.clear();
        redraw();
    }

    /** The background with every stroke drawn on it. */
    public Bitmap getScrawlBoardBitmap() {
        // A fresh mutable copy, so later strokes do not change the returned bitmap; null without a
        // background.
        return board == null ? null : board.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Rebuilds from scratch: copying the background drops everything painted on the old board,
     * including live segments of an unfinished stroke, and then the committed strokes are replayed
     * in order.
     */
    private void redraw() {
        if (background == null) {
            board = null;
        } else {
            board = background.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(board);
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (paintType == 2) {
            // CLEAR mode makes an eraser stroke wipe the board's pixels to transparent where it
            // passes, including the background's copy; no colour is set because CLEAR ignores it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(eraserWidth);
        } else {
            paint.setColor(color);
            paint.setStrokeWidth(lineWidth);
        }
        return paint;
    }

    private void notifyOperation() {
        if (operationListener != null) {
            operationListener.onOperation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (board != null) {
            // Drawn at (0,0) without scaling, so board pixels line up with touch coordinates.
            canvas.drawBitmap(board, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a board there is nothing to draw on, and returning false lets the touch go
        // elsewhere.
        if (board == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    // Only the new segment from the previous point is painted, so each move costs
                    // one short line rather than redrawing the whole path.
                    Path segment = new Path();
                    segment.moveTo(lastX, lastY);
                    segment.lineTo(x, y);
                    new Canvas(board).drawPath(segment, current.paint);
                    current.path.lineTo(x, y);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    // The final point is added, then the board is rebuilt so the stroke is painted
                    // once as a whole path.
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    undone.clear();
                    current = null;
                    redraw();
                    notifyOperation();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards the stroke, and the redraw wipes the segments
                // already painted for it.
                current = null;
                redraw();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        // Once a board exists the whole gesture is claimed, so move and up events keep arriving.
        return true;
    }
}
