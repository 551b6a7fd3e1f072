/*
 * Colour arithmetic on packed ARGB ints for the sketch filter. It covers a per-channel minimum,
 * which switches to alpha blending when the lower colour is not fully opaque; a colour-dodge blend
 * of two pixel arrays; and clamping to 0..255. The methods are static.
 */
package com.example.module_hp_ascii_image.utils;

import android.graphics.Color;

import java.util.Random;

public final class RandomColorBalance {

    private static Random r = new Random();

    /**
     * 获取RGB三种颜色的混合色,参数都是ARGB格式
     * @param backgroundColor 底层颜色
     * @param actionColor 活动颜色
     * @return 混合色
     */
    public static int getActionColor(int backgroundColor, int actionColor) {

        // 底层alpha A0色
        int ba0 = backgroundColor >> 24 & 0xFF;

        // 底层红色
        int bcr = backgroundColor >> 16 & 0xFF;

        // 底层绿色
        int bcg = backgroundColor >> 8 & 0xFF;

        // 底层蓝色
        int bcb = backgroundColor & 0xFF;

        // 活动红色
        int acr = actionColor >> 16 & 0xFF;

        // 活动绿色
        int acg = actionColor >> 8 & 0xFF;

        // 活动蓝色
        int acb = actionColor & 0xFF;

        // 底层红转换,取值应该小于等于有效最大值
        int mcr = Math.min(bcr, acr);

        // 底层绿转换,取值应该小于等于有效最大值
        int mcg = Math.min(bcg, acg);

        // 底层蓝转换,取值应该小于等于有效最大值
        int mcb = Math.min(bcb, acb);

        // With an opaque lower colour, the result is the channel minimum at alpha 255. Otherwise
        // the minimum and the upper colour are mixed by alpha shares p1 and p0. For example, lower
        // alpha 128 with upper alpha 255 gives p0 = 127*255/255 = 127 and a = 255.
        int a = ba0;
        // 底层不完全不透明时按透明度混合
        if (ba0 != 255) {
            // 底层透明百分比
            int p1 = ba0 * 255 / 255;

            // 活动透明百分比
            int p0 = (255 - p1) * (actionColor >> 24 & 0xFF) / 255;

            mcr = getActionMask((mcr * p1 + acr * p0) / 255);
            mcg = getActionMask((mcg * p1 + acg * p0) / 255);
            mcb = getActionMask((mcb * p1 + acb * p0) / 255);
            a = getActionMask(p1 + p0);
        }

        // Each channel is within 0..255, so the shifted fields don't overlap. Alpha above 127
        // makes the int negative, as with Android colour ints.
        return a << 24 | mcr << 16 | mcg << 8 | mcb;
    }

    /**
     * 灰度与模糊做颜色减淡混合的结果
     * @param bc 原始位图像素组
     * @param ac 模糊位图像素组
     */
    public static void getColorRGB(int[] bc, int[] ac, int width, int height) {

        // bc is only read and ac is overwritten. Both must hold width*height entries stored row by
        // row.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {

                int pos = j * width + i;

                int be = bc[pos];
                int ae = ac[pos];

                int rc = Color.red(be);
                int gc = Color.green(be);
                int bec = Color.blue(be);

                int ra = Color.red(ae);
                int ga = Color.green(ae);
                int ba = Color.blue(ae);

                rc = colorDodge(rc, ra);
                gc = colorDodge(gc, ga);
                bec = colorDodge(bec, ba);

                ac[pos] = Color.argb(255, rc, gc, bec);
            }
        }
    }

    /** 灰度值与模糊值做颜色减淡的结果,不超过255 */
    private static int colorDodge(int rc, int ra) {

        // Dodge brightens rc by ra. rc=100, ra=128 gives 100*128/128+100 = 200. ra=255 gives
        // 100*255/1+100, capped at 255. Since ra is at most 255, the divisor is at least 1.
        int result = rc * ra / (256 - ra) + rc;
        if (result > 255) {
            return 255;
        }
        return result;
    }

    /** 保证值在0到255之间 */
    public static int getActionMask(int i) {

        // Example: -5 becomes 0, 300 becomes 255, and 42 stays 42.
        int result = i;

        if (i < 0) {
            result = 0;
        } else if (i > 255) {
            result = 255;
        }

        return result;
    }
}
