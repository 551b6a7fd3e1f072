/*
 * Concrete binding for the album color selection layout. A static table gives each view id a slot
 * number, mapBindings walks the inflated tree filling 19 slots, and the private constructor casts
 * those slots into the parent's final fields. The layout has no variables or expressions, so the
 * rebind cycle only tracks a dirty flag. The constructor's invalidateAll sets the flag and
 * requests a rebind, and executeBindings later clears it. The flag is always read and written
 * under the instance lock.
 */
package com.torvato.module_color_recognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_color_recognition.R;

public class ActivityFwAlbumColorSelectionBindingImpl extends ActivityFwAlbumColorSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags to resolve, so there is no include table.
        sIncludes = null;
        // Slot 0 is kept for the root view and the ids get slots 1 to 18. For example,
        // R.id.copyBtn maps to 17, so bindings[17] is passed as the copyBtn argument below even
        // though it is the eleventh view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.informationFlowContainer, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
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
        sViewsWithIds.put(R.id.refreshBtn, 16);
        sViewsWithIds.put(R.id.copyBtn, 17);
        sViewsWithIds.put(R.id.saveBtn, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFwAlbumColorSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root in slot 0 plus the 18 ids in the table. A mapped id that
        // is absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFwAlbumColorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout's root, a LinearLayout here, so changing the root element type in
        // the layout breaks this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root. setRootTag then stores
        // this binding on the root so later lookups of the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag needed, because there are no variables that would each
                // take their own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // With zero local fields nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
