/*
 * Binds each entity's title into the item_number_paint_child2 row and shows that row's
 * item_chunk_img only when the row's layout position equals the public position field, so one row
 * at a time is marked.
 */
package com.cyredex.module_theme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredex.module_theme.R;
import com.example.module_number_paint.bean.HpNumberPaintEntity;

public class NumberPaintChild2Adapter extends BaseQuickAdapter<HpNumberPaintEntity, BaseViewHolder> {

    /**
     * Layout position of the marked row; 0 marks the first row until a caller changes it and
     * rebinds the rows.
     */
    public int position = 0;

    public NumberPaintChild2Adapter() {
        super(R.layout.item_number_paint_child2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpNumberPaintEntity item) {
        helper.setText(R.id.item_chunk_title, item.getTitle());
        // Both branches are needed because recycled holders keep the visibility left by their last
        // bind.
        if (position == helper.getLayoutPosition()) {
            helper.setVisible(R.id.item_chunk_img, true);
        } else {
            helper.setVisible(R.id.item_chunk_img, false);
        }
    }
}
