/*
 * Gives typed access to the three id-bearing views of activity_picture, the title text, the
 * picture list and the toolbar; the final fields are set once by the constructor, which a subclass
 * calls with the views in that order.
 */
package com.example.module_first.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_picture: its views as fields.
 */
public abstract class ActivityPictureBinding extends ViewDataBinding {
    public final TextView mainTitle;
    public final RecyclerView pictureList;
    public final Toolbar returnTb;

    protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mainTitle, RecyclerView pictureList, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTitle = mainTitle;
        this.pictureList = pictureList;
        this.returnTb = returnTb;
    }
}
