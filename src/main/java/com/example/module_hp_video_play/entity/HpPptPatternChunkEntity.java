/*
 * Plain mutable holder for one chunk item: type, title, image reference, oss_id and description,
 * each a String with a getter and setter. The three constructors fill none, four or all five
 * fields, and any field not passed stays null.
 */
package com.example.module_hp_video_play.entity;

public class HpPptPatternChunkEntity {

    private String type;
    private String title;
    private String img;
    private String oss_id;
    private String des;

    public HpPptPatternChunkEntity() {
    }

    /**
     * des is left null here, so callers needing a description must use the five-argument
     * constructor or call setDes afterwards.
     */
    public HpPptPatternChunkEntity(String type, String title, String img, String oss_id) {
        this.type = type;
        this.title = title;
        this.img = img;
        this.oss_id = oss_id;
    }

    public HpPptPatternChunkEntity(String type, String title, String img, String oss_id, String des) {
        this.type = type;
        this.title = title;
        this.img = img;
        this.oss_id = oss_id;
        this.des = des;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOss_id() {
        return oss_id;
    }

    public void setOss_id(String oss_id) {
        this.oss_id = oss_id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
