/*
 * Builds GradientDrawable backgrounds. One pair of methods makes a shaped fill with corner radius
 * and stroke, either applied straight to a view or returned to the caller. The other pair makes
 * top-to-bottom gradients of two or three colors with square corners.
 */
package com.example.colorimageview.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Description：Utility classes for drawing shapes
 */

public class ShapeUtil {
    /**
     * Sets every property unconditionally and replaces any existing background on the view, so a
     * stroke width of zero simply draws no border.
     */
    public static void setShapeToView(View view, int fillColor, int strokeColor, int shapeType, float cornerRadius, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //Painting type
        gradientDrawable.setShape(shapeType);
        //Interior colour
        gradientDrawable.setColor(fillColor);
        //Radian of corner
        gradientDrawable.setCornerRadius(cornerRadius);
        //Width of frame line and colour of stroke
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(gradientDrawable);
    }

    public static GradientDrawable getShape(int fillColor, int strokeColor, int shapeType, float cornerRadius, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //Painting type
        gradientDrawable.setShape(shapeType);
        //Interior colour
        gradientDrawable.setColor(fillColor);
        //Radian of corner
        if (cornerRadius != 0) {
            gradientDrawable.setCornerRadius(cornerRadius);
        }
        //Width of frame line and colour of stroke
        if (strokeWidth != 0 && strokeColor != 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        return gradientDrawable;
    }
    public static GradientDrawable getGradientBackground(int topColor, int bottomColor) {
        int[] color = new int[]{
                topColor,
                bottomColor
        };

        // Colors are spread evenly from top to bottom, with topColor at the top edge and
        // bottomColor at the bottom edge.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color);
        // Radian of corner
        gradientDrawable.setCornerRadius(0);
        return gradientDrawable;
    }
    public static GradientDrawable getGradientBackgroundWithMiddleColor(int topColor, int middleColor, int bottomColor) {
        int[] color = new int[]{
                topColor,
                middleColor,
                bottomColor
        };

        // With three colors the middle one sits halfway down, for example at 50 pixels of a
        // 100-pixel height.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color);
        // Radian of corner
        gradientDrawable.setCornerRadius(0);
        return gradientDrawable;
    }
}
