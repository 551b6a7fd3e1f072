package com.cyredex.module_box.entity;

/**
 * 功能 模块配置
 */
public final class ModuleConfig {
    /**默认模块*/
    public static final int INDEX_MAIN = 0;
    /**表情贴纸*/
    public static final int INDEX_STICKER = 1;
    /**滤镜模块*/
    public static final int INDEX_FILTER = 2;
    /**裁剪模块*/
    public static final int INDEX_CROP = 3;
    /**旋转模块*/
    public static final int INDEX_ROTATE = 4;
    /**文字模块*/
    public static final int INDEX_ADDTEXT = 5;
    /**绘画模块*/
    public static final int INDEX_PAINT = 6;
    /**美颜模块*/
    public static final int INDEX_BEAUTY = 7;
}
