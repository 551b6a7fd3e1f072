/*
 * Concrete binding for the real-time color selection layout. At construction it walks the inflated
 * tree once, collects the eighteen id-bearing views plus the root into an array, and hands them to
 * the parent constructor. The layout declares no variables or observed fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and pushes no
 * values into views.
 */
package com.torvato.module_color_recognition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;

public class ActivityFwRealTimeColorSelectionBindingImpl extends ActivityFwRealTimeColorSelectionBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navWarp, 1);
        sViewsWithIds.put(R.id.return_tb, 2);
        sViewsWithIds.put(R.id.customs_tb_title, 3);
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.color1, 5);
        sViewsWithIds.put(R.id.color1Text, 6);
        sViewsWithIds.put(R.id.color2, 7);
        sViewsWithIds.put(R.id.color2Text, 8);
        sViewsWithIds.put(R.id.color3, 9);
        sViewsWithIds.put(R.id.color3Text, 10);
        sViewsWithIds.put(R.id.color4, 11);
        sViewsWithIds.put(R.id.color4Text, 12);
        sViewsWithIds.put(R.id.color5, 13);
        sViewsWithIds.put(R.id.color5Text, 14);
        sViewsWithIds.put(R.id.tvType, 15);
        sViewsWithIds.put(R.id.copyBtn, 16);
        sViewsWithIds.put(R.id.saveBtn, 17);
        sViewsWithIds.put(R.id.informationFlowContainer, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityFwRealTimeColorSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, the root plus the 18 mapped ids, and it has to grow along with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFwRealTimeColorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot stored for that id in sViewsWithIds; for example navWarp was
        // put at 1, so bindings[1] feeds the navWarp parameter. The 0 passed as local field count
        // matches onFieldChange, which tracks nothing.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that the layout placed on the root so it is not read again as a layout
        // marker, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the pass only clears the pending flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
