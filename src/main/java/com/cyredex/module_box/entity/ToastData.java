/*
 * Describes a toast message: its text and a duration type, TIME_SHORT or TIME_LONG.
 */
package com.cyredex.module_box.entity;

public class ToastData {
    /**短时间*/
    public static final int TIME_SHORT = 1;
    /**长时间*/
    public static final int TIME_LONG = 2;
    /**
     * TIME_SHORT is the default, applied by the content-only constructor; setTimeType accepts any
     * int without checking.
     */
    private int timeType = TIME_SHORT;
    private String content;

    public ToastData(String content) {
        this.content = content;
    }

    public ToastData(int timeType, String content) {
        this.timeType = timeType;
        this.content = content;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
