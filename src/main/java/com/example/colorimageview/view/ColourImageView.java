package com.example.colorimageview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.colorimageview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：Picture to colour in: a tap fills the touched area with the chosen colour. With
 * border_color set the fill spreads over everything up to the lines of that colour; without it,
 * over the pixels of the touched colour only. Fills can be undone and redone.
 */
public class ColourImageView extends AppCompatImageView {
    /**
     * Kept apart from borderColor because getColor falls back to black, so a border set to black
     * could not be told from none.
     */
    private final int borderColor;
    private final boolean hasBorderColor;
    private int fillColor = Color.RED;
    // The picture as loaded, and the picture with the fills on it
    private Bitmap original;
    private Bitmap painted;
    // x, y and colour of each fill, in order; undone ones wait for redo
    private final List<int[]> fills = new ArrayList<>();
    private final List<int[]> undone = new ArrayList<>();

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColourImageView);
        // Only hasValue shows whether border_color was given at all; the chosen fill rule depends
        // on it.
        hasBorderColor = ta.hasValue(R.styleable.ColourImageView_border_color);
        borderColor = ta.getColor(R.styleable.ColourImageView_border_color, Color.BLACK);
        ta.recycle();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The read-only ARGB_8888 copy is the base that undo repaints from. The mutable copy is
        // what is shown and filled, so every pixel is a plain ARGB int that can be compared with a
        // colour.
        original = bm.copy(Bitmap.Config.ARGB_8888, false);
        painted = bm.copy(Bitmap.Config.ARGB_8888, true);
        fills.clear();
        undone.clear();
        super.setImageBitmap(painted);
    }

    public void setColor(int color) {
        fillColor = color;
    }

    public Bitmap getPaintedBitmap() {
        return painted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // View point to picture pixel
            float[] point = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            // The cast truncates toward zero, so a point at -0.7 becomes column 0 and still fills.
            // From -1.0 on, the point is outside and fill ignores it.
            fill((int) point[0], (int) point[1]);
        }
        // Every event is consumed, but only ACTION_DOWN fills.
        return true;
    }

    /**
     * Fills the area around picture pixel (x, y) with the chosen colour; a fill that changes
     * nothing (on a line, outside the picture, same colour) is not kept for undo.
     */
    public void fill(int x, int y) {
        if (painted == null || x < 0 || y < 0 || x >= painted.getWidth() || y >= painted.getHeight()) {
            return;
        }
        int w = painted.getWidth();
        int h = painted.getHeight();
        int[] pixels = new int[w * h];
        painted.getPixels(pixels, 0, w, 0, 0, w, h);
        // Only a fill that changed pixels is written back and recorded, so undo never steps over a
        // no-op.
        if (floodFill(pixels, w, h, x, y, fillColor)) {
            painted.setPixels(pixels, 0, w, 0, 0, w, h);
            fills.add(new int[]{x, y, fillColor});
            // A new fill makes the redo list meaningless, so it is dropped.
            undone.clear();
            invalidate();
        }
    }

    public void undo() {
        if (fills.isEmpty()) {
            return;
        }
        // A fill cannot be reversed pixel by pixel. The remaining fills are replayed in order on
        // the loaded picture, each seeing the same pixels it first saw.
        undone.add(fills.remove(fills.size() - 1));
        // The picture is painted again from the loaded one with the fills that are left
        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int[] f : fills) {
            floodFill(pixels, w, h, f[0], f[1], f[2]);
        }
        painted.setPixels(pixels, 0, w, 0, 0, w, h);
        invalidate();
    }

    public void redo() {
        if (undone.isEmpty()) {
            return;
        }
        int[] f = undone.remove(undone.size() - 1);
        int w = painted.getWidth();
        int h = painted.getHeight();
        int[] pixels = new int[w * h];
        painted.getPixels(pixels, 0, w, 0, 0, w, h);
        // The redone fill was the next one after the current state, so applying it to painted
        // reproduces its first result.
        floodFill(pixels, w, h, f[0], f[1], f[2]);
        painted.setPixels(pixels, 0, w, 0, 0, w, h);
        fills.add(f);
        invalidate();
    }

    private boolean canFill(int pixel, int seed, int color) {
        // With a border, anything that is neither border nor the fill colour is taken. Without
        // one, only pixels of the seed colour are taken, and since seed differs from color, filled
        // pixels stop matching.
        return hasBorderColor ? pixel != borderColor && pixel != color : pixel == seed;
    }

    /**
     * Scan-line flood fill: each run of fillable pixels in a row is filled at once and the rows
     * above and below it are searched for further runs.
     */
    private boolean floodFill(int[] pixels, int w, int h, int x, int y, int color) {
        int seed = pixels[y * w + x];
        // Without this, a seed equal to color would stay fillable after painting and the loop
        // would never end.
        if (seed == color || (hasBorderColor && seed == borderColor)) {
            return false;
        }
        List<int[]> stack = new ArrayList<>();
        stack.add(new int[]{x, y});
        while (!stack.isEmpty()) {
            int[] p = stack.remove(stack.size() - 1);
            int row = p[1] * w;
            // A point can be pushed twice and already be painted by another run, so it is checked
            // again.
            if (!canFill(pixels[row + p[0]], seed, color)) {
                continue;
            }
            int left = p[0];
            while (left > 0 && canFill(pixels[row + left - 1], seed, color)) {
                left--;
            }
            int right = p[0];
            while (right < w - 1 && canFill(pixels[row + right + 1], seed, color)) {
                right++;
            }
            for (int i = left; i <= right; i++) {
                pixels[row + i] = color;
            }
            // ny takes y-1 and then y+1; the step of 2 skips the row just filled.
            for (int ny = p[1] - 1; ny <= p[1] + 1; ny += 2) {
                if (ny < 0 || ny >= h) {
                    continue;
                }
                boolean inRun = false;
                for (int i = left; i <= right; i++) {
                    boolean fillable = canFill(pixels[ny * w + i], seed, color);
                    // Only the first pixel of each fillable run is pushed; popping it widens to
                    // the whole run.
                    if (fillable && !inRun) {
                        stack.add(new int[]{i, ny});
                    }
                    inRun = fillable;
                }
            }
        }
        return true;
    }
}
