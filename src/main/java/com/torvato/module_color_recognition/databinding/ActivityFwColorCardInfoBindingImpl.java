/*
 * Concrete binding for the color card info layout, whose root is a ScrollView. The static table
 * gives 13 view ids their slots, mapBindings fills a 14-slot array from the inflated tree, and the
 * private constructor casts each slot into the matching parent field. There are no variables or
 * expressions, so the rebind cycle only sets a dirty flag in invalidateAll and clears it in
 * executeBindings. Both happen under the instance lock.
 */
package com.torvato.module_color_recognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;

public class ActivityFwColorCardInfoBindingImpl extends ActivityFwColorCardInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root and the ids take slots 1 to 13. R.id.ivImg gets 1, so
        // bindings[1] is the last argument below, matching the ivImg parameter.
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.color1, 2);
        sViewsWithIds.put(R.id.color1Text, 3);
        sViewsWithIds.put(R.id.color2, 4);
        sViewsWithIds.put(R.id.color2Text, 5);
        sViewsWithIds.put(R.id.color3, 6);
        sViewsWithIds.put(R.id.color3Text, 7);
        sViewsWithIds.put(R.id.color4, 8);
        sViewsWithIds.put(R.id.color4Text, 9);
        sViewsWithIds.put(R.id.color5, 10);
        sViewsWithIds.put(R.id.color5Text, 11);
        sViewsWithIds.put(R.id.copyBtn, 12);
        sViewsWithIds.put(R.id.informationFlowContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityFwColorCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFwColorCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            );
        // The root element is a ScrollView, so changing it in the layout breaks this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout marker tag read during mapping. setRootTag then stores this binding
        // on the root so later lookups of the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
