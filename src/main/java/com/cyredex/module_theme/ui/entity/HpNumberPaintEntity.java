package com.cyredex.module_theme.ui.entity;

/**
 * One catalogue entry: a title, a preview drawable and the name of its svg asset.
 */
public class HpNumberPaintEntity {
    private String title;
    private int img;
    private String svg;

    public HpNumberPaintEntity(String title, int img, String svg) {
        this.title = title;
        this.img = img;
        this.svg = svg;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public String getSvg() {
        return svg;
    }
}
