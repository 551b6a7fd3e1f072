/*
 * Serializable record of one colour: its string, number, total and finished counts, and its
 * regions.
 */
package com.example.module_number_paint.bean;

import java.io.Serializable;
import java.util.List;

//每个色块内容描述
public class ColorInfo implements Serializable {

    public String color;
    public int totalCount;
    public int finishedCount;                //用户完成数量
    public int number;
    public List<RegionInfo> regions;

}
