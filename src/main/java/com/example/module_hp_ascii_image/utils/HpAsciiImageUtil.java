/*
 * Turns a bitmap into one of two derived pictures: a character-art image made of glyphs whose ink
 * density follows sampled brightness, or a pencil-sketch image. The character path first ranks a
 * fixed glyph set by how many pixels each one darkens, then paints one glyph per grid cell on a
 * white canvas. The sketch path builds an inverted gray copy and spreads it with a minimum filter
 * via RandomColorBalance.getActionColor. It then blends plain gray pixels from simpleRGB into it
 * with RandomColorBalance.getColorRGB, and the blended array becomes the result. The methods are
 * static and keep no shared state.
 */
package com.example.module_hp_ascii_image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class HpAsciiImageUtil {

    /**
     * 图片转字符画
     * @param bitmap 位图
     * @param context 上下文
     * @param isShow 定义是否显示彩色
     */
    public static Bitmap createAsciiByDrawText(Bitmap bitmap, Context context, boolean isShow) {
        // Any exception, such as a failed allocation, is printed and turned into a null return.
        // Only on success is the input recycled, so callers must not touch it afterwards.
        try {
            // The 70 candidate glyphs; each is scored below by how many pixels it darkens.
            final String baseStr = "~!@#$%^&*()_+{}?><abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
            Map<Character, Integer> blackMap = new HashMap<>();
            Paint blackPaint = new Paint();
            blackPaint.setStyle(Paint.Style.FILL);
            blackPaint.setColor(Color.BLACK);
            // 设置文字样式
            blackPaint.setStrokeWidth(0.1f);
            blackPaint.setTextAlign(Paint.Align.CENTER);
            blackPaint.setTextSize(8); // 设置绘制的字符大小
            Paint.FontMetrics fontMetrics = blackPaint.getFontMetrics();
            // Offset from a cell's vertical centre to the text baseline. Drawing at centre + baseY
            // places the glyph midway between the font's top and bottom.
            float baseY = (fontMetrics.bottom - fontMetrics.top) / 2
                    - fontMetrics.bottom;//baseY
            float cellWidth = 0;
            float cellHeight = 0;
            for (int i = 0; i < baseStr.length(); i++) {
                // Each glyph is drawn alone on a white bitmap as wide as the glyph and as tall as
                // the font line.
                Bitmap baseBitmap = Bitmap.createBitmap((int) blackPaint.measureText("" + baseStr.charAt(i)), (int) (fontMetrics.bottom - fontMetrics.top), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(baseBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawText(baseStr.charAt(i) + "", 0, 1, baseBitmap.getWidth() / 2, baseBitmap.getHeight() / 2 + baseY, blackPaint);
                final int w = baseBitmap.getWidth();
                int h = baseBitmap.getHeight();
                int pixels[] = new int[w * h];
                baseBitmap.getPixels(pixels, 0, baseBitmap.getWidth(), 0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());
                int black = 0;
                for (int n : pixels) {
                    // Any pixel that is not exactly white counts, so anti-aliased edges add to the
                    // score as well.
                    if (n != Color.WHITE) {
                        black++;
                    }
                }
                blackMap.put(baseStr.charAt(i),black);
                // The grid uses the widest glyph and the full line height, so every glyph fits
                // inside its cell.
                cellWidth = Math.max(baseBitmap.getWidth(), cellWidth);
                cellHeight = Math.max(baseBitmap.getHeight(), cellHeight);
                baseBitmap.recycle();
            }
            Character[] orderBaseStrs = new Character[baseStr.length()];
            for (int i = 0; i < orderBaseStrs.length; i++) {
                orderBaseStrs[i] = baseStr.charAt(i);
            }
           //排序
            Arrays.sort(orderBaseStrs, new Comparator<Character>() {
                @Override
                public int compare(Character first, Character second) {
                    // Sorts by descending count: index 0 is the densest glyph and the last index
                    // the lightest, so dark input picks heavy glyphs.
                    return blackMap.get(second)-blackMap.get(first);
                }
            });
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();
            int x = 0, y = 0;
            Bitmap copyBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Log.i("icv", "width=" + w + " height=" + h);
            Canvas canvas = new Canvas(copyBitmap);
            canvas.drawColor(Color.WHITE);
            // One source pixel per cell, taken at the cell's top-left corner, picks the glyph
            // drawn at that cell's centre. The canvas keeps the input's size.
            while (y < bitmap.getHeight()) {
                // 从第x个开始
                x = 0;
                while (x < bitmap.getWidth()) {
                    // 获取颜色
                    final int pixelColor = bitmap.getPixel(x, y);
                    // 计算RGB -> 灰度
                    int r = (pixelColor & 0xff0000) >> 16;
                    int g = (pixelColor & 0xff00) >> 8;
                    int b = pixelColor & 0xff;
                    // Luma with 0.299/0.587/0.114 weights. The glyph is also painted in this gray.
                    r = g = b = (int) (0.299f * r + 0.587f * g + 0.114f * b);
                    // 使用灰度替换字符
                    int orderPos = orderBaseStrs.length * r / 255;
                    orderPos = Math.round(orderPos);
                    String str = " ";
                    blackPaint.setColor(Color.rgb(r, g, b));
                    if (orderPos < orderBaseStrs.length) {
                        str = "" + orderBaseStrs[orderPos];
                    }
                    canvas.drawText(str, x + cellWidth / 2, y + cellHeight / 2 + baseY, blackPaint);
                    x += cellWidth;
                }
                y += cellHeight;
            }
            //显示彩色
            if (isShow){
                // Colour mode: each non-white pixel of the drawing takes the colour of the source
                // pixel at the same position, and white background stays white.
                for (int i = 0; i < copyBitmap.getHeight(); i++) {
                    for (int j = 0; j < copyBitmap.getWidth(); j++) {
                        if (copyBitmap.getPixel(j,i)!=Color.WHITE){
                            copyBitmap.setPixel(j,i,bitmap.getPixel(j,i));
                        }
                    }
                }
            }

            bitmap.recycle();
            return copyBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 单通道RGB
     *
     * @param pixels  图像像素数组
     * @param width   图像宽度
     * @param height  图像高度
     */
    public static void simpleRGB(int[] pixels, int width, int height) {
        // Works in place. The weights 77+151+28 sum to 256, so shifting right by 8 divides by 256;
        // white stays 255*256>>8 = 255. Color.rgb also makes each pixel opaque.
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // 计算偏移量
                int pixelIndex = j * width + i;
                // 分解成三通道
                int red = Color.red(pixels[pixelIndex]) * 77;
                int green = Color.green(pixels[pixelIndex]) * 151;
                int blue = Color.blue(pixels[pixelIndex]) * 28;
                int gray = (red + green + blue) >> 8;
                pixels[pixelIndex] = Color.rgb(gray, gray, gray);

            }
        }
    }

    public static Bitmap getSimpleSketch(Bitmap bmp) {
        long start = System.currentTimeMillis();
        // Uses three width*height int buffers. The input bitmap is only read, twice, and is
        // neither changed nor recycled.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int size = width * height;
        int pixels[] = new int[size];//保存所有的像素的数组，图片宽×高

        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        //得到原图像的像素RGB值
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // 计算偏移量
                int pixelIndex = j * width + i;
                // 分解成三通道
                int red = Color.red(pixels[pixelIndex]) * 77;
                int green = Color.green(pixels[pixelIndex]) * 151;
                int blue = Color.blue(pixels[pixelIndex]) * 28;
                int gray = (red + green + blue) >> 8;
                // 反相
                gray = 255 - gray;
                pixels[pixelIndex] = Color.rgb(gray, gray, gray);
            }
        }

        int blurredPixels[] = new int[size];
        MinBlurValue minBlurVal = new MinBlurValue();
        // 最小值模糊
        minBlurVal.minBlurVal = 2;
        int blurColor;
        start = System.currentTimeMillis();
        // 循环遍历每一个像素点
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // 计算偏移量
                int pixelIndex = j * width + i;
                // -1 is opaque white, the neutral value for a per-channel minimum, so the first
                // pixel in range decides the start.
                blurColor = -1;
                // 取模糊范围内像素各通道的最小值作为模糊值
                // 遍历整个模糊范围
                for (int m = -1; m <= 1; m++) {
                    if ((j + m >= 0) && (j + m < height)) {
                        for (int k = -minBlurVal.minBlurVal; k <= 0; k++) {
                            if ((i + k >= 0) && (i + k < width)) {
                                // The running value always stays opaque, so getActionColor returns
                                // the per-channel minimum with alpha 255.
                                blurColor = RandomColorBalance.getActionColor(blurColor, pixels[pixelIndex + k
                                        + m * width]);
                            }
                        }
                    }
                }
                // 将最后的模糊值保存到数组中
                blurredPixels[j * width + i] = blurColor;
            }
        }
        // Reads the source again, because pixels now holds the inverted gray.
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        simpleRGB(pixels, width, height);
        // 灰度图片与模糊图片做颜色减淡混合
        RandomColorBalance.getColorRGB(pixels, blurredPixels, width, height);
        Bitmap sketchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        sketchBitmap.setPixels(blurredPixels, 0, width, 0, 0, width, height);
        System.gc();

        return sketchBitmap;
    }
}
