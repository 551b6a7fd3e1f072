/*
 * A BaseQuickAdapter that inflates item_hp_number_paint_child1 for each entity and fills it in
 * convert.
 */
package com.example.module_number_paint.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_number_paint.R;
import com.example.module_number_paint.bean.HpNumberPaintEntity;

/**
 * Top row: each entry's preview drawable with its title.
 */
public class HpNumberPaintChild1Adapter extends BaseQuickAdapter<HpNumberPaintEntity, BaseViewHolder> {

    public HpNumberPaintChild1Adapter() {
        super(R.layout.item_hp_number_paint_child1);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpNumberPaintEntity item) {
        // getImg must return a drawable resource id, because the value goes to setImageResource.
        helper.setImageResource(R.id.item_chunk_img, item.getImg());
        helper.setText(R.id.item_chunk_title, item.getTitle());
    }
}
