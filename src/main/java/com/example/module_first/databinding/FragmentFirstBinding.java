/*
 * Gives typed access to the six id-bearing views of fragment_first: a banner container, a list,
 * and four other views named firstColor, firstCreate, firstMore and firstTutorial. The final
 * fields are set once by the constructor, which a subclass calls with the views in the order of
 * its parameters.
 */
package com.example.module_first.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_first: its views as fields.
 */
public abstract class FragmentFirstBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final View firstColor;
    public final View firstCreate;
    public final RecyclerView firstList;
    public final View firstMore;
    public final View firstTutorial;

    protected FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, View firstColor, View firstCreate, RecyclerView firstList, View firstMore, View firstTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.firstColor = firstColor;
        this.firstCreate = firstCreate;
        this.firstList = firstList;
        this.firstMore = firstMore;
        this.firstTutorial = firstTutorial;
    }
}
