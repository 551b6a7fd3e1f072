/*
 * Gives typed access to the three id-bearing views of activity_collect; the final fields are set
 * once by the constructor, which a subclass calls with the views found under the root, in the
 * order collectLong, collectShort, list.
 */
package com.example.module_first.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_collect: its views as fields.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
    public final View collectLong;
    public final View collectShort;
    public final RecyclerView list;

    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, View collectLong, View collectShort, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectLong = collectLong;
        this.collectShort = collectShort;
        this.list = list;
    }
}
