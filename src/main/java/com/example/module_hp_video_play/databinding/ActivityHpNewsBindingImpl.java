/*
 * Concrete binding for activity_hp_news that finds its four views by ID and holds no variables or
 * expressions. A static map gives each view ID a slot in the array that mapBindings fills. The
 * constructor casts those slots into the superclass fields, tags the root with this binding and
 * marks itself dirty. The remaining methods only track a dirty flag, because executeBindings has
 * nothing to write.
 */
package com.example.module_hp_video_play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_play.R;

public class ActivityHpNewsBindingImpl extends ActivityHpNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is the root, so the four views take slots
        // 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.bannerContainer, 3);
        sViewsWithIds.put(R.id.hp_news_rv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHpNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four mapped views, and it must cover the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHpNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor order (banner slot 3, title 2, list 4, toolbar
        // 1), not slot order. A view of the wrong type throws ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag the layout left on the root LinearLayout is cleared. setRootTag then stores this
        // binding on the root so that a later bind call on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty and requesting a rebind makes executeBindings run at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as accepted and the value is dropped, because this binding
        // holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole job, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts as all ones. The field initializer runs after the superclass constructor
     * and before this constructor body, where invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
