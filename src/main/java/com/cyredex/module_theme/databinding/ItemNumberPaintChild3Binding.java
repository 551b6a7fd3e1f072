/*
 * Binds item_number_paint_child3, whose LinearLayout root must hold one ImageView with id
 * item_chunk_img; inflate delegates to bind, which finds that view and wraps it together with the
 * root.
 */
package com.cyredex.module_theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_theme.R;

public final class ItemNumberPaintChild3Binding implements ViewBinding {
    public final ImageView itemChunkImg;
    private final LinearLayout rootView;

    private ItemNumberPaintChild3Binding(LinearLayout rootView, ImageView itemChunkImg) {
        this.rootView = rootView;
        this.itemChunkImg = itemChunkImg;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemNumberPaintChild3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNumberPaintChild3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params; attaching, when asked, happens next, so
        // bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_number_paint_child3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNumberPaintChild3Binding bind(View rootView) {
        int id = R.id.item_chunk_img;
        ImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
        // A missing image stops construction with a NullPointerException whose message carries the
        // id's resource name from getResourceName.
        if (itemChunkImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Any root that is not a LinearLayout fails this cast.
        return new ItemNumberPaintChild3Binding((LinearLayout) rootView, itemChunkImg);
    }
}
