/*
 * Typed binding for the activity_hp_number_paint_main layout, with static factories that either
 * inflate that layout or bind an existing view. Every path ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the result is cast to this type. The overloads
 * without a component pass DataBindingUtil's default component, so the overloads differ only in
 * parent handling and component choice. The class declares no view fields, so callers reach the
 * layout's views through getRoot().
 */
package com.example.module_number_paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_number_paint.R;

public abstract class ActivityHpNumberPaintMainBinding extends ViewDataBinding {

    protected ActivityHpNumberPaintMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityHpNumberPaintMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHpNumberPaintMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (ActivityHpNumberPaintMainBinding)ViewDataBinding.<ActivityHpNumberPaintMainBinding>inflateInternal(inflater, R.layout.activity_hp_number_paint_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityHpNumberPaintMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHpNumberPaintMainBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root gets no layout
        // parameters from a container until it is added to one.
        return (ActivityHpNumberPaintMainBinding)ViewDataBinding.<ActivityHpNumberPaintMainBinding>inflateInternal(inflater, R.layout.activity_hp_number_paint_main, null, false, bindingComponent);
    }

    public static ActivityHpNumberPaintMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHpNumberPaintMainBinding bind(View view, Object bindingComponent) {
        // Passes this layout id so that the binding chosen for the view matches this layout.
        return (ActivityHpNumberPaintMainBinding)bind(bindingComponent, view, R.layout.activity_hp_number_paint_main);
    }
}
