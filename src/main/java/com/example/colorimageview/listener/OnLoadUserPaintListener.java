package com.example.colorimageview.listener;

import com.example.colorimageview.model.bean.LocalImageBean;

import java.util.List;

/**
 * Description：Callback after loading user image data
 */

public interface OnLoadUserPaintListener {
    /**
     * Called once loading finishes, with the user's images as LocalImageBean entries.
     */
    public void loadUserPaintFinished(List<LocalImageBean> localImageList);
}
