/*
 * Turns each filled path of an svg into a RegionInfo for one picture, and writes the root
 * element's coordinate box into the caller's RectF. groupByColor needs parse's output, or any list
 * whose numbers first appear in rising order from 1.
 */
package com.example.module_number_paint.utils;

import android.graphics.Color;
import android.graphics.RectF;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import com.example.module_number_paint.bean.ColorInfo;
import com.example.module_number_paint.bean.RegionInfo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Splits a paint-by-number svg into regions: every filled path is one region, and the regions of
 * one fill colour share a number, counted from 1 in the order the colours first appear.
 */
public class SvgParser {

    /**
     * Returns the regions in drawing order; viewBox receives the picture's coordinate space.
     */
    public static List<RegionInfo> parse(InputStream in, String imageId, RectF viewBox) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        // Maps a normalised colour to its number; size() + 1 gives the next colour the number
        // after all colours seen so far.
        Map<String, Integer> numbers = new LinkedHashMap<>();
        List<RegionInfo> regions = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("svg".equals(parser.getName())) {
                String box = parser.getAttributeValue(null, "viewBox");
                if (box != null) {
                    // Splits on runs of spaces or commas, so "10,20 200 100" gives left 10, top
                    // 20, right 210 and bottom 120, because the last two values are a width and a
                    // height.
                    String[] v = box.trim().split("[\\s,]+");
                    float left = Float.parseFloat(v[0]);
                    float top = Float.parseFloat(v[1]);
                    viewBox.set(left, top, left + Float.parseFloat(v[2]), top + Float.parseFloat(v[3]));
                } else {
                    // Without a viewBox, the picture starts at the origin and spans the width and
                    // height attributes.
                    viewBox.set(0, 0, Float.parseFloat(parser.getAttributeValue(null, "width")),
                            Float.parseFloat(parser.getAttributeValue(null, "height")));
                }
            } else if ("path".equals(parser.getName())) {
                String fill = parser.getAttributeValue(null, "fill");
                String d = parser.getAttributeValue(null, "d");
                // Unfilled paths and paths without geometry are skipped before any number or id is
                // handed out, so they leave no gaps.
                if (fill == null || "none".equals(fill) || d == null) {
                    continue;
                }
                // The alpha byte is masked off and the rest is written as six upper-case hex
                // digits, so "#ff0000", "red" and "#80FF0000" all become "#FF0000" and share one
                // number.
                String color = String.format(Locale.US, "#%06X", 0xFFFFFF & Color.parseColor(fill));
                Integer number = numbers.get(color);
                if (number == null) {
                    number = numbers.size() + 1;
                    numbers.put(color, number);
                }
                RegionInfo region = new RegionInfo();
                region.imageId = imageId;
                // The id is the region's index in the returned list, as text, so ids run 0, 1, 2
                // within a picture.
                region.regionId = String.valueOf(regions.size());
                region.color = color;
                region.number = number;
                region.path = PathParser.createPathFromPathData(d);
                regions.add(region);
            }
        }
        return regions;
    }

    /**
     * One ColorInfo per number, in number order, with its regions and nothing finished.
     */
    public static List<ColorInfo> groupByColor(List<RegionInfo> regions) {
        List<ColorInfo> colors = new ArrayList<>();
        for (RegionInfo region : regions) {
            // A number above the list size is always size + 1, because parse numbers colours by
            // first appearance; for numbers 1, 2, 1, 3, the list grows at the first, second and
            // fourth region.
            if (region.number > colors.size()) {
                ColorInfo info = new ColorInfo();
                info.color = region.color;
                info.number = region.number;
                info.regions = new ArrayList<>();
                colors.add(info);
            }
            // Number n lives at index n - 1.
            ColorInfo info = colors.get(region.number - 1);
            info.regions.add(region);
            info.totalCount++;
        }
        return colors;
    }
}
