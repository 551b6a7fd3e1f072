package com.example.module_hp_video_play.entity;

/**
 * One entry of the news feed's "list" array; Gson fills the fields by their names.
 */
public class NewsItem {

    /**
     * A field stays null when its key is absent from the JSON, and the getter returns that null.
     */
    private String title;
    private String imgUrl;
    private String htmlUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
