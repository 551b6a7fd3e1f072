/*
 * Concrete binding for activity_hp_video_list that finds four views by ID and accepts one
 * variable, data. A static map assigns each view ID a bindings-array slot. The constructor casts
 * those slots into the superclass fields, tags the root and marks itself dirty. setVariable routes
 * BR.data to setData, which only stores the view model, and executeBindings writes nothing and
 * clears the dirty flags.
 */
package com.example.module_hp_video_play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_play.BR;
import com.example.module_hp_video_play.R;

public class ActivityHpVideoListBindingImpl extends ActivityHpVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the four views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.bannerContainer, 3);
        sViewsWithIds.put(R.id.hp_zither_news_rv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHpVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHpVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order (banner slot 3, title 2, list 4,
        // toolbar 1). A wrong view type throws ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on it for
        // later bind lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This forces at least one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate-all bit is 0x2, not 0x1. hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value or 0x2 both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and it goes to setData through an unchecked cast, so a value
        // that is not a BaseViewModel throws ClassCastException. Any other ID leaves the binding
        // untouched and returns false.
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        // This stores the reference only. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags ends any pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts as all ones, and the constructor's invalidateAll then replaces that with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
