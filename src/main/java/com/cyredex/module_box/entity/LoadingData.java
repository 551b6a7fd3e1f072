/*
 * Carries a loading request: a status code such as LOADING_START or LOADING_STOP, plus tip text
 * and whether to show it.
 */
package com.cyredex.module_box.entity;

public class LoadingData {
    /**启动一个loading*/
    public static final int LOADING_START = 1001;
    /**关闭所有loading*/
    public static final int LOADING_STOP = 1002;
    private int status;
    /**
     * The preset tip text and showing enabled apply whenever the one-argument constructor is used.
     */
    private String loadingTips = "请等待...";
    private boolean isShowTips = true;

    public LoadingData(int status) {
        this.status = status;
    }

    /**
     * Overrides both defaults; a null tip is stored as given.
     */
    public LoadingData(int status, String loadingTips, boolean isShowTips) {
        this.status = status;
        this.loadingTips = loadingTips;
        this.isShowTips = isShowTips;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLoadingTips() {
        return loadingTips;
    }

    public void setLoadingTips(String loadingTips) {
        this.loadingTips = loadingTips;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }
}
