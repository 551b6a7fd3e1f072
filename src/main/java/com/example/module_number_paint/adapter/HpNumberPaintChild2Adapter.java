package com.example.module_number_paint.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_number_paint.R;
import com.example.module_number_paint.bean.HpNumberPaintEntity;

/**
 * Category row: each entry's title, with item_chunk_img shown only on the row at position.
 */
public class HpNumberPaintChild2Adapter extends BaseQuickAdapter<HpNumberPaintEntity, BaseViewHolder> {

    /**
     * Index of the selected category; the first row is marked until it is reassigned.
     */
    public int position = 0;

    public HpNumberPaintChild2Adapter() {
        super(R.layout.item_hp_number_paint_child2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpNumberPaintEntity item) {
        helper.setText(R.id.item_chunk_title, item.getTitle());
        // Visibility is set on every bind, so recycled rows lose the mark. After position changes,
        // call notifyDataSetChanged to move it.
        helper.setVisible(R.id.item_chunk_img, position == helper.getLayoutPosition());
    }
}
