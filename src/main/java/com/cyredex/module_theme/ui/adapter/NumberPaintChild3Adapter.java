/*
 * Fills each item_number_paint_child3 row's item_chunk_img with the drawable resource id returned
 * by the entity's getImg().
 */
package com.cyredex.module_theme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredex.module_theme.R;
import com.example.module_number_paint.bean.HpNumberPaintEntity;

public class NumberPaintChild3Adapter extends BaseQuickAdapter<HpNumberPaintEntity, BaseViewHolder> {


    public NumberPaintChild3Adapter() {
        super(R.layout.item_number_paint_child3);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpNumberPaintEntity item) {
        // An entity built with 0 as its second constructor argument, as the category entries in
        // HpNumberPaintUtil are, would bind resource id 0 here.
        helper.setImageResource(R.id.item_chunk_img, item.getImg());
    }
}
