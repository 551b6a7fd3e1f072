/*
 * Typed binding for the fragment_hp_number_paint_main layout, exposing a FrameLayout named
 * bannerContainer and three RecyclerViews as final fields set once in the constructor. The static
 * factories either inflate that layout or bind an existing view. Each overload without a component
 * supplies DataBindingUtil's default component. All of them end in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the result is cast to this type.
 */
package com.example.module_number_paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_number_paint.R;

public abstract class FragmentHpNumberPaintMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RecyclerView numberPaintRv1;

    @NonNull
    public final RecyclerView numberPaintRv2;

    @NonNull
    public final RecyclerView numberPaintRv3;

    /**
     * The subclass passes the views in the order FrameLayout, then the three RecyclerViews
     * numbered 1 to 3, and they are stored as they are.
     */
    protected FragmentHpNumberPaintMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, RecyclerView numberPaintRv1, RecyclerView numberPaintRv2,
        RecyclerView numberPaintRv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.numberPaintRv1 = numberPaintRv1;
        this.numberPaintRv2 = numberPaintRv2;
        this.numberPaintRv3 = numberPaintRv3;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root is used only
     * for layout parameters.
     */
    public static FragmentHpNumberPaintMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentHpNumberPaintMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (FragmentHpNumberPaintMainBinding)ViewDataBinding.<FragmentHpNumberPaintMainBinding>inflateInternal(inflater, R.layout.fragment_hp_number_paint_main, root, attachToRoot, bindingComponent);
    }

    public static FragmentHpNumberPaintMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentHpNumberPaintMainBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given, so the root gets no layout parameters from a container until it is
        // added to one.
        return (FragmentHpNumberPaintMainBinding)ViewDataBinding.<FragmentHpNumberPaintMainBinding>inflateInternal(inflater, R.layout.fragment_hp_number_paint_main, null, false, bindingComponent);
    }

    public static FragmentHpNumberPaintMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentHpNumberPaintMainBinding bind(View view, Object bindingComponent) {
        // Uses this layout id so that the binding chosen for the view matches this layout.
        return (FragmentHpNumberPaintMainBinding)bind(bindingComponent, view, R.layout.fragment_hp_number_paint_main);
    }
}
