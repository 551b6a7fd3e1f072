/*
 * Holds fixed catalogs of paint-by-number entries, built once in a static initializer. Each entry
 * pairs a title, a drawable resource id and an SVG file name. mDataList2 holds five category
 * labels whose order matches mDataListType1 through mDataListType5, so label i names the pictures
 * in list i+1. The lists are public, static and mutable, so every caller in the process shares and
 * can change the same instances.
 */
package com.example.module_number_paint.utils;

import com.example.module_number_paint.R;
import com.example.module_number_paint.bean.HpNumberPaintEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HpNumberPaintUtil {

    /**
     * Each of these five pictures reappears in a type list under the same SVG name but with the _1
     * drawable variant. For example, img_1254 here and img_1254_1 in mDataListType3 both map to
     * 1254.svg.
     */
    public static List<HpNumberPaintEntity> mDataList1;
    /**
     * Entries here are category labels rather than pictures: their image id is 0 and their SVG
     * name is empty.
     */
    public static List<HpNumberPaintEntity> mDataList2;

    /**
     * Per-category picture lists, in mDataList2's order, holding four, five, eight, eight and five
     * entries. Each entry's title repeats its list's category label rather than naming the
     * picture.
     */
    public static List<HpNumberPaintEntity> mDataListType1;
    public static List<HpNumberPaintEntity> mDataListType2;
    public static List<HpNumberPaintEntity> mDataListType3;
    public static List<HpNumberPaintEntity> mDataListType4;
    public static List<HpNumberPaintEntity> mDataListType5;

    static {
        // Copying Arrays.asList into an ArrayList makes each list resizable, since the asList view
        // alone is fixed-size and throws on add or remove. This block runs once, when the class is
        // first initialized.
        mDataList1 = new ArrayList<>(Arrays.asList(
                new HpNumberPaintEntity("红装佳人", R.drawable.img_1254, "1254.svg"),
                new HpNumberPaintEntity("休闲度假", R.drawable.img_1480, "1480.svg"),
                new HpNumberPaintEntity("玩偶房", R.drawable.img_1995, "1995.svg"),
                new HpNumberPaintEntity("风度翩翩", R.drawable.img_1895, "1895.svg"),
                new HpNumberPaintEntity("林中小屋", R.drawable.img_860, "860.svg")
        ));


        mDataList2 = new ArrayList<>(Arrays.asList(
                new HpNumberPaintEntity("卡通", 0, ""),
                new HpNumberPaintEntity("现代", 0, ""),
                new HpNumberPaintEntity("古风", 0, ""),
                new HpNumberPaintEntity("动植物", 0, ""),
                new HpNumberPaintEntity("场景", 0, "")
        ));


        mDataListType1 = new ArrayList<>(Arrays.asList(
                new HpNumberPaintEntity("卡通", R.drawable.img_810_1, "810.svg"),
                new HpNumberPaintEntity("卡通", R.drawable.img_908_1, "908.svg"),
                new HpNumberPaintEntity("卡通", R.drawable.img_1532_1, "1532.svg"),
                new HpNumberPaintEntity("卡通", R.drawable.img_1800_1, "1800.svg")
        ));

        mDataListType2 = new ArrayList<>(Arrays.asList(
                new HpNumberPaintEntity("现代", R.drawable.img_940_1, "940.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1347_1, "1347.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1479_1, "1479.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1480_1, "1480.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1914_1, "1914.svg")
        ));

        mDataListType3 = new ArrayList<>(Arrays.asList(
                new HpNumberPaintEntity("古风", R.drawable.img_1164_1, "1164.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1166_1, "1166.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1170_1, "1170.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1254_1, "1254.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1450_1, "1450.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1814_1, "1814.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1895_1, "1895.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1916_1, "1916.svg")
        ));

        mDataListType4 = new ArrayList<>(Arrays.asList(
                new HpNumberPaintEntity("动植物", R.drawable.img_917_1, "917.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1020_1, "1020.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1025_1, "1025.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_821_1, "821.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1217_1, "1217.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_910_1, "910.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1246_1, "1246.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1387_1, "1387.svg")
        ));

        mDataListType5 = new ArrayList<>(Arrays.asList(
                new HpNumberPaintEntity("场景", R.drawable.img_860_1, "860.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1179_1, "1179.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1467_1, "1467.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1938_1, "1938.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1995_1, "1995.svg")
        ));
    }

}
