/*
 * Holds the entity lists built once in a static initializer when the class is first used. Each
 * entity gets a title string, a drawable resource id and an .svg file name. mDataList2 holds
 * category entries, and each of mDataListType1 to mDataListType5 holds pictures whose titles
 * repeat one category's title. The fields are public, static and non-final, so every caller shares
 * the same mutable lists for the life of the process.
 */
package com.cyredex.module_theme.ui.utils;

import com.cyredex.module_theme.R;
import com.example.module_number_paint.bean.HpNumberPaintEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HpNumberPaintUtil {

    /**
     * Each mDataList1 entry has the same .svg file name as an entry in a type list but a different
     * drawable; 1254.svg uses img_1254 here and img_1254_1 in mDataListType3.
     */
    public static List<HpNumberPaintEntity> mDataList1;
    /**
     * The order of titles here matches mDataListType1 to mDataListType5: the first category title
     * is the title of every mDataListType1 entry, the second is the title of every mDataListType2
     * entry, and so on.
     */
    public static List<HpNumberPaintEntity> mDataList2;
    /**
     * Sizes differ per list: Type1 has 4 entries, Type2 and Type5 have 5, and Type3 and Type4 have
     * 8.
     */
    public static List<HpNumberPaintEntity> mDataListType1;
    public static List<HpNumberPaintEntity> mDataListType2;
    public static List<HpNumberPaintEntity> mDataListType3;
    public static List<HpNumberPaintEntity> mDataListType4;
    public static List<HpNumberPaintEntity> mDataListType5;

    static {
        HpNumberPaintEntity[] items = {
                new HpNumberPaintEntity("红装佳人", R.drawable.img_1254, "1254.svg"),
                new HpNumberPaintEntity("休闲度假", R.drawable.img_1480, "1480.svg"),
                new HpNumberPaintEntity("玩偶房", R.drawable.img_1995, "1995.svg"),
                new HpNumberPaintEntity("风度翩翩", R.drawable.img_1895, "1895.svg"),
                new HpNumberPaintEntity("林中小屋", R.drawable.img_860, "860.svg"),
        };
        // Copying into an ArrayList lets callers add or remove entries, which the fixed-size list
        // from Arrays.asList would reject.
        mDataList1 = new ArrayList<>(Arrays.asList(items));

        // Category entries carry no picture: resource id 0 and an empty file name.
        HpNumberPaintEntity[] categories = {
                new HpNumberPaintEntity("卡通", 0, ""),
                new HpNumberPaintEntity("现代", 0, ""),
                new HpNumberPaintEntity("古风", 0, ""),
                new HpNumberPaintEntity("动植物", 0, ""),
                new HpNumberPaintEntity("场景", 0, ""),
        };
        mDataList2 = new ArrayList<>(Arrays.asList(categories));


        HpNumberPaintEntity[] type1 = {
                new HpNumberPaintEntity("卡通", R.drawable.img_810_1, "810.svg"),
                new HpNumberPaintEntity("卡通", R.drawable.img_908_1, "908.svg"),
                new HpNumberPaintEntity("卡通", R.drawable.img_1532_1, "1532.svg"),
                new HpNumberPaintEntity("卡通", R.drawable.img_1800_1, "1800.svg"),
        };
        // The same .svg file name can appear under two lists; 1480.svg is in mDataListType2 and in
        // mDataList1.
        mDataListType1 = new ArrayList<>(Arrays.asList(type1));

        HpNumberPaintEntity[] type2 = {
                new HpNumberPaintEntity("现代", R.drawable.img_940_1, "940.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1347_1, "1347.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1479_1, "1479.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1480_1, "1480.svg"),
                new HpNumberPaintEntity("现代", R.drawable.img_1914_1, "1914.svg"),
        };
        mDataListType2 = new ArrayList<>(Arrays.asList(type2));

        HpNumberPaintEntity[] type3 = {
                new HpNumberPaintEntity("古风", R.drawable.img_1164_1, "1164.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1166_1, "1166.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1170_1, "1170.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1254_1, "1254.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1450_1, "1450.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1814_1, "1814.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1895_1, "1895.svg"),
                new HpNumberPaintEntity("古风", R.drawable.img_1916_1, "1916.svg"),
        };
        mDataListType3 = new ArrayList<>(Arrays.asList(type3));

        HpNumberPaintEntity[] type4 = {
                new HpNumberPaintEntity("动植物", R.drawable.img_917_1, "917.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1020_1, "1020.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1025_1, "1025.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_821_1, "821.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1217_1, "1217.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_910_1, "910.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1246_1, "1246.svg"),
                new HpNumberPaintEntity("动植物", R.drawable.img_1387_1, "1387.svg"),
        };
        mDataListType4 = new ArrayList<>(Arrays.asList(type4));

        HpNumberPaintEntity[] type5 = {
                new HpNumberPaintEntity("场景", R.drawable.img_860_1, "860.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1179_1, "1179.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1467_1, "1467.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1938_1, "1938.svg"),
                new HpNumberPaintEntity("场景", R.drawable.img_1995_1, "1995.svg"),
        };
        mDataListType5 = new ArrayList<>(Arrays.asList(type5));
    }
}
