/*
 * Binds the item_number_paint_child2 layout, whose LinearLayout root must hold an image and a
 * title child, both kept in final fields. Both inflate overloads inflate the layout and hand the
 * root to bind, which does every lookup and check.
 */
package com.cyredex.module_theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_theme.R;

public final class ItemNumberPaintChild2Binding implements ViewBinding {
    public final ImageView itemChunkImg;
    public final TextView itemChunkTitle;
    private final LinearLayout rootView;

    private ItemNumberPaintChild2Binding(LinearLayout rootView, ImageView itemChunkImg, TextView itemChunkTitle) {
        this.rootView = rootView;
        this.itemChunkImg = itemChunkImg;
        this.itemChunkTitle = itemChunkTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemNumberPaintChild2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNumberPaintChild2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the parent's layout params
        // while bind still gets the inflated root; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_number_paint_child2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNumberPaintChild2Binding bind(View rootView) {
        int id = R.id.item_chunk_img;
        ImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
        if (itemChunkImg != null) {
            // id is reassigned before each lookup, so when a lookup fails the message below names
            // the view that was missing.
            id = R.id.item_chunk_title;
            TextView itemChunkTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkTitle != null) {
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new ItemNumberPaintChild2Binding((LinearLayout) rootView, itemChunkImg, itemChunkTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
