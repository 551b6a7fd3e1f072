/*
 * Exposes the fragment_theme layout's banner FrameLayout and two RecyclerViews as typed fields.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.fragment_theme,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.cyredex.module_theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyredex.module_theme.R;

public abstract class FragmentThemeBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final RecyclerView numberPaintRv2;
    public final RecyclerView numberPaintRv3;

    /**
     * The fields are final and set only here, so a binding always refers to the views of the one
     * layout instance it was built for.
     */
    protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView numberPaintRv2, RecyclerView numberPaintRv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.numberPaintRv2 = numberPaintRv2;
        this.numberPaintRv3 = numberPaintRv3;
    }

    public static FragmentThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
    }

    public static FragmentThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemeBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent passed, the inflated root stays detached and its layout params from the
        // XML are not applied until it is added somewhere.
        return (FragmentThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
    }

    public static FragmentThemeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemeBinding bind(View view, Object component) {
        // The cast assumes the view came from fragment_theme; DataBinderMapperImpl throws for any
        // other tag on that layout.
        return (FragmentThemeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_theme);
    }
}
