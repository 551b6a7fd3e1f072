/*
 * A BaseQuickAdapter that inflates item_hp_number_paint_child3 for each entity and sets only its
 * image.
 */
package com.example.module_number_paint.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_number_paint.R;
import com.example.module_number_paint.bean.HpNumberPaintEntity;

/**
 * Grid of the selected category: each entry's preview drawable.
 */
public class HpNumberPaintChild3Adapter extends BaseQuickAdapter<HpNumberPaintEntity, BaseViewHolder> {

    public HpNumberPaintChild3Adapter() {
        super(R.layout.item_hp_number_paint_child3);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpNumberPaintEntity item) {
        // getImg must be a drawable resource id; the title is not shown in this grid.
        helper.setImageResource(R.id.item_chunk_img, item.getImg());
    }
}
