/*
 * Wraps a RecyclerView adapter in item-appearance animation adapters from the
 * recyclerview-animators library. Each method returns a new outer adapter, which must be installed
 * on the list in place of the original.
 */
package com.example.colorimageview.util;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class ListAnimationUtil {
    /**
     * ScaleInAnimationAdapter动画+AlphaInAnimationAdapter动画
     *
     * @param adapter 现在的adapter
     * @return 添加了动画的adapter
     */
    public static RecyclerView.Adapter addScaleandAlphaAnim(RecyclerView.Adapter adapter) {
        // The alpha adapter wraps the original and the scale adapter wraps the alpha one, so the
        // returned scale adapter must be the one set on the list.
        AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(adapter);
        return new ScaleInAnimationAdapter(alphaInAnimationAdapter);
    }

    /**
     * 添加AlphaInAnimationAdapter动画
     *
     * @param adapter 现在的adapter
     * @return 添加了动画的adapter
     */
    public static AlphaInAnimationAdapter addAlphaAnim(RecyclerView.Adapter adapter) {
        return new AlphaInAnimationAdapter(adapter);
    }
}
