package com.example.module_number_paint.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_number_paint.R;
import com.example.module_number_paint.bean.ColorInfo;

/**
 * The picture's colours: a dot of each colour with its number, a tick once all its regions are
 * filled, and a ring around the row at position.
 */
public class PaintColorAdapter extends BaseQuickAdapter<ColorInfo, BaseViewHolder> {

    /**
     * Index of the chosen colour.
     */
    public int position = 0;

    public PaintColorAdapter() {
        super(R.layout.view_paint_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorInfo item) {
        TextView view = (TextView) helper.itemView;
        // item.color must be a string Color.parseColor accepts, such as "#RRGGBB". Anything else
        // throws IllegalArgumentException.
        int color = Color.parseColor(item.color);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        if (position == helper.getLayoutPosition()) {
            // A black 6 px ring marks the chosen colour. A new drawable is made on each bind, so
            // no ring carries over.
            dot.setStroke(6, Color.BLACK);
        }
        view.setBackground(dot);
        // Luminance above 0.5 gets black text. For example, white at 1.0 gets black text and black
        // at 0 gets white.
        view.setTextColor(ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
        // The tick shows once every region of this colour is filled. Using >= keeps it shown if
        // the count overshoots.
        view.setText(item.finishedCount >= item.totalCount ? "✓" : String.valueOf(item.number));
    }
}
